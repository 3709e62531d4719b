package unnamed

/** Input limitation stored as JSON under "INPUT_LIMITATION": 30 s lockout every [attempts] wrong tries. */
data class InputLimitationModel(var enabled: Boolean = false, var attempts: Int = 3)
