/*
 * An operator that passes source events downstream until other emits or terminates.
 * subscribeActual builds one main observer and gives it to the downstream. It subscribes to other
 * before the source, so a signal from other can arrive before any source item. The main observer
 * and its inner OtherObserver share the downstream, the upstream reference and an AtomicThrowable.
 * The first side to end disposes the other side. Every event goes through the AppUtils drain
 * helpers, which receive the main observer (an AtomicInteger) and the shared error holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;

/**
 * 将源的事件传给下游，直到 {@link #other} 发射一个事件或结束，此时取消订阅并结束下游
 */
public final class ObservableTakeUntil<T, U> extends AbstractObservableWithUpstream<T, T> {
    public final Observable<? extends U> other;

    public ObservableTakeUntil(Observable<T> source, Observable<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(final Observer<? super T> s) {
        final TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<>(s);
        // The downstream gets its Disposable before either subscription, so it can cancel early. A
        // dispose before the upstream arrives leaves DISPOSED behind, and the Disposable that
        // comes later is disposed.
        s.onSubscribe(parent);
        // If other signals during this call, the upstream is already marked disposed, so the
        // source is cancelled as soon as it subscribes.
        other.subscribe(parent.otherObserver);
        source.subscribe(parent);
    }

    public static final class TakeUntilMainObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        /**
         * Holds the source's Disposable, set once by onSubscribe. The other side disposes it
         * through this reference.
         */
        public final AtomicReference<Disposable> upstream;
        public final TakeUntilMainObserver<T, U>.OtherObserver otherObserver;
        public final AtomicThrowable errors;

        public TakeUntilMainObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherObserver();
            this.errors = new AtomicThrowable();
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.otherObserver);
        }

        @Override
        public final boolean isDisposed() {
            // Checks only the source side. The other side is disposed whenever this side is
            // disposed or terminates.
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        /**
         * 当订阅 {@link #upstream}，而 {@link #otherObserver}也会订阅 {@link ObservableTakeUntil#other}
         * ，当源被观察者调用任何结束方法，另一个则需要进行取消订阅
         */
        @Override
        public final void onComplete() {
            // The source has ended, so the subscription to other is released before the downstream
            // is completed.
            DisposableHelper.dispose(this.otherObserver);
            AppUtils.drain(this.downstream, this, this.errors);
        }

        @Override
        public final void onError(Throwable error) {
            DisposableHelper.dispose(this.otherObserver);
            AppUtils.drainError(this.downstream, error, this, this.errors);
        }

        @Override
        public final void onNext(T value) {
            AppUtils.drainNext(this.downstream, value, this, this.errors);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // If dispose has already run, setOnce disposes the incoming Disposable at once.
            DisposableHelper.setOnce(this.upstream, disposable);
        }

        public final class OtherObserver extends AtomicReference<Disposable> implements Observer<U> {

            @Override
            public final void onComplete() {
                // Other completing without an item still ends the stream; it ends as a completion,
                // not an error.
                DisposableHelper.dispose(upstream);
                AppUtils.drain(downstream, TakeUntilMainObserver.this, errors);
            }

            @Override
            public final void onError(Throwable error) {
                // An error from other reaches the downstream as an error, after the source is
                // cancelled.
                DisposableHelper.dispose(upstream);
                AppUtils.drainError(downstream, error, TakeUntilMainObserver.this, errors);
            }

            /**
             * {@link ObservableTakeUntil#other} 发射事件时，取消两边的订阅并结束下游
             */
            @Override
            public final void onNext(U value) {
                // Other is still live after emitting, so its own subscription is disposed here
                // too, and later items from it are dropped.
                DisposableHelper.dispose(this);
                DisposableHelper.dispose(upstream);
                AppUtils.drain(downstream, TakeUntilMainObserver.this, errors);
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }
        }
    }
}
