/*
 * Builds a WorkManager request whose builder sets OverwritingInputMerger as the input merger. When
 * the inputs of several prerequisite works are combined, later values replace earlier ones for the
 * same key.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.OverwritingInputMerger

class OverwritingWorkRequest(builder: Builder) :
    WorkRequest(builder.id, builder.workSpec, builder.tags) {
    class Builder(workerClass: Class<out ListenableWorker>) :
        WorkRequest.Builder<Builder, OverwritingWorkRequest>(workerClass) {

        init {
            this.workSpec.inputMergerClassName = OverwritingInputMerger::class.java.name
        }

        override fun getThis(): Builder {
            return this
        }

        override fun build(): OverwritingWorkRequest {
            return OverwritingWorkRequest(this)
        }
    }
}
