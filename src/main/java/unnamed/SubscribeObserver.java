/*
 * A pass-through observer that forwards every event downstream and disposes itself when the stream
 * ends. It holds two references: itself, as an AtomicReference, and the separate subscription
 * field. dispose clears both, while isDisposed looks only at itself. Terminal events dispose
 * before they are forwarded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observer;

/***
 * 管理 {@link Disposable#dispose()} 结束订阅，{@link Observer#onComplete()} 或 {@link Observer#onError(Throwable)}
 */
public final class SubscribeObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    /**
     * 前面观察者订阅的 {@link Disposable}
     */
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    public final Observer<? super T> downstream;

    public SubscribeObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(subscription);
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // This reference is set only by dispose, which the terminal events also call, so it never
        // holds the upstream Disposable.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first subscription reaches the downstream, which receives this wrapper instead
        // of the upstream Disposable.
        if (DisposableHelper.setOnce(subscription, disposable))
            downstream.onSubscribe(this);
    }

    @Override
    public final void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        // Disposing first releases the upstream before the downstream learns the stream has ended.
        dispose();
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        dispose();
        downstream.onComplete();
    }
}
