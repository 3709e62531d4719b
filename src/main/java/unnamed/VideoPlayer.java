/*
 * Builds an ExoPlayer from a Builder's context and wraps it as a ForwardingPlayer, so Player calls
 * on this object reach the ExoPlayer. CorePlayer holds the same ExoPlayer and adapts its listener
 * callbacks to Player.EventListener, so code written against that interface receives ExoPlayer's
 * events. setMediaSource passes straight through to the ExoPlayer.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * ExoPlayer as the ad media view plays its video with.
 */
public final class VideoPlayer extends ForwardingPlayer {
    /**
     * Holds the context the ExoPlayer is built with.
     */
    public static final class Builder {
        public final Context context;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final ExoPlayer exoPlayer;
    public final CorePlayer corePlayer;

    public VideoPlayer(Builder builder) {
        // A new ExoPlayer is built for each VideoPlayer. ForwardingPlayer forwards release() to
        // it.
        this(new ExoPlayer.Builder(builder.context).build());
    }

    private VideoPlayer(ExoPlayer exoPlayer) {
        // super receives the same ExoPlayer that exoPlayer and corePlayer hold, so forwarded calls
        // and adapted events concern one player.
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
        this.corePlayer = new CorePlayer(exoPlayer);
    }

    public void setMediaSource(MediaSource mediaSource) {
        // As with any ExoPlayer, the source loads only once prepare() is called.
        exoPlayer.setMediaSource(mediaSource);
    }

    /** Hands ExoPlayer's events on to Player.EventListener. */
    public static final class CorePlayer {
        private final ExoPlayer exoPlayer;

        CorePlayer(ExoPlayer exoPlayer) {
            this.exoPlayer = exoPlayer;
        }

        public void addListener(final Player.EventListener listener) {
            // Each call registers a new wrapper, so passing the same EventListener twice delivers
            // every event twice.
            exoPlayer.addListener(new com.google.android.exoplayer2.Player.Listener() {
                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    // Only ExoPlaybackException errors reach the listener. Any other
                    // PlaybackException is dropped.
                    if (error instanceof ExoPlaybackException) {
                        listener.onPlayerError((ExoPlaybackException) error);
                    }
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // The state is ExoPlayer's own Player.STATE_* value, handed on unchanged.
                    listener.onPlaybackStateChanged(playbackState);
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    listener.onIsPlayingChanged(isPlaying);
                }

                @Override
                public void onIsLoadingChanged(boolean isLoading) {
                    listener.onIsLoadingChanged(isLoading);
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    // The arguments are swapped for the listener, so reason comes first, then
                    // playWhenReady.
                    listener.onPlayWhenReadyChanged(reason, playWhenReady);
                }

                @Override
                public void onPlaybackParametersChanged(@NonNull PlaybackParameters parameters) {
                    listener.onPlaybackParametersChanged(parameters);
                }

                @Override
                public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
                    listener.onTimelineChanged(timeline, reason);
                }

                @Override
                public void onPositionDiscontinuity(@NonNull com.google.android.exoplayer2.Player.PositionInfo oldPosition,
                                                    @NonNull com.google.android.exoplayer2.Player.PositionInfo newPosition, int reason) {
                    // Only the reason is passed on. The old and new positions are dropped.
                    listener.onPositionDiscontinuity(reason);
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {
                    listener.onRepeatModeChanged(repeatMode);
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                    listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
                }
            });
        }
    }
}
