package com.zendavia.libraryjsbridge;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the JsBridge library's web view side, which is not served (only its three
 * interfaces are in the tree). A page calls
 * window.WebViewJavascriptBridge.callHandler(name, data, callback); the BridgeHandler registered
 * under that name gets data as a string and may answer the callback through its CallBackFunction.
 * onPageFinished() defines that object in the loaded page and fires its
 * WebViewJavascriptBridgeReady event.
 */
public class BridgeWebViewHelper {
    private static final String JS = "(function(){if(window.WebViewJavascriptBridge)return;var n=0,c={};"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,f){var id='';if(f){id='cb'+(++n);c[id]=f;}"
            + "JsBridgeNative.call(h,typeof d=='string'?d:JSON.stringify(d),id);},"
            + "_reply:function(id,d){var f=c[id];delete c[id];if(f)f(d);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final WebView webView;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    @SuppressLint("AddJavascriptInterface")
    public BridgeWebViewHelper(WebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, "JsBridgeNative");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Call from the web view client's onPageFinished. */
    public void onPageFinished() {
        webView.evaluateJavascript(JS, null);
    }

    /** The page's side of callHandler; runs the handler on the main thread. */
    @JavascriptInterface
    public void call(String name, String data, String callbackId) {
        webView.post(() -> {
            BridgeHandler handler = handlers.get(name);
            if (handler != null) {
                handler.handler(data, reply -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        webView.evaluateJavascript("WebViewJavascriptBridge._reply('" + callbackId + "',"
                                + JSONObject.quote(reply) + ")", null);
                    }
                });
            }
        });
    }
}
