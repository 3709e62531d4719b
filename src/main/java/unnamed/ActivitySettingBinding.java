/*
 * Gives the settings screen typed fields for its back image, included ad container and row list.
 * inflate creates the layout with no parent and passes the root to bind. bind finds the three
 * children by id and wraps the ad container in its own AdContainerBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;

/** The settings screen: its list of rows. */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final AdContainerBinding includedAdContainer;
    /**
     * Shows rows only once it gets an adapter; a layout manager must also come from code or the
     * layout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull AdContainerBinding includedAdContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.includedAdContainer = includedAdContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View root) {
        // The root must be a LinearLayout for this cast to succeed.
        return new ActivitySettingBinding((LinearLayout) root,
                root.findViewById(R.id.imgBack),
                AdContainerBinding.bind(root.findViewById(R.id.includedAdContainer)),
                root.findViewById(R.id.recyclerView));
    }
}
