package unnamed

/** The feedback row's hidden string table, read by index: its slots are kept without their contents, written out as [StoreLinks.strings]. */
object FeedbackStrings {
    /**
     * Read by index, so entries must keep their positions and count.
     */
    @JvmField
    val strings = arrayOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
}
