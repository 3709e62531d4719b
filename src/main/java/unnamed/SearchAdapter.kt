package unnamed

import android.app.Activity

/**
 * The search screen's app list: all launcher apps, narrowed to the names that contain the query.
 */
class SearchAdapter(activity: Activity) : AppListAdapter(activity) {
    private var apps: List<AppInfo> = emptyList()

    fun setData(list: List<AppInfo>) {
        apps = list
        setItems(list)
    }

    fun filter(query: String) {
        setItems(apps.filter { it.name?.contains(query, ignoreCase = true) == true })
    }
}
