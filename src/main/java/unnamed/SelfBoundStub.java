package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

/**
 * Stub base whose type parameter is the concrete stub type itself.
 *
 * @param <S> the concrete stub type.
 */
public abstract class SelfBoundStub<S extends SelfBoundStub<S>> extends BaseStub<S> {

  /**
   * Passes the channel and call options unchanged to the base stub.
   */
  public SelfBoundStub(Channel channel, CallOptions callOptions) {
    // Nothing is checked here; the channel and options go to BaseStub as given.
    super(channel, callOptions);
  }
}
