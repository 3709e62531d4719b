package unnamed

import kotlinx.coroutines.CoroutineScope as ScopeHolder
import kotlinx.coroutines.channels.SendChannel as MessageSink

/**
 * Combines ScopeHolder and MessageSink<T> with no members of its own.
 */
interface MessageQueue<T> : ScopeHolder, MessageSink<T>
