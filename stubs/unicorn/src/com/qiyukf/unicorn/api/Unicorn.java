package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Qiyu Unicorn customer-service SDK, which is not served (the service is not
 * rebuilt): keeps the last user info and opens a placeholder ServiceActivity in place of the chat
 * screen.
 */
public class Unicorn {

    private static YSFUserInfo userInfo;

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceActivity.class)
                .putExtra(ServiceActivity.EXTRA_TITLE, title)
                .putExtra(ServiceActivity.EXTRA_SOURCE, source);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setUserInfo(YSFUserInfo info) {
        userInfo = info;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    /** The options style the chat screen, which the placeholder does not have. */
    public static void updateOptions(YSFOptions options) {
    }
}
