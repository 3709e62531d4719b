/*
 * Holds the views of the security question screen, with the ad container reached through its own
 * nested binding. The constructor only stores the given views. The other classes read these fields
 * to change the screen, such as the answer text whose masking is switched on click.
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

/** The security question screen: the saved question and its answer. */
public final class SecurityQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final ImageView imgEye;
    @NonNull
    public final AdContainerBinding includedAdContainer;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LinearLayout llQuestion;
    @NonNull
    public final SwitchButtonCompat sw;
    /**
     * Whether the answer text is masked depends only on its transformation method, which the
     * screen's click handler swaps; its text is not changed.
     */
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvQuestion;

    public SecurityQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgEdit, @NonNull ImageView imgEye, @NonNull AdContainerBinding includedAdContainer, @NonNull LinearLayout llNoData, @NonNull LinearLayout llQuestion, @NonNull SwitchButtonCompat sw, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgEdit = imgEdit;
        this.imgEye = imgEye;
        this.includedAdContainer = includedAdContainer;
        this.llNoData = llNoData;
        this.llQuestion = llQuestion;
        this.sw = sw;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    /**
     * This returns the root as a LinearLayout rather than a plain View, so callers get layout
     * methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
