package unnamed;

/**
 * Tells the rewarded video's listener, on the main thread, that an ad is ready.
 */
public final class RewardedLoadedTask implements Runnable {
    private final AdmRewardedVideoManager manager;
    private final AdNetwork network;

    public RewardedLoadedTask(AdmRewardedVideoManager manager, AdNetwork network) {
        this.manager = manager;
        this.network = network;
    }

    @Override
    public void run() {
        // With no listener set, the loaded ad is not reported.
        if (manager.listener != null) {
            manager.listener.onAdLoaded(network);
        }
    }
}
