/*
 * Shows a save prompt whose left button means do not save and right button means save, dismissing
 * the dialog and then calling no() or ok().
 */
package com.garverex.hxsh.dialog;

import android.content.Context;

import com.flyco.dialog.widget.MaterialDialog;

public class SaveDialog {
    public static void showDialog(Context context, String title, String message, OkBtnClickListener okBtnClickListener) {
        MaterialDialog dialog = new MaterialDialog(context);
        dialog.title(title)
                .content(message)
                .titleTextSize(23)
                .btnTextColor(0xff999999, 0xffff9c00)
                .titleTextColor(0xff333333)
                .btnText("不保存", "保存")
                .contentTextColor(0xff6c6c6c)
                .show();

        // Listeners follow the button order set by btnText, so the first maps to 不保存 and the
        // second to 保存.
        dialog.setOnBtnClickL(
                () -> {
                    // Dismissing before the callback lets no() or ok() open another screen or
                    // dialog without this one still showing.
                    dialog.dismiss();
                    okBtnClickListener.no();
                },
                () -> {
                    dialog.dismiss();
                    okBtnClickListener.ok();
                }
        );
    }

    public interface OkBtnClickListener {
        void ok();

        void no();
    }
}
