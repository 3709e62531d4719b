/*
 * A view binding over a frame-layout root that holds two image views. The constructor sets all
 * three non-null views once, and getRoot returns the frame layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.layout.UIFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class AdOverlayBinding implements ViewBinding {
    @NonNull
    public final UIFrameLayout rootView;

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Receives views that already exist; nothing here inflates them or looks them up.
     */
    public AdOverlayBinding(@NonNull UIFrameLayout rootView, @NonNull ImageView primaryImage, @NonNull ImageView
            secondaryImage) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

}
