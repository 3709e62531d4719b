/*
 * Integer resource identifiers for playback speed resources, held as compile-time constants.
 */
package unnamed;

public final class PlaybackSpeedIds {
  public static final int exo_playback_speeds = 2130903040;
  public static final int exo_speed_multiplied_by_100 = 2130903041;
}
