/*
 * Produces signals through the Google Mobile Ads QueryInfo API, or reports that retrieval without
 * a placement is unsupported. generateSignal wraps the placement and a SignalHandler, which holds
 * the latch, store and callback, in a QueryInfoCallback. It passes that callback to
 * QueryInfo.generate with an empty AdRequest, so the result arrives asynchronously. The
 * placement-less path writes an error message into the callback and counts the shared latch down
 * itself.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public final class ScarSignalGenerator extends SignalGeneratorBase {
    public SignalStore store;

    public ScarSignalGenerator(SignalStore store) {
        this.store = store;
    }

    @Override
    public final void generateSignal(Context context, String placementId, ScarAdFormat adFormat, SignalLatch countDownLatch, SignalCallback signalCallback) {
        AdFormat format;
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryInfoCallback queryCallback = new QueryInfoCallback(placementId, new SignalHandler(6, countDownLatch, this.store, signalCallback), 0);
        // Ordinal 0 maps to interstitial, 1 to rewarded, and 2 or any later constant to banner.
        switch (adFormat.ordinal()) {
            case 0:
                format = AdFormat.INTERSTITIAL;
                break;
            case 1:
                format = AdFormat.REWARDED;
                break;
            case 2:
                format = AdFormat.BANNER;
                break;
            default:
                format = AdFormat.BANNER;
                break;
        }
        QueryInfo.generate(context, format, adRequest, queryCallback);
    }

    @Override
    public final void generateSignalWithoutPlacement(Context context, ScarAdFormat adFormat, SignalLatch countDownLatch, SignalCallback signalCallback) {
        signalCallback.errorMessage = String.format("Operation Not supported: %s.", "GMA v2000 - SCAR signal retrieval without a placementId not relevant");
        synchronized (countDownLatch) {
            // The latch is decremented under its own lock; the caller that brings count to zero or
            // below runs onDone, if one is set.
            if (--countDownLatch.count <= 0) {
                Runnable onDone = (Runnable) countDownLatch.onDone;
                if (onDone != null) {
                    onDone.run();
                }
            }
        }
    }
}
