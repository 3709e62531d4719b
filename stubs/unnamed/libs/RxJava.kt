// Stand-ins for RxJava 3 types that the RxJava shards in unnamed/ and AppUtils' RxJava part name in another form than the served rxjava jar (package-private AbstractObservableWithUpstream, R8-renamed helpers); those whose real class fits are joined by imports instead.
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.operators.QueueDisposable

/** internal.operators.observable.AbstractObservableWithUpstream (package-private in rxjava). */
abstract class ObservableSource<T : Any>(@JvmField val source: io.reactivex.rxjava3.core.ObservableSource<T>) : Observable<T>()

/** core.ObservableSource. */
interface Source<T : Any> : io.reactivex.rxjava3.core.ObservableSource<T>

/** operators.QueueDisposable, as BasicFuseableObserver fuses with its upstream. */
interface QueueFuseable<T : Any> : QueueDisposable<T>

// The R8-renamed RxJava helpers that AppUtils.kt's RxJava part calls; those whose real class fits are import aliases there.

/** kotlin.internal.PlatformImplementations.addSuppressed (ts2.a.a). */
class ts2 {
    fun a(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    companion object { @JvmField val a = ts2() }
}

/** plugins.RxJavaPlugins.onError (a93.b). */
object a93 {
    @JvmStatic fun b(error: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error)
}

/** plugins.RxJavaPlugins.onError (z83.a). */
object z83 {
    @JvmStatic fun a(error: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error)
}

/** operators.SimplePlainQueue as createSpscQueue returns it. */
interface cx1

/** operators.SpscLinkedArrayQueue (e: its shared marker). */
class k43 : cx1 {
    companion object { @JvmField var e: Any? = null }
}

/** operators.SpscArrayQueue. */
class lr1(capacity: Int) : cx1

/** core.SingleSource (b = subscribe). */
interface pm3<T> {
    fun b(observer: io.reactivex.rxjava3.core.SingleObserver<*>)
}

/** core.MaybeSource (b = subscribe). */
interface a32<T> {
    fun b(observer: io.reactivex.rxjava3.core.MaybeObserver<*>)
}

/** core.CompletableSource (b = subscribe). */
interface m30 {
    fun b(observer: io.reactivex.rxjava3.core.CompletableObserver)
}

/** A scalar source that tryMapToMaybe/tryMapToCompletable take. */
interface gf2

/** internal.operators.single.SingleToObservable.create: a SingleObserver feeding an Observer. */
object sm3 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(downstream: io.reactivex.rxjava3.core.Observer<*>): io.reactivex.rxjava3.core.SingleObserver<Any> {
        val observer = downstream as io.reactivex.rxjava3.core.Observer<Any>
        return object : io.reactivex.rxjava3.core.SingleObserver<Any> {
            override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) = observer.onSubscribe(d)
            override fun onSuccess(t: Any) { observer.onNext(t); observer.onComplete() }
            override fun onError(e: Throwable) = observer.onError(e)
        }
    }
}

/** internal.operators.maybe.MaybeToObservable.create: a MaybeObserver feeding an Observer. */
object g32 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(downstream: io.reactivex.rxjava3.core.Observer<*>): io.reactivex.rxjava3.core.MaybeObserver<Any> {
        val observer = downstream as io.reactivex.rxjava3.core.Observer<Any>
        return object : io.reactivex.rxjava3.core.MaybeObserver<Any> {
            override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) = observer.onSubscribe(d)
            override fun onSuccess(t: Any) { observer.onNext(t); observer.onComplete() }
            override fun onComplete() = observer.onComplete()
            override fun onError(e: Throwable) = observer.onError(e)
        }
    }
}

/** internal.observers.QueueDrainObserver: e = cancelled, f = done, b = wip, q = accept. */
abstract class ny2<T, U, V> {
    @JvmField var e = false
    @JvmField var f = false
    @JvmField val b = java.util.concurrent.atomic.AtomicInteger()
    abstract fun q(observer: io.reactivex.rxjava3.core.Observer<*>, value: Any?)
}

/** internal.util.AtomicThrowable: c = tryAddThrowableOrReport, f = tryTerminateConsumer. */
open class we<T> {
    private val errors = io.reactivex.rxjava3.internal.util.AtomicThrowable()
    fun c(error: Throwable): Boolean = errors.tryAddThrowableOrReport(error)
    fun f(consumer: io.reactivex.rxjava3.core.Observer<*>) = errors.tryTerminateConsumer(consumer)
}

/** internal.observers.BlockingObserver (b = TERMINATED). */
class ln(queue: java.util.Queue<Any>) : io.reactivex.rxjava3.core.Observer<Any>, io.reactivex.rxjava3.disposables.Disposable {
    private val observer = io.reactivex.rxjava3.internal.observers.BlockingObserver<Any>(queue)
    fun get(): io.reactivex.rxjava3.disposables.Disposable? = observer.get()
    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) = observer.onSubscribe(d)
    override fun onNext(t: Any) = observer.onNext(t)
    override fun onError(e: Throwable) = observer.onError(e)
    override fun onComplete() = observer.onComplete()
    override fun dispose() = observer.dispose()
    override fun isDisposed() = observer.isDisposed

    companion object { @JvmField val b: Any = io.reactivex.rxjava3.internal.observers.BlockingObserver.TERMINATED }
}

/** internal.util.NotificationLite.acceptFull (ge2.a, observer first). */
object ge2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(observer: io.reactivex.rxjava3.core.Observer<*>, value: Any?): Boolean =
        io.reactivex.rxjava3.internal.util.NotificationLite.acceptFull(value, observer as io.reactivex.rxjava3.core.Observer<Any>)
}

/** The OM SDK's debug flag (gj4.a). */
object gj4 {
    @JvmField var a = false
}

/** core.ObservableSource, taken raw. */
interface wk2 : io.reactivex.rxjava3.core.ObservableSource<Any>

/** internal.operators.observable.AbstractObservableWithUpstream (package-private in rxjava). */
abstract class UpstreamObservable<T : Any, U : Any>(@JvmField val source: io.reactivex.rxjava3.core.ObservableSource<T>) : io.reactivex.rxjava3.core.Observable<U>()

/** internal.operators.observable.AbstractObservableWithUpstream (package-private in rxjava). */
abstract class AbstractObservableWithUpstream<T : Any, U : Any>(@JvmField val source: io.reactivex.rxjava3.core.ObservableSource<T>) : io.reactivex.rxjava3.core.Observable<U>()

/** internal.util.AtomicThrowable as ObservableTakeUntil creates it (the count is unused). */
class ErrorCollector(count: Int) : we<Any>()

/** disposables.DisposableContainer.delete (release). */
interface ResourceCleaner {
    fun release(disposable: io.reactivex.rxjava3.disposables.Disposable): Boolean
}

/** internal.functions.Functions.emptyConsumer() (EMPTY_CONSUMER is package-private). */
object CallbackDefaults {
    @JvmField val EMPTY_CONSUMER: io.reactivex.rxjava3.functions.Consumer<Any> = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()
}
