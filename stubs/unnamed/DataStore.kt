// Stand-ins for the types that UpdateDataContinuation in unnamed/ (a continuation of datastore-core's SingleProcessDataStore) and AdViewUtils' DataStore factory name: kotlin.coroutines.jvm.internal.DebugMetadata and ContinuationImpl, SingleProcessDataStore and the InitializerApi it hands out (all internal, or called here with an explicit continuation).
package unnamed

/** kotlin.coroutines.jvm.internal.DebugMetadata: c = class name, f = source file, l = line numbers, m = method name. */
annotation class DebugMetadata(val c: String, val f: String, val l: IntArray, val m: String)

/** kotlin.coroutines.jvm.internal.ContinuationImpl. */
abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<Any?>?) {
    abstract fun invokeSuspend(result: Any?): Any?
}

/** androidx.datastore.core.SingleProcessDataStore (also as AdViewUtils.createDataStore builds it). */
class SingleProcessDataStore<T> private constructor(produceFile: Function0<*>, serializer: androidx.datastore.core.Serializer<*>,
                                                    initTasks: List<Any?>, corruptionHandler: CorruptionPolicy, scope: ScopeHandle?) {
    companion object {
        /**
         * Keeps none of its arguments, so this store reads and writes no file, unlike
         * datastore-core's.
         */
        operator fun invoke(produceFile: Function0<*>, serializer: androidx.datastore.core.Serializer<*>, initTasks: List<Any?>, corruptionHandler: CorruptionPolicy, scope: ScopeHandle?) =
            SingleProcessDataStore<Any?>(produceFile, serializer, initTasks, corruptionHandler, scope)
    }

    /** androidx.datastore.core.InitializerApi, its updateData called with an explicit continuation. */
    interface InitializerApi {
        fun updateData(transform: Any?, continuation: ContinuationImpl): Any?
    }
}
