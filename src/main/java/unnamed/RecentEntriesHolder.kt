/*
 * Holds a single mutable list of RecentEntry values, empty at creation.
 */
package unnamed

class RecentEntriesHolder {

    val recentEntriesByType = ArrayList<RecentEntry>()

}
