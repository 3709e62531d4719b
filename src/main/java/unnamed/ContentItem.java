/*
 * Base type for items that expose a name and a ContentDetails.
 */
package unnamed;

public abstract class ContentItem {

    public abstract String getName();

    public abstract ContentDetails getDetails();
}
