package unnamed

/** Fake crash settings stored as JSON under "FAKE_CRASH": the crash shows every [attempts] wrong tries. */
data class FakeCrashModel(var enabled: Boolean = false, var attempts: Int = 3)
