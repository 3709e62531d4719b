/*
 * Pairs a string key with a nullable long value.
 */
package unnamed

data class Preference(
    val key: String,
    val value: Long?,
)
