package unnamed;

/**
 * Stub base whose type parameter is the concrete stub type itself.
 *
 * @param <S> the concrete stub type.
 */
public abstract class SelfBoundBuilder<S extends SelfBoundBuilder<S>> extends BaseStub<S> {

  /**
   * Passes the channel and call options unchanged to the base stub.
   */
  public SelfBoundBuilder(StubChannel channel, io.grpc.b callOptions) {
    super(channel, callOptions);
  }
}
