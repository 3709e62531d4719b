// Stand-ins for the obfuscated names in UpdateDataContinuation in unnamed/ (a datastore-core SingleProcessDataStore continuation): se0 = kotlin.coroutines.jvm.internal.DebugMetadata, q80 = ContinuationImpl, em3 = SingleProcessDataStore, d43 = its Mutex.
package unnamed

annotation class se0(val c: String, val f: String, val l: IntArray, val m: String)

abstract class q80(completion: kotlin.coroutines.Continuation<Any?>?) {
    abstract fun invokeSuspend(result: Any?): Any?
}

abstract class em3 {
    /** SingleProcessDataStore's InitializerApi: a = updateData. */
    interface i {
        fun a(transform: Any?, continuation: q80): Any?
    }
}

class d43
