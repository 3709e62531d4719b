/*
 * Observable operator that forwards at most limit items from its source and then completes.
 * subscribeActual wraps each downstream observer in a TakeObserver with its own remaining count,
 * so each subscription counts separately. The done flag ensures the downstream sees one terminal
 * event and no items after it.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ObservableTake<T> extends AbstractObservableWithUpstream<T, T> {
    public final long limit;

    public static final class TakeObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;
        public long remaining;
        public boolean done;

        public TakeObserver(Observer<? super T> downstream, long count) {
            this.downstream = downstream;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(upstream, s)) {
                this.upstream = s;
                // A limit of zero cancels the source and completes the downstream at once with an
                // empty disposable, before any item can arrive.
                if (this.remaining == 0) {
                    done = true;
                    s.dispose();
                    downstream.onSubscribe(EmptyDisposable.INSTANCE);
                    downstream.onComplete();
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                long r = remaining;
                // remaining drops before the check; with limit 2, the first item leaves 1 and is
                // forwarded, and the second leaves 0, is forwarded, and then triggers onComplete.
                long left = remaining = r - 1;
                if (r > 0) {
                    boolean stop = left == 0;
                    downstream.onNext(t);
                    if (stop) {
                        onComplete();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // The downstream must not get a second terminal event, so errors arriving after
                // termination go to the global RxJavaPlugins handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                // Completion caused by the count reaching zero also cancels the source so it stops
                // producing.
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

    public ObservableTake(Observable<T> source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new TakeObserver<>(t, limit));
    }
}
