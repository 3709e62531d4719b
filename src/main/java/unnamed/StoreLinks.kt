package unnamed

import android.content.Context

/**
 * The store links of the About rows. [strings] is the product's hidden string table, read by index:
 * its slots are kept without their contents, written out (`Array(n) { "" }` compiles here to an initializer that fails verification).
 */
object StoreLinks {
    /**
     * Six slots read by position; indexes 2 and 4 are used below.
     */
    @JvmField
    val strings = arrayOf("", "", "", "", "", "")

    @JvmStatic
    fun storeWebUrl(packageName: String): String = strings[4] + packageName

    /**
     * A null developerId is appended as the text "null".
     */
    @JvmStatic
    fun openDeveloperPage(context: Context, developerId: String?) = openUrl(context, strings[2] + developerId)

    @JvmStatic
    fun openUrl(context: Context, url: String?) = IntentUtils.openUrl(context, url)
}
