/*
 * Background task whose work step clears the state field of its callback, which must be a
 * TaskStateHolder, and returns null.
 */
package unnamed;

public final class ResetStateTask extends BackgroundTask {

    public ResetStateTask(BackgroundTask.Callback callback) {
        super(callback);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        ((TaskStateHolder) this.callback).state = null;
        return null;
    }

}
