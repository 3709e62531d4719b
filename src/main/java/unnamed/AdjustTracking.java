/*
 * Static front for an optional Adjust SDK bridge. When the class loads, it builds one instance of
 * AdjustSdkTracking by reflection and casts it to this type. Each public static method forwards to
 * the matching abstract hook on that instance. If construction fails for any reason, the instance
 * stays null and every forwarder does nothing. Forwarders also catch and discard any Throwable the
 * hook throws, so tracking calls never pass errors to callers. The three ad-revenue overloads all
 * end in one hook that takes an optional AdRevenueInfo.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tracking.adjust.AdjustSdkTracking;

public abstract class AdjustTracking {
    /**
     * Optional ad-revenue details handed to the revenue hook. The String overload fills only the
     * network and leaves unit and placement null.
     */
    public static final class AdRevenueInfo {
        public String adRevenueUnit;

        public String adRevenuePlacement;

        public String adRevenueNetwork;

        @NonNull
        @Override
        public final String toString() {
            // Fields appear in the order network, unit, placement. The last value is appended
            // directly, followed by its closing quote and the brace.
            StringBuilder stringBuilder = TextUtil.platformName("AdRevenueInfo{adRevenueNetwork='");
            TextUtil.appendQuotedField(stringBuilder, adRevenueNetwork, '\'', ", adRevenueUnit='");
            TextUtil.appendQuotedField(stringBuilder, adRevenueUnit, '\'', ", adRevenuePlacement='");
            stringBuilder.append(adRevenuePlacement);
            return stringBuilder.append('\'').append('}').toString();
        }
    }

    private static final String CLASS_NAME = "com.android.tracking.adjust.AdjustSdkTracking";

    @Nullable
    private static final AdjustTracking adjustTracking = newInstance();

    @Nullable
    private static AdjustTracking newInstance() {
        if (isAvailable()) {
            try {
                // Reading a static field makes a missing SDK class fail here.
                int loadMarker = AdjustSdkTracking.loadMarker;
                // The created object must extend AdjustTracking. A failed cast, a missing no-arg
                // constructor or an exception in the constructor is caught below and yields null.
                return (AdjustTracking) AdjustSdkTracking.class.getDeclaredConstructor().newInstance();
            } catch (Throwable throwable) {
                return null;
            }
        } else {
            return null;
        }
    }

    private static boolean isAvailable() {
        // Always true as written, so newInstance always makes the reflective attempt.
        return true;
    }

    public static void onAdjustInstallReceiver(Context context, Intent intent) {
        if (adjustTracking != null) {
            try {
                adjustTracking.onInstallReceiver(context, intent);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void onCreateAdjustSdk(Application application) {
        if (adjustTracking != null) {
            try {
                adjustTracking.onCreate(application);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void sendAdRevToAdjust(double adRevenueAmount, String adRevenueCurrency) {
        // The cast selects the AdRevenueInfo overload, because a bare null would be ambiguous with
        // the String overload. The hook then receives a null info.
        sendAdRevToAdjust(adRevenueAmount, adRevenueCurrency, (AdRevenueInfo) null);
    }

    public static void sendAdRevToAdjust(double adRevenueAmount, String adRevenueCurrency, @Nullable String adRevenueNetwork) {
        // Only the network is known here, so unit and placement are set to null.
        AdRevenueInfo adRevenueInfo = new AdRevenueInfo();
        adRevenueInfo.adRevenueNetwork = adRevenueNetwork;
        adRevenueInfo.adRevenueUnit = null;
        adRevenueInfo.adRevenuePlacement = null;

        sendAdRevToAdjust(adRevenueAmount, adRevenueCurrency, adRevenueInfo);
    }

    public static void sendAdRevToAdjust(double adRevenueAmount, String adRevenueCurrency, @Nullable AdRevenueInfo adRevenueInfo) {
        if (adjustTracking != null) {
            try {
                adjustTracking.onSendAdRevToAdjust(adRevenueAmount, adRevenueCurrency, adRevenueInfo);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void sendEventToAdjust(String eventToken) {
        if (adjustTracking != null) {
            try {
                adjustTracking.onSendEventToAdjust(eventToken);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void sendIAPRevToAdjust(double revenue, String currency, String orderId) {
        if (adjustTracking != null) {
            try {
                adjustTracking.onSendIAPRevToAdjust(revenue, currency, orderId);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void setAdjustEnabled(boolean enabled) {
        if (adjustTracking != null) {
            try {
                adjustTracking.onSetAdjustEnabled(enabled);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void setAutoOnOffAdjustSdk() {
        if (adjustTracking != null) {
            try {
                adjustTracking.autoOnOffAdjust();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Hooks that the bridge subclass implements. Each is reached only through its static
     * forwarder, which checks for a null instance and swallows any Throwable.
     */
    public abstract void autoOnOffAdjust();

    public abstract void onCreate(Application application);

    public abstract void onInstallReceiver(Context context, Intent intent);

    public abstract void onSendAdRevToAdjust(double adRevenueAmount, String adRevenueCurrency, @Nullable AdRevenueInfo adRevenueInfo);

    public abstract void onSendEventToAdjust(String eventToken);

    public abstract void onSendIAPRevToAdjust(double revenue, String currency, String orderId);

    public abstract void onSetAdjustEnabled(boolean enabled);
}
