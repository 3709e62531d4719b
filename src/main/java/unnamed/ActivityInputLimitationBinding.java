/*
 * Gives the input limitation screen typed fields for its back image, switch, add and subtract
 * images, number and description texts, and the included ad container. inflate creates the layout
 * with no parent and passes the root to bind, which performs seven lookups by id and builds the
 * binding. It matches the emergency alert binding except that it holds no list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;
import com.telmelio.applock.fingerprint.lockapps.widget.SwitchButtonCompat;

/** The input limitation screen: switch and attempt count. */
public final class ActivityInputLimitationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final AdContainerBinding includedAdContainer;
    /**
     * The shared SwitchButtonCompat is a plain SwitchCompat, so isChecked and
     * setOnCheckedChangeListener work as they do on that class.
     */
    @NonNull
    public final SwitchButtonCompat sw;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgSub;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvDescription;

    public ActivityInputLimitationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull AdContainerBinding includedAdContainer, @NonNull SwitchButtonCompat sw, @NonNull ImageView imgAdd, @NonNull ImageView imgSub, @NonNull TextView tvNumber, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.includedAdContainer = includedAdContainer;
        this.sw = sw;
        this.imgAdd = imgAdd;
        this.imgSub = imgSub;
        this.tvNumber = tvNumber;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputLimitationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes produce no LayoutParams until the
        // caller adds it to a container.
        return bind(inflater.inflate(R.layout.activity_input_limitation, null, false));
    }

    @NonNull
    public static ActivityInputLimitationBinding bind(@NonNull View root) {
        // The cast needs the layout's top element to be a LinearLayout.
        return new ActivityInputLimitationBinding((LinearLayout) root,
                root.findViewById(R.id.imgBack),
                AdContainerBinding.bind(root.findViewById(R.id.includedAdContainer)),
                root.findViewById(R.id.sw),
                root.findViewById(R.id.imgAdd),
                root.findViewById(R.id.imgSub),
                root.findViewById(R.id.tvNumber),
                root.findViewById(R.id.tvDescription));
    }
}
