package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The store links of the About rows. [strings] is the product's hidden string table, read by index:
 * its slots are kept without their contents.
 */
object StoreLinks {
    @JvmField
    val strings = Array(6) { "" }

    @JvmStatic
    fun storeWebUrl(packageName: String): String = strings[4] + packageName

    @JvmStatic
    fun openDeveloperPage(context: Context, developerId: String?) = openUrl(context, strings[2] + developerId)

    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Throwable) {
        }
    }
}
