package unnamed

interface SizedValue : fu3 {
    /**
     * Adds a timestamp and an index to what fu3 requires.
     */
    fun getTimestamp(): Long
    fun getIndex(): Int
}
