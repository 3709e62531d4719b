package unnamed;

import java.util.regex.Pattern;

/**
 * Three integer style values, together with the keyword sets used for text styling.
 */
public final class TtmlTextStyles {
  /**
   * Matches runs of whitespace, so several spaces in a row count as one separator.
   */
  public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

  public static final com.google.common.collect.f<String> AUTO_OR_NONE_VALUES =
      com.google.common.collect.f.k(2, "auto", "none");

  public static final com.google.common.collect.f<String> EMPHASIS_MARK_SHAPES =
      com.google.common.collect.f.o("dot", "sesame", "circle");

  public static final com.google.common.collect.f<String> EMPHASIS_MARK_FILLS =
      com.google.common.collect.f.k(2, "filled", "open");

  public static final com.google.common.collect.f<String> MARKER_POSITIONS =
      com.google.common.collect.f.o("after", "before", "outside");

  public final int primaryValue;
  public final int secondaryValue;
  public final int tertiaryValue;

  /**
   * Stores the three values as given; no range check is made.
   */
  public TtmlTextStyles(int primaryValue, int secondaryValue, int tertiaryValue) {
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
    this.tertiaryValue = tertiaryValue;
  }
}
