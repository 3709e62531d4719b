/*
 * Gives the safe time period screen typed fields for its back image, switch, start and end groups,
 * the two time texts and the included ad container. inflate creates the layout with no parent and
 * passes the root to bind. bind performs seven lookups by id, wraps the ad container in
 * AdContainerBinding, and builds the binding.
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

/** The safe time period screen: switch, start and end time. */
public final class ActivitySafeTimePeriodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final AdContainerBinding includedAdContainer;
    @NonNull
    public final SwitchButtonCompat sw;
    /**
     * LinearLayout groups for the start and end entries, kept apart from the text views that show
     * the times.
     */
    @NonNull
    public final LinearLayout llStart;
    @NonNull
    public final LinearLayout llEnd;
    /**
     * The binding sets no text; the times shown here are written by the code that uses it.
     */
    @NonNull
    public final TextView tvTimeStart;
    @NonNull
    public final TextView tvTimeEnd;

    public ActivitySafeTimePeriodBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull AdContainerBinding includedAdContainer, @NonNull SwitchButtonCompat sw, @NonNull LinearLayout llStart, @NonNull LinearLayout llEnd, @NonNull TextView tvTimeStart, @NonNull TextView tvTimeEnd) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.includedAdContainer = includedAdContainer;
        this.sw = sw;
        this.llStart = llStart;
        this.llEnd = llEnd;
        this.tvTimeStart = tvTimeStart;
        this.tvTimeEnd = tvTimeEnd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySafeTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_safe_time_period, null, false));
    }

    @NonNull
    public static ActivitySafeTimePeriodBinding bind(@NonNull View root) {
        // The root must be a LinearLayout, and each argument is found in the order the constructor
        // takes it.
        return new ActivitySafeTimePeriodBinding((LinearLayout) root,
                root.findViewById(R.id.imgBack),
                AdContainerBinding.bind(root.findViewById(R.id.includedAdContainer)),
                root.findViewById(R.id.sw),
                root.findViewById(R.id.llStart),
                root.findViewById(R.id.llEnd),
                root.findViewById(R.id.tvTimeStart),
                root.findViewById(R.id.tvTimeEnd));
    }
}
