/*
 * Declares player callbacks as abstract methods on top of Player.Listener, whose own callbacks
 * have default bodies; any with a matching signature loses its default here.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Player event callbacks. Implementers must define every method declared here, since none has a
 * default body.
 */
public interface PlayerEventListener extends Player.Listener {

    void onPlaybackStateChanged(int playbackState);

    void onMetadataChanged(String mediaMetadata);

    void onTrackSelectionChanged(TrackSelectionParameters trackSelectionParameters);

    void onMediaItemChanged(MediaItem mediaItem);

    void onRepeatModeChanged(int repeatMode);

    void onVideoSizeChanged(VideoSize videoSize);

    void onLoadingChanged(boolean isLoading);

    void onSeekProcessed();

    void onPlayerErrorChanged(PlaybackException playbackException);

    /**
     * Takes the Player.Events set rather than a single state value.
     */
    void onPlayerStateChanged(Player.Events playerState);
}
