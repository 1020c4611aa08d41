/*
 * Shows a two-button confirmation dialog built with the FlycoDialog MaterialDialog and reports
 * only the right-button tap to the caller.
 */
package com.garverex.hxsh.dialog;

import android.content.Context;

import com.flyco.dialog.widget.MaterialDialog;

public class CommonDialog {
    public static void showDialog(Context context, String title, String message, OkBtnClickListener okBtnClickListener) {
        MaterialDialog dialog = new MaterialDialog(context);
        dialog.title(title)
                .content(message)
                .titleTextSize(18)
                .btnTextColor(0xff999999, 0xffff9c00)
                .titleTextColor(0xff333333)
                .contentTextColor(0xff6c6c6c)
                .show();

        // The first listener is for the left button, which only dismisses; the second dismisses
        // and then calls ok(), so okBtnClickListener must not be null or that tap throws
        // NullPointerException.
        dialog.setOnBtnClickL(
                dialog::dismiss,
                () -> {
                    dialog.dismiss();
                    okBtnClickListener.ok();
                }
        );
    }

    public interface OkBtnClickListener {
        void ok();
    }
}
