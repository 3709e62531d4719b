/*
 * Binds the included overlay header. In place of the image view it exposes the AnimationDrawable
 * the image holds, so callers can start or stop the frame animation directly. bind throws with the
 * resource name when the image is absent.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applock.fingerprint.privacy.password.lockapps.R;

/**
 * The lock overlays' included header (layout_overlay_header); animationView is the frame
 * animation of its image.
 */
public final class LayoutOverlayHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AnimationDrawable animationView;

    public LayoutOverlayHeaderBinding(@NonNull FrameLayout rootView, @NonNull AnimationDrawable animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOverlayHeaderBinding bind(@NonNull View root) {
        // findChildViewById searches below root only, so an image set as the root itself would not
        // be found.
        ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.animationView);
        if (image == null) {
            String missingId = root.getResources().getResourceName(R.id.animationView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The drawable is read once, at bind time. The cast requires the image to carry an
        // animation-list drawable. A later drawable change on the image leaves animationView
        // pointing at the old one.
        return new LayoutOverlayHeaderBinding((FrameLayout) root, (AnimationDrawable) image.getDrawable());
    }
}
