/*
 * Resumes a suspended coroutine when run, in one of two ways chosen by which public constructor
 * built it. Built with a future, it blocks on get and resumes with the value or the failure. Built
 * with a dispatcher, it resumes the continuation with Unit through resumeUndispatched, in the
 * running thread rather than through a new dispatch.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

class ResumeRunnable private constructor(
    private val kind: Int, // 0 = resume with the result of a future, 1 = resume undispatched on a dispatcher
    private val continuation: CancellableContinuation<Any?>,
    private val payload: Any, // ListenableFuture or CoroutineDispatcher
) : Runnable {

    constructor(cont: CancellableContinuation<Any?>, future: ListenableFuture<*>) : this(
        kind = 0,
        continuation = cont,
        payload = future,
    )

    constructor(dispatcher: CoroutineDispatcher, cont: CancellableContinuation<Any?>) : this(
        kind = 1,
        continuation = cont,
        payload = dispatcher,
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        when (kind) {
            0 -> {
                val future = payload as ListenableFuture<*>
                try {
                    val value = future.get()
                    continuation.resumeWith(Result.success(value))
                } catch (e: Throwable) {
                    // get wraps failures in ExecutionException, so the cause is unwrapped; a
                    // CancellationException cancels the continuation instead of resuming it with a
                    // failure.
                    val cause = e.cause ?: e
                    if (e is CancellationException) {
                        continuation.cancel(cause)
                    } else {
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }

            else -> {
                val dispatcher = payload as CoroutineDispatcher
                with(continuation) { dispatcher.resumeUndispatched(Unit) }
            }
        }
    }
}
