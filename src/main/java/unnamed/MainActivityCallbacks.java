package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity;

/**
 * The main screen's callbacks: back from the permission screen with RESULT_OK it offers to lock
 * the installed sensitive apps at once (ResultCallback kind 19); the rating dialog's exit closes
 * the screen.
 */
public final class MainActivityCallbacks implements ActivityResultCallback<ActivityResult>, RatingDialogOptions.Listener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Each result goes to a new ResultCallback of kind 19; nothing is kept between results.
        new ResultCallback(activity, 19).onActivityResult(result);
    }

    /**
     * The rating is ignored; only the exit closes the screen.
     */
    @Override
    public void onRatingSubmitted(int rating) {
    }

    @Override
    public void onExit() {
        activity.finish();
    }
}
