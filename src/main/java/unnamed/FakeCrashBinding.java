/*
 * Holds the fake crash dialog layout's root and its two buttons. There is no bind method: inflate
 * inflates with no parent, then looks up both buttons itself and builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;

/** The fake "app keeps stopping" dialog shown over the lock screen. */
public final class FakeCrashBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;

    public FakeCrashBinding(@NonNull FrameLayout root, @NonNull Button negativeButton,
            @NonNull Button positiveButton) {
        this.rootView = root;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FakeCrashBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_fake_crash, null, false);
        // The layout's root must be a FrameLayout for this cast, and both button ids must be
        // present, since the found views go straight into the fields.
        return new FakeCrashBinding((FrameLayout) root, root.findViewById(R.id.negativeButton),
                root.findViewById(R.id.positiveButton));
    }
}
