/*
 * Holds typed references to the lock overlay window's views and builds them from
 * layout_lock_window. inflate inflates the layout unattached and adds it to the parent only if
 * asked. It then looks up each required child by id in a fixed order. The first lookup that
 * returns null ends the chain with a NullPointerException naming that id's resource name. getRoot
 * returns the root FrameLayout that the other views hang under.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applock.fingerprint.privacy.password.lockapps.R;

/**
 * The views of the lock overlay window (layout_lock_window): background, the PIN or pattern
 * container, the spy camera's preview and the fake-crash layer.
 */
public final class LockWindowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final View fakeCrashLayer;

    public LockWindowBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull FrameLayout overlayContainer, @NonNull TextureView textureView, @NonNull View fakeCrashLayer) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.overlayContainer = overlayContainer;
        this.textureView = textureView;
        this.fakeCrashLayer = fakeCrashLayer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LockWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding by hand keeps root as the layout's own top view, which the
        // FrameLayout cast below relies on. With attachToParent true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.layout_lock_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id being looked up, so a failed lookup breaks out with id still
        // naming the missing view for the message below.
        int id = R.id.backgroundImage;
        missingId: {
            ImageView backgroundImage = ViewBindings.findChildViewById(root, id);
            if (backgroundImage == null) break missingId;

            id = R.id.overlayContainer;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(root, id);
            if (overlayContainer == null) break missingId;

            id = R.id.textureView;
            TextureView textureView = ViewBindings.findChildViewById(root, id);
            if (textureView == null) break missingId;

            id = R.id.fakeCrashLayer;
            View fakeCrashLayer = ViewBindings.findChildViewById(root, id);
            if (fakeCrashLayer == null) break missingId;

            // The cast assumes the layout's top element is a FrameLayout; any other root type
            // throws ClassCastException here.
            return new LockWindowBinding((FrameLayout) root, backgroundImage, overlayContainer, textureView,
                    fakeCrashLayer);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
