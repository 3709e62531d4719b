package unnamed

/**
 * The header row of the main screen's sensitive-apps list; collapsing it hides the app rows.
 */
class SectionHeader(val title: String, val subtitle: String, val iconRes: Int) {
    /**
     * Starts collapsed, so a new header hides its app rows until expanded.
     */
    var isExpanded: Boolean = false
}
