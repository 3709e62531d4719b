/*
 * Runs a suspending block under a time limit. withTimeoutOrNull returns null right away for a time
 * of zero or less. Otherwise it wraps the caller's continuation in a TimeoutCoroutine and calls
 * withTimeout with it. withTimeout schedules the timeout through the context's Delay, disposes of
 * that schedule when the coroutine completes, and starts the block without dispatch. It then turns
 * the immediate result into a return value, a suspension marker or a thrown cause.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineScope

object TimeoutUtils {
    @JvmStatic
    fun <U, T : U> withTimeout(coroutine: TimeoutCoroutine<U, in T>, block: suspend CoroutineScope.() -> T): Any? {

        // Schedules the cancellation of the coroutine once its time is up
        val handle = delayOf(coroutine.uCont.context).invokeOnTimeout(
            coroutine.time,
            coroutine,
            coroutine.context,
        )

        coroutine.invokeOnCompletion(DisposeOnCompletion(handle))

        val result: Any? = try {
            block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
        } catch (e: Throwable) {
            // A throw from the block during its first run becomes an exceptional state, so it goes
            // through the same completion path as a normal result.
            CompletedExceptionally(false, e)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = coroutine.makeCompletingOnce(result)
        // Children are still running, so the outcome arrives later through the continuation.
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is CompletedExceptionally) {
            val cause = state.cause
            // Only the timeout of this very coroutine is not rethrown
            if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                throw cause
            }
            // If this coroutine's own timeout raced with completion, the block's own outcome is
            // used: its exception is rethrown, or else its value is returned.
            if (result is CompletedExceptionally) {
                throw result.cause
            }
            return result
        }
        return unboxState(state)
    }

    @JvmStatic
    suspend fun <T> withTimeoutOrNull(time: Long, block: suspend CoroutineScope.() -> T): T? {
        if (time <= 0L) return null
        var timeoutCoroutine: TimeoutCoroutine<T?, T?>? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val created = TimeoutCoroutine(time, uCont)
                timeoutCoroutine = created
                withTimeout<T?, T?>(created, block)
            }
        } catch (e: TimeoutCancellationException) {
            // Only this call's own timeout becomes null; a timeout from any other coroutine is
            // rethrown.
            if (e.coroutine === timeoutCoroutine) return null
            throw e
        }
    }
}
