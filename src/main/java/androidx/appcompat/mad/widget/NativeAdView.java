/*
 * Binds an ad's media and click targets to a NativeMAdDetails. setMediaView finds MediaView's
 * subviews and chooses between video and image. On the video path it wires the volume buttons and
 * starts the player, then it loads or hides the image. setClickHandler gives each supplied view
 * one listener that opens the ad's click link through openLink and then notifies the
 * MadAdListener.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.app.langsupport.R;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.IntentUtils;
import unnamed.MadAdListener;

public class NativeAdView extends BaseAdView {

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 is MATCH_PARENT for both width and height; the shorter constructors get this by
        // chaining here.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    }

    public MediaView mediaView;

    /**
     * The ids looked up must exist in the MediaView layout; on the video path the volume views are
     * used without null checks.
     */
    public void setMediaView(@NonNull MediaView mediaView, boolean loadImage, @NonNull final NativeMAdDetails details) {
        this.mediaView = mediaView;
        mediaView.details = details;
        mediaView.adImage = (ImageView) mediaView.findViewById(R.id.mad_ad_image);
        mediaView.childPlayerView = mediaView.findViewById(R.id.mad_child_player_view);
        // Video is chosen when loadImage is set and both hasVideo and the random useVideo flag
        // hold, or when loadImage is clear and hasVideo holds. Example: loadImage true, hasVideo
        // true, useVideo false gives the image path.
        if ((loadImage && details.hasVideo() && mediaView.useVideo) || (!loadImage && details.hasVideo())) {
            mediaView.playerView = (PlayerView) mediaView.findViewById(R.id.mad_player_view);
            mediaView.volumeUpView = mediaView.findViewById(R.id.mad_volume_up);
            mediaView.volumeOffView = mediaView.findViewById(R.id.mad_volume_off);
            mediaView.volumeUpView.setOnClickListener(mediaView.muteListener);
            mediaView.volumeOffView.setOnClickListener(mediaView.unmuteListener);
            mediaView.adImage.setVisibility(View.GONE);
            mediaView.childPlayerView.setVisibility(View.VISIBLE);
            mediaView.startPlayer();
        } else {
            mediaView.childPlayerView.setVisibility(View.GONE);
            mediaView.adImage.setVisibility(View.VISIBLE);
        }
        // With loadImage clear the image is hidden even on the non-video path, so neither the
        // image nor the video container is shown.
        if (loadImage) {
            // Runs on the video path too, so the image is in place if startPlayer or a playback
            // error switches to it.
            ImageLoader.load(details.imageUrl, mediaView.adImage);
        } else {
            mediaView.adImage.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the boolean overload, with a non-null bitmap in place of loadImage and set
     * directly instead of fetched by URL.
     */
    @Deprecated
    public void setMediaView(@NonNull MediaView mediaView, @Nullable final Bitmap image, @NonNull final NativeMAdDetails details) {
        this.mediaView = mediaView;
        mediaView.details = details;
        mediaView.adImage = (ImageView) mediaView.findViewById(R.id.mad_ad_image);
        mediaView.childPlayerView = mediaView.findViewById(R.id.mad_child_player_view);
        if ((image != null && details.hasVideo() && mediaView.useVideo) || (image == null && details.hasVideo())) {
            mediaView.playerView = (PlayerView) mediaView.findViewById(R.id.mad_player_view);
            mediaView.volumeUpView = mediaView.findViewById(R.id.mad_volume_up);
            mediaView.volumeOffView = mediaView.findViewById(R.id.mad_volume_off);
            mediaView.volumeUpView.setOnClickListener(mediaView.muteListener);
            mediaView.volumeOffView.setOnClickListener(mediaView.unmuteListener);
            mediaView.adImage.setVisibility(View.GONE);
            mediaView.childPlayerView.setVisibility(View.VISIBLE);
            mediaView.startPlayer();
        } else {
            mediaView.childPlayerView.setVisibility(View.GONE);
            mediaView.adImage.setVisibility(View.VISIBLE);
        }
        if (image != null) {
            mediaView.adImage.setImageBitmap(image);
        } else {
            mediaView.adImage.setVisibility(View.GONE);
        }
    }

    public static void openLink(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.startsWith("market://")) {
            IntentUtils.openMarket(context, link);
        } else if (link.startsWith("http://") || link.startsWith("https://")) {
            IntentUtils.openUrl(context, link);
        }
    }

    /**
     * One listener is shared by every non-null view, and clickUrl is read at click time. The
     * MadAdListener is notified after openLink returns, even when the link was ignored.
     */
    public final void setClickHandler(final @NonNull List<View> views, final @NonNull NativeMAdDetails details, final @Nullable MadAdListener listener) {
        final OnClickListener mClickHandler = new OnClickListener() {
            @Override public final void onClick(View view) {
                openLink(getContext(), details.clickUrl);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
        for (final View view : views) {
            if (view != null) {
                view.setOnClickListener(mClickHandler);
            }
        }
    }
}
