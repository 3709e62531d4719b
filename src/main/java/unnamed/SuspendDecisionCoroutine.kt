/*
 * Coroutine whose result is delivered through an atomic decision flag. afterResume, also reached
 * from afterCompletion, either records 2 while the flag is still 0 or resumes the intercepted
 * continuation once the flag is 1.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

class SuspendDecisionCoroutine<T>(
    completion: Continuation<T>,
    context: CoroutineContext
) : ScopedCoroutine<T>(completion, context){
    @Volatile
    private var _decision = 0

    companion object {
        /**
         * Updates _decision by name, so the field must keep that name and stay a volatile Int.
         */
        @JvmField
        val DECISION_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(SuspendDecisionCoroutine::class.java, "_decision")
    }

    override fun afterCompletion(value: Any?) {
        afterResume(value )
    }

    final override fun afterResume(state: Any?) {
        // From state 0, record 2 and return without resuming; from state 1, resume the
        // intercepted continuation; any other state is an error.
        while (true) { // lock-free CAS loop
            when (DECISION_UPDATER.get(this)) {
                0 -> if (DECISION_UPDATER.compareAndSet(this, 0, 2)) return
                1 -> break
                else -> throw IllegalStateException("Already resumed".toString())
            }
        }
        // Dispatches the result through the continuation's interceptor instead of resuming it on
        // the current thread.
        InternalUtils.resumeCancellableWith(continuation.intercepted(), ResultUtils.toResult(state), null)
    }
}
