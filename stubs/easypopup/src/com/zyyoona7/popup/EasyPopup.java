package com.zyyoona7.popup;

/*
 * Stand-in for EasyPopup, which is not served: a PopupWindow built from a layout, optionally
 * focusable with outside-touch dismissal, that dims the activity behind it while it shows.
 */

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private final Context mContext;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;
    private ColorDrawable mDim;

    public EasyPopup(Context context) {
        mContext = context;
    }

    public EasyPopup setContentView(int layoutId) {
        mContentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean isDim) {
        mBackgroundDimEnable = isDim;
        return this;
    }

    /** Builds the window from the settings. */
    public EasyPopup apply() {
        // The window is always WRAP_CONTENT in both directions in this stub, whereas EasyPopup
        // itself lets the caller set a width and height before apply().
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setOnDismissListener(this::clearDim);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        return mContentView == null ? null : (T) mContentView.findViewById(viewId);
    }

    public void showAsDropDown(View anchor) {
        if (mPopupWindow == null) apply();
        applyDim();
        mPopupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (mPopupWindow != null) mPopupWindow.dismiss();
    }

    // A 0.7-alpha black layer over the activity's window while the popup shows.
    private void applyDim() {
        if (!mBackgroundDimEnable || !(mContext instanceof Activity) || mDim != null) return;
        ViewGroup decor = (ViewGroup) ((Activity) mContext).getWindow().getDecorView();
        mDim = new ColorDrawable(Color.BLACK);
        mDim.setBounds(0, 0, decor.getWidth(), decor.getHeight());
        mDim.setAlpha((int) (255 * 0.7f));
        decor.getOverlay().add(mDim);
    }

    private void clearDim() {
        if (mDim == null) return;
        ((Activity) mContext).getWindow().getDecorView().getOverlay().remove(mDim);
        mDim = null;
    }
}
