/*
 * Folds every item of an Observable into one result, starting from a seed, and emits that result
 * as a Single when the source completes. Each subscription gets its own observer holding the
 * running value, so one seed object is shared but each subscription accumulates separately.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class ReduceSeedSingle<T, R> extends Single<R> {

    public final Observable<T> source;

    public final R seed;

    public final BiFunction<R, ? super T, R> reducer;

    public ReduceSeedSingle(Observable<T> source, R seed,
                            BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.seed = seed;
        this.reducer = reducer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> observer) {
        source.subscribe(new ReduceSeedObserver<>(observer, reducer, seed));
    }

    public static final class ReduceSeedObserver<T, R> implements Observer<T>, Disposable {

        public final SingleObserver<? super R> downstream;

        public final BiFunction<R, ? super T, R> reducer;

        /**
         * Running accumulator, set to null once a terminal signal has been delivered; later
         * onNext, onComplete and onError calls check for null to detect termination.
         */
        public R value;

        public Disposable upstream;

        public ReduceSeedObserver(SingleObserver<? super R> downstream,
                                  BiFunction<R, ? super T, R> reducer, R seed) {
            this.downstream = downstream;
            this.value = seed;
            this.reducer = reducer;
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
            R acc = this.value;
            if (acc != null) {
                this.value = null;
                // Clearing value before emitting means onSuccess fires at most once, even if
                // onComplete arrives again.
                this.downstream.onSuccess(acc);
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (this.value != null) {
                this.value = null;
                this.downstream.onError(t);
            } else {
                // An error after termination cannot be delivered downstream a second time, so it
                // goes to the global RxJavaPlugins error handler.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public final void onNext(T t) {
            R v = this.value;
            if (v != null) {
                try {
                    // Example with seed 0 and reducer (a, b) -> a + b: items 1, 2 and 3 give 1, 3
                    // and 6, and completion emits 6.
                    R u = this.reducer.apply(v, t);
                    Objects.requireNonNull(u, "The reducer returned a null value");
                    this.value = u;
                } catch (Throwable ex) {
                    // After the AppUtils check, the upstream is disposed and onError clears value,
                    // so any items still arriving are ignored.
                    AppUtils.rethrowIfFatalOrLinkage(ex);
                    this.upstream.dispose();
                    onError(ex);
                }

            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable and rejects a second, so the downstream
            // sees onSubscribe just once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
