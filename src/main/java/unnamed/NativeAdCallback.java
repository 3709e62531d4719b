package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Receives the result of a native or banner ad request; every method is optional. */
public abstract class NativeAdCallback {
    /**
     * Null until set; it is the placement this callback reports for.
     */
    @Nullable
    public String placementId;

    public void onNAdLoaded(@NonNull AdNetwork network, ViewGroup adContainer, Object ad) {
    }

    /**
     * Both adContainer and message may be null.
     */
    public void onNAdError(@NonNull AdNetwork network, @Nullable ViewGroup adContainer, @Nullable String message) {
    }

    public void onNAdClicked(@NonNull AdNetwork network) {
    }

    public void setPlacementId(@Nullable String placementId) {
        this.placementId = placementId;
    }
}
