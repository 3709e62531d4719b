/*
 * Holds the icon choice screen's views, found by id in activity_fake_app_icon. These are the back
 * and done images, the default icon frame with the current icon and its check mark, a
 * RecyclerView, and a nested ad container binding. inflate inflates with no parent and passes the
 * root to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;

/** The launcher icon choice. */
public final class FakeAppIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgDone;
    @NonNull
    public final FrameLayout flIconDefault;
    @NonNull
    public final ImageView imgCurrentIcon;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A binding of its own, built from the included container's root rather than a single view.
     */
    @NonNull
    public final AdContainerBinding includedAdContainer;

    public FakeAppIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgDone, @NonNull FrameLayout flIconDefault, @NonNull ImageView imgCurrentIcon, @NonNull ImageView imgCheck, @NonNull RecyclerView recyclerView, @NonNull AdContainerBinding includedAdContainer) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgDone = imgDone;
        this.flIconDefault = flIconDefault;
        this.imgCurrentIcon = imgCurrentIcon;
        this.imgCheck = imgCheck;
        this.recyclerView = recyclerView;
        this.includedAdContainer = includedAdContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FakeAppIconBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from the XML are not applied as layout
        // params until the view is attached somewhere.
        return bind(inflater.inflate(R.layout.activity_fake_app_icon, null, false));
    }

    @NonNull
    public static FakeAppIconBinding bind(@NonNull View root) {
        // The root must be a LinearLayout for this cast. Each id must be present in the layout,
        // because findViewById returns null for a missing one and the result goes straight into a
        // field.
        return new FakeAppIconBinding((LinearLayout) root,
                root.findViewById(R.id.imgBack),
                root.findViewById(R.id.imgDone),
                root.findViewById(R.id.flIconDefault),
                root.findViewById(R.id.imgCurrentIcon),
                root.findViewById(R.id.imgCheck),
                root.findViewById(R.id.recyclerView),
                AdContainerBinding.bind(root.findViewById(R.id.includedAdContainer)));
    }
}
