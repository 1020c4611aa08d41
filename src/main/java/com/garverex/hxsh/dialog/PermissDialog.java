/*
 * Shows a help dialog telling the user a required permission is missing and, on the right button,
 * opens the system details page for this app so the user can grant it.
 */
package com.garverex.hxsh.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.flyco.dialog.widget.MaterialDialog;

public class PermissDialog {
    /**
     * 显示指引用户前往设置界面给应用授予权限的对话框
     */
    public static void showMissingPermissionDialog(Context context) {
        MaterialDialog dialog = new MaterialDialog(context);
        // Colors are ARGB values with full alpha, given in left-then-right button order to match
        // the listener order below.
        dialog.title("帮助")
                .content("当前应用缺少必要权限。\n请点击“设置”-“权限”打开所需权限。")
                .titleTextSize(23)
                .btnTextColor(0xff999999, 0xffff9c00)
                .titleTextColor(0xff333333)
                .contentTextColor(0xff6c6c6c)
                .show();

        // The left button only closes the dialog; the right one closes it before leaving for the
        // settings screen.
        dialog.setOnBtnClickL(
                dialog::dismiss,
                () -> {
                    dialog.dismiss();
                    startAppSettings(context);
                }
        );
    }

    /**
     * 启动应用的设置
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details-settings action needs a package: URI naming the app whose page to open, here
        // the package of the running application.
        intent.setData(Uri.parse("package:" + context.getApplicationContext().getPackageName()));
        context.startActivity(intent);
    }
}
