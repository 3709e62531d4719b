package unnamed

/** A section title of the settings list. */
class HeaderItem(val title: String, val subtitle: String, val iconRes: Int)
