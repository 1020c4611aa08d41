/*
 * Declares a handler that receives a data string and a CallBackFunction for replying.
 */
package com.zendavia.libraryjsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
