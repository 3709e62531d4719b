/*
 * Static one-line wrappers for three platform calls: binding a service with an Executor, clearing
 * a WebView's render-process client, and clearing a notification builder's bubble metadata.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.webkit.WebView;

import java.util.concurrent.Executor;

public final class ApiCompat {
    public static boolean bindServiceCompat(
            Context self,
            Intent service,
            ServiceConnection conn,
            int flags,
            Executor executor) {
        // The platform method takes flags and executor before the connection, so the arguments are
        // reordered here.
        return self.bindService(service, flags, executor, conn);
    }

    public static void clearRenderProcessClient(WebView view) {
        view.setWebViewRenderProcessClient(null);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
