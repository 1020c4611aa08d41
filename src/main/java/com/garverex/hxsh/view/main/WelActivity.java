/*
 * Acts as the launch screen. It handles a tap on a customer-service notification, drops a
 * duplicate launcher start, records the real screen width, then requests the phone-state and
 * location permissions. Once permission is granted it waits 2000 ms on a NoLeakHandler and opens
 * either GuideActivity or MainActivity, then finishes itself; a denial shows the
 * missing-permission dialog instead. onDestroy clears the handler so a pending jump cannot run
 * after the activity is gone.
 */
package com.garverex.hxsh.view.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerMainComponent;
import com.garverex.hxsh.dialog.PermissDialog;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.AppUtils;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.guide.GuideActivity;

public class WelActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_wel;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    private NoLeakHandler mHandler;

    @Override
    public void initDatas() {
        mHandler = new NoLeakHandler(this);
    }

    @Override
    public void configViews() {
        // When started from a customer-service notification, this opens the service screen and
        // then replaces the intent with an empty one. The extra is then not seen again, and the
        // launcher check below reads no category or action.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            ConsultSource source = new ConsultSource("来自首页", "首页", "custom information string");
            Unicorn.openServiceActivity(this, "客服", source);
            setIntent(new Intent());
        }
        // If the task already has activities below this one and the start came from the launcher
        // icon, this extra splash finishes and leaves the running screens in place.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }


        WindowManager windowManager = (WindowManager) AppUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        // getRealSize includes the system bar areas, so the saved width is the full display width
        // in pixels.
        display.getRealSize(outPoint);

        int   s_width  = outPoint.x;


        ShareManeger.getInstance().saveWidth(s_width);

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    // RxPermissions emits true only when all three permissions are granted;
                    // otherwise the denial dialog is shown.
                    if (granted) {
                        if (mHandler != null) {
                            // getFirstGuide chooses between the guide and the home screen. Both
                            // branches start with NEW_TASK and finish the splash after the 2000 ms
                            // delay.
                            if (ShareManeger.getInstance().getFirstGuide(this)) {
                                mHandler.postDelayed(() -> {
                                    Intent intent = new Intent(this, GuideActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }, 2000);
                            } else {
                                mHandler.postDelayed(() -> {
                                    Intent intent = new Intent(this, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }, 2000);
                            }
                        }
                    } else {
                        PermissDialog.showMissingPermissionDialog(this);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending 2000 ms navigation so it cannot start another screen after this
        // activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
