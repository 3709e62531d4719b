/*
 * Drives a two-step pattern setup on the fragment. The first valid pattern is stored, and the
 * second must match it. A match saves the pattern as the password with type 1 and then closes the
 * host activity. The method returns 2 on every rejection and 1 otherwise. Clearing the pattern
 * restores the prompt for the current step.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.applock.fingerprint.privacy.password.lockapps.R;
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordManagerActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.fragment.password.PatternManagerFragment;
import com.telmelio.applock.fingerprint.lockapps.widget.PatternLockView;

public final class PatternManagerListener implements PatternLockView.OnPatternCompleteListener, PatternLockView.OnPatternResetListener {

    public final PatternManagerFragment fragment;

    public PatternManagerListener(PatternManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int onPatternSubmitted(PatternLockView.Password password) {
        PatternManagerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A pattern of three or fewer characters is rejected before any state changes: it only
        // shakes the message and returns 2.
        if (password.getString().length() <= 3) {
            FragmentPatternManagerBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.messageText.startAnimation(AnimationUtils.loadAnimation(fragment.hostActivity, R.anim.vibrate_anim));
            return 2;
        }
        PasswordManagerActivity activity = null;
        // An empty enteredPattern marks the first step. The pattern is stored and the screen
        // switches to the confirmation prompt.
        if (fragment.enteredPattern.length() == 0) {
            FragmentPatternManagerBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.processImage.setImageResource(R.drawable.ic_process2);
            binding.messageText.setText(R.string.draw_pattern_again_to_confirm);
            binding.titleText.setText(R.string.confirm_your_pattern);
            String pattern = password.getString();
            Intrinsics.checkNotNullExpressionValue(pattern, "password.getString()");
            fragment.enteredPattern = pattern;
            return 1;
        }
        // Second step: the new pattern must exactly equal the stored one.
        if (Intrinsics.areEqual(password.getString(), fragment.enteredPattern)) {
            SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
            String pattern = password.getString();
            Intrinsics.checkNotNullExpressionValue(pattern, "password.getString()");
            // Saves the pattern under PASSWORD, then writes type 1 directly through
            // sharedPreferences, which must already be set or the uninitialized-property error is
            // thrown.
            AppPrefs.putString("PASSWORD", pattern);
            sharedPreferences = AppPrefs.sharedPreferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedProperty("sharedPreferences");
                throw null;
            }
            sharedPreferences.edit().putInt("TYPE_PASSWORD", 1).apply();
            FragmentActivity fragmentActivity = fragment.hostActivity;
            // Only a PasswordManagerActivity host is closed. When its action is
            // ACTION_CREATE_PASSWORD, MainActivity is started before finishing.
            if (fragmentActivity instanceof PasswordManagerActivity) {
                activity = (PasswordManagerActivity) fragmentActivity;
            }
            if (activity != null) {
                if (Intrinsics.areEqual(activity.action, "ACTION_CREATE_PASSWORD")) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                } else {
                    activity.finish();
                }
            }
            return 1;
        }
        // On a mismatch enteredPattern is kept, so the user stays in the confirm step and retries
        // against the same first pattern.
        FragmentPatternManagerBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.messageText.setText(R.string.pattern_do_not_match_please_try_again);
        binding.messageText.setTextColor(Color.RED);
        binding.messageText.startAnimation(AnimationUtils.loadAnimation(fragment.hostActivity, R.anim.vibrate_anim));
        return 2;
    }

    @Override
    public final void onPatternCleared() {
        PatternManagerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentPatternManagerBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Black again, undoing the mismatch color.
        binding.messageText.setTextColor(Color.BLACK);
        // The prompt follows the step: the draw prompt if no pattern is stored yet, the confirm
        // prompt otherwise.
        if (fragment.enteredPattern.length() == 0) {
            binding.messageText.setText(R.string.draw_your_pattern);
        } else {
            binding.messageText.setText(R.string.draw_pattern_again_to_confirm);
        }
    }
}
