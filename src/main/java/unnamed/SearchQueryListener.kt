/*
 * Sends every typed or submitted query to the search adapter's filter. A null query becomes empty,
 * which matches every app name.
 */
package unnamed

import androidx.appcompat.widget.SearchView
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SearchActivity

/**
 * Filters the search screen's list as the query is typed.
 */
class SearchQueryListener(private val activity: SearchActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        activity.adapter?.filter(query.orEmpty())
        // Returning true marks the event as handled by this listener.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        activity.adapter?.filter(newText.orEmpty())
        return true
    }
}
