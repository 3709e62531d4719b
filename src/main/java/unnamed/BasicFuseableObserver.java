/*
 * A base class for operator observers that sit between an upstream and a downstream and also act
 * as the downstream's QueueDisposable. onSubscribe stores the upstream and, when it can fuse, its
 * queue, then hands itself to the downstream. Subclasses supply onNext and poll and may call
 * requestUpstreamFusion. Terminal events are passed on at most once through the done flag, while
 * dispose, clear and isEmpty forward to the upstream and its queue.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * 流程操作符的观察者基类，可以检测到上游订阅的具体类型
 * @param <T> 上游数据类型
 * @param <R> 下游数据类型
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, QueueDisposable<R> {
    /**
     * 下游观察者
     */
    public final Observer<? super R> downstream;
    /**
     * 上游的订阅
     */
    public Disposable upstream;
    /**
     * 如果上游的订阅可以进行流程融合（是 {@link QueueDisposable} 类型），则保存到这里
     */
    public QueueDisposable<T> queue;
    /**
     * Set by the first terminal event. After that, errors go to RxJavaPlugins and completions are
     * dropped.
     */
    public boolean done;
    /**
     * 上游同意的融合方式；上游不支持流程融合，或调用 {@link QueueDisposable#requestFusion(int)} 无法进行流程融合时，该值为 0
     */
    public int sourceMode;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // A second subscription is refused, so upstream and queue are set only once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                this.queue = (QueueDisposable<T>) disposable;
            }

            downstream.onSubscribe(this);
        }
    }

    /**
     * 尝试向上游请求流程融合，融合方式含有边界标志（4）时不请求
     * @param mode 融合方式
     * @return 0 表示不支持 {@link QueueDisposable#requestFusion(int)} 或调用该方法无法进行流程融合
     */
    public final int requestUpstreamFusion(int mode) {
        QueueDisposable qd = queue;
        if (qd != null && (mode & 4) == 0) {
            int m = qd.requestFusion(mode);
            if (m != 0) {
                // A refused request leaves sourceMode as it was, but the 0 is still returned to
                // the caller.
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    /**
     * 该方法不应被调用
     */
    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final void clear() {
        // clear and isEmpty need the upstream to have been a QueueDisposable, because queue stays
        // null otherwise.
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }
}
