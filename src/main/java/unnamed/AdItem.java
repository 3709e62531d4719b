package unnamed;

/**
 * A list item that shows an ad.
 */
public interface AdItem {
    /**
     * Called to fill the item with its ad.
     */
    void bind();
}
