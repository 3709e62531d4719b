package unnamed;

/** String builders of the framework's descriptions. */
public final class TextUtil {
    private TextUtil() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder platformName(String start) {
        // Same as builder; the name makes no difference to the result.
        return new StringBuilder(start);
    }

    /** Appends the value, its closing quote and the start of the next field. */
    public static void appendQuotedField(StringBuilder builder, String value, char quote, String next) {
        // Example: builder "a='", value "x", quote '\'', next ", b='" gives "a='x', b='".
        builder.append(value).append(quote).append(next);
    }
}
