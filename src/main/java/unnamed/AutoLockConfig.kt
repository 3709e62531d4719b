package unnamed

/** Relock setting stored as JSON under "AUTO_LOCK": relock [delaySeconds] after an unlock, -1 on screen on. */
data class AutoLockConfig(var enabled: Boolean = false, var delaySeconds: Int = 0)
