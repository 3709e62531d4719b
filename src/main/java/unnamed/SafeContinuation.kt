/*
 * Lets a suspending call be resumed at most once, and tells the caller whether the result arrived
 * before or after it asked. The result field moves from UNDECIDED straight to the value when
 * resumeWith runs first. When getOrThrow runs first, the field moves to COROUTINE_SUSPENDED, and a
 * later resumeWith marks it RESUMED and forwards to delegate. Every transition is a
 * compare-and-set through resultUpdater, so only one of two racing callers wins.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

class SafeContinuation<in T>(
    public val delegate: Continuation<T>
) : Continuation<T>, CoroutineStackFrame {

    /**
     * Must stay volatile for AtomicReferenceFieldUpdater. It holds a state marker, a value or a
     * ResultFailure.
     */
    @Volatile
    private var result: Any? = CoroutineSingletons.UNDECIDED

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    public fun getOrThrow(): Any? {
        var result = this.result
        if (result === CoroutineSingletons.UNDECIDED) {
            if (resultUpdater.compareAndSet(
                    this,
                    CoroutineSingletons.UNDECIDED,
                    CoroutineSingletons.COROUTINE_SUSPENDED
                )
            ) return CoroutineSingletons.COROUTINE_SUSPENDED
            // A failed swap means resumeWith stored its value in the meantime, so the fresh read
            // is used.
            result = this.result // reload volatile
        }
        when {
            // The delegate has already been resumed, so the caller must treat the call as
            // suspended.
            result === CoroutineSingletons.RESUMED -> return CoroutineSingletons.COROUTINE_SUSPENDED
            result is ResultFailure -> throw result.exception
            else -> return result // either COROUTINE_SUSPENDED or data
        }
    }

    override fun resumeWith(result: Any?) {
        // A failed compare-and-set retries with the new state. Any state past COROUTINE_SUSPENDED
        // means a second resume, which throws.
        while (true) { // lock-free loop
            val cur = this.result
            when {
                cur === CoroutineSingletons.UNDECIDED -> {
                    if (resultUpdater.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) return
                    continue
                }

                cur === CoroutineSingletons.COROUTINE_SUSPENDED -> {
                    if (resultUpdater.compareAndSet(
                            this,
                            CoroutineSingletons.COROUTINE_SUSPENDED,
                            CoroutineSingletons.RESUMED)) {
                        delegate.resumeWith(result)
                        return
                    } else
                        continue
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    override val context: CoroutineContext
        get() = delegate.context

    override fun toString(): String =
        "SafeContinuation for $delegate"

    companion object {
        /**
         * newUpdater finds the field by the name "result", so renaming that field makes
         * initialisation of the companion fail.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val resultUpdater: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater<SafeContinuation<*>, Any?>(
                SafeContinuation::class.java, Any::class.java as Class<Any?>, "result"
            )
    }
}
