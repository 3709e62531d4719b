/*
 * Exposes a string key and accepts a nullable KeyListener.
 */
package unnamed

interface KeyedValueSource {
    val key: String

    fun setListener(listener: KeyListener?)
}
