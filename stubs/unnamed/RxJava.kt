// Stand-ins for RxJava 3 types that the RxJava shards in unnamed/ and AppUtils' RxJava part name in another form than the served rxjava jar (package-private AbstractObservableWithUpstream, helpers not served as called); those whose real class fits are joined by imports instead.
package unnamed

// The RxJava and Kotlin internals that AppUtils.kt's RxJava part calls and no served class gives as called, and its OM SDK flag.

/** kotlin.internal.PlatformImplementations (internal in the stdlib): IMPLEMENTATIONS.addSuppressed. */
class PlatformImplementations {
    fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)

    companion object { @JvmField val IMPLEMENTATIONS = PlatformImplementations() }
}

/** operators.SimplePlainQueue as createSpscQueue returns it. */
interface PlainQueue

/** operators.SpscLinkedArrayQueue (HAS_NEXT: its shared marker). */
class SpscLinkedArrayQueue : PlainQueue {
    /**
     * HAS_NEXT is null here, while RxJava's is a fixed non-null marker object.
     */
    companion object { @JvmField var HAS_NEXT: Any? = null }
}

/** operators.SpscArrayQueue. */
class SpscArrayQueue(capacity: Int) : PlainQueue

/** internal.observers.QueueDrainObserver (its wip counter is package-private). */
abstract class QueueDrainObserver<T, U, V> {
    @JvmField var cancelled = false
    @JvmField var done = false
    @JvmField val wip = java.util.concurrent.atomic.AtomicInteger()
    abstract fun accept(observer: io.reactivex.rxjava3.core.Observer<*>, value: Any?)
}

/** The OM SDK's debug flag. */
object OmidDebug {
    @JvmField var enabled = false
}

/** internal.operators.observable.AbstractObservableWithUpstream (package-private in rxjava). */
abstract class AbstractObservableWithUpstream<T : Any, U : Any>(@JvmField val source: io.reactivex.rxjava3.core.ObservableSource<T>) : io.reactivex.rxjava3.core.Observable<U>()
