// Stand-ins for the three shaded OM SDK copies whose Omid.activate internals SdkInitializer in unnamed/ inlines (Primary/Secondary/Tertiary: state monitor and observer, lifecycle callbacks, device and display info, HDMI receiver, context holder, foreground tracker); no registry serves the OM SDK.
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager

/** Empty activity callbacks that the OM SDK's observers extend. */
abstract class OmidActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** The primary OM SDK copy's state monitor. */
class PrimaryStateMonitor {
    @JvmField val config = Any()
    @JvmField val tokenCache = TokenCache(0)
    @JvmField var observer: PrimaryStateObserver? = null

    companion object {
        private val instance = PrimaryStateMonitor()
        @JvmStatic fun getInstance() = instance
    }
}

/** The primary OM SDK copy's state observer. */
class PrimaryStateObserver(handler: Handler, context: Context, tokenCache: TokenCache, monitor: PrimaryStateMonitor)

/** The primary OM SDK copy's lifecycle callbacks. */
class PrimaryLifecycleCallbacks : OmidActivityCallbacks() {
    companion object { @JvmField val instance = PrimaryLifecycleCallbacks() }
}

/** The primary OM SDK copy's device state. */
object PrimaryDeviceState {
    @JvmField var uiModeManager: UiModeManager? = null
}

/** The primary OM SDK copy's display info. */
object PrimaryDisplayInfo {
    @JvmField var density = 0f
    @JvmField var windowManager: WindowManager? = null
}

/** The primary OM SDK copy's HDMI audio plug receiver. */
class PrimaryHdmiReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}

/** The primary OM SDK copy's application context holder. */
class PrimaryContextHolder {
    @JvmField var context: Context? = null

    companion object { @JvmField val instance = PrimaryContextHolder() }
}

/** The primary OM SDK copy's foreground tracker. */
class PrimaryForegroundTracker {
    @JvmField var started = false
    @JvmField var state = 0
    @JvmField val activityObserver = PrimaryActivityObserver()

    companion object { @JvmField val instance = PrimaryForegroundTracker() }
}

/** The primary OM SDK copy's activity observer: state is the process importance. */
class PrimaryActivityObserver : OmidActivityCallbacks() {
    @JvmField var listener: PrimaryForegroundTracker? = null
    @JvmField var registered = false
    @JvmField var state = 0

    fun currentState(): Int = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }.importance
    fun onStateChanged(state: Int) {
        listener?.state = state
    }
}

/** The secondary OM SDK copy's state monitor. */
class SecondaryStateMonitor {
    @JvmField val config = Any()
    @JvmField val tokenCache = TokenCache(0)
    @JvmField var observer: SecondaryStateObserver? = null

    companion object {
        private val instance = SecondaryStateMonitor()
        @JvmStatic fun getInstance() = instance
    }
}

/** The secondary OM SDK copy's state observer. */
class SecondaryStateObserver(handler: Handler, context: Context, tokenCache: TokenCache, monitor: SecondaryStateMonitor)

/** The secondary OM SDK copy's lifecycle callbacks. */
class SecondaryLifecycleCallbacks : OmidActivityCallbacks() {
    companion object { @JvmField val instance = SecondaryLifecycleCallbacks() }
}

/** The secondary OM SDK copy's device state. */
object SecondaryDeviceState {
    @JvmField var uiModeManager: UiModeManager? = null
}

/** The secondary OM SDK copy's display info. */
object SecondaryDisplayInfo {
    @JvmField var density = 0f
    @JvmField var windowManager: WindowManager? = null
}

/** The secondary OM SDK copy's HDMI audio plug receiver. */
class SecondaryHdmiReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}

/** The secondary OM SDK copy's application context holder. */
class SecondaryContextHolder {
    @JvmField var context: Context? = null

    companion object { @JvmField val instance = SecondaryContextHolder() }
}

/** The secondary OM SDK copy's foreground tracker. */
class SecondaryForegroundTracker {
    @JvmField var started = false
    @JvmField var state = 0
    @JvmField val activityObserver = SecondaryActivityObserver()

    companion object { @JvmField val instance = SecondaryForegroundTracker() }
}

/** The secondary OM SDK copy's activity observer: state is the process importance. */
class SecondaryActivityObserver : OmidActivityCallbacks() {
    @JvmField var listener: SecondaryForegroundTracker? = null
    @JvmField var registered = false
    @JvmField var state = 0

    fun currentState(): Int = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }.importance
    fun onStateChanged(state: Int) {
        listener?.state = state
    }
}

/** The tertiary OM SDK copy's state monitor. */
class TertiaryStateMonitor {
    @JvmField val config = Any()
    @JvmField val tokenCache = TokenCache(0)
    @JvmField var observer: TertiaryStateObserver? = null

    companion object {
        private val instance = TertiaryStateMonitor()
        @JvmStatic fun getInstance() = instance
    }
}

/** The tertiary OM SDK copy's state observer. */
class TertiaryStateObserver(handler: Handler, context: Context, tokenCache: TokenCache, monitor: TertiaryStateMonitor)

/** The tertiary OM SDK copy's lifecycle callbacks. */
class TertiaryLifecycleCallbacks : OmidActivityCallbacks() {
    companion object { @JvmField val instance = TertiaryLifecycleCallbacks() }
}

/** The tertiary OM SDK copy's display info. */
object TertiaryDisplayInfo {
    @JvmField var density = 0f
    @JvmField var windowManager: WindowManager? = null
}

/** The tertiary OM SDK copy's HDMI audio plug receiver. */
class TertiaryHdmiReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}

/** The tertiary OM SDK copy's application context holder. */
class TertiaryContextHolder {
    @JvmField var context: Context? = null

    companion object { @JvmField val instance = TertiaryContextHolder() }
}

/** The tertiary OM SDK copy's foreground tracker. */
class TertiaryForegroundTracker {
    @JvmField var started = false
    @JvmField var state = 0
    @JvmField val activityObserver = TertiaryActivityObserver()

    companion object { @JvmField val instance = TertiaryForegroundTracker() }
}

/** The tertiary OM SDK copy's activity observer: state is the process importance. */
class TertiaryActivityObserver : OmidActivityCallbacks() {
    @JvmField var listener: TertiaryForegroundTracker? = null
    @JvmField var registered = false
    @JvmField var state = 0

    fun currentState(): Int = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }.importance
    fun onStateChanged(state: Int) {
        listener?.state = state
    }
}
