/*
 * Shows a four-column grid of WdKaiTongBean items as a drop-down popup under an anchor view, and
 * dims the host activity's window while it is open. The constructor wires the grid to an adapter
 * over mList. When flag is true, it also adds a footer whose edit button passes the current list
 * to TypeEditActivity. The PopupWindow is built on the first showAsDropDown and reused afterwards,
 * so the size and animation setters count only before that show. addMenuList replaces the whole
 * list and notifies the adapter itself.
 */
package com.garverex.hxsh.view.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab3AllTypeAdapter;
import com.garverex.hxsh.bean.other.WdKaiTongBean;
import com.garverex.hxsh.view.tab3.TypeEditActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tab3TypeMenu {
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    private static final int DEFAULT_ANIM_STYLE = R.style.TRM_ANIM_STYLE;
    private Activity mContext;
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    private View content;
    private List<WdKaiTongBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private boolean flag;//展示编辑按钮

    /**
     * Pass flag here, because init reads it only once, when it decides whether the edit footer
     * exists.
     */
    public Tab3TypeMenu(Activity context, boolean flag) {
        this.mContext = context;
        this.flag = flag;
        init();
    }

    private void init() {
        content = LayoutInflater.from(mContext).inflate(R.layout.trm_popup_menu, null);
        mRecyclerView = content.findViewById(R.id.trm_recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mList = new ArrayList<>();
        mAdapter = new Tab3AllTypeAdapter(R.layout.adapter_tab1_alltype, mList);

        mRecyclerView.setAdapter(mAdapter);
        if (flag) {
            mAdapter.addFooterView(setFooterView());
        }
    }

    private View setFooterView() {
        View view = mContext.getLayoutInflater().inflate(R.layout.footer_tab3_type, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tv_edit = view.findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(v -> {
            // The list travels as a Serializable extra, so its elements must be serializable for
            // the intent to be delivered.
            Intent mIntent = new Intent(mContext, TypeEditActivity.class)
                    .putExtra("list", (Serializable) mList);
            // With request code 100, the edited result goes back to the host activity's
            // onActivityResult, not to this class; the popup closes right after the launch.
            mContext.startActivityForResult(mIntent, 100);
            dismiss();
        });
        return view;
    }

    /**
     * Runs only when no window exists yet, so the size and animation values are read once, at the
     * first show.
     */
    private PopupWindow getPopupWindow() {
        mPopupWindow = new PopupWindow(mContext);

        mPopupWindow.setContentView(content);

        mPopupWindow.setHeight(popHeight);
        mPopupWindow.setWidth(popWidth);

        if (needAnimationStyle) {
            // A style id of 0 or less, including the unset default, falls back to TRM_ANIM_STYLE.
            mPopupWindow.setAnimationStyle(animationStyle <= 0 ? R.style.TRM_ANIM_STYLE : animationStyle);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable plus a non-null background lets outside touches and the back key dismiss the
        // popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // Restores full window opacity on every dismissal, whether it came from an outside touch,
        // the back key, the edit button or dismiss(); dimBackground is read at that moment.
        mPopupWindow.setOnDismissListener(() -> {
            if (dimBackground) {
                setBackgroundAlpha(alpha, 1f, 300);
            }
        });

        mAdapter.notifyDataSetChanged();
        return mPopupWindow;
    }

    private int popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int animationStyle;

    public Tab3TypeMenu setHeight(int height) {
        // Keeps positive pixel sizes and the MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants; a
        // value such as 0 or -5 falls back to WRAP_CONTENT.
        if (height > 0 || height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            this.popHeight = height;
        } else {
            this.popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return this;
    }

    public Tab3TypeMenu setWidth(int width) {
        // Any value that is not positive and not MATCH_PARENT becomes WRAP_CONTENT; for example,
        // setWidth(0) gives WRAP_CONTENT.
        if (width > 0 || width == ViewGroup.LayoutParams.MATCH_PARENT) {
            this.popWidth = width;
        } else {
            this.popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return this;
    }

    public void refress() {
        mAdapter.notifyDataSetChanged();
    }

    private boolean showIcon = true;

    public Tab3TypeMenu showIcon(boolean showIcon) {
        this.showIcon = showIcon;
        return this;
    }

    public Tab3TypeMenu setOnMenuItemClickListener(final OnMenuItemClickListener onMenuItemClickListener) {
        // The position comes straight from the adapter's click callback, and a null listener makes
        // any item tap throw.
        mAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClickListener.onMenuItemClick(position));
        return this;
    }

    public Tab3TypeMenu addMenuList(List<WdKaiTongBean> list) {
        // Clears and notifies before adding, so the grid shows exactly the new list, and passing
        // an empty list leaves it empty.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * The window alpha while the popup is open: 1 is opaque, 0.5 is half faded.
     */
    private float alpha = 0.5f;

    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;

    public Tab3TypeMenu dimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
        return this;
    }

    public Tab3TypeMenu needAnimationStyle(boolean needAnimationStyle) {
        this.needAnimationStyle = needAnimationStyle;
        return this;
    }

    public Tab3TypeMenu setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public Tab3TypeMenu showAsDropDown(View anchor) {

        showAsDropDown(anchor, 0, 0);
        return this;
    }

    /**
     * The offsets are in pixels from the anchor. If the popup is already showing, nothing happens
     * and the dimming is not restarted.
     */
    public Tab3TypeMenu showAsDropDown(View anchor, int xOff, int yOff) {

        if (mPopupWindow == null) {
            getPopupWindow();
        }
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
            if (dimBackground) {
                // Fades from 1 to 0.5 over 240 ms; the dismiss listener fades back over 300 ms.
                Tab3TypeMenu.this.setBackgroundAlpha(1f, alpha, 240);
            }
        }
        return this;
    }


    //设置屏幕透明度
    private void setBackgroundAlpha(float from, float to, int duration) {
        // One attributes object is changed and re-applied on each frame, so the window alpha
        // tracks the animated value.
        final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            lp.alpha = (float) animation.getAnimatedValue();
            mContext.getWindow().setAttributes(lp);
        });
        animator.start();
    }

    /**
     * Does nothing before the first show or when the popup is already hidden.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

}
