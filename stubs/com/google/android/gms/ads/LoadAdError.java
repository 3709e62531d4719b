// Stand-in for Google Mobile Ads SDK's LoadAdError (no registry serves the SDK).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
