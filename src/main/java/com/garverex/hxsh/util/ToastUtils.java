package com.garverex.hxsh.util;

import android.widget.Toast;

import com.garverex.hxsh.app.MyApplication;

public class ToastUtils {
    private static Toast toast;

    /**
     * Shows msg, replacing a toast this class is still showing.
     */
    public static void showSingleToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getsInstance(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
