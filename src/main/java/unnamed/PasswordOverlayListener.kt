package unnamed

/**
 * Told by the lock overlay's PIN or pattern view whether the entered password was right.
 */
interface PasswordOverlayListener {
    /**
     * For a submitted pattern, exactly one of these two is called.
     */
    fun onCorrectPassword()
    fun onWrongPassword()
}
