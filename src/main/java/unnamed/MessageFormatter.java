package unnamed;

import com.google.android.exoplayer2.Timeline;

/**
 * Helpers that build the strings of the framework's log and error messages.
 */
public final class MessageFormatter {
    /** A builder holding {@code value} followed by {@code separator}. */
    public static StringBuilder withSeparator(String value, String separator) {
        return new StringBuilder().append(value).append(separator);
    }

    /** The prefix in {@code builder} followed by the throwable's message. */
    public static String formatError(Throwable throwable, StringBuilder builder) {
        // Appends to the caller's builder. A null message adds the text "null".
        return builder.append(throwable.getMessage()).toString();
    }

    /** The timeline step of a player event listener; the ad media view needs nothing from it. */
    public static void onTimelineChanged(Player.EventListener listener, Timeline timeline, int reason) {
    }
}
