// Stand-in for Google Mobile Ads SDK's OnPaidEventListener (no registry serves the SDK).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
