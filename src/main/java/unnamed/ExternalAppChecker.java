package unnamed;

/**
 * Result of the splash's check for the package com.android.app.gad with its known signature; while
 * it is installed no ad is loaded.
 */
public final class ExternalAppChecker {
    public static final ExternalAppChecker instance = new ExternalAppChecker();

    /**
     * Volatile so a value set by the splash's check is seen on other threads.
     */
    public volatile boolean installed;

    public boolean isBlockingAppInstalled() {
        return installed;
    }

    public boolean shouldSkipAd() {
        // Skips only when AppSettings.checkAppGad is also on.
        return installed && AppSettings.checkAppGad;
    }
}
