/*
 * Records a cancelled continuation as an exceptional completion, carrying the given cause or else
 * a CancellationException that names the delegate, plus an int flag changed atomically through a
 * shared updater.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

public class ContinuationCancelled(delegate:Continuation<*>, cancelledBy:Throwable?, handled:Boolean) : CompletedExceptionally(handled, cancelledBy ?: CancellationException("Continuation " + delegate + " was cancelled normally")) {
    /**
     * newUpdater finds this field by its name, so renaming it breaks the companion's
     * initialization.
     */
    @kotlin.jvm.Volatile()
    private var _resumed:Int = 0

    companion object {
        // Atomic access to the volatile _resumed flag
        @JvmField
        val RESUMED_UPDATER:AtomicIntegerFieldUpdater<ContinuationCancelled> = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancelled::class.java, "_resumed")
    }
}
