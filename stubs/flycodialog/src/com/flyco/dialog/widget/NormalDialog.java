package com.flyco.dialog.widget;

/*
 * Stand-in for FlycoDialog, which is not served: an alert with the buttons side by side in
 * equal parts under a divider.
 */

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.internal.BaseAlertDialog;

public class NormalDialog extends BaseAlertDialog<NormalDialog> {
    public NormalDialog(Context context) {
        super(context);
    }

    /** 0: the title on the left above a line in the title colour, the only style the app asks for. */
    public NormalDialog style(int style) {
        return this;
    }

    @Override
    protected View createView(TextView title, TextView content, TextView[] buttons) {
        LinearLayout root = column();
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(dp(15), dp(15), dp(15), dp(10));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(line(mTitleTextColor), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(dp(15), dp(15), dp(15), dp(15));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(line(0xffdcdcdc), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < buttons.length; i++) {
            if (i > 0) {
                row.addView(line(0xffdcdcdc), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            buttons[i].setGravity(Gravity.CENTER);
            row.addView(buttons[i], new LinearLayout.LayoutParams(0, dp(45), 1f));
        }
        root.addView(row);
        return root;
    }

    private View line(int color) {
        View line = new View(getContext());
        line.setBackgroundColor(color);
        return line;
    }
}
