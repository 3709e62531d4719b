package unnamed;

import java.util.Iterator;

/**
 * Base {@link Iterator} that does not support removal.
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
  /**
   * Always throws. Being final, no subclass can turn removal back on.
   */
  @Override @Deprecated
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
