/*
 * Shows an ad either as a muted, auto-playing video or as a still image inside a FrameLayout, and
 * falls back to the image whenever video setup or playback fails. Construction inflates the layout
 * and flips a coin into useVideo. NativeAdView.setMediaView then fills the public view and details
 * fields and calls startPlayer, which builds the player lazily, binds it to playerView and loads
 * details.videoUrl. PlayerEventListener swaps in the image on error and rewinds at the end. On
 * detach the player is released, or only paused when adRecycler is set.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.app.langsupport.R;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.List;
import java.util.Random;

import unnamed.Checks;
import unnamed.MediaItem;
import unnamed.MessageFormatter;
import unnamed.Player;
import com.google.android.exoplayer2.Timeline;
import unnamed.VideoPlayer;

/**
 * Ad media view that shows either a video or an image.
 */
public class MediaView extends FrameLayout {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * When set, the player is only paused on detach instead of being released.
     */
    public boolean adRecycler;

    /**
     * Random decide this ad should use video or image
     */
    public boolean useVideo;

    /**
     * Assigned by NativeAdView.setMediaView only on the video path; if startPlayer runs while it
     * is null, the exception is caught and the image fallback is shown.
     */
    public PlayerView playerView;

    /**
     * Created lazily by startPlayer and reused by later calls; nulled on detach unless adRecycler
     * is set, so the next startPlayer builds a fresh one.
     */
    public VideoPlayer player;

    /**
     * Kept in step with adImage: each code path that shows one of them hides the other.
     */
    public View childPlayerView;

    public ImageView adImage;
    /**
     * Source of videoUrl for startPlayer, so it must be set before that call.
     */
    public NativeMAdDetails details;

    /**
     * The two volume buttons are shown one at a time, and clicking the visible one swaps it for
     * the other.
     */
    public View volumeUpView;
    public View volumeOffView;

    /**
     * Set on volumeUpView: mutes the player, hides the clicked view and reveals volumeOffView.
     * Does nothing while there is no player, and any exception is swallowed.
     */
    public final OnClickListener muteListener = new OnClickListener() {
        @Override public final void onClick(View view) {
            if (player != null) {
                try {
                    player.setVolume(0f);
                    view.setVisibility(View.GONE);
                    volumeOffView.setVisibility(View.VISIBLE);
                } catch (Throwable ignored) {
                }
            }
        }
    };

    /**
     * Set on volumeOffView, mirroring muteListener: restores full volume (1f) and brings
     * volumeUpView back.
     */
    public final OnClickListener unmuteListener = new OnClickListener() {
        @Override public final void onClick(View view) {
            if (player != null) {
                try {
                    player.setVolume(1f);
                    view.setVisibility(View.GONE);
                    volumeUpView.setVisibility(View.VISIBLE);
                } catch (Throwable ignored) {
                }
            }
        }
    };

    public MediaView(@NonNull Context context) {
        this(context, null);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the two constructors that do not delegate call initView, so every construction path
        // inflates the layout once.
        initView(context, attrs);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Uses the layout named by the ad_media_view_layout_id attribute, falling back to
     * R.layout.mad_media_view when attrs is null, the attribute is absent or reading it throws.
     */
    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        @LayoutRes int layoutId = R.layout.mad_media_view;
        if (attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MediaView);
            try {
                layoutId = array.getResourceId(R.styleable.MediaView_ad_media_view_layout_id, layoutId);
            } catch (Throwable ignored) {
            } finally {
                // Runs in finally so the TypedArray is recycled even when the lookup throws.
                array.recycle();
            }
        }
        // The inflated layout is attached to this view, so later findViewById calls on it can
        // reach the ad image, player and volume views.
        View.inflate(context, layoutId, this);

