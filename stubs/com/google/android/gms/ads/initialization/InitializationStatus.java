// Stand-in for Google Mobile Ads SDK's InitializationStatus (no registry serves the SDK).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
