/*
 * Declares a single callback that receives one string of data.
 */
package com.zendavia.libraryjsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
