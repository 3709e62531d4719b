package unnamed;

/** A table of names read by index; its contents are not part of the sources. */
public final class SystemServiceNames {
    /**
     * The array has no entries, so reading any index throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] NAMES = new String[0];
}
