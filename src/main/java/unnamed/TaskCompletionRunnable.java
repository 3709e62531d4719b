/*
 * Runnable that calls doWork() and routes any Exception into an optional TaskCompletionSource
 * instead of letting it leave run().
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskCompletionRunnable implements Runnable {
    @Nullable
    public final TaskCompletionSource completionSource;

    public TaskCompletionRunnable() {
        this.completionSource = null;
    }

    public TaskCompletionRunnable(@Nullable TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            // With no completion source the exception is dropped. trySetException leaves an
            // already completed task unchanged. Errors are not caught and still propagate.
            TaskCompletionSource completionSource = this.completionSource;
            if (completionSource != null) {
                completionSource.trySetException(e);
            }
        }
    }
}
