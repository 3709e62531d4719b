/*
 * Holds the fake crash screen's views: the back image, the ad container (bound as a nested
 * binding), the switch, three attempt check boxes and their rows. inflate inflates with no parent
 * and hands the root to bind, which finds each view by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;
import com.telmelio.applock.fingerprint.lockapps.widget.SwitchButtonCompat;

/** The fake crash screen: switch and the 3 / 5 / 10 attempts choice. */
public final class FakeAppCrashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final AdContainerBinding includedAdContainer;
    @NonNull
    public final SwitchButtonCompat sw;
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final CheckBox cb3;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;

    /**
     * includedAdContainer is a nested binding that bind builds from the included layout's root
     * view.
     */
    public FakeAppCrashBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull AdContainerBinding includedAdContainer, @NonNull SwitchButtonCompat sw, @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.includedAdContainer = includedAdContainer;
        this.sw = sw;
        // CrashCheckListener indexes cb1, cb2 and cb3 as 0, 1 and 2, tying them to 3, 5 and 10
        // attempts and to rows ll1, ll2 and ll3.
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FakeAppCrashBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes in the XML do not become layout params;
        // whatever the view is later attached to decides its size.
        return bind(inflater.inflate(R.layout.activity_fake_app_crash, null, false));
    }

    @NonNull
    public static FakeAppCrashBinding bind(@NonNull View root) {
        // The root must be a LinearLayout for this cast. AdContainerBinding.bind receives the view
        // found by the includedAdContainer id, which is the included layout's root.
        return new FakeAppCrashBinding((LinearLayout) root,
                root.findViewById(R.id.imgBack),
                AdContainerBinding.bind(root.findViewById(R.id.includedAdContainer)),
                root.findViewById(R.id.sw),
                root.findViewById(R.id.cb1),
                root.findViewById(R.id.cb2),
                root.findViewById(R.id.cb3),
                root.findViewById(R.id.ll1),
                root.findViewById(R.id.ll2),
                root.findViewById(R.id.ll3));
    }
}
