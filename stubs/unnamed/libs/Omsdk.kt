// Stand-ins for the OM SDK internals that the OM SDK shards in unnamed/ name (the SDK ships only shaded and obfuscated inside ad SDKs; no registry serves it).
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
