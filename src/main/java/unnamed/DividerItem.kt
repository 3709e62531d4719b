package unnamed

/** A line between two sections of the settings list. */
class DividerItem
