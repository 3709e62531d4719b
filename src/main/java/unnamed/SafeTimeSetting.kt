package unnamed

/** Safe time period stored as JSON under "SAFE_TIME_PERIOD"; hours and minutes are two-digit strings. */
data class SafeTimeSetting(
    var enabled: Boolean = false,
    var startHour: String = "",
    var startMinute: String = "",
    var endHour: String = "",
    var endMinute: String = ""
)
