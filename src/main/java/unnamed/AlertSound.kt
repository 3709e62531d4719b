package unnamed

/** One alarm sound in the emergency alert list. */
data class AlertSound(val name: String, val soundRes: Int) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var selected = false
}
