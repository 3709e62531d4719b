package unnamed;

/**
 * An observer of an activity's lifecycle.
 */
public interface LifecycleObserver2 extends androidx.lifecycle.LifecycleObserver {
}
