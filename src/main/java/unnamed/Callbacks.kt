/*
 * Holds an optional close callback for a value of type T; null means no handler.
 */
package unnamed

data class Callbacks<T>(
    val onClose: ((T) -> Unit)? = null,

    )
