/*
 * Lets a producer coroutine park until its channel closes, then run cleanup.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the channel is closed, then always runs [block].
public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Fails unless the current job is this producer scope itself, rejecting calls from nested or
    // other coroutines.
    if (kotlin.coroutines.coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}
