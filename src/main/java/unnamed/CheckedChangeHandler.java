package unnamed;

import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One handler per question check box. selectorIndex 0 to 2 picks the first three questions, and
 * any other value picks the fourth.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int selectorIndex;

    public final QuestionDialogFragment owner;

    public CheckedChangeHandler(QuestionDialogFragment owner, int selectorIndex) {
        this.selectorIndex = selectorIndex;
        this.owner = owner;
    }

    /**
     * Only a check does anything; unchecking leaves the stored question and fonts as they are. The
     * boxes act like a radio group, because selecting one unchecks the other three.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Each selector picks one question: its label goes bold, the other labels and boxes are reset
        switch (this.selectorIndex) {
            // First question: tv1 goes bold, and cb2, cb3 and cb4 are cleared.
            case 0: {
                QuestionDialogFragment fragment = this.owner;
                int defaultIndex = QuestionDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (checked) {
                    // Records the chosen question's text on the fragment.
                    fragment.defaultQuestion = "Your first pet's name";
                    // A new Typeface is loaded from the asset on every check.
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((DialogManagerQuestionBinding) binding).tv1.setTypeface(Typeface.createFromAsset(fragment.requireContext().getAssets(), "manrope_bold.ttf"));
                    // Every label but tv1, so that a label bolded by an earlier choice is
                    // restyled.
                    TextView[] views = new TextView[3];
                    ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    views[0] = ((DialogManagerQuestionBinding) binding1).tv2;
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    views[1] = ((DialogManagerQuestionBinding) binding2).tv3;
                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    views[2] = ((DialogManagerQuestionBinding) binding3).tv4;
                    fragment.applyTypeface(views);
                    // Every box but this one, so at most one question stays checked.
                    AppCompatCheckBox[] boxes = new AppCompatCheckBox[3];
                    ViewBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    boxes[0] = ((DialogManagerQuestionBinding) binding4).cb2;
                    ViewBinding binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    boxes[1] = ((DialogManagerQuestionBinding) binding5).cb3;
                    ViewBinding binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    boxes[2] = ((DialogManagerQuestionBinding) binding6).cb4;
                    // If those boxes use this handler, their unchecked callbacks return at once,
                    // because only checked is handled, so the calls do not chain.
                    QuestionDialogFragment.uncheckAll(boxes);
                }
                return;
            }
            // Second question: tv2 goes bold, and cb1, cb3 and cb4 are cleared.
            case 1: {
                QuestionDialogFragment fragment = this.owner;
                int defaultIndex = QuestionDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (checked) {
                    fragment.defaultQuestion = "Your favorite singer";
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((DialogManagerQuestionBinding) binding).tv2.setTypeface(Typeface.createFromAsset(fragment.requireContext().getAssets(), "manrope_bold.ttf"));
                    TextView[] views = new TextView[3];
                    ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    views[0] = ((DialogManagerQuestionBinding) binding1).tv1;
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    views[1] = ((DialogManagerQuestionBinding) binding2).tv3;
                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    views[2] = ((DialogManagerQuestionBinding) binding3).tv4;
                    fragment.applyTypeface(views);
                    AppCompatCheckBox[] boxes = new AppCompatCheckBox[3];
                    ViewBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    boxes[0] = ((DialogManagerQuestionBinding) binding4).cb1;
                    ViewBinding binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    boxes[1] = ((DialogManagerQuestionBinding) binding5).cb3;
                    ViewBinding binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    boxes[2] = ((DialogManagerQuestionBinding) binding6).cb4;
                    QuestionDialogFragment.uncheckAll(boxes);
                }
                return;
            }
            // Third question: tv3 goes bold, and cb1, cb2 and cb4 are cleared.
            case 2: {
                QuestionDialogFragment fragment = this.owner;
                int defaultIndex = QuestionDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (checked) {
                    fragment.defaultQuestion = "Your best friend's nickname";
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((DialogManagerQuestionBinding) binding).tv3.setTypeface(Typeface.createFromAsset(fragment.requireContext().getAssets(), "manrope_bold.ttf"));
                    TextView[] views = new TextView[3];
                    ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    views[0] = ((DialogManagerQuestionBinding) binding1).tv2;
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    views[1] = ((DialogManagerQuestionBinding) binding2).tv1;
                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    views[2] = ((DialogManagerQuestionBinding) binding3).tv4;
                    fragment.applyTypeface(views);
                    AppCompatCheckBox[] boxes = new AppCompatCheckBox[3];
                    ViewBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    boxes[0] = ((DialogManagerQuestionBinding) binding4).cb2;
                    ViewBinding binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    boxes[1] = ((DialogManagerQuestionBinding) binding5).cb1;
                    ViewBinding binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    boxes[2] = ((DialogManagerQuestionBinding) binding6).cb4;
                    QuestionDialogFragment.uncheckAll(boxes);
                }
                return;
            }
            // Any index other than 0 to 2 lands here as the fourth question. tv4 goes bold, and
            // cb1, cb2 and cb3 are cleared.
            default: {
                QuestionDialogFragment fragment = this.owner;
                int defaultIndex = QuestionDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (checked) {
                    fragment.defaultQuestion = "Your magic keywords";
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((DialogManagerQuestionBinding) binding).tv4.setTypeface(Typeface.createFromAsset(fragment.requireContext().getAssets(), "manrope_bold.ttf"));
                    TextView[] views = new TextView[3];
                    ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    views[0] = ((DialogManagerQuestionBinding) binding1).tv2;
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    views[1] = ((DialogManagerQuestionBinding) binding2).tv1;
                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    views[2] = ((DialogManagerQuestionBinding) binding3).tv3;
                    fragment.applyTypeface(views);
                    AppCompatCheckBox[] boxes = new AppCompatCheckBox[3];
                    ViewBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    boxes[0] = ((DialogManagerQuestionBinding) binding4).cb2;
                    ViewBinding binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    boxes[1] = ((DialogManagerQuestionBinding) binding5).cb3;
                    ViewBinding binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    boxes[2] = ((DialogManagerQuestionBinding) binding6).cb1;
                    QuestionDialogFragment.uncheckAll(boxes);
                }
                return;
            }
        }
    }
}
