package unnamed

interface SizedValue : BaseValue {
    /**
     * Adds a timestamp and an index to what BaseValue requires.
     */
    fun getTimestamp(): Long
    fun getIndex(): Int
}
