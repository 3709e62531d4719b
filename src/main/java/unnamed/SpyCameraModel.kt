package unnamed

/** Spy camera settings stored as JSON under "SPY_CAMERA": a photo every [attempts] wrong tries. */
data class SpyCameraModel(var enabled: Boolean = false, var attempts: Int = 3)
