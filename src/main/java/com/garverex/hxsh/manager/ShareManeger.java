package com.garverex.hxsh.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.bean.LoginBean;
import com.google.gson.Gson;

/**
 * What the app keeps between starts: the login (as Gson JSON), the screen width and whether the
 * guide is still to be shown.
 */
public class ShareManeger {
    private static final String NAME = "hxsh";
    private static final String KEY_LOGIN = "Login";
    private static final String KEY_WEIGHT = "Weight";
    private static final String KEY_FIRST_GUIDE = "FirstGuide";

    private static ShareManeger instance;
    private final Gson gson = new Gson();

    public static synchronized ShareManeger getInstance() {
        if (instance == null) {
            instance = new ShareManeger();
        }
        return instance;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(MyApplication.getsInstance());
    }

    public void saveLogin(LoginBean loginBean) {
        sp().edit().putString(KEY_LOGIN, gson.toJson(loginBean)).apply();
    }

    /**
     * The saved login, or null when nobody is logged in.
     */
    public LoginBean getLogin() {
        String json = sp().getString(KEY_LOGIN, null);
        return json == null ? null : gson.fromJson(json, LoginBean.class);
    }

    public boolean isLogin() {
        return getLogin() != null;
    }

    public void delLogin() {
        sp().edit().remove(KEY_LOGIN).apply();
    }

    /**
     * Saves the screen width (kept under the name "Weight").
     */
    public void saveWidth(int width) {
        sp().edit().putInt(KEY_WEIGHT, width).apply();
    }

    /**
     * The saved screen width; the display's width until one is saved.
     */
    public int getWidth() {
        return sp().getInt(KEY_WEIGHT, MyApplication.getsInstance().getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * True until the guide has been shown once.
     */
    public boolean getFirstGuide(Context context) {
        return sp(context).getBoolean(KEY_FIRST_GUIDE, true);
    }

    public void saveFirstGuide(boolean firstGuide) {
        sp().edit().putBoolean(KEY_FIRST_GUIDE, firstGuide).apply();
    }
}
