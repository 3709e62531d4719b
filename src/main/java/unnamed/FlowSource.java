package unnamed;

import java.util.Objects;

public abstract class FlowSource<T> implements StreamSource<T> {

  public static final int BUFFER_SIZE;
  static {
    // Read from the system property rx3.buffer-size, with 128 as the default. Values below 1
    // become 1.
    BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
  }

  public abstract void subscribeToSource(StreamSubscriber<? super T> subscriber);

  @Override
  public final void subscribe( StreamSubscriber<? super T> subscriber) {
    // Subscribers of the stricter type pass straight through; any other subscriber is null-checked
    // and wrapped.
    if (subscriber instanceof FlowSubscriber) {
      subscribeActual((FlowSubscriber<? super T>)subscriber);
    } else {
      Objects.requireNonNull(subscriber, "subscriber is null");
      subscribeActual(new WrappingSubscriber<>(subscriber));
    }
  }

  
  public final void subscribeActual( FlowSubscriber<? super T> subscriber) {
    Objects.requireNonNull(subscriber, "subscriber is null");
    try {
      subscribeToSource(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      AppUtils.rethrowIfFatalOrLinkage(e);

      // Report the failure, then rethrow it wrapped, as only an NPE may leave here
      ErrorHooks.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
  }
}
