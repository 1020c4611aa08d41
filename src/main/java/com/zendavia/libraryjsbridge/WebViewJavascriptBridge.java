/*
 * Declares sending a data string, with an optional callback for the response.
 */
package com.zendavia.libraryjsbridge;

public interface WebViewJavascriptBridge {
    void send(String data);

    void send(String data, CallBackFunction responseCallback);
}
