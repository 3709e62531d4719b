// Stand-in for the consent SDK's internal entry point (no registry serves it): zza(context) gives
// the app's consent store, zzb() its ConsentInformation, zzc() its form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import unnamed.ConsentInformation;

public class zzc {
    private static zzc instance;
    private final ConsentInformation information = new ConsentInformation();
    private final zzbq formLoader = new zzbq();

    public static synchronized zzc zza(Context context) {
        if (instance == null) instance = new zzc();
        return instance;
    }

    public ConsentInformation zzb() {
        return information;
    }

    public zzbq zzc() {
        return formLoader;
    }
}
