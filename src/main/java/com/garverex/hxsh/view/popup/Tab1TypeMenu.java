/*
 * Shows a category grid as a drop-down popup under an anchor view, and dims the host activity's
 * window while it is open. The constructor inflates the content once and wires a five-column
 * RecyclerView to an adapter built over mList. It also adds a header whose button closes the
 * popup. The fluent setters only record options. The PopupWindow itself is built on the first
 * showAsDropDown and reused afterwards, so size and animation options count only if they are set
 * before that first show.
 */
package com.garverex.hxsh.view.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab1AllTypeAdapter;
import com.garverex.hxsh.bean.GetCatsByPidBean;

import java.util.ArrayList;
import java.util.List;

public class Tab1TypeMenu {
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    private static final int DEFAULT_ANIM_STYLE = R.style.TRM_ANIM_STYLE;
    /**
     * An Activity rather than a plain Context, because the dimming writes to its window
     * attributes.
     */
    private Activity mContext;
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    private View content;
    /**
     * The adapter is built over this list, and it is only changed in place, so the adapter must be
     * notified after each change.
     */
    private List<GetCatsByPidBean.DataBean.CatsBean> mList;
    private BaseQuickAdapter mAdapter;

    public Tab1TypeMenu(Activity context) {
        this.mContext = context;
        init();
    }

    private void init() {
        content = LayoutInflater.from(mContext).inflate(R.layout.trm_popup_menu, null);
        mRecyclerView = content.findViewById(R.id.trm_recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mList = new ArrayList<>();
        mAdapter = new Tab1AllTypeAdapter(R.layout.adapter_tab1_alltype, mList);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(setHeaderView());
    }

    private View setHeaderView() {
        View view = mContext.getLayoutInflater().inflate(R.layout.header_popup_type, (ViewGroup) mRecyclerView.getParent(), false);
        ImageButton ib_all = view.findViewById(R.id.ib_all);
        // The header's button only closes the popup; it reports no item click.
        ib_all.setOnClickListener(v->dismiss());
        return view;
    }

    /**
     * Runs only when no window exists yet, so popHeight, popWidth and the animation values are
     * read once, at the first show.
     */
    private PopupWindow getPopupWindow() {
        mPopupWindow = new PopupWindow(mContext);

        mPopupWindow.setContentView(content);

        mPopupWindow.setHeight(popHeight);
        mPopupWindow.setWidth(popWidth);

        if (needAnimationStyle) {
            // A style id of 0 or less (the field's default) falls back to TRM_ANIM_STYLE.
            mPopupWindow.setAnimationStyle(animationStyle <= 0 ? R.style.TRM_ANIM_STYLE : animationStyle);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable plus a non-null background lets touches outside the popup and the back key
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOnDismissListener(()->{
            if (dimBackground) {
                setBackgroundAlpha(alpha, 1f, 300);
            }
        });

        // Shows any items that addMenuList added before the first show.
        mAdapter.notifyDataSetChanged();
        return mPopupWindow;
    }

    private int popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int animationStyle;

    public Tab1TypeMenu setHeight(int height) {
        // Keeps positive pixel sizes and the MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants;
        // any other value, such as 0 or -5, becomes WRAP_CONTENT.
        if (height > 0 || height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            this.popHeight = height;
        } else {
            this.popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return this;
    }

    public Tab1TypeMenu setWidth(int width) {
        // WRAP_CONTENT is not tested here, but it still ends up as WRAP_CONTENT through the else
        // branch, and so does setWidth(0).
        if (width > 0 || width == ViewGroup.LayoutParams.MATCH_PARENT) {
            this.popWidth = width;
        } else {
            this.popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return this;
    }

    /**
     * Needed after addMenuList once the window exists, because addMenuList does not notify the
     * adapter.
     */
    public void refress() {
        mAdapter.notifyDataSetChanged();
    }

    private boolean showIcon = true;

    public Tab1TypeMenu showIcon(boolean showIcon) {
        this.showIcon = showIcon;
        return this;
    }

    public Tab1TypeMenu setOnMenuItemClickListener(final OnMenuItemClickListener onMenuItemClickListener) {
        // A null listener makes any item tap throw.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            onMenuItemClickListener.onMenuItemClick(position);
        });
        return this;
    }

    public Tab1TypeMenu addMenuList(List<GetCatsByPidBean.DataBean.CatsBean> list) {
        // Appends without clearing, so calling this twice with the same list shows each item
        // twice.
        mList.addAll(list);
        return this;
    }

    private float alpha = 0.5f;

    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;

    public Tab1TypeMenu dimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
        return this;
    }

    public Tab1TypeMenu needAnimationStyle(boolean needAnimationStyle) {
        this.needAnimationStyle = needAnimationStyle;
        return this;
    }

    public Tab1TypeMenu setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public Tab1TypeMenu showAsDropDown(View anchor) {

        showAsDropDown(anchor, 0, 0);
        return this;
    }

    public Tab1TypeMenu showAsDropDown(View anchor, int xOff, int yOff) {

        if (mPopupWindow == null) {
            getPopupWindow();
        }
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
            if (dimBackground) {
                // Fades the window alpha from 1 to 0.5 over 240 ms; the dismiss listener fades it
                // back over 300 ms.
                Tab1TypeMenu.this.setBackgroundAlpha(1f, alpha, 240);
            }
        }
        return this;
    }


    //设置屏幕透明度
    private void setBackgroundAlpha(float from, float to, int duration) {
        // The same attributes object is changed and re-applied on every animation frame, so the
        // window alpha follows the animated value.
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
     * Does nothing before the first show or when the popup is already hidden; a real dismissal
     * also triggers the dismiss listener, which undoes the dimming.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

}
