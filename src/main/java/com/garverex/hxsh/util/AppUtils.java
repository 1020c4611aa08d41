/*
 * Gives static code the application context held by MyApplication.
 */
package com.garverex.hxsh.util;

import android.content.Context;

import com.garverex.hxsh.app.MyApplication;

public class AppUtils {
    public static Context getAppContext() {
        return MyApplication.getsInstance();
    }
}
