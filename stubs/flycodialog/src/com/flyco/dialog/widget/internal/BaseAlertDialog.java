package com.flyco.dialog.widget.internal;

/*
 * Stand-in for FlycoDialog, which is not served: the base of the alert dialogs. It keeps the
 * chained settings, builds the views in code when first shown, and routes button i to the i-th
 * OnBtnClickL (a button without one dismisses the dialog).
 */

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends Dialog {
    protected String mTitle = "温馨提示";
    protected String mContent = "";
    protected float mTitleTextSize = 18;
    protected int mTitleTextColor = 0xff333333;
    protected int mContentTextColor = 0xff666666;
    protected int mBtnNum = 2;
    protected String[] mBtnTexts = {"取消", "确定", "继续"};
    protected int[] mBtnTextColors = {0xff333333, 0xff333333, 0xff333333};
    protected float mCornerRadius = 3;
    protected float mWidthScale = 0.88f;
    private final OnBtnClickL[] mBtnClickLs = new OnBtnClickL[3];

    public BaseAlertDialog(Context context) {
        super(context);
    }

    /** Lays out the title, content and the given buttons. */
    protected abstract View createView(TextView title, TextView content, TextView[] buttons);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(getContext());
        title.setText(mTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        title.setTextColor(mTitleTextColor);
        TextView content = new TextView(getContext());
        content.setText(mContent);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setTextColor(mContentTextColor);
        TextView[] buttons = new TextView[mBtnNum];
        for (int i = 0; i < mBtnNum; i++) {
            final int index = i;
            buttons[i] = new TextView(getContext());
            buttons[i].setText(mBtnTexts[i]);
            buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            buttons[i].setTextColor(mBtnTextColors[i]);
            buttons[i].setOnClickListener(v -> {
                if (mBtnClickLs[index] != null) {
                    mBtnClickLs[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
        }
        View root = createView(title, content, buttons);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(mCornerRadius));
        root.setBackground(bg);
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setLayout((int) (screenWidth * mWidthScale), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected int dp(float value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    protected LinearLayout column() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T title(String title) {
        mTitle = title;
        return self();
    }

    public T content(String content) {
        mContent = content;
        return self();
    }

    public T titleTextSize(float titleTextSize_SP) {
        mTitleTextSize = titleTextSize_SP;
        return self();
    }

    public T titleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
        return self();
    }

    public T contentTextColor(int contentTextColor) {
        mContentTextColor = contentTextColor;
        return self();
    }

    /** Button count, 1 to 3. */
    public T btnNum(int btnNum) {
        // Out-of-range counts are clamped to 1..3 here, where FlycoDialog throws an
        // IllegalStateException; for example btnNum(5) gives three buttons and btnNum(0) gives
        // one.
        mBtnNum = Math.max(1, Math.min(3, btnNum));
        return self();
    }

    /** Texts of the buttons, left to right. */
    public T btnText(String... btnTexts) {
        // Texts beyond the third are ignored and an empty call changes nothing in this stub, where
        // FlycoDialog rejects a length outside 1 to 3 with an exception.
        for (int i = 0; i < btnTexts.length && i < 3; i++) {
            mBtnTexts[i] = btnTexts[i];
        }
        return self();
    }

    /** Text colours of the buttons, left to right. */
    public T btnTextColor(int... btnTextColors) {
        for (int i = 0; i < btnTextColors.length && i < 3; i++) {
            mBtnTextColors[i] = btnTextColors[i];
        }
        return self();
    }

    public T cornerRadius(float cornerRadius_DP) {
        mCornerRadius = cornerRadius_DP;
        return self();
    }

    /** Window width as a fraction of the screen width. */
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return self();
    }

    /** Listeners of the buttons, left to right. */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        // As with the texts, listeners beyond the third are dropped here instead of rejected, and
        // passing fewer leaves the remaining slots as they were, so an unset button dismisses the
        // dialog.
        for (int i = 0; i < onBtnClickLs.length && i < 3; i++) {
            mBtnClickLs[i] = onBtnClickLs[i];
        }
    }
}
