package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

@DebugMetadata(
    c = "androidx.datastore.core.SingleProcessDataStore\$readAndInit\$api\$1",
    f = "SingleProcessDataStore.kt",
    l = [503, 337, 339],
    m = "updateData"
)
class UpdateDataContinuation(
    @JvmField val api: SingleProcessDataStore.InitializerApi,
    completion: Continuation<in UpdateDataContinuation>
) : ContinuationImpl(completion as Continuation<Any?>) {

    @JvmField
    var firstSaved: Any? = null

    @JvmField
    var secondSaved: Any? = null

    @JvmField
    var thirdSaved: Any? = null

    @JvmField
    var savedHandle: Mutex? = null

    @JvmField
    var dataStore: SingleProcessDataStore<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    // Resumes the suspended update with the delivered result
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit on label tells api.updateData that this is a resumption, not a fresh call.
        // The fields above hold state across suspensions.
        label = label or Int.MIN_VALUE
        return api.updateData(null, this)
    }
}
