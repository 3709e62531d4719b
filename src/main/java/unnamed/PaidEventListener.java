/*
 * Forwards each AdMob paid event to Adjust as ad revenue, tagged with the admob_sdk network and
 * the configured unit id.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Reports the revenue of a shown AdMob interstitial to Adjust. */
public final class PaidEventListener implements OnPaidEventListener {
    private final InterstitialAd ad;

    public PaidEventListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        AdjustTracking.AdRevenueInfo info = new AdjustTracking.AdRevenueInfo();
        info.adRevenueNetwork = "admob_sdk";
        info.adRevenueUnit = AppSettings.admUnitId;
        // AdValue reports micros, so dividing by one million gives the currency amount; for
        // example, 1500 micros becomes 0.0015.
        AdjustTracking.sendAdRevToAdjust(value.getValueMicros() / 1_000_000.0, value.getCurrencyCode(), info);
    }
}
