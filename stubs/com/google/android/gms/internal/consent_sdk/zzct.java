// Stand-in for the consent SDK's internal main-thread check (no registry serves it).
package com.google.android.gms.internal.consent_sdk;

public class zzct {
    public static void zza() {
    }
}
