/*
 * Runnable that, when run, hands its WebView and script to the static
 * WebViewBridge.evaluateScript. The owner is only checked through getClass(), which throws
 * NullPointerException if the owner is null.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewScriptTask implements Runnable {
    public final WebViewBridge owner;
    public final WebView webView;
    public final String script;

    public WebViewScriptTask(WebViewBridge owner, WebView webView, String script) {
        this.owner = owner;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        WebViewBridge owner = this.owner;
        WebView webView = this.webView;
        String script = this.script;
        owner.getClass();
        WebViewBridge.evaluateScript(webView, script);
    }
}
