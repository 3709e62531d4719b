/*
 * Holds one grid cell's views: the root FrameLayout, the photo, the app icon and the time text
 * from the item_spy_camera layout. inflate builds the layout and hands it to bind, which finds
 * each child by id. SpyCameraAdapter calls inflate in onCreateViewHolder and fills the fields in
 * onBindViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;

/** A cell of the intruder photos grid. */
public final class SpyCameraItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgAppIcon;
    @NonNull
    public final TextView tvTime;

    public SpyCameraItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPhoto, @NonNull ImageView imgAppIcon, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.imgAppIcon = imgAppIcon;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpyCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root rather than the parent, which
        // bind needs for its FrameLayout cast. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_spy_camera, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpyCameraItemBinding bind(@NonNull View root) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new SpyCameraItemBinding((FrameLayout) root,
                root.findViewById(R.id.imgPhoto),
                root.findViewById(R.id.imgAppIcon),
                root.findViewById(R.id.tvTime));
    }
}
