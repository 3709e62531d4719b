package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether AdMob's initialization has been started in this process. */
public final class AdMobInitializer {
    /**
     * Starts false. Being atomic, it can be tested and set from any thread.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private AdMobInitializer() {
    }
}
