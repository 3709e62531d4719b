/*
 * Drops items from the start of a stream while the predicate holds, then passes on the first item
 * that fails it and every later item without testing them. For example, with x < 3 and source 1,
 * 2, 3, 1, the output is 3, 1. Completion and errors pass straight through.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

public final class SkipWhileObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public SkipWhileObservable(Observable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SkipWhileObserver<>(observer, predicate));
    }

    public static final class SkipWhileObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        /**
         * Becomes true on the first item the predicate rejects and never resets, so the predicate
         * is not called again after that.
         */
        public boolean done;

        public SkipWhileObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                this.downstream.onNext(t);
                return;
            }
            boolean b;
            try {
                b = this.predicate.test(t);
            } catch (Throwable e) {
                // Past the AppUtils check, a throwing predicate disposes the upstream and ends the
                // stream with that error, so the item is neither passed on nor silently dropped.
                AppUtils.rethrowIfFatalOrLinkage(e);
                this.upstream.dispose();
                this.downstream.onError(e);
                return;
            }
            if (!b) {
                this.done = true;
                this.downstream.onNext(t);
            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Only the first upstream Disposable is accepted, and the downstream then receives
            // this observer as its Disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
