package unnamed;

public final class ConstantSingle<T> extends BaseSingle<T> {

    public final T value;

    public ConstantSingle(Boolean bool) {

        // Unchecked cast of the Boolean to T.
        this.value = (T) bool;

    }

    @Override
    public final void subscribeActual(SuccessObserver<? super T> observer) {

        // Emits synchronously during subscribe; the Disposable does nothing, so the value cannot
        // be cancelled.
        observer.onSubscribe(NoOpDisposable.INSTANCE);
        observer.onSuccess(this.value);

    }
}
