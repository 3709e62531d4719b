package unnamed;

/** String builder helper of the framework's log messages. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /**
     * Returns a new builder on each call; the caller appends the rest.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
