/*
 * Holds the views of the lock overlay's pin screen. The inflate method creates the layout, looks
 * up each required child by id and fails at the first one it cannot find. The header child is
 * wrapped in its own binding, so its views are reached through includeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applock.fingerprint.privacy.password.lockapps.R;
import com.telmelio.applock.fingerprint.lockapps.widget.PinView;

/**
 * The views of the lock overlay's pin screen (layout_pin_overlay).
 */
public final class PinOverlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LayoutOverlayHeaderBinding includeLayout;
    @NonNull
    public final PinView pinLockView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView warningText;

    public PinOverlayBinding(@NonNull LinearLayout rootView, @NonNull LayoutOverlayHeaderBinding includeLayout,
            @NonNull PinView pinLockView, @NonNull TextView titleText, @NonNull ImageView appIcon,
            @NonNull TextView warningText) {
        this.rootView = rootView;
        this.includeLayout = includeLayout;
        this.pinLockView = pinLockView;
        this.titleText = titleText;
        this.appIcon = appIcon;
        this.warningText = warningText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PinOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so the returned root is
        // the layout's own root whichever way the caller chose.
        View root = inflater.inflate(R.layout.layout_pin_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.includeLayout;
        // Each lookup sets id before searching, so a break leaves id naming the view that was
        // missing. For example, if titleText is absent, the exception reports the resource name of
        // R.id.titleText.
        missingId: {
            View includeLayout = ViewBindings.findChildViewById(root, id);
            if (includeLayout == null) break missingId;

            id = R.id.pinLockView;
            PinView pinLockView = ViewBindings.findChildViewById(root, id);
            if (pinLockView == null) break missingId;

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) break missingId;

            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(root, id);
            if (appIcon == null) break missingId;

            id = R.id.warningText;
            TextView warningText = ViewBindings.findChildViewById(root, id);
            if (warningText == null) break missingId;

            // The root must be a LinearLayout or this cast throws. The header child is passed to
            // LayoutOverlayHeaderBinding.bind rather than stored as a raw view.
            return new PinOverlayBinding((LinearLayout) root, LayoutOverlayHeaderBinding.bind(includeLayout),
                    pinLockView, titleText, appIcon, warningText);
        }
        // This is only reached through a break, so the message names exactly one missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
