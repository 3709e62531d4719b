package unnamed;

/** Appends a number and a suffix to a message under construction. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(StringBuilder builder, int value, String suffix) {
        // The builder keeps the appended text, and the whole text is also returned.
        return builder.append(value).append(suffix).toString();
    }
}
