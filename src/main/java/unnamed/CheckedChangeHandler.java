/*
 * Reacts to one of four checkboxes in a question dialog, with selectorIndex fixing which question
 * the handler stands for. On a check it stores that question's text in the owning fragment's
 * defaultQuestion and bolds its label. It then passes the other three labels to applyTypeface and
 * the other three boxes to uncheckAll. Each branch goes through the fragment's view binding, so
 * events must arrive while the dialog's views are bound.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0, 1 and 2 pick the first three questions; any other value falls to the default branch and
     * picks the fourth.
     */
    public final int selectorIndex;

    /**
     * Fragment whose defaultQuestion field and binding each branch uses.
     */
    public final QuestionDialogFragment owner;

    public CheckedChangeHandler(QuestionDialogFragment owner, int selectorIndex) {
        this.selectorIndex = selectorIndex;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Each selector picks one question: its label goes bold, the other labels and boxes are reset
        switch (this.selectorIndex) {
            case 0: {
                QuestionDialogFragment fragment = this.owner;
                // Throws if owner is null, before any state is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An uncheck event does nothing, so clearing a box leaves defaultQuestion at the
                // last question chosen.
                if (checked) {
                    fragment.defaultQuestion = "Your first pet's name";
                    DialogManagerQuestionBinding binding = (DialogManagerQuestionBinding) fragment.binding;
                    // Throws when the fragment holds no binding, for example after its views are
                    // gone.
                    Intrinsics.checkNotNull(binding);
                    // The bold face is loaded from the assets anew on each check; requireContext
                    // throws if the fragment is not attached.
                    binding.tv1.setTypeface(Typeface.createFromAsset(fragment.requireContext().getAssets(), "manrope_bold.ttf"));
                    // The three other labels, tv2 to tv4, go to applyTypeface together, while tv1
                    // keeps the bold face.
                    TextView[] views = new TextView[3];
                    views[0] = binding.tv2;
                    views[1] = binding.tv3;
                    views[2] = binding.tv4;
                    fragment.applyTypeface(views);
                    // cb1 is left out, so only the other three boxes are passed on.
                    AppCompatCheckBox[] boxes = new AppCompatCheckBox[3];
                    boxes[0] = binding.cb2;
                    boxes[1] = binding.cb3;
                    boxes[2] = binding.cb4;
                    QuestionDialogFragment.uncheckAll(boxes);
                }
                return;
            }
            // Same steps for the second question: tv2 goes bold, and tv1, tv3 and tv4 with their
            // boxes are passed on.
            case 1: {
                QuestionDialogFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (checked) {
                    fragment.defaultQuestion = "Your favorite singer";
                    DialogManagerQuestionBinding binding = (DialogManagerQuestionBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tv2.setTypeface(Typeface.createFromAsset(fragment.requireContext().getAssets(), "manrope_bold.ttf"));
                    TextView[] views = new TextView[3];
                    views[0] = binding.tv1;
                    views[1] = binding.tv3;
                    views[2] = binding.tv4;
                    fragment.applyTypeface(views);
                    AppCompatCheckBox[] boxes = new AppCompatCheckBox[3];
                    boxes[0] = binding.cb1;
                    boxes[1] = binding.cb3;
                    boxes[2] = binding.cb4;
                    QuestionDialogFragment.uncheckAll(boxes);
                }
                return;
            }
            // Third question: tv3 goes bold; the array order differs from case 0, but the same
            // three others are listed.
            case 2: {
                QuestionDialogFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (checked) {
                    fragment.defaultQuestion = "Your best friend's nickname";
                    DialogManagerQuestionBinding binding = (DialogManagerQuestionBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tv3.setTypeface(Typeface.createFromAsset(fragment.requireContext().getAssets(), "manrope_bold.ttf"));
                    TextView[] views = new TextView[3];
                    views[0] = binding.tv2;
                    views[1] = binding.tv1;
                    views[2] = binding.tv4;
                    fragment.applyTypeface(views);
                    AppCompatCheckBox[] boxes = new AppCompatCheckBox[3];
                    boxes[0] = binding.cb2;
                    boxes[1] = binding.cb1;
                    boxes[2] = binding.cb4;
                    QuestionDialogFragment.uncheckAll(boxes);
                }
                return;
            }
            // Any selectorIndex besides 0 to 2 lands here, e.g. 3 or -1, and selects the fourth
            // question with tv4 bold.
            default: {
                QuestionDialogFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (checked) {
                    fragment.defaultQuestion = "Your magic keywords";
                    DialogManagerQuestionBinding binding = (DialogManagerQuestionBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tv4.setTypeface(Typeface.createFromAsset(fragment.requireContext().getAssets(), "manrope_bold.ttf"));
                    TextView[] views = new TextView[3];
                    views[0] = binding.tv2;
                    views[1] = binding.tv1;
                    views[2] = binding.tv3;
                    fragment.applyTypeface(views);
                    AppCompatCheckBox[] boxes = new AppCompatCheckBox[3];
                    boxes[0] = binding.cb2;
                    boxes[1] = binding.cb3;
                    boxes[2] = binding.cb1;
                    QuestionDialogFragment.uncheckAll(boxes);
                }
                return;
            }
        }
    }
}
