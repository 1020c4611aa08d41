package com.garverex.hxsh.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its activity weakly and drops messages once the activity is
 * gone.
 */
public class NoLeakHandler extends Handler {
    private final WeakReference<Activity> mActivity;

    public NoLeakHandler(Activity activity) {
        super(Looper.getMainLooper());
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (mActivity.get() != null) {
            super.dispatchMessage(msg);
        }
    }
}
