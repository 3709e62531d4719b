/*
 * Binds the lockout layout. inflate builds it against an optional parent without attaching it,
 * casts the root to LinearLayout, and looks up the button and the countdown text. The constructor
 * only stores them. Nothing here attaches the root, so it appears only after something adds
 * getRoot to a container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;

/** The 30 s input lockout over the lock screen: a countdown and the forgot-password button. */
public final class LockTimeoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView countdownText;

    public LockTimeoutBinding(@NonNull LinearLayout root, @NonNull Button button,
            @NonNull TextView countdownText) {
        this.rootView = root;
        this.button = button;
        this.countdownText = countdownText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent is allowed; the root's layout_ attributes are then not applied.
        View root = inflater.inflate(R.layout.layout_lock_timeout, parent, false);
        return new LockTimeoutBinding((LinearLayout) root, root.findViewById(R.id.button),
                root.findViewById(R.id.countdownText));
    }
}
