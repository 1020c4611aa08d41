package com.flyco.dialog.widget;

/*
 * Stand-in for FlycoDialog, which is not served: a Material-style alert with the title and
 * content on the left and text buttons at the bottom right.
 */

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.internal.BaseAlertDialog;

public class MaterialDialog extends BaseAlertDialog<MaterialDialog> {

    public MaterialDialog(Context context) {
        super(context);
    }

    @Override
    protected View createView(TextView title, TextView content, TextView[] buttons) {
        LinearLayout root = column();
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(dp(20), dp(20), dp(20), dp(0));
        root.addView(title);
        content.setPadding(dp(20), dp(12), dp(20), dp(12));
        root.addView(content);
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.END);
        row.setPadding(dp(8), 0, dp(8), dp(8));
        for (TextView button : buttons) {
            button.setPadding(dp(14), dp(10), dp(14), dp(10));
            row.addView(button);
        }
        root.addView(row);
        return root;
    }
}
