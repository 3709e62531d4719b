/*
 * Holds one compile-time int constant, which Java copies into each class that uses it.
 */
package unnamed;

public final class ViewTreeIds {
  public static final int view_tree_saved_state_registry_owner = 2131362822;
}
