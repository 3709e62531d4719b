/*
 * Holds typed references to the lock overlay's pattern screen and builds them from
 * layout_pattern_overlay. inflate inflates the layout unattached, adds it to the parent only if
 * asked, then looks up each required child by id. The first null lookup ends the chain with a
 * NullPointerException naming that id. The included header is wrapped through
 * LayoutOverlayHeaderBinding.bind, so its own views are reached through includeLayout.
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
import com.telmelio.applock.fingerprint.lockapps.widget.PatternLockView;

/**
 * The views of the lock overlay's pattern screen (layout_pattern_overlay).
 */
public final class PatternOverlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LayoutOverlayHeaderBinding includeLayout;
    @NonNull
    public final PatternLockView patternLockView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView warningText;

    public PatternOverlayBinding(@NonNull LinearLayout rootView, @NonNull LayoutOverlayHeaderBinding includeLayout,
            @NonNull PatternLockView patternLockView, @NonNull TextView titleText, @NonNull ImageView appIcon,
            @NonNull TextView warningText) {
        this.rootView = rootView;
        this.includeLayout = includeLayout;
        this.patternLockView = patternLockView;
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
    public static PatternOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which the LinearLayout cast
        // below needs. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_pattern_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The labeled block lets any failed lookup break out with id still naming the missing
        // view, which supplies the resource name in the exception.
        int id = R.id.includeLayout;
        missingId: {
            View includeLayout = ViewBindings.findChildViewById(root, id);
            if (includeLayout == null) break missingId;

            id = R.id.patternLockView;
            PatternLockView patternLockView = ViewBindings.findChildViewById(root, id);
            if (patternLockView == null) break missingId;

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) break missingId;

            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(root, id);
            if (appIcon == null) break missingId;

            id = R.id.warningText;
            TextView warningText = ViewBindings.findChildViewById(root, id);
            if (warningText == null) break missingId;

            // The root must be a LinearLayout or the cast throws ClassCastException; the include's
            // view becomes its own binding here.
            return new PatternOverlayBinding((LinearLayout) root, LayoutOverlayHeaderBinding.bind(includeLayout),
                    patternLockView, titleText, appIcon, warningText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
