/*
 * Gives the lock-apps screen typed fields for its back image, two tab texts and the container
 * frame. Its inflate checks each lookup: it walks the required ids in order, and the first one not
 * found stops the walk. That raises an exception naming the id, so no field is left null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applock.fingerprint.privacy.password.lockapps.R;

/**
 * The lock-apps screen (activity_lock_app): back, the two tabs and the list container.
 */
public final class ActivityLockAppBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvApps;
    @NonNull
    public final TextView tvSystemApps;
    @NonNull
    public final FrameLayout container;

    public ActivityLockAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvApps,
            @NonNull TextView tvSystemApps, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.tvApps = tvApps;
        this.tvSystemApps = tvSystemApps;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockAppBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_lock_app, null, false);
        // id always holds the id looked up last, so after a break it names the view that was
        // missing.
        int id = R.id.imgBack;
        // Breaking out of this labeled block skips the return and falls through to the error
        // below.
        missingId: {
            ImageView imgBack = ViewBindings.findChildViewById(root, id);
            if (imgBack == null) break missingId;

            id = R.id.tvApps;
            TextView tvApps = ViewBindings.findChildViewById(root, id);
            if (tvApps == null) break missingId;

            id = R.id.tvSystemApps;
            TextView tvSystemApps = ViewBindings.findChildViewById(root, id);
            if (tvSystemApps == null) break missingId;

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(root, id);
            if (container == null) break missingId;

            // Reached only when all four views were found.
            return new ActivityLockAppBinding((LinearLayout) root, imgBack, tvApps, tvSystemApps, container);
        }
        // getResourceName gives the full name; a missing tvSystemApps, for example, yields a name
        // of the form package:id/tvSystemApps.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
