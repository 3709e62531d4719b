package unnamed

import kotlin.coroutines.Continuation as p80

@se0(
    c = "androidx.datastore.core.SingleProcessDataStore\$readAndInit\$api\$1",
    f = "SingleProcessDataStore.kt",
    l = [503, 337, 339],
    m = "updateData"
)
class UpdateDataContinuation(
    @JvmField val api: em3.i,
    completion: p80<in UpdateDataContinuation>
) : q80(completion as p80<Any?>) {

    @JvmField
    var firstSaved: Any? = null

    @JvmField
    var secondSaved: Any? = null

    @JvmField
    var thirdSaved: Any? = null

    @JvmField
    var savedHandle: d43? = null

    @JvmField
    var dataStore: em3? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    // Resumes the suspended update with the delivered result
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit on label tells api.a that this is a resumption, not a fresh call.
        // The fields above hold state across suspensions.
        label = label or Int.MIN_VALUE
        return api.a(null, this)
    }
}
