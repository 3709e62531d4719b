/*
 * Inflates the security-question answer dialog layout and holds typed references to its input
 * field, error icon, action texts and question text. inflate looks up each required child by ID in
 * a fixed order and constructs the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first missing ID by its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applock.fingerprint.privacy.password.lockapps.R;

public final class AnswerSecurityQuestionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final ImageView imgError;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvNotMatch;
    @NonNull
    public final TextView tvQuestion;
    public AnswerSecurityQuestionBinding(@NonNull FrameLayout rootView,
            @NonNull EditText edtInput, @NonNull ImageView imgError, @NonNull TextView tvCancel,
            @NonNull TextView tvContinue, @NonNull TextView tvNotMatch,
            @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.imgError = imgError;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
        this.tvNotMatch = tvNotMatch;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add getRoot to a view hierarchy itself.
        View root = inflater.inflate(R.layout.dialog_answer_security_question, parent, false);
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // break leaves it pointing at the missing view for the error message.
        int id = R.id.edtInput;
        // The labelled block lets any failed lookup jump straight to the throw below without
        // nesting the checks.
        missingId: {
            EditText edtInput = ViewBindings.findChildViewById(root, id);
            if (edtInput == null) break missingId;

            id = R.id.imgError;
            ImageView imgError = ViewBindings.findChildViewById(root, id);
            if (imgError == null) break missingId;

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(root, id);
            if (tvCancel == null) break missingId;

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(root, id);
            if (tvContinue == null) break missingId;

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(root, id);
            if (tvDescription == null) break missingId;

            id = R.id.tvNotMatch;
            TextView tvNotMatch = ViewBindings.findChildViewById(root, id);
            if (tvNotMatch == null) break missingId;

            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(root, id);
            if (tvQuestion == null) break missingId;

            id = androidx.appcompat.app.langsupport.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) break missingId;

            return new AnswerSecurityQuestionBinding((FrameLayout) root, edtInput, imgError, tvCancel,
                    tvContinue, tvNotMatch, tvQuestion);
        }
        // getResourceName returns the full package:type/name form, so a missing edtInput gives a
        // message ending in id/edtInput.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
