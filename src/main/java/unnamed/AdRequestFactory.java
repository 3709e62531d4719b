/*
 * Builds plain AdMob requests with no extras, and turns AdMob errors into one log-ready line,
 * using a fixed text when the error is null.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

/** Builds the AdMob requests and describes their errors. */
public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    public static AdRequest create() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest newRequest() {
        return create();
    }

    public static String errorMessage(AdError error) {
        return error == null ? "unknown error" : "code: " + error.getCode() + ", msg: " + error.getMessage();
    }
}
