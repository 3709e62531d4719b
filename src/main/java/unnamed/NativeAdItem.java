package unnamed;

/**
 * A list item that holds a native ad and spans the grid's full width.
 */
public interface NativeAdItem {
}
