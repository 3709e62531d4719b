/*
 * An observer that runs callbacks and has two modes, chosen by the constructor. Mode 0 passes
 * items, errors and completion to its consumers and action, and on termination or dispose removes
 * itself from a DisposableContainer. Mode 1 runs a subscribe callback, uses the consumers in
 * swapped roles and has no container. The AtomicReference itself holds the upstream Disposable or
 * the DISPOSED marker. Terminal events store DISPOSED before running callbacks, so later items are
 * ignored and later errors go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * 观察者实现类，提供一些回调方法
 */
public final class CallbackObserver extends AtomicReference implements Observer, Disposable {
    public final Action onCompleteAction;
    public final Consumer onErrorConsumer;
    public final Consumer onNextConsumer;
    /**
     * 模式 1 时为订阅回调，模式 0 时为持有 {@link DisposableContainer} 的引用
     */
    public final Object extra;

    /**
     * Only 0 selects the container branches; any other value takes the default branches used by
     * mode 1.
     */
    public final int mode;

    /**
     * 创建一个带订阅回调的观察者（模式 1），此模式下两个 Consumer 的用途与模式 0 相反
     */
    public CallbackObserver(Consumer onErrorConsumer, Consumer onNextConsumer, Action onCompleteAction) {
        mode = 1;
        this.onErrorConsumer = onErrorConsumer;
        this.onNextConsumer = onNextConsumer;
        this.onCompleteAction = onCompleteAction;
        // The subscribe callback in mode 1 is always this empty consumer, so subscribing runs no
        // user code.
        extra = Functions.emptyConsumer();
    }

    /**
     * 创建一个接受所有事件的观察者
     * @param onNextConsumer 数据回调
     * @param onErrorConsumer 错误回调
     * @param onCompleteAction 完成回调
     * @param container 结束时释放的资源
     */
    public CallbackObserver(Consumer onNextConsumer, Consumer onErrorConsumer, Action onCompleteAction, DisposableContainer container) {
        mode = 0;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onNextConsumer = onNextConsumer;
        // Wrapped so that disposeResource leaves the container exactly once.
        this.extra = new AtomicReference<>(container);
    }
    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (mode) {
            case 0: {
                // setOnce refuses a second Disposable. Mode 0 runs no callback on subscribe.
                DisposableHelper.setOnce(this, disposable);
                break;
            }
            default: {
                // The callback runs only after the upstream is stored. If it throws, the upstream
                // is disposed and the error goes through onError.
                if (DisposableHelper.setOnce(this, disposable)) {
                    try {
                        ((Consumer) extra).accept(this);
                    } catch (Throwable ex) {
                        AppUtils.rethrowIfFatalOrLinkage(ex);
                        disposable.dispose();
                        this.onError(ex);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (mode) {
            case 0: {
                // Items are dropped once the observer is terminated or disposed.
                if (get() != DisposableHelper.DISPOSED) {
                    try {
                        onNextConsumer.accept(value);
                    } catch (Throwable ex) {
                        AppUtils.rethrowIfFatalOrLinkage(ex);
                        ((Disposable)get()).dispose();
                        // Only the upstream was disposed and this reference still holds it, so
                        // onError still sees a live observer and passes the error to the consumer.
                        this.onError(ex);
                    }
                }
                break;
            }
            default: {
                if (get() != DisposableHelper.DISPOSED) {
                    try {
                        onErrorConsumer.accept(value);
                    } catch (Throwable ex) {
                        AppUtils.rethrowIfFatalOrLinkage(ex);
                        ((Disposable)get()).dispose();
                        this.onError(ex);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (mode) {
            case 0: {
                if (get() != DisposableHelper.DISPOSED) {
                    // DISPOSED is stored before the consumer runs, so any event it triggers again
                    // is treated as coming after termination.
                    this.lazySet(DisposableHelper.DISPOSED);

                    try {
                        this.onErrorConsumer.accept(error);
                    } catch (Throwable ex) {
                        AppUtils.rethrowIfFatalOrLinkage(ex);
                        // When the error consumer itself throws, both throwables reach the plugins
                        // together in a CompositeException.
                        RxJavaPlugins.onError(new CompositeException(new Throwable[]{error, ex}));
                    }
                } else {
                    RxJavaPlugins.onError(error);
                }

                // Runs on both branches, so this leaves the container even when the error came
                // after termination.
                this.disposeResource();
                break;
            }
            default: {
                if (get() != DisposableHelper.DISPOSED) {
                    lazySet(DisposableHelper.DISPOSED);

                    try {
                        onNextConsumer.accept(error);
                    } catch (Throwable ex) {
                        AppUtils.rethrowIfFatalOrLinkage(ex);
                        RxJavaPlugins.onError(new CompositeException(new Throwable[]{error, ex}));
                    }
                } else {
                    RxJavaPlugins.onError(error);
                }

                break;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0: {
                if (get() != DisposableHelper.DISPOSED) {
                    this.lazySet(DisposableHelper.DISPOSED);

                    try {
                        onCompleteAction.run();
                    } catch (Throwable ex) {
                        AppUtils.rethrowIfFatalOrLinkage(ex);
                        RxJavaPlugins.onError(ex);
                    }
                }

                // As in onError, the container is left whether or not the completion was
                // delivered.
                this.disposeResource();
                break;
            }
            default: {
                if (this.get() != DisposableHelper.DISPOSED) {
                    lazySet(DisposableHelper.DISPOSED);

                    try {
                        onCompleteAction.run();
                    } catch (Throwable ex) {
                        AppUtils.rethrowIfFatalOrLinkage(ex);
                        RxJavaPlugins.onError(ex);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0: {
                // Marks this observer disposed, disposes the upstream, then removes it from the
                // container.
                DisposableHelper.dispose(this);
                this.disposeResource();
                break;
            }
            default: {
                // Mode 1 skips disposeResource because extra holds a Consumer there, not an
                // AtomicReference.
                DisposableHelper.dispose(this);
                break;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // True after any terminal event or dispose, since each one stores DISPOSED.
        return get() == DisposableHelper.DISPOSED;
    }
    public final void disposeResource() {
        // getAndSet(null) lets terminal events and dispose race while this leaves the container
        // only once.
        DisposableContainer container = (DisposableContainer)((AtomicReference)extra).getAndSet(null);
        if (container != null) {
            container.delete(this);
        }
    }
}
