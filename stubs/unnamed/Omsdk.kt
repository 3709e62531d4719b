// Stand-ins for the OM SDK internals that the OM SDK shards in unnamed/ name (the SDK ships only shaded inside ad SDKs; no registry serves it).
package unnamed

import android.os.AsyncTask
import android.webkit.WebView

/** The OM SDK's WebView bridge. */
object WebViewBridge {
    @JvmStatic fun evaluateScript(webView: WebView, script: String) = webView.evaluateJavascript(script, null)
}

/** The OM SDK's background AsyncTask. */
@Suppress("DEPRECATION")
abstract class BackgroundTask(@JvmField val callback: Callback?) : AsyncTask<Any?, Any?, Any?>() {
    /** Told when a task ends. */
    interface Listener

    /** The task's state owner. */
    interface Callback
}

/** The state owner whose state a reset task clears. */
open class TaskStateHolder : BackgroundTask.Callback {
    @JvmField var state: Any? = null
}

/** The OM SDK's publish task: state holder, session ids, view-hierarchy state and time. */
@Suppress("DEPRECATION")
abstract class PublishTask(@JvmField val stateHolder: Any?, @JvmField val sessionIds: java.util.HashSet<*>, @JvmField val state: org.json.JSONObject,
                           @JvmField val timestamp: Long) : AsyncTask<Any?, Any?, Any?>() {
    override fun onPostExecute(result: Any?) = onPostExecute(result as String?)
    open fun onPostExecute(result: String?) {}
}

/** The last published view hierarchy. */
class HierarchyState {
    @JvmField var lastState: org.json.JSONObject? = null
}

/** The OM SDK's JSON comparison. */
object OmidJsonUtils {
    @JvmStatic fun isEqual(a: org.json.JSONObject?, b: org.json.JSONObject?): Boolean = a?.toString() == b?.toString()
}

/** The OM SDK's registry of ad sessions. */
class SessionRegistry {
    @JvmField val sessions = ArrayList<TrackedSession>()

    companion object { @JvmField var instance: SessionRegistry? = null }
}

/** An ad session with its id and bridge. */
class TrackedSession(@JvmField val id: String, @JvmField val bridge: SessionBridge)

/** A session's WebView bridge (update time, state). */
class SessionBridge(private val target: WebView?) {
    @JvmField var updateTime = 0L
    @JvmField var state = 0
    fun getTarget(): WebView? = target
}

/** The OM SDK's JavaScript bridge calls. */
object JsBridge {
    @JvmStatic fun callMethod(webView: WebView?, method: String, vararg params: Any?) =
        webView?.evaluateJavascript("omidBridge.$method(${params.joinToString(",") { org.json.JSONObject.quote(it.toString()) }})", null)
}

/** The OM SDK's state cache, held by its state monitors and handed to their observers. */
class TokenCache(size: Int)
