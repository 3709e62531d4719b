/*
 * Feeds outcomes into one TaskCompletionSource from two directions: then mirrors a finished Task's
 * result or exception, and invoke fails the source with a throwable passed in from Kotlin code.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskCompletionBridge implements Function1<Object, Object>, Continuation {
    // Mode 1 sets the result strictly; every other mode only tries to set it.
    public final int mode;
    public final TaskCompletionSource completionSource;

    @Override
    public final Object then(Task task) {
        // Case 0 and the default branch are identical, so every mode other than 1 behaves the same
        // way.
        switch (this.mode) {
            case 1:
                // A task that neither succeeded nor carries an exception, such as a cancelled one,
                // sets nothing and leaves the source's task pending.
                if (task.isSuccessful()) {
                    // setResult and setException throw IllegalStateException if the source's task
                    // is already complete, whereas the try setters below just return false.
                    completionSource.setResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.setException(task.getException());
                }
                return null;
            default:
                if (task.isSuccessful()) {
                    completionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                }
                return null;
            case 0:
                if (task.isSuccessful()) {
                    completionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                }
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Throwable, or the cast fails with ClassCastException.
        Throwable throwable = (Throwable) value;
        // setException accepts only an Exception, so an Error is wrapped in a RuntimeException
        // with it as the cause. This path always uses the strict setter, whatever the mode.
        if (throwable instanceof Exception) {
            completionSource.setException((Exception) throwable);
            return Unit.INSTANCE;
        }
        completionSource.setException(new RuntimeException(throwable));
        return Unit.INSTANCE;
    }

    public TaskCompletionBridge(int mode, TaskCompletionSource taskCompletionSource) {
        this.mode = mode;
        this.completionSource = taskCompletionSource;
    }
}
