package unnamed

/**
 * Combines ScopeHolder and MessageSink<T> with no members of its own.
 */
interface MessageQueue<T> : ScopeHolder, MessageSink<T>