        // Decided once per instance; NativeAdView consults it only when both an image and a video
        // are available.
        useVideo = new Random().nextBoolean();
    }

    /**
     * Any exception during setup, including a null playerView or details, is caught and turns the
     * view into its still-image form.
     */
    public final void startPlayer() {
        try {
            final Context context = getContext();

            if (player == null) {
                final VideoPlayer.Builder builder = new VideoPlayer.Builder(context);
                Checks.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                final VideoPlayer newPlayer = player = new VideoPlayer(builder);
                final PlayerEventListener listener = new PlayerEventListener();
                // The listener is added only when the player is created, so a reused player never
                // gets a second listener.
                newPlayer.corePlayer.addListener(listener);
            }
            // Keeps the last frame on screen when the player is reset instead of blanking the
            // surface.
            playerView.setKeepContentOnPlayerReset(true);
            playerView.setPlayer(player);
            final VideoPlayer currentPlayer = player;
            final ProgressiveMediaSource.Factory mediaSource =
                    new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context));
            final String videoUrl = details.videoUrl;
            final MediaItem.Builder itemBuilder = new MediaItem.Builder();
            // Guards Uri.parse against a null videoUrl by leaving the uri null.
            itemBuilder.uri = videoUrl == null ? null : Uri.parse(videoUrl);
            // The builder only carries the uri; playback uses ExoPlayer's own MediaItem built from
            // that same uri and wrapped in a progressive source.
            currentPlayer.setMediaSource(mediaSource.createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(itemBuilder.build().uri)));
            // Starts muted; only unmuteListener raises the volume afterwards.
            player.setVolume(0f);
            player.prepare();
            player.setPlayWhenReady(true);
        } catch (Throwable ignored) {
            // Image fallback, skipped if either view is still unassigned.
            if (adImage != null && childPlayerView != null) {
                try {
                    adImage.setVisibility(View.VISIBLE);
                    childPlayerView.setVisibility(View.GONE);
                } catch (Throwable ignored1) {
                }
            }
        }
    }

    /**
     * Returns 0 when there is no player or the query throws, so callers cannot tell those cases
     * from the very start of playback.
     */
    public long getPositionMs() {
        try {
            if (player != null) {
                return player.getCurrentPosition();
            }
        } catch (Throwable ignored) {
        }
        return 0;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without recycling the player is released and dropped, so startPlayer rebuilds it; with
        // recycling it is kept and only paused, ready to resume when the view is reused.
        if (!adRecycler) {
            if (player != null) {
                try {
                    player.release();
                } catch (Throwable ignored) {
                }
                // Cleared even if release threw, so that player is never used again.
                player = null;
            }
        } else {
            try {
                if (player != null && player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public void setAdRecycler(boolean adRecycler) {
        this.adRecycler = adRecycler;
    }

    /**
     * Clicks go to adImage only; the frame itself never receives the listener, and the call does
     * nothing until adImage is assigned.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        if (adImage != null) {
            adImage.setOnClickListener(listener);
        }
    }

    /**
     * Acts on two events, errors and the end of playback, and forwards timeline changes; the other
     * callbacks do nothing.
     */
    public final class PlayerEventListener implements Player.EventListener {
        @Override public final void onPlayerError(@NonNull ExoPlaybackException e) {
            if (adImage != null && childPlayerView != null) {
                try {
                    adImage.setVisibility(View.VISIBLE);
                    childPlayerView.setVisibility(View.GONE);
                } catch (Throwable ignored) {
                }
            }
        }

        @Override public final void onPlaybackStateChanged(int playbackState) {
            // playback ended: pause and rewind to the start
            if (com.google.android.exoplayer2.Player.STATE_ENDED == playbackState) {
                try {
                    player.setPlayWhenReady(false);
                    // Rewinds to position 0 of the current window, so a later
                    // setPlayWhenReady(true) replays from the start.
                    player.seekTo(player.getCurrentWindowIndex(), 0);
                } catch (Throwable ignored) {
                }
            }
        }

        @Override public final void onIsPlayingChanged(boolean isPlaying) {}

        @Override public final void onAvailableCommandsChanged() {}

        @Override public final void onEvents(Player.Events events) { }

        @Override public final void onStaticMetadataChanged(List metadata) {}

        @Override public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

        @Override public final void onIsLoadingChanged(boolean isLoading) {}

        @Override public final void onPlaybackSuppressionReasonChanged(int reason) {}

        @Override public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        @Override public final void onPlaylistMetadataChanged() {}

        @Override public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}

        @Override public final void onLoadingChanged() {}

        @Override public final void onPlaybackParametersChanged(PlaybackParameters parameters) {}

        @Override public final void onMediaItemTransition(MediaItem item, int reason) {}

        /**
         * Passes this listener, the timeline and the reason on to MessageFormatter.
         */
        @Override public final void onTimelineChanged(Timeline timeline, int reason) { MessageFormatter.onTimelineChanged(this, timeline, reason); }

        @Override public final void onSeekProcessed() { }

        @Override public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override public final void onPositionDiscontinuity(int reason) {
        }

        @Override public final void onRepeatModeChanged(int repeatMode) {
        }
    }
}
