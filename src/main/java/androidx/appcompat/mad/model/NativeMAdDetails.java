/*
 * Immutable value holding the fields of one house ad exactly as given to the constructor; hasVideo
 * is its only logic.
 */
package androidx.appcompat.mad.model;

import android.text.TextUtils;

/**
 * One house ("MAD") ad of the feed.
 */
public class NativeMAdDetails {
    public final String title;
    public final String iconUrl;
    public final String sponsored;
    public final String body;
    public final String imageUrl;
    public final String callToAction;
    public final String videoUrl;
    public final String clickUrl;
    public final String packageName;
    public final String smallImageUrl;
    public final boolean adaptive;

    /**
     * Values are stored without checks, so any string may be null.
     */
    public NativeMAdDetails(String title, String iconUrl, String sponsored, String body, String imageUrl, String callToAction,
                            String videoUrl, String clickUrl, String packageName, String smallImageUrl, boolean adaptive) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.sponsored = sponsored;
        this.body = body;
        this.imageUrl = imageUrl;
        this.callToAction = callToAction;
        this.videoUrl = videoUrl;
        this.clickUrl = clickUrl;
        this.packageName = packageName;
        this.smallImageUrl = smallImageUrl;
        this.adaptive = adaptive;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either means no video.
     */
    public boolean hasVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }
}
