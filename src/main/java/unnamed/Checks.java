/*
 * Guards that throw a NullPointerException with the given message, or an IllegalStateException
 * with no message, when a check fails.
 */
package unnamed;

public final class Checks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
