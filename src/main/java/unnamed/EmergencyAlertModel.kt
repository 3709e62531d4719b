package unnamed

/** Emergency alert stored as JSON under "EMERGENCY_ALERT": [soundResId] plays every [attempts] wrong tries. */
data class EmergencyAlertModel(var enabled: Boolean = false, var attempts: Int = 3, var soundResId: Int = 0)
