package unnamed

import android.app.Activity

/**
 * The search screen's app list: all launcher apps, narrowed to the names that contain the query;
 * a reload of the apps keeps the query typed so far.
 */
class SearchAdapter(activity: Activity) : AppListAdapter(activity) {
    private var apps: List<AppInfo> = emptyList()
    private var query = ""

    fun setData(list: List<AppInfo>) {
        apps = list
        filter(query)
    }

    fun filter(query: String) {
        this.query = query
        setItems(if (query.isEmpty()) apps else apps.filter { it.name?.contains(query, ignoreCase = true) == true })
    }
}
