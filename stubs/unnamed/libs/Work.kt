// Stand-in for androidx.work.WorkRequest (its constructor and Builder's are internal in work-runtime), as OverwritingWorkRequest in unnamed/ extends it.
package unnamed

import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec
import java.util.UUID

open class WorkRequest(@JvmField val id: UUID, @JvmField val workSpec: WorkSpec, @JvmField val tags: Set<String>) {
    abstract class Builder<B : Builder<B, W>, W : WorkRequest>(workerClass: Class<out ListenableWorker>) {
        val id: UUID = UUID.randomUUID()
        val workSpec = WorkSpec(id.toString(), workerClass.name)
        val tags: MutableSet<String> = mutableSetOf(workerClass.name)
        abstract fun getThis(): B
        abstract fun build(): W
    }
}
