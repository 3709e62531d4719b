package unnamed

/**
 * What a screen closes when it comes back from the permission screen.
 */
interface DialogHandle {
    /**
     * Takes no arguments, so each implementation holds the dialog it closes.
     */
    fun dismiss()
}
