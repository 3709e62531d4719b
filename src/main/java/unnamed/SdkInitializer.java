/*
 * One-time setup per instance that wires a family of monitoring singletons to the application.
 * Type 0 uses the Primary classes, type 1 the Secondary ones, and any other value the Tertiary
 * ones, and each branch performs the same steps. initialize validates the context and marks the
 * instance initialized. It then attaches a state observer to the family's state monitor, registers
 * lifecycle callbacks and an HDMI audio plug receiver, caches system services, density and the
 * application context in static holders, and starts the family's foreground tracker once.
 * isInitialized and markInitialized read and set one flag, whatever the type.
 */
package unnamed;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.WindowManager;

public final class SdkInitializer {
    /**
     * The flag is per instance, not per type: a second SdkInitializer of the same type runs the
     * whole setup again. Only the foreground-tracker part is kept single, by its own started flag.
     */
    public boolean initialized;
    /**
     * Selects the branch in every method; 0 and 1 have their own branches, and any other value
     * falls to the default branch.
     */
    public final int type;

    public SdkInitializer(final int type) {
        this.type = type;
    }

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
                this.checkContext(context);
                if (!this.isInitialized()) {
                    // The flag is set before the setup steps, so if one of them throws, later
                    // calls on this instance skip setup instead of retrying it.
                    this.markInitialized();
                    final PrimaryStateMonitor monitor = PrimaryStateMonitor.getInstance();
                    // getClass() is called only for the NullPointerException it throws when config
                    // is null, so the failure happens before any observer is built.
                    monitor.config.getClass();
                    final TokenCache tokenCache = new TokenCache(13);
                    final TokenCache monitorCache = monitor.tokenCache;
                    // A Handler built without a Looper argument binds to the calling thread's
                    // Looper, so initialize must run on a thread that has one, such as the main
                    // thread.
                    final Handler handler = new Handler();
                    monitorCache.getClass();
                    // The observer gets a fresh TokenCache, while the monitor's own cache is only
                    // null-checked and not passed in.
                    monitor.observer = new PrimaryStateObserver(handler, context, tokenCache, monitor);
                    final PrimaryLifecycleCallbacks callbacks = PrimaryLifecycleCallbacks.instance;
                    // Lifecycle callbacks are registered only when the context is an Application.
                    // With any other Context this step and the tracker's registration are skipped,
                    // while the receiver and static fields are still set.
                    if (context instanceof Application) {
                        ((Application)context).registerActivityLifecycleCallbacks(callbacks);
                    }
                    // The string keys are the Context.UI_MODE_SERVICE and Context.WINDOW_SERVICE
                    // names; these services and the display density are kept in static fields.
                    PrimaryDeviceState.uiModeManager = (UiModeManager)context.getSystemService("uimode");
                    PrimaryDisplayInfo.density = context.getResources().getDisplayMetrics().density;
                    PrimaryDisplayInfo.windowManager = (WindowManager)context.getSystemService("window");
                    final IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    // HDMI_AUDIO_PLUG is a sticky broadcast, so the receiver may be handed the
                    // current plug state right after it registers.
                    context.registerReceiver(new PrimaryHdmiReceiver(), intentFilter);
                    // Storing getApplicationContext() instead of the argument means an Activity
                    // passed in is not held by the static holder.
                    PrimaryContextHolder.instance.context = context.getApplicationContext();
                    final PrimaryForegroundTracker tracker = PrimaryForegroundTracker.instance;
                    // started lives on the tracker singleton, so this block runs once per family
                    // even across several initializer instances.
                    if (!tracker.started) {
                        tracker.activityObserver.getClass();
                        if (context instanceof Application) {
                            ((Application)context).registerActivityLifecycleCallbacks(tracker.activityObserver);
                        }
                        final PrimaryActivityObserver observer = tracker.activityObserver;
                        // listener and registered are set before the first onStateChanged call,
                        // which receives the state just computed by currentState() and stored on
                        // the observer.
                        observer.listener = tracker;
                        observer.registered = true;
                        observer.onStateChanged(observer.state = observer.currentState());
                        // The tracker copies the observer's initial state, so both start out
                        // agreeing.
                        tracker.state = tracker.activityObserver.state;
                        tracker.started = true;
                    }
                }
                break;
            }
            case 1: {
                this.checkContext(context);
                if (!this.isInitialized()) {
                    this.markInitialized();
                    // Same steps as type 0, but with the Secondary classes; only the TokenCache
                    // argument and the context check helper differ.
                    final SecondaryStateMonitor monitor = SecondaryStateMonitor.getInstance();
                    monitor.config.getClass();
                    final TokenCache tokenCache = new TokenCache(17);
                    final TokenCache monitorCache = monitor.tokenCache;
                    final Handler handler = new Handler();
                    monitorCache.getClass();
                    monitor.observer = new SecondaryStateObserver(handler, context, tokenCache, monitor);
                    final SecondaryLifecycleCallbacks callbacks = SecondaryLifecycleCallbacks.instance;
                    if (context instanceof Application) {
                        ((Application)context).registerActivityLifecycleCallbacks(callbacks);
                    }
                    SecondaryDeviceState.uiModeManager = (UiModeManager)context.getSystemService("uimode");
                    SecondaryDisplayInfo.density = context.getResources().getDisplayMetrics().density;
                    SecondaryDisplayInfo.windowManager = (WindowManager)context.getSystemService("window");
                    final IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new SecondaryHdmiReceiver(), intentFilter);
                    SecondaryContextHolder.instance.context = context.getApplicationContext();
                    final SecondaryForegroundTracker tracker = SecondaryForegroundTracker.instance;
                    if (!tracker.started) {
                        tracker.activityObserver.getClass();
                        if (context instanceof Application) {
                            ((Application)context).registerActivityLifecycleCallbacks(tracker.activityObserver);
                        }
                        final SecondaryActivityObserver observer = tracker.activityObserver;
                        observer.listener = tracker;
                        observer.registered = true;
                        observer.onStateChanged(observer.state = observer.currentState());
                        tracker.state = tracker.activityObserver.state;
                        tracker.started = true;
                    }
                }
                break;
            }
            default: {
                this.checkContext(context);
                if (!this.isInitialized()) {
                    this.markInitialized();
                    // Same steps again with the Tertiary classes, except that the UI mode manager
                    // is stored in AppUtils.
                    final TertiaryStateMonitor monitor = TertiaryStateMonitor.getInstance();
                    monitor.config.getClass();
                    final TokenCache tokenCache = new TokenCache(21);
                    final TokenCache monitorCache = monitor.tokenCache;
                    final Handler handler = new Handler();
                    monitorCache.getClass();
                    monitor.observer = new TertiaryStateObserver(handler, context, tokenCache, monitor);
                    final TertiaryLifecycleCallbacks callbacks = TertiaryLifecycleCallbacks.instance;
                    if (context instanceof Application) {
                        ((Application)context).registerActivityLifecycleCallbacks(callbacks);
                    }
                    AppUtils.uiModeManager = (UiModeManager)context.getSystemService("uimode");
                    TertiaryDisplayInfo.density = context.getResources().getDisplayMetrics().density;
                    TertiaryDisplayInfo.windowManager = (WindowManager)context.getSystemService("window");
                    final IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new TertiaryHdmiReceiver(), intentFilter);
                    TertiaryContextHolder.instance.context = context.getApplicationContext();
                    final TertiaryForegroundTracker tracker = TertiaryForegroundTracker.instance;
                    if (!tracker.started) {
                        tracker.activityObserver.getClass();
                        if (context instanceof Application) {
                            ((Application)context).registerActivityLifecycleCallbacks(tracker.activityObserver);
                        }
                        final TertiaryActivityObserver observer = tracker.activityObserver;
                        observer.listener = tracker;
                        observer.registered = true;
                        observer.onStateChanged(observer.state = observer.currentState());
                        tracker.state = tracker.activityObserver.state;
                        tracker.started = true;
                    }
                    break;
                }
                break;
            }
        }
    }

    /**
     * Checks the context through an AppUtils helper, with the same message for every type; type 1
     * uses requireNonNullWithMessage and the others use requireNotNull.
     */
    public final void checkContext(final Context context) {
        switch (this.type) {
            case 0: {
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
