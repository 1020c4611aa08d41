package com.garverex.hxsh.app;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerAppComponent;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.module.ApiModule;
import com.garverex.hxsh.module.AppModule;
import com.garverex.hxsh.view.user.LoginActivity;

import java.util.UUID;

public class MyApplication extends Application {
    private static MyApplication sInstance;
    private AppComponent appComponent;

    public static MyApplication getsInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();
        Constant.UUID = deviceId();
    }

    /**
     * The component the base screens hand to setupActivityComponent.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The logged-in member's id, 0 when nobody is logged in; with toLogin it then also opens the
     * login screen.
     */
    public int getUserId(boolean toLogin) {
        LoginBean login = ShareManeger.getInstance().getLogin();
        if (login != null && login.getData() != null) {
            return login.getData().getId();
        }
        if (toLogin) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return 0;
    }

    /**
     * A random id made on the first start and kept, so the device keeps one id.
     */
    private String deviceId() {
        SharedPreferences sp = getSharedPreferences("device", MODE_PRIVATE);
        String id = sp.getString("uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("uuid", id).apply();
        }
        return id;
    }
}
