/*
 * Holds three integer values set once in the constructor, plus shared immutable keyword sets and a
 * whitespace pattern for splitting style attribute text.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

/**
 * Three integer style values, together with the keyword sets used for text styling.
 */
public final class TtmlTextStyles {
  /**
   * Matches runs of whitespace, so splitting "dot  filled" gives two tokens.
   */
  public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

  /**
   * Lookups are exact and case-sensitive: "Auto" is not in this set.
   */
  public static final ImmutableSet<String> AUTO_OR_NONE_VALUES =
      ImmutableSet.of("auto", "none");

  public static final ImmutableSet<String> EMPHASIS_MARK_SHAPES =
      ImmutableSet.of("dot", "sesame", "circle");

  public static final ImmutableSet<String> EMPHASIS_MARK_FILLS =
      ImmutableSet.of("filled", "open");

  public static final ImmutableSet<String> MARKER_POSITIONS =
      ImmutableSet.of("after", "before", "outside");

  public final int primaryValue;
  public final int secondaryValue;
  public final int tertiaryValue;

  public TtmlTextStyles(int primaryValue, int secondaryValue, int tertiaryValue) {
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
    this.tertiaryValue = tertiaryValue;
  }
}
