/*
 * Holds the question dialog's views after inflation. inflate always inflates unattached and adds
 * the root to parent itself when asked; bind looks up each view by id and passes it to the
 * constructor. The constructor takes sixteen views. tv1 to tv4 are not passed in separately but
 * set to the same objects as cb1 to cb4, so each question's label text lives on its check box.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;

/** The question picker: four questions, the answer, save and cancel. A question's label is its check box. */
public final class DialogManagerQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatCheckBox cb1;
    @NonNull
    public final AppCompatCheckBox cb2;
    @NonNull
    public final AppCompatCheckBox cb3;
    @NonNull
    public final AppCompatCheckBox cb4;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final ImageView imgError;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;

    public DialogManagerQuestionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cb1, @NonNull AppCompatCheckBox cb2, @NonNull AppCompatCheckBox cb3, @NonNull AppCompatCheckBox cb4, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull EditText edtInput, @NonNull ImageView imgError, @NonNull TextView tvError, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.cb4 = cb4;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.edtInput = edtInput;
        this.imgError = imgError;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        // This compiles because AppCompatCheckBox is a TextView. Setting tv1's text changes cb1's
        // label, since both fields hold the same view.
        this.tv1 = cb1;
        this.tv2 = cb2;
        this.tv3 = cb3;
        this.tv4 = cb4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogManagerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops inflate from attaching the view and returning parent, so root is
        // this layout's own top view; attaching is done just below instead.
        View root = inflater.inflate(R.layout.dialog_manager_question, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogManagerQuestionBinding bind(@NonNull View root) {
        // The layout's root must be a LinearLayout for this cast. Each id must exist in the
        // layout, because findViewById returns null for a missing id and the result goes straight
        // into the constructor.
        return new DialogManagerQuestionBinding((LinearLayout) root,
                root.findViewById(R.id.cb1),
                root.findViewById(R.id.cb2),
                root.findViewById(R.id.cb3),
                root.findViewById(R.id.cb4),
                root.findViewById(R.id.ll1),
                root.findViewById(R.id.ll2),
                root.findViewById(R.id.ll3),
                root.findViewById(R.id.ll4),
                root.findViewById(R.id.btnCancel),
                root.findViewById(R.id.btnSave),
                root.findViewById(R.id.edtInput),
                root.findViewById(R.id.imgError),
                root.findViewById(R.id.tvError),
                root.findViewById(androidx.appcompat.app.langsupport.R.id.tvTitle),
                root.findViewById(R.id.tvDescription));
    }
}
