/*
 * Declares a single no-argument action, run, that returns nothing.
 */
package unnamed;

public interface Callback<S> {
    void run();
}
