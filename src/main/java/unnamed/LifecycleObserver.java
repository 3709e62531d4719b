package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle callbacks; a(owner) is the create step.
 */
public interface LifecycleObserver extends DefaultLifecycleObserver, LifecycleObserver2 {
    void a(LifecycleOwner owner);

    @Override
    default void onCreate(@NonNull LifecycleOwner owner) {
        a(owner);
    }
}
