package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AdActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The order in which ad networks are tried, one list for interstitials and one for native ads,
 * taken from the activity's default priorities; an instance made by a caller also carries the
 * options of one native request.
 */
public final class AdConfig {
    /**
     * One shared instance. Every attach rewrites its lists, so the last attached activity's order
     * applies to all callers.
     */
    private static final AdConfig INSTANCE = new AdConfig();

    /** Options of one native request: load an ad, and show it once loaded. */
    public boolean needLoad = true;
    public boolean needShow = true;

    /**
     * Arrays.asList gives fixed-size lists. attach swaps in ArrayList copies rather than editing
     * these.
     */
    private List<AdNetwork> interstitialNetworks = defaultNetworks();
    private List<AdNetwork> nativeNetworks = defaultNetworks();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    private static List<AdNetwork> defaultNetworks() {
        return Arrays.asList(AdNetwork.ADM, AdNetwork.PANGLE, AdNetwork.UNITY, AdNetwork.MAD);
    }

    /** Takes the network order of the activity's default priorities. */
    public AdConfig attach(Activity activity) {
        if (activity instanceof AdActivity) {
            AdActivity adActivity = (AdActivity) activity;
            List<AdNetwork> natives = adActivity.getDefaultPriorityNative();
            List<AdNetwork> interstitials = adActivity.getDefaultPriorityInterstitial();
            // A null or empty priority list keeps the current order. On the shared instance that
            // may be an earlier activity's order, not the defaults.
            if (natives != null && !natives.isEmpty()) nativeNetworks = new ArrayList<>(natives);
            if (interstitials != null && !interstitials.isEmpty()) interstitialNetworks = new ArrayList<>(interstitials);
        }
        return this;
    }

    public List<AdNetwork> getNetworks(boolean interstitial) {
        return interstitial ? interstitialNetworks : nativeNetworks;
    }

    public int getSize(boolean interstitial) {
        return getNetworks(interstitial).size();
    }

    /** The network at a position of the list, NONE past its end. */
    public AdNetwork getNetworkAt(int index, boolean interstitial) {
        List<AdNetwork> networks = getNetworks(interstitial);
        // Out-of-range indexes, negative ones included, give NONE. With the four defaults, index 3
        // is MAD and index 4 is NONE.
        return index >= 0 && index < networks.size() ? networks.get(index) : AdNetwork.NONE;
    }

    public String describe(boolean interstitial) {
        return getNetworks(interstitial).toString();
    }
}
