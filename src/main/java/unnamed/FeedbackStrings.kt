package unnamed

/** The feedback row's hidden string table, read by index: its slots are kept without their contents. */
object FeedbackStrings {
    @JvmField
    val strings = Array(33) { "" }
}
