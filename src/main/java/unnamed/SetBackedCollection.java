package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * A {@link Collection} that can be viewed as a {@link Set}.
 */
public interface SetBackedCollection<E> extends Collection<E> {
    /**
     * Returns the elements of this collection viewed as a Set.
     */
    Set<E> asSet();
}
