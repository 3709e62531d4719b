/*
 * Forwards to StringChecks.areEqual, which uses TextUtils.equals, so two nulls count as equal.
 */
package unnamed;

/** Null-safe string equality. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean areEqual(String a, String b) {
        return StringChecks.areEqual(a, b);
    }
}
