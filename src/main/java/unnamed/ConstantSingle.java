/*
 * A Single that gives every subscriber the same stored Boolean, cast to T, calling onSuccess right
 * after onSubscribe with a no-op disposable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class ConstantSingle<T> extends Single<T> {

    public final T value;

    public ConstantSingle(Boolean bool) {

        this.value = (T) bool;

    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {

        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);

    }
}
