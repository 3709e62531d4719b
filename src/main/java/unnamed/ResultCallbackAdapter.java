package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppOpenAdActivity;

/** Hands an activity result to the app's callback, marking the return as no app open. */
public final class ResultCallbackAdapter implements ActivityResultCallback {
    private final AppOpenAdActivity activity;
    private final AppOpenAdActivity.AppResultCallback<?> callback;

    /**
     * Raw ActivityResultCallback: the result arrives as Object, and its type is left to
     * deliverActivityResult.
     */
    public ResultCallbackAdapter(AppOpenAdActivity activity, AppOpenAdActivity.AppResultCallback<?> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Object result) {
        AppOpenAdActivity.deliverActivityResult(activity, callback, result);
    }
}
