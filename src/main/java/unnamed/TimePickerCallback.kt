package unnamed

/** Receives the time picked in [TimePickerFragment]. */
interface TimePickerCallback {
    fun onTimeSet(hour: Int, minute: Int)
    /**
     * Called on every dismissal, including after a time was set.
     */
    fun onDismiss()
}
