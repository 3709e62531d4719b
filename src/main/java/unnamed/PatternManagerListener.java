package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.applock.fingerprint.privacy.password.lockapps.R;
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordManagerActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.fragment.password.PatternManagerFragment;
import com.telmelio.applock.fingerprint.lockapps.widget.PatternLockView;

/**
 * Two-step pattern setup: the first draw is kept, and a second matching draw saves it.
 */
public final class PatternManagerListener implements PatternLockView.OnPatternCompleteListener, PatternLockView.OnPatternResetListener {

    public final PatternManagerFragment fragment;

    public PatternManagerListener(PatternManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int onPatternSubmitted(PatternLockView.Password password) {
        PatternManagerFragment fragment = this.fragment;
        int DEFAULT_STATE = PatternManagerFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Three or fewer characters are rejected with a shake and no state change.
        if (password.getString().length() <= 3) {
            FragmentPatternManagerBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.messageText.startAnimation(AnimationUtils.loadAnimation(fragment.hostActivity, R.anim.vibrate_anim));
            return 2;
        }
        PasswordManagerActivity activity = null;
        // Empty enteredPattern means this is the first draw, so it is kept and the prompts switch
        // to confirmation.
        if (fragment.enteredPattern.length() == 0) {
            FragmentPatternManagerBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.processImage.setImageResource(R.drawable.ic_process2);
            FragmentPatternManagerBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.messageText.setText(R.string.draw_pattern_again_to_confirm);
            FragmentPatternManagerBinding binding4 = fragment.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.titleText.setText(R.string.confirm_your_pattern);
            String string = password.getString();
            Intrinsics.checkNotNullExpressionValue(string, "password.getString()");
            fragment.enteredPattern = string;
            return 1;
        }
        // The confirmation must equal the stored first draw exactly.
        if (Intrinsics.areEqual(password.getString(), fragment.enteredPattern)) {
            SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
            String string2 = password.getString();
            Intrinsics.checkNotNullExpressionValue(string2, "password.getString()");
            // The pattern is stored before TYPE_PASSWORD is set to 1.
            AppPrefs.putString("PASSWORD", string2);
            sharedPreferences = AppPrefs.sharedPreferences;
            // Throws if AppPrefs was never initialized.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedProperty("sharedPreferences");
                throw null;
            }
            sharedPreferences.edit().putInt("TYPE_PASSWORD", 1).apply();
            FragmentActivity fragmentActivity = fragment.hostActivity;
            if (fragmentActivity instanceof PasswordManagerActivity) {
                activity = (PasswordManagerActivity) fragmentActivity;
            }
            if (activity != null) {
                // When creating a password, continue to MainActivity; otherwise just close.
                if (Intrinsics.areEqual(activity.action, "ACTION_CREATE_PASSWORD")) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                } else {
                    activity.finish();
                }
            }
            return 1;
        }
        // A mismatch keeps enteredPattern, so the next draw is compared against the first one
        // again.
        FragmentPatternManagerBinding binding5 = fragment.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.messageText.setText(R.string.pattern_do_not_match_please_try_again);
        FragmentPatternManagerBinding binding6 = fragment.binding;
        Intrinsics.checkNotNull(binding6);
        // -65536 is opaque red, 0xFFFF0000.
        binding6.messageText.setTextColor(-65536);
        FragmentPatternManagerBinding binding7 = fragment.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.messageText.startAnimation(AnimationUtils.loadAnimation(fragment.hostActivity, R.anim.vibrate_anim));
        return 2;
    }

    @Override
    public final void onPatternCleared() {
        PatternManagerFragment fragment = this.fragment;
        int DEFAULT_STATE = PatternManagerFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentPatternManagerBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // -16777216 is opaque black, 0xFF000000, undoing the mismatch color.
        binding.messageText.setTextColor(-16777216);
        // The prompt depends on whether a first draw is already stored.
        if (fragment.enteredPattern.length() == 0) {
            FragmentPatternManagerBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.messageText.setText(R.string.draw_your_pattern);
        } else {
            FragmentPatternManagerBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.messageText.setText(R.string.draw_pattern_again_to_confirm);
        }
    }
}
