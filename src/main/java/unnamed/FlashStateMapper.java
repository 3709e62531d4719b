package unnamed;

/** String builder helper of the framework's log messages. */
public final class FlashStateMapper {
    private FlashStateMapper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
