/*
 * A selection that never changes once built: updateSelectedTrack is empty, so no playback
 * position, buffer or queue alters what it reports.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

/** A track selection that always reports index 0, with a fixed reason and data. */
public final class FixedTrackSelectionWithReason extends GroupTrackSelection {

  public final int selectionReason;
  /**
   * May be null; getSelectionData returns it as given.
   */
  @Nullable public final Object selectionData;

  public FixedTrackSelectionWithReason(
      TrackGroup group,
      int trackIndex,
      int selectionReason,
      @Nullable Object selectionData) {
    // trackIndex goes only to the superclass; getSelectedIndex still returns 0, whatever
    // trackIndex is.
    super(group, trackIndex);
    this.selectionReason = selectionReason;
    this.selectionData = selectionData;
  }

  @Override
  @Nullable
  public final Object getSelectionData() {
    return selectionData;
  }

  @Override
  public final int getSelectionReason() {
    return selectionReason;
  }

  @Override
  public final void updateSelectedTrack(
      long playbackPositionUs, long bufferedDurationUs, List queue) {}

  @Override
  public final int getSelectedIndex() {
    return 0;
  }
}
