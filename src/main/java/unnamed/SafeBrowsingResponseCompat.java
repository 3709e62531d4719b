/*
 * Wraps a safe-browsing response that comes either from the platform's SafeBrowsingResponse or
 * from a support-library invocation handler cast to the boundary interface.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Adapter between {@link SafeBrowsingResponseHandler} and
 * {@link android.webkit.SafeBrowsingResponse}.
 */
public final class SafeBrowsingResponseCompat extends SafeBrowsingResponseHandler {
    /**
     * Each constructor sets exactly one of these two fields; the other stays null.
     */
    public SafeBrowsingResponseBoundaryInterface boundaryResponse;
    public SafeBrowsingResponse platformResponse;

    public SafeBrowsingResponseCompat(@NonNull SafeBrowsingResponse response) {
        this.platformResponse = response;
    }

    public SafeBrowsingResponseCompat(@NonNull InvocationHandler invocationHandler) {
        this.boundaryResponse = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                SafeBrowsingResponseBoundaryInterface.class, invocationHandler);
    }
}
