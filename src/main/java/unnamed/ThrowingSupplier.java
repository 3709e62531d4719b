package unnamed;

/**
 * A {@link java.util.function.Supplier} that is allowed to throw any checked exception.
 */
@FunctionalInterface
public interface ThrowingSupplier<T1, T2, T3, T4, T5, T6, R> {
    /**
     * Any Throwable, checked or not, propagates to the caller.
     */
    Object apply() throws Throwable;
}
