/*
 * Base for Reactive Streams publishers: subscribe routes every subscriber to subscribeActual,
 * which calls the subclass's subscribeToSource and turns any failure other than an NPE into an
 * NPE.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscribers.StrictSubscriber;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class FlowSource<T> implements Publisher<T> {

  public static final int BUFFER_SIZE;
  static {
    // Read from system property rx3.buffer-size with 128 as default and raised to at least 1, so a
    // setting of 0 gives 1.
    BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
  }

  public abstract void subscribeToSource(Subscriber<? super T> subscriber);

  @Override
  public final void subscribe( Subscriber<? super T> subscriber) {
    // A null subscriber fails instanceof and reaches requireNonNull, which throws an NPE; plain
    // subscribers get a StrictSubscriber wrapper.
    if (subscriber instanceof FlowableSubscriber) {
      subscribeActual((FlowableSubscriber<? super T>)subscriber);
    } else {
      Objects.requireNonNull(subscriber, "subscriber is null");
      subscribeActual(new StrictSubscriber<>(subscriber));
    }
  }

  
  public final void subscribeActual( FlowableSubscriber<? super T> subscriber) {
    Objects.requireNonNull(subscriber, "subscriber is null");
    try {
      subscribeToSource(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      AppUtils.rethrowIfFatalOrLinkage(e);

      // Report the failure, then rethrow it wrapped, as only an NPE may leave here
      RxJavaPlugins.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
  }
}
