/*
 * Observable operator that emits the latest item from its source each time a second sampler
 * observable emits, and drops items that are overwritten between samples. The main observer keeps
 * only the newest value in itself as an AtomicReference, and the sampler's onNext takes and clears
 * it. Both paths write to a SerializedObserver because the source and the sampler may call in from
 * different threads. With emitLast set, a value still pending at completion is emitted before
 * onComplete; otherwise it is discarded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observers.SerializedObserver;

public final class SampleWithObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final Observable<?> sampler;
    public final boolean emitLast;

    public static abstract class SampleMainObserver<T> extends AtomicReference<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Observable<?> sampler;

        /**
         * Holds the sampler subscription; it is set once, and its DISPOSED marker is what
         * isDisposed reports.
         */
        public final AtomicReference<Disposable> other = new AtomicReference<>();
        public Disposable upstream;

        public SampleMainObserver(Observable sampler, SerializedObserver downstream) {
            this.downstream = downstream;
            this.sampler = sampler;
        }

        public abstract void complete();

        public abstract void sample();

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.other);
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.other.get() == DisposableHelper.DISPOSED;
        }

        @Override
        public final void onComplete() {
            DisposableHelper.dispose(this.other);
            complete();
        }

        @Override
        public final void onError(Throwable e) {
            DisposableHelper.dispose(this.other);
            this.downstream.onError(e);
        }

        @Override
        public final void onNext(T t) {
            // Each new item replaces any value not yet sampled, so only the newest one survives
            // until the next sample.
            lazySet(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
                // The sampler is subscribed only after the downstream has its disposable. It is
                // skipped if other is already set or disposed, for example when the downstream
                // disposed inside onSubscribe.
                if (this.other.get() == null) {
                    this.sampler.subscribe(new SamplerObserver<>(this));
                }
            }
        }
    }

    public static final class SampleMainNoLast<T> extends SampleMainObserver<T> {

        public SampleMainNoLast(Observable sampler, SerializedObserver downstream) {
            super(sampler, downstream);
        }

        @Override
        public final void complete() {
            this.downstream.onComplete();
        }

        @Override
        public final void sample() {
            // getAndSet(null) consumes the value, so a sampler tick with nothing new since the
            // last one emits nothing.
            T value = getAndSet(null);
            if (value != null) {
                this.downstream.onNext(value);
            }
        }
    }

    public static final class SampleMainEmitLast<T> extends SampleMainObserver<T> {
        /**
         * Count of sample or complete requests not yet handled by the thread that is draining.
         */
        public final AtomicInteger wip = new AtomicInteger();
        public volatile boolean done;

        public SampleMainEmitLast(Observable sampler, SerializedObserver downstream) {
            super(sampler, downstream);
        }

        @Override
        public final void complete() {
            this.done = true;
            // If a sample loop is already running, complete only bumps wip; that loop then makes
            // another pass, sees done and finishes.
            if (this.wip.getAndIncrement() == 0) {
                T value = getAndSet(null);
                if (value != null) {
                    this.downstream.onNext(value);
                }
                this.downstream.onComplete();
            }
        }

        @Override
        public final void sample() {
            // only the caller that raises wip from zero emits; others just count
            if (this.wip.getAndIncrement() == 0) {
                do {
                    // done is read before the value is taken. For example, a loop runs at wip 1
                    // while complete sets done and raises wip to 2; the decrement leaves 1, and
                    // the next pass emits any pending value and then onComplete.
                    boolean isDone = this.done;
                    T value = getAndSet(null);
                    if (value != null) {
                        this.downstream.onNext(value);
                    }
                    if (isDone) {
                        this.downstream.onComplete();
                        return;
                    }
                } while (this.wip.decrementAndGet() != 0);
            }
        }
    }

    public static final class SamplerObserver<T> implements Observer<Object> {
        public final SampleMainObserver<T> parent;

        public SamplerObserver(SampleMainObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public final void onComplete() {
            // Sampler completion ends the whole operator: the source is cancelled and the parent
            // completes, with or without a last value depending on the variant.
            parent.upstream.dispose();
            parent.complete();
        }

        @Override
        public final void onError(Throwable e) {
            parent.upstream.dispose();
            parent.downstream.onError(e);
        }

        @Override
        public final void onNext(Object obj) {
            parent.sample();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(parent.other, disposable);
        }
    }

    public SampleWithObservable(Observable<T> observable, Observable<?> sampler, boolean emitLast) {
        super(observable);
        this.sampler = sampler;
        this.emitLast = emitLast;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SerializedObserver serializedObserver = new SerializedObserver<>(observer);
        if (this.emitLast) {
            this.source.subscribe(new SampleMainEmitLast<>(this.sampler, serializedObserver));
        } else {
            this.source.subscribe(new SampleMainNoLast<>(this.sampler, serializedObserver));
        }
    }
}
