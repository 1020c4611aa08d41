package com.tbruyelle.rxpermissions;

/*
 * Stand-in for RxPermissions (RxJava 1), which is not served: request() emits true at once when
 * every permission is already granted; otherwise a headless fragment asks the user and the
 * answer (true only if all are granted) is emitted once.
 */

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import rx.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    @SuppressWarnings("deprecation")
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(subscriber -> {
            if (isGranted(permissions)) {
                subscriber.onNext(true);
                subscriber.onCompleted();
                return;
            }
            permissionsFragment().request(permissions, granted -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(granted);
                    subscriber.onCompleted();
                }
            });
        });
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    private RxPermissionsFragment permissionsFragment() {
        FragmentManager fm = mActivity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }
}
