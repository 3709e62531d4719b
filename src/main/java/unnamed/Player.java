/*
 * Declares the player callbacks that a listener implements to follow playback: errors, state,
 * loading, tracks, timeline, seeks and mode changes. Events is an empty class handed to onEvents,
 * so that callback carries no event details.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

/**
 * The video player's events as the ad media view receives them (VideoPlayer.CorePlayer hands on
 * ExoPlayer's).
 */
public interface Player {
    interface EventListener {
        void onPlayerError(@NonNull ExoPlaybackException error);

        void onPlaybackStateChanged(int playbackState);

        void onIsPlayingChanged(boolean isPlaying);

        void onAvailableCommandsChanged();

        void onEvents(Events events);

        /**
         * The metadata arrives as a raw List, so implementers must cast its elements themselves.
         */
        void onStaticMetadataChanged(List metadata);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onIsLoadingChanged(boolean isLoading);

        void onPlaybackSuppressionReasonChanged(int reason);

        /**
         * This reports both values together, and separate callbacks exist for play-when-ready and
         * playback state alone.
         */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlaylistMetadataChanged();

        /**
         * Note the argument order here: the reason comes first, then playWhenReady.
         */
        void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

        /**
         * These callbacks take no arguments, so the listener has to ask the player for the new
         * state.
         */
        void onLoadingChanged();

        void onPlaybackParametersChanged(PlaybackParameters parameters);

        void onMediaItemTransition(MediaItem item, int reason);

        void onTimelineChanged(Timeline timeline, int reason);

        void onSeekProcessed();

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onPositionDiscontinuity(int reason);

        void onRepeatModeChanged(int repeatMode);
    }

    /** The set of events of one player step. */
    final class Events {
    }
}
