package unnamed

import android.app.Activity

/**
 * The search screen's app list: all launcher apps, narrowed to the names that contain the query.
 */
class SearchAdapter(activity: Activity) : AppListAdapter(activity) {
    private var apps: List<AppInfo> = emptyList()
    private var query = ""

    /** A reload (the screen loads twice, and again on a package change) keeps the typed query. */
    fun setData(list: List<AppInfo>) {
        apps = list
        filter(query)
    }

    fun filter(query: String) {
        this.query = query
        // Case-insensitive substring match. An empty query keeps every app; an app with a null
        // name matches only the empty query.
        setItems(apps.filter { it.name.orEmpty().contains(query, ignoreCase = true) })
    }
}
