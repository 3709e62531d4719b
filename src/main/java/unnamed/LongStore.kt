/*
 * Contract for reading a long by key, which may be null, and for registering a LongStoreListener.
 */
package unnamed

interface LongStore {
    fun getLong(key: String): Long?
    fun registerListener(listener: LongStoreListener)
}
