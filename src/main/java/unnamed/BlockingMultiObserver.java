/*
 * Observer for Single, Maybe and Completable sources that lets a thread block until the source
 * signals, then returns the success value or rethrows the error. It is a CountDownLatch of one:
 * every terminal callback counts it down, and blockingGet waits on it.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;

public final class BlockingMultiObserver<T> extends CountDownLatch implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {
    public T value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean cancelled;

    public BlockingMultiObserver() {
        super(1);
    }

    public final T blockingGet() {
        // Waiting is skipped when a terminal event has already arrived; an empty Maybe or a
        // Completable leaves value null, so null is returned.
        if (getCount() != 0L) {
            try {
                await();
            } catch (InterruptedException ex) {
                // Setting cancelled lets onSubscribe dispose an upstream that only arrives after
                // the interrupt.
                cancelled = true;
                Disposable d = upstream;
                if (d != null) {
                    d.dispose();
                }
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public final void onSuccess(T t) {
        value = t;
        countDown();
    }

    @Override
    public final void onError(Throwable t) {
        error = t;
        countDown();
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
