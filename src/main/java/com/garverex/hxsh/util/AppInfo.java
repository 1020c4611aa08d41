package com.garverex.hxsh.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {
    /**
     * The installed version name, "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
