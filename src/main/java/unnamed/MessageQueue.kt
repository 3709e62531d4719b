package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Combines CoroutineScope and SendChannel<T> with no members of its own.
 */
interface MessageQueue<T> : CoroutineScope, SendChannel<T>
