package unnamed;

/**
 * Storage names read by index (ImageCacheUtil). Their contents are hidden: the slots stay, empty.
 */
public final class StorageConstants {
    /**
     * There are eight slots, read by position, so their order and count must stay.
     */
    public static final String[] VALUES = {"", "", "", "", "", "", "", ""};
}
