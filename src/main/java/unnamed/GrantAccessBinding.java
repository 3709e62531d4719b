/*
 * Binds the permission screen. The constructor only stores references, so all checking lives in
 * inflate. inflate parses the layout with no parent and resolves its six required children one at
 * a time. It stops at the first one it cannot find and throws with that child's resource name. The
 * result exposes the root LinearLayout, the ad container and each button as public final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applock.fingerprint.privacy.password.lockapps.R;

/**
 * The permission screen (activity_grant_access): a button per permission, Continue and the ad.
 */
public final class GrantAccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameAdLayout frameAdContainer;
    @NonNull
    public final AppCompatButton btnAllowUsage;
    @NonNull
    public final AppCompatButton btnAllowShown;
    @NonNull
    public final View llStartInBackground;
    @NonNull
    public final AppCompatButton btnStartInBackground;
    @NonNull
    public final AppCompatButton btnContinue;

    public GrantAccessBinding(@NonNull LinearLayout rootView, @NonNull FrameAdLayout frameAdContainer,
            @NonNull AppCompatButton btnAllowUsage, @NonNull AppCompatButton btnAllowShown,
            @NonNull View llStartInBackground, @NonNull AppCompatButton btnStartInBackground,
            @NonNull AppCompatButton btnContinue) {
        this.rootView = rootView;
        this.frameAdContainer = frameAdContainer;
        this.btnAllowUsage = btnAllowUsage;
        this.btnAllowShown = btnAllowShown;
        this.llStartInBackground = llStartInBackground;
        this.btnStartInBackground = btnStartInBackground;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GrantAccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the bare tree comes back, and the root's
        // layout_ attributes are not turned into layout params.
        View root = inflater.inflate(R.layout.activity_grant_access, null, false);
        // The ad container's id comes from a different R class than the other ids, so the layout
        // must use that library id for this lookup to match.
        int id = androidx.appcompat.app.langsupport.R.id.frameAdContainer;
        // id is reassigned before each lookup, so on any break it holds the id of the child that
        // was not found, and the message after the block names that child. For example, if
        // btnAllowShown is absent, id equals R.id.btnAllowShown when control leaves the block.
        // findChildViewById searches below the root only.
        missingId: {
            FrameAdLayout frameAdContainer = ViewBindings.findChildViewById(root, id);
            if (frameAdContainer == null) break missingId;

            id = R.id.btnAllowUsage;
            AppCompatButton btnAllowUsage = ViewBindings.findChildViewById(root, id);
            if (btnAllowUsage == null) break missingId;

            id = R.id.btnAllowShown;
            AppCompatButton btnAllowShown = ViewBindings.findChildViewById(root, id);
            if (btnAllowShown == null) break missingId;

            id = R.id.llStartInBackground;
            View llStartInBackground = ViewBindings.findChildViewById(root, id);
            if (llStartInBackground == null) break missingId;

            id = R.id.btnStartInBackground;
            AppCompatButton btnStartInBackground = ViewBindings.findChildViewById(root, id);
            if (btnStartInBackground == null) break missingId;

            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(root, id);
            if (btnContinue == null) break missingId;

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new GrantAccessBinding((LinearLayout) root, frameAdContainer, btnAllowUsage, btnAllowShown,
                    llStartInBackground, btnStartInBackground, btnContinue);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
