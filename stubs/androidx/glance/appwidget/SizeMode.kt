// Stands in for androidx.glance.appwidget.SizeMode: the sizes a widget's content is laid out for.
package androidx.glance.appwidget

import androidx.compose.ui.unit.DpSize

sealed interface SizeMode {
    /** One layout, at the size the widget has. */
    object Single : SizeMode

    /** The largest of these sizes that fits the widget (the smallest when none fits). */
    class Responsive(val sizes: Set<DpSize>) : SizeMode
}
