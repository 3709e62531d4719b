/*
 * Subscribes to an upstream source on a given Scheduler, so the upstream's subscription work runs
 * on that scheduler while events pass straight through to the downstream. subscribeActual hands
 * the downstream a SubscribeObserver first, then schedules a SubscribeTask that subscribes the
 * source with that observer. The observer keeps two disposables: the scheduled task in its own
 * reference and the upstream subscription in a separate field, and disposing clears both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public final class SubscribeOnObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final Scheduler scheduler;

    public final class SubscribeTask implements Runnable {
        public final SubscribeObserver<T> parent;

        public SubscribeTask(SubscribeObserver<T> subscribeObserver) {
            this.parent = subscribeObserver;
        }

        @Override
        public final void run() {
            SubscribeOnObservable.this.source.subscribe(this.parent);
        }
    }

    public static final class SubscribeObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final AtomicReference<Disposable> upstream;

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            // Checks only the scheduled-task reference, which dispose marks together with
            // upstream.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this.upstream, disposable);
        }

        public SubscribeObserver(Observer<? super T> observer2) {
            this.downstream = observer2;
            this.upstream = new AtomicReference<>();
        }
    }

    public SubscribeOnObservable(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        SubscribeObserver subscribeObserver = new SubscribeObserver(observer2);
        // Giving the downstream its disposable before scheduling lets it cancel even before the
        // task runs; setOnce then disposes the freshly scheduled task if dispose already happened.
        observer2.onSubscribe(subscribeObserver);
        DisposableHelper.setOnce(subscribeObserver, this.scheduler.scheduleDirect(new SubscribeTask(subscribeObserver)));
    }
}
