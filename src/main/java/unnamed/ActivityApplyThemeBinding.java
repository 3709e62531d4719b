/*
 * Gives the theme preview typed fields for its back and background images, sample text and apply
 * button. inflate creates the layout without a parent and passes its root to bind. bind looks each
 * child up by id and hands all five views to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;

/** The theme preview with its apply button. */
public final class ActivityApplyThemeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final TextView tvSample;
    @NonNull
    public final Button btnApply;

    public ActivityApplyThemeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgBackground, @NonNull TextView tvSample, @NonNull Button btnApply) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgBackground = imgBackground;
        this.tvSample = tvSample;
        this.btnApply = btnApply;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's top view unattached, so the
        // caller must add getRoot() to a window or parent itself.
        return bind(inflater.inflate(R.layout.activity_apply_theme, null, false));
    }

    @NonNull
    public static ActivityApplyThemeBinding bind(@NonNull View root) {
        // The cast needs the layout's top element to be a FrameLayout, or a ClassCastException is
        // thrown here.
        return new ActivityApplyThemeBinding((FrameLayout) root,
                root.findViewById(R.id.imgBack),
                root.findViewById(R.id.imgBackground),
                root.findViewById(R.id.tvSample),
                root.findViewById(R.id.btnApply));
    }
}
