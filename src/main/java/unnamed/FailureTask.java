package unnamed;

/**
 * Tells the rewarded video's listener, on the main thread, that no ad could be loaded.
 */
public final class FailureTask implements Runnable {
    private final AdmRewardedVideoManager manager;
    private final AdNetwork network;
    private final String message;

    public FailureTask(AdmRewardedVideoManager manager, AdNetwork network, String message) {
        this.manager = manager;
        this.network = network;
        this.message = message;
    }

    @Override
    public void run() {
        // If the listener is null when this runs, the failure goes unreported.
        if (manager.listener != null) {
            // A null message is sent as empty to fit the @NonNull parameter.
            manager.listener.onAdFailedToLoad(network, message == null ? "" : message);
        }
    }
}
