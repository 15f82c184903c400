/*
 * Renders a fixed-size Glance widget with the running Android version name, the API level and an
 * OS logo. These are gathered during composition through populateOsInfo and passed to
 * OsInfoContent as one OsInfoData.
 */
package widget

import android.content.Context
import android.os.Build
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.telsavan.developers3k.mydevice.R
import unnamed.OsInfo
import unnamed.OsInfoContent
import unnamed.OsInfoData
import unnamed.populateOsInfo

class OsInfoGlanceWidget : GlanceAppWidget() {

    override val sizeMode: SizeMode = SizeMode.Single
    override suspend fun provideGlance(context: Context, id: GlanceId) {

        provideContent {
            val sdk = Build.VERSION.SDK_INT
            val os = OsInfo()
            populateOsInfo(sdk, context, os)
            // SDK 36 and above is labeled Android 16 directly. Below that the release string is
            // used, so release 14 gives Android 14.
            val androidVersionName = if (sdk >= 36) "Android 16" else "Android ${Build.VERSION.RELEASE}"
            val apiLevel = "API $sdk"
            // Falls back to the generic Android logo when no specific one is set
            val logoRes = OsInfo.logo ?: R.drawable.ic_android_logo
            OsInfoContent(OsInfoData(logoRes, androidVersionName, apiLevel))
        }
    }
}
