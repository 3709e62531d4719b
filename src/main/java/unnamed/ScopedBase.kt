package unnamed

/**
 * Abstract, so only subclasses are created; it adds nothing to on1.
 */
abstract class ScopedBase : on1()
