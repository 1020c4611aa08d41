package com.tbruyelle.rxpermissions;

/*
 * Stand-in for RxPermissions (RxJava 1), which is not served: the headless framework fragment
 * that asks for permissions and hands the answer back per request code.
 */

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

@SuppressWarnings("deprecation")
public class RxPermissionsFragment extends Fragment {
    interface Callback {
        void onResult(boolean granted);
    }

    private final SparseArray<Callback> mCallbacks = new SparseArray<>();
    private int mNextCode = 42;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    void request(String[] permissions, Callback callback) {
        int requestCode = mNextCode++ & 0xff;
        mCallbacks.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = mCallbacks.get(requestCode);
        if (callback == null) return;
        mCallbacks.remove(requestCode);
        // An empty answer means the request was cancelled.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(granted);
    }
}
