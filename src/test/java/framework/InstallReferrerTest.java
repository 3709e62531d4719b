/*
 * Checks that AppInstallReceiver is declared for the install referrer broadcast by asking the
 * package manager which receivers match that intent.
 */
package framework;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AppInstallReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    @Test
    public void installReferrerBroadcastReachesTheAttributionReceiver() {
        boolean declared = false;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryBroadcastReceivers(new Intent("com.android.vending.INSTALL_REFERRER"), 0)) {
            // OR-ing keeps the flag set once any entry matches, so the order of results does not
            // matter.
            declared |= AppInstallReceiver.class.getName().equals(info.activityInfo.name);
        }
        assertTrue(declared);
    }
}
