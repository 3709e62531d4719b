// Stand-in for the AdMob mediation adapter for Unity Ads (no registry serves it); only its class
// name is used.
package com.google.ads.mediation.unity;

public class UnityAdapter {
}
