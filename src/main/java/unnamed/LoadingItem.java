package unnamed;

/**
 * A list item that shows a loading row.
 */
public interface LoadingItem {
    /**
     * Takes no arguments, so the row cannot depend on its position or data.
     */
    void bind();
}
