// Stands in for androidx.compose.ui.unit.DpSize and Int.dp: a size in dp (plain floats here).
package androidx.compose.ui.unit

val Int.dp: Float get() = toFloat()

class DpSize(val width: Float, val height: Float)
