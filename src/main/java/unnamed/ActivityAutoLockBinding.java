/*
 * Gives the auto lock screen typed fields for its back image, on/off switch, radio group and
 * included ad container. inflate creates the layout with no parent and passes the root to bind,
 * which finds each child by id. The included ad block is wrapped in its own AdContainerBinding, so
 * its inner frame is reached as includedAdContainer.frameAdContainer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;
import com.telmelio.applock.fingerprint.lockapps.widget.SwitchButtonCompat;

/** The auto lock screen: switch and the relock delays. */
public final class ActivityAutoLockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    /**
     * A nested binding rather than a view; its getRoot() gives the included layout's root.
     */
    @NonNull
    public final AdContainerBinding includedAdContainer;
    @NonNull
    public final SwitchButtonCompat sw;
    @NonNull
    public final RadioGroup radioGroup;

    public ActivityAutoLockBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull AdContainerBinding includedAdContainer, @NonNull SwitchButtonCompat sw, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.includedAdContainer = includedAdContainer;
        this.sw = sw;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAutoLockBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_auto_lock, null, false));
    }

    @NonNull
    public static ActivityAutoLockBinding bind(@NonNull View root) {
        // The root must be a LinearLayout for this cast, and the included view found by id is
        // bound before the constructor runs.
        return new ActivityAutoLockBinding((LinearLayout) root,
                root.findViewById(R.id.imgBack),
                AdContainerBinding.bind(root.findViewById(R.id.includedAdContainer)),
                root.findViewById(R.id.sw),
                root.findViewById(R.id.radioGroup));
    }
}
