package unnamed;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.WindowManager;

/**
 * type selects one of three sets of singletons: 0 primary, 1 secondary, anything else tertiary.
 * The initialized flag belongs to this instance, not to the singletons.
 */
public final class SdkInitializer {
    public boolean initialized;
    public final int type;

    public SdkInitializer(final int type) {
        this.type = type;
    }

    /**
     * All types read the same per-instance flag.
     */
    public final boolean isInitialized() {
        switch (this.type) {
            case 0: {
                return this.initialized;
            }
            case 1: {
                return this.initialized;
            }
            default: {
                return this.initialized;
            }
        }
    }

    public final void initialize(final Context context) {
        switch (this.type) {
            case 0: {
                // A null context is rejected before any state is touched.
                this.checkContext(context);
                if (!this.isInitialized()) {
                    // Marked before setup, so a later call on this instance skips everything, even
                    // if setup below throws.
                    this.markInitialized();
                    final PrimaryStateMonitor monitor = PrimaryStateMonitor.getInstance();
                    // getClass() serves only as a null check; it throws NullPointerException when
                    // config is null.
                    monitor.config.getClass();
                    final TokenCache tokenCache = new TokenCache(13);
                    final TokenCache monitorCache = monitor.tokenCache;
                    final Handler handler = new Handler();
                    monitorCache.getClass();
                    monitor.observer = new PrimaryStateObserver(handler, context, tokenCache, monitor);
                    final PrimaryLifecycleCallbacks callbacks = PrimaryLifecycleCallbacks.instance;
                    // Lifecycle callbacks are registered only when the context is an Application;
                    // any other context skips them.
                    if (context instanceof Application) {
                        ((Application)context).registerActivityLifecycleCallbacks(callbacks);
                    }
                    PrimaryDeviceState.uiModeManager = (UiModeManager)context.getSystemService("uimode");
                    final WindowManager previousWindowManager = PrimaryDisplayInfo.windowManager;
                    PrimaryDisplayInfo.density = context.getResources().getDisplayMetrics().density;
                    PrimaryDisplayInfo.windowManager = (WindowManager)context.getSystemService("window");
                    final IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new PrimaryHdmiReceiver(), intentFilter);
                    // Only the application context is kept, so the passed context, possibly an
                    // Activity, is not retained by the holder.
                    PrimaryContextHolder.instance.context = context.getApplicationContext();
                    final PrimaryForegroundTracker tracker = PrimaryForegroundTracker.instance;
                    // The tracker is a shared singleton, so it starts once even when several
                    // initializers of the same type run.
                    if (!tracker.started) {
                        tracker.activityObserver.getClass();
                        if (context instanceof Application) {
                            ((Application)context).registerActivityLifecycleCallbacks(tracker.activityObserver);
                        }
                        final PrimaryActivityObserver observer = tracker.activityObserver;
                        observer.listener = tracker;
                        observer.registered = true;
                        // The current state is captured and delivered to the observer immediately,
                        // then copied to the tracker so both start in sync.
                        observer.onStateChanged(observer.state = observer.currentState());
                        tracker.state = tracker.activityObserver.state;
                        tracker.started = true;
                    }
                }
                break;
            }
            case 1: {
                // Same sequence as type 0, using the secondary singletons.
                this.checkContext(context);
                if (!this.isInitialized()) {
                    this.markInitialized();
                    final SecondaryStateMonitor monitor2 = SecondaryStateMonitor.getInstance();
                    monitor2.config.getClass();
                    final TokenCache tokenCache2 = new TokenCache(17);
                    final TokenCache monitorCache2 = monitor2.tokenCache;
                    final Handler handler2 = new Handler();
                    monitorCache2.getClass();
                    monitor2.observer = new SecondaryStateObserver(handler2, context, tokenCache2, monitor2);
                    final SecondaryLifecycleCallbacks callbacks2 = SecondaryLifecycleCallbacks.instance;
                    if (context instanceof Application) {
                        ((Application)context).registerActivityLifecycleCallbacks(callbacks2);
                    }
                    SecondaryDeviceState.uiModeManager = (UiModeManager)context.getSystemService("uimode");
                    final WindowManager previousWindowManager2 = SecondaryDisplayInfo.windowManager;
                    SecondaryDisplayInfo.density = context.getResources().getDisplayMetrics().density;
                    SecondaryDisplayInfo.windowManager = (WindowManager)context.getSystemService("window");
                    final IntentFilter intentFilter2 = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new SecondaryHdmiReceiver(), intentFilter2);
                    SecondaryContextHolder.instance.context = context.getApplicationContext();
                    final SecondaryForegroundTracker tracker2 = SecondaryForegroundTracker.instance;
                    if (!tracker2.started) {
                        tracker2.activityObserver.getClass();
                        if (context instanceof Application) {
                            ((Application)context).registerActivityLifecycleCallbacks(tracker2.activityObserver);
                        }
                        final SecondaryActivityObserver observer2 = tracker2.activityObserver;
                        observer2.listener = tracker2;
                        observer2.registered = true;
                        observer2.onStateChanged(observer2.state = observer2.currentState());
                        tracker2.state = tracker2.activityObserver.state;
                        tracker2.started = true;
                    }
                }
                break;
            }
            default: {
                // Same sequence again for every type other than 0 and 1, using the tertiary
                // singletons.
                this.checkContext(context);
                if (!this.isInitialized()) {
                    this.markInitialized();
                    final TertiaryStateMonitor monitor3 = TertiaryStateMonitor.getInstance();
                    monitor3.config.getClass();
                    final TokenCache tokenCache3 = new TokenCache(21);
                    final TokenCache monitorCache3 = monitor3.tokenCache;
                    final Handler handler3 = new Handler();
                    monitorCache3.getClass();
                    monitor3.observer = new TertiaryStateObserver(handler3, context, tokenCache3, monitor3);
                    final TertiaryLifecycleCallbacks callbacks3 = TertiaryLifecycleCallbacks.instance;
                    if (context instanceof Application) {
                        ((Application)context).registerActivityLifecycleCallbacks(callbacks3);
                    }
                    AppUtils.uiModeManager = (UiModeManager)context.getSystemService("uimode");
                    final WindowManager previousWindowManager3 = TertiaryDisplayInfo.windowManager;
                    TertiaryDisplayInfo.density = context.getResources().getDisplayMetrics().density;
                    TertiaryDisplayInfo.windowManager = (WindowManager)context.getSystemService("window");
                    final IntentFilter intentFilter3 = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new TertiaryHdmiReceiver(), intentFilter3);
                    TertiaryContextHolder.instance.context = context.getApplicationContext();
                    final TertiaryForegroundTracker tracker3 = TertiaryForegroundTracker.instance;
                    if (!tracker3.started) {
                        tracker3.activityObserver.getClass();
                        if (context instanceof Application) {
                            ((Application)context).registerActivityLifecycleCallbacks(tracker3.activityObserver);
                        }
                        final TertiaryActivityObserver observer3 = tracker3.activityObserver;
                        observer3.listener = tracker3;
                        observer3.registered = true;
                        observer3.onStateChanged(observer3.state = observer3.currentState());
                        tracker3.state = tracker3.activityObserver.state;
                        tracker3.started = true;
                    }
                    break;
                }
                break;
            }
        }
    }

    public final void checkContext(final Context context) {
        switch (this.type) {
            case 0: {
                // Each type uses its own null-check helper with the same message.
                AppUtils.requireNotNull(context, "Application Context cannot be null");
                return;
            }
            case 1: {
                AppUtils.requireNonNullWithMessage(context, "Application Context cannot be null");
                return;
            }
            default: {
                AppUtils.requireNotNull(context, "Application Context cannot be null");
                return;
            }
        }
    }

    /**
     * Every type sets the same flag; nothing here clears it.
     */
    public final void markInitialized() {
        switch (this.type) {
            case 0: {
                this.initialized = true;
                return;
            }
            case 1: {
                this.initialized = true;
                return;
            }
            default: {
                this.initialized = true;
                return;
            }
        }
    }
}
