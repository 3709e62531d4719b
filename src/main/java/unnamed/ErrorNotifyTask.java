/*
 * Carries a failed ad network and message to whichever listener InterstitialManager's instance
 * holds when the task runs: kind 0 goes to onAdFailedToLoad, and any other kind to
 * onIAdDisplayError.
 */
package unnamed;

/** Tells the load listener (kind 0) or the show listener (kind 1), on the main thread, of a failure. */
public final class ErrorNotifyTask implements Runnable {
    private final int kind;
    private final InterstitialManager.AdEventDispatcher handler;
    private final AdNetwork network;
    private final String message;

    public ErrorNotifyTask(int kind, InterstitialManager.AdEventDispatcher handler, AdNetwork network, String message) {
        this.kind = kind;
        this.handler = handler;
        this.network = network;
        // A null message becomes an empty string, so listeners never receive null.
        this.message = message == null ? "" : message;
    }

    @Override
    public void run() {
        InterstitialManager manager = InterstitialManager.instance;
        // If the manager or its listener is gone at run time, the failure is dropped.
        if (manager == null) return;
        if (kind == 0) {
            if (manager.loadListener != null) manager.loadListener.onAdFailedToLoad(network, message);
        } else if (manager.showListener != null) {
            manager.showListener.onIAdDisplayError(network, message);
        }
    }
}
