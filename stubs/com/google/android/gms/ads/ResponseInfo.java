// Stand-in for Google Mobile Ads SDK's ResponseInfo (no registry serves the SDK): no mediation.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
