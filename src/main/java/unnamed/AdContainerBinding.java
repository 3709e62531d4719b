/*
 * Wraps the ad layout that the screens include, holding its root frame and the FrameAdLayout
 * inside it; screen bindings build it through bind from the included view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.layout.UIFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;

/** The ad container that the screens include; the ad layer fills frameAdContainer. */
public final class AdContainerBinding implements ViewBinding {
    @NonNull
    public final UIFrameLayout rootView;
    @NonNull
    public final FrameAdLayout frameAdContainer;

    public AdContainerBinding(@NonNull UIFrameLayout rootView, @NonNull FrameAdLayout frameAdContainer) {
        this.rootView = rootView;
        this.frameAdContainer = frameAdContainer;
    }

    @Override
    @NonNull
    public UIFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdContainerBinding bind(@NonNull View root) {
        // The frame's id comes from the langsupport library's R class, not the app's, and the root
        // must be a UIFrameLayout for the cast.
        return new AdContainerBinding((UIFrameLayout) root,
                root.findViewById(androidx.appcompat.app.langsupport.R.id.frameAdContainer));
    }
}
