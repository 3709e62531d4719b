// Stand-ins for work-runtime internals that the WorkManager shards in unnamed/ name: androidx.work.WorkRequest (its constructor and Builder's are internal), as OverwritingWorkRequest extends it; CoroutineWorker, ConstraintTrackingWorker, SettableFuture, Logger and the constraints tracker as SwitchRunnable reaches them (private or internal).
package unnamed

import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec
import java.util.UUID

open class WorkRequest(id: UUID, workSpec: WorkSpec, tags: Set<String>) {
    abstract class Builder<B : Builder<B, W>, W : WorkRequest>(workerClass: Class<out ListenableWorker>) {
        val id: UUID = UUID.randomUUID()
        val workSpec = WorkSpec(id.toString(), workerClass.name)
        val tags: MutableSet<String> = mutableSetOf(workerClass.name)
        abstract fun getThis(): B
        abstract fun build(): W
    }
}

/** androidx.work.CoroutineWorker: cancelJobIfFutureCancelled = the listener that cancels the job once the future is cancelled. */
open class CoroutineWorker {
    @JvmField val job = kotlinx.coroutines.Job()
    @JvmField val future = ListenableFutureHolder<Any?>()

    companion object {
        @JvmStatic fun cancelJobIfFutureCancelled(worker: CoroutineWorker) {
            if (worker.future.value is FutureState.Cancellation) worker.job.cancel(null)
        }
    }
}

/** androidx.work.impl.utils.futures.SettableFuture: value holds the result once set. */
class ListenableFutureHolder<V> {
    @JvmField @Volatile var value: Any? = null

    /**
     * A null result leaves value null, and a later set still succeeds; SettableFuture refuses any
     * second set.
     */
    @Synchronized fun set(result: V): Boolean {
        if (value != null) return false
        value = result
        return true
    }
}

/** androidx.work.impl.utils.futures.AbstractFuture's states. */
class FutureState {
    /** AbstractFuture.Cancellation. */
    class Cancellation
}

/** androidx.work.impl.workers.ConstraintTrackingWorker (its fields are private). */
abstract class ConstraintTrackingWorker(context: android.content.Context, @JvmField val workerParameters: androidx.work.WorkerParameters) :
    ListenableWorker(context, workerParameters) {
    @JvmField val lock = Any()
    @JvmField @Volatile var areConstraintsUnmet = false
    @JvmField val future = ListenableFutureHolder<ListenableWorker.Result>()
    @JvmField var delegate: ListenableWorker? = null
}

/** androidx.work.Logger (get, error, debug) and its LogcatLogger with the minimum level. */
abstract class WorkLogger {
    abstract fun error(tag: String, message: String)
    abstract fun debug(tag: String, message: String)

    /** Logger.LogcatLogger. */
    class LevelLogger(@JvmField val minLevel: Int) : WorkLogger() {
        override fun error(tag: String, message: String) {
            if (minLevel <= android.util.Log.ERROR) android.util.Log.e(tag, message)
        }

        override fun debug(tag: String, message: String) {
            if (minLevel <= android.util.Log.DEBUG) android.util.Log.d(tag, message)
        }
    }

    companion object {
        private val logger: WorkLogger = LevelLogger(android.util.Log.INFO)
        @JvmStatic fun get(): WorkLogger = logger
    }
}

/** ConstraintTrackingWorker's log tag. */
object WorkLogTags {
    @JvmField val TAG = "WM-ConstraintTrkngWrkr"
}

/** androidx.work.impl.constraints.WorkConstraintsTracker over the given work specs. */
class ConstraintTracker(trackers: androidx.work.impl.constraints.trackers.Trackers, callback: Any) {
    private var specs: List<WorkSpec> = emptyList()

    fun replace(workSpecs: List<WorkSpec>) {
        specs = workSpecs
    }

    /**
     * Trackers are ignored here: a matching spec with constraints never counts as met.
     */
    fun areAllConstraintsMet(id: String): Boolean = specs.none { it.id == id && it.hasConstraints() }
}
