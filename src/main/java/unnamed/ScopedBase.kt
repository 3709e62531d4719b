package unnamed

/**
 * Abstract, so only subclasses are created; it adds nothing to JobNode.
 */
abstract class ScopedBase : JobNode()
