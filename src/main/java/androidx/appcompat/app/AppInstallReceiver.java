/*
 * Passes every broadcast it receives, with its context and intent, unchanged to
 * AdjustTracking.onAdjustInstallReceiver.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AdjustTracking;

public class AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AdjustTracking.onAdjustInstallReceiver(context, intent);
    }
}
