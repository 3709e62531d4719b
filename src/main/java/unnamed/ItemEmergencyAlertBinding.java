/*
 * Binds one row of the alarm-sound list. inflate builds the row and passes it to bind. bind casts
 * the root to LinearLayout and looks up the name label and the check box, so it also works on a
 * row that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;

/** A row of the alarm sounds list. */
public final class ItemEmergencyAlertBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final CheckBox cb;

    public ItemEmergencyAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull CheckBox cb) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.cb = cb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmergencyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params.
        // Attaching, when wanted, happens separately below.
        View root = inflater.inflate(R.layout.item_emergency_alert, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmergencyAlertBinding bind(@NonNull View root) {
        // The root must be a LinearLayout for this cast to succeed.
        return new ItemEmergencyAlertBinding((LinearLayout) root,
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.cb));
    }
}
