/*
 * Gives the emergency alert screen typed fields for its back image, switch, add and subtract
 * images, number and description texts, list and included ad container. inflate inflates the
 * layout without a parent and passes the root to bind. bind does eight lookups by id, wraps the ad
 * container in AdContainerBinding, and passes the results with the root to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;
import com.telmelio.applock.fingerprint.lockapps.widget.SwitchButtonCompat;

/** The emergency alert screen: switch, attempt count and the alarm sounds. */
public final class ActivityEmergencyAlertBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final AdContainerBinding includedAdContainer;
    @NonNull
    public final SwitchButtonCompat sw;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgSub;
    /**
     * The binding only holds these texts; whatever they show is set by the code using it.
     */
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvDescription;
    /**
     * A RecyclerView shows nothing until it gets an adapter and a layout manager, set either in
     * code or in the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityEmergencyAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull AdContainerBinding includedAdContainer, @NonNull SwitchButtonCompat sw, @NonNull ImageView imgAdd, @NonNull ImageView imgSub, @NonNull TextView tvNumber, @NonNull TextView tvDescription, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.includedAdContainer = includedAdContainer;
        this.sw = sw;
        this.imgAdd = imgAdd;
        this.imgSub = imgSub;
        this.tvNumber = tvNumber;
        this.tvDescription = tvDescription;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmergencyAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_emergency_alert, null, false));
    }

    @NonNull
    public static ActivityEmergencyAlertBinding bind(@NonNull View root) {
        // The cast requires a LinearLayout as the layout's top element; the lookups run in
        // constructor argument order.
        return new ActivityEmergencyAlertBinding((LinearLayout) root,
                root.findViewById(R.id.imgBack),
                AdContainerBinding.bind(root.findViewById(R.id.includedAdContainer)),
                root.findViewById(R.id.sw),
                root.findViewById(R.id.imgAdd),
                root.findViewById(R.id.imgSub),
                root.findViewById(R.id.tvNumber),
                root.findViewById(R.id.tvDescription),
                root.findViewById(R.id.recyclerView));
    }
}
