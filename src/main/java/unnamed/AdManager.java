package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/** The interstitial engine: loads across the networks in turn and shows what is loaded. */
public interface AdManager {
    void loadInterstitial(Context context, InterstitialLoadListener listener);

    /**
     * AdDisplay always passes null for skips.
     */
    void showInterstitial(Activity activity, InterstitialShowListener listener, boolean check, List<AdNetwork> skips);

    boolean isAdReady();
}
