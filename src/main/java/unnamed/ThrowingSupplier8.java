/*
 * No-argument functional interface returning Object; apply may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingSupplier8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    public Object apply() throws Throwable;
}
