/*
 * Runs when a cancellable continuation is cancelled. It first works out the cancellation cause
 * from the continuation and job. If the continuation is reusable, it loops on the delegate's
 * reusable state until that cause is handed to a claimed delegate, a cause is found already
 * stored, or the state is cleared. The continuation is cancelled only when no cause was handed
 * over or found, and it is detached from its parent only when it is not reusable.
 */
package unnamed

class CancelHandler(
    private val continuation: CancellableContinuationImpl<*>
): ScopedBase() {
    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }

    override fun onCancel(cause: Throwable?) {
        val token = continuation.getContinuationCancellationCause(job)
        var isTerminated = false
        if (continuation.isReusable()) {
            val delegate: DispatchedContinuation<*> = continuation.delegate as DispatchedContinuation<*>
            // Hands the cause over to a claimed reusable delegate instead of cancelling right away
            while (true) {
                val current = DispatchedContinuation.reusableStateUpdater.get(delegate)
                // A claimed delegate gets the cause stored in place of the marker, so the delegate
                // handles cancellation instead.
                if (current == REUSABLE_CLAIMED) {
                    if (DispatchedContinuation.reusableStateUpdater.compareAndSet(
                            delegate,
                            REUSABLE_CLAIMED,
                            token
                        )
                    ) {
                        isTerminated = true
                        break
                    }
                } else if (current is Throwable) {
                    // A cause that is already stored means cancellation is under way, so nothing
                    // more is done here.
                    isTerminated = true

                    break
                } else {
                    // Any other state is cleared to null and the continuation is then cancelled
                    // below; a lost compare-and-set goes round the loop again.
                    if (DispatchedContinuation.reusableStateUpdater.compareAndSet(
                            delegate,
                            current,
                            null
                        )
                    ) {
                        break
                    }
                }
            }
        }
        if (!isTerminated) {
            continuation.cancel(token)
            if (!continuation.isReusable()) continuation.detachChild()
        }
    }
}
