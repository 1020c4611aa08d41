/*
 * Binds the rows of a module list whose code field picks one of four layouts. These are a product
 * list shown horizontally or as a two-column grid, a brand sale with a nested horizontal product
 * list and a live countdown, or a single banner image for theme and h5 modules. Each bind first
 * cancels the holder's previous timer, then builds a fresh child adapter over a copy of the row's
 * products and wires taps to a product page or a web page. Every holder registers itself in
 * holders when it is created, so cancelTimers can reach timers on holders that are no longer on
 * screen.
 */
package com.garverex.hxsh.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.bean.GetAkcActivityByAidBean;
import com.garverex.hxsh.bean.GetAllAppModuleBean;
import com.garverex.hxsh.bean.GetAllGoodsPhBean;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.TimeFormate;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.tab1.WebViewActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class Tab1TuiJianBottomAdapter extends BaseQuickAdapter<GetAllAppModuleBean.DataBean, Tab1TuiJianBottomAdapter.CountDownHolder> {
    /**
     * Each holder keeps its own timer, which is cancelled whenever the holder is bound again and
     * by cancelTimers.
     */
    public class CountDownHolder extends BaseViewHolder {
        private CountDownTimer timer;
        public CountDownHolder(View view) {
            super(view);
            holders.add(this);
        }
    }

    /**
     * Filled by the CountDownHolder constructor, which is why the holder is an inner class of the
     * adapter. Nothing in this class removes entries, so the list holds every holder ever created.
     */
    private final List<CountDownHolder> holders = new ArrayList<>();

    public Tab1TuiJianBottomAdapter(int layoutResId, List<GetAllAppModuleBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stops every row's countdown; the screen calls this when it is destroyed.
     */
    public void cancelTimers() {
        for (CountDownHolder holder : holders) {
            if (holder.timer != null) {
                holder.timer.cancel();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void convert(CountDownHolder helper, GetAllAppModuleBean.DataBean item) {
        // A recycled holder may still be running a countdown for the row it showed before. Without
        // this cancel, the old timer would keep writing its dates into the reused tv_time.
        if (helper.timer != null) {
            helper.timer.cancel();
            helper.timer = null;
        }
        // These register the two brand-sale areas for child-click events, which go to whatever
        // child-click listener the screen sets on this adapter.
        helper.addOnClickListener(R.id.ll_akc_1);
        helper.addOnClickListener(R.id.ll_akc_2);

        String code = item.getCodeX();

        if (code.equals("puhuo")) {
            helper.setGone(R.id.ll_akc_1, false);
            helper.setGone(R.id.ll_akc_2, false);
            int phType = item.getPhType();

            RecyclerView rv_recycler = helper.getView(R.id.rv_recycler);
            // A new list is filled on each bind, and the nested adapter and the click lambda both
            // read it by position. The list stays empty unless the response, its data and a
            // non-empty goods list are all present.
            List<GetAllGoodsPhBean.DataBean.GoodsPhsBean> mList = new ArrayList<>();
            if (item.getmGetAllGoodsPhBean() != null && item.getmGetAllGoodsPhBean().getData() != null
                    && item.getmGetAllGoodsPhBean().getData().getGoodsPhs() != null && item.getmGetAllGoodsPhBean().getData().getGoodsPhs().size() > 0) {
                mList.addAll(item.getmGetAllGoodsPhBean().getData().getGoodsPhs());
            }
            // A phType of 1 uses a horizontal strip with the title in tv_2. Any other value uses a
            // two-column grid with the title in tv_1.
            if (phType == 1) {
                helper.setGone(R.id.tv_1, false);
                helper.setGone(R.id.tv_2, true);
                helper.setGone(R.id.rv_recycler, true);
                helper.setGone(R.id.iv_huodong, false);

                helper.setText(R.id.tv_2, item.getName());

                //横向列表
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext.getApplicationContext());
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_recycler.setLayoutManager(mLinearLayoutManager);
                // A new child adapter and layout manager are created on every bind, so no child
                // state carries over from the row this holder showed before.
                BaseQuickAdapter mAdapter = new Tab1TuiJianBottomPh1Adapter(R.layout.adapter_tab1_tuijian_bottom_ph_1, mList);
                rv_recycler.setAdapter(mAdapter);
                rv_recycler.setFocusableInTouchMode(false);
                // The product page opens only when ClickUtils.isFastClick() returns true. It is
                // given the id of the tapped product from the list built for this bind.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (ClickUtils.isFastClick()) {
                        GoodDetailActivity.startActivity(mContext, mList.get(position).getId(), true, 0, "");
                    }
                });
            } else {
                helper.setGone(R.id.tv_1, true);
                helper.setGone(R.id.tv_2, false);
                helper.setGone(R.id.rv_recycler, true);
                helper.setGone(R.id.iv_huodong, false);
                helper.setText(R.id.tv_1, item.getName());

                //双排列表
                rv_recycler.setLayoutManager(new GridLayoutManager(mContext.getApplicationContext(), 2));
                BaseQuickAdapter mAdapter = new Tab1TuiJianBottomPh2Adapter(R.layout.adapter_tab1_tuijian_bottom_ph_2, mList);
                rv_recycler.setAdapter(mAdapter);
                rv_recycler.setFocusableInTouchMode(false);
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (ClickUtils.isFastClick()) {
                        GoodDetailActivity.startActivity(mContext, mList.get(position).getId(), true, 0, "");
                    }
                });
            }
        } else if ("akc".equals(code)) {
            // Shows the brand header areas and the horizontal product strip, and hides both titles
            // and the banner image. The header is filled only inside the data check below.
            helper.setGone(R.id.ll_akc_1, true);
            helper.setGone(R.id.ll_akc_2, true);
            helper.setGone(R.id.tv_1, false);
            helper.setGone(R.id.tv_2, false);
            helper.setGone(R.id.rv_recycler, true);
            helper.setGone(R.id.iv_huodong, false);

            RecyclerView rv_recycler = helper.getView(R.id.rv_recycler);
            List<GetAkcActivityByAidBean.DataBean.ProductsBean> mList = new ArrayList<>();
            // The products list fills only when every level is non-null. Without that data, the
            // brand header is left untouched and no timer runs.
            if (item.getmGetAkcActivityByAidBean() != null && item.getmGetAkcActivityByAidBean().getData() != null
                    && item.getmGetAkcActivityByAidBean().getData().getProducts() != null && item.getmGetAkcActivityByAidBean().getData().getProducts().size() > 0) {
                GetAkcActivityByAidBean.DataBean mGetAkcActivityByAidBean = item.getmGetAkcActivityByAidBean().getData();
                mList.addAll(mGetAkcActivityByAidBean.getProducts());

                Glide.with(mContext).load(mGetAkcActivityByAidBean.getBrandLogoUrl()).into((ImageView) helper.getView(R.id.iv_akc));

                helper.setText(R.id.tv_akc_name, mGetAkcActivityByAidBean.getBrand());

                // The subsidy badge is visible only for a rate above 0. A rate of 0 or below hides
                // it.
                if (mGetAkcActivityByAidBean.getSubsidyRate() > 0) {
                    helper.setGone(R.id.tv_akc_butie, true);
                } else {
                    helper.setGone(R.id.tv_akc_butie, false);
                }

                ImageLoad.onLoadDrawable(mContext, helper.getView(R.id.tv_akc_butie), R.drawable.icon_qianggou_butie);

                helper.setText(R.id.tv_akc_1, mGetAkcActivityByAidBean.getMinPrice() + "元起");
                helper.setText(R.id.tv_akc_2, mGetAkcActivityByAidBean.getMinDiscount() + "折起");


                //每条Item的倒计时
                if (helper.timer != null) {
                    helper.timer.cancel();
                }
                String StartDate = mGetAkcActivityByAidBean.getStartDate();
                String EndDate = mGetAkcActivityByAidBean.getEndDate();
                // 12 * 3600 * 1000 is 43,200,000 ms, or 12 hours, ticking every 100 ms. The tick
                // ignores the remaining time and works out the text again from the start and end
                // dates. After 12 hours onFinish runs and the text stops changing.
                helper.timer = new CustomCountDown(12 * 3600 * 1000, 100, StartDate, EndDate, helper.getView(R.id.tv_time));
                helper.timer.start();
            }

            //横向列表
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext.getApplicationContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_recycler.setLayoutManager(mLinearLayoutManager);
            BaseQuickAdapter mAdapter = new AkcAdapter(R.layout.adapter_tab1_tuijian_bottom_akc, mList);
            rv_recycler.setAdapter(mAdapter);
            rv_recycler.setFocusableInTouchMode(false);
            // A tap can only come from a product in mList. mList is non-empty only when the data
            // check passed, so the nested beans read again below are present then.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (ClickUtils.isFastClick()) {
                    GetAkcActivityByAidBean.DataBean mGetAkcActivityByAidBean = item.getmGetAkcActivityByAidBean().getData();
                    String startTime = mGetAkcActivityByAidBean.getStartDate();
                    String startDate = TimeFormate.getTimeDifference(startTime);
                    // The code treats this exact text from getTimeDifference as "the sale has
                    // started". Any other text means it has not, and the toast says the activity
                    // has not begun yet.
                    if (startDate.equals("0 天 0 时 0 分 0 秒")) {
                        int userId = MyApplication.getsInstance().getUserId(true);
                        // The product URL opens only when getUserId(true) returns a non-zero id.
                        // With 0, the tap does nothing further here.
                        if (userId != 0) {
                            WebViewActivity.startActivity(mContext, mList.get(position).getProductUrl(), "");
                        }
                    } else {
                        ToastUtils.showSingleToast("活动暂未开始");
                    }
                }
            });
        } else if ("theme".equals(code)) {
            // Theme and h5 rows hide the header areas, titles and product list, and show only the
            // iv_huodong image. The two differ only in which URL they load.
            helper.setGone(R.id.ll_akc_1, false);
            helper.setGone(R.id.ll_akc_2, false);
            helper.setGone(R.id.tv_1, false);
            helper.setGone(R.id.tv_2, false);
            helper.setGone(R.id.rv_recycler, false);
            helper.setGone(R.id.iv_huodong, true);

            ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_huodong), item.getThemeHead(), false);
        } else if ("h5".equals(code)) {
            helper.setGone(R.id.ll_akc_1, false);
            helper.setGone(R.id.ll_akc_2, false);
            helper.setGone(R.id.tv_1, false);
            helper.setGone(R.id.tv_2, false);
            helper.setGone(R.id.rv_recycler, false);
            helper.setGone(R.id.iv_huodong, true);

            ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_huodong), item.getBackgroundUrl(), false);
        }
    }

    /**
     * Owns one row's tv_time and the two date strings it counts toward. It updates the text on
     * each tick and never touches the holder itself.
     */
    private class CustomCountDown extends CountDownTimer {
        private TextView tv_time;
        private String StartDate;
        private String EndDate;

        public CustomCountDown(long millisInFuture, long countDownInterval, String StartDate, String EndDate, TextView tv_time) {
            super(millisInFuture, countDownInterval);
            this.tv_time = tv_time;
            this.StartDate = StartDate;
            this.EndDate = EndDate;
        }

        /**
         * The countdown first aims at StartDate. Once that difference reads as all zeros it
         * switches to EndDate and the "ends in" label. It assumes both labels are 6 characters and
         * that the time text keeps the " 天 ", " 时 ", " 分 " and " 秒" markers.
         */
        @Override
        public void onTick(long l) {
            String s = "距秒杀开始 ";
            String string = TimeFormate.getTimeDifference(StartDate);
            if (string.equals("0 天 0 时 0 分 0 秒")) {
                string = TimeFormate.getTimeDifference(EndDate);
                s = "距秒杀结束 ";
            }
            string = s + string;

            SpannableString builder = new SpannableString(string);
            // For "距秒杀开始 1 天 2 时 3 分 4 秒" the label takes 0 to 6 and "1" takes 6 to 7. " 天 " takes
            // 7 to 10, "2" 10 to 11, " 时 " 11 to 14, "3" 14 to 15, " 分 " 15 to 18, "4" 18 to 19
            // and " 秒" 19 to 21.
            builder.setSpan(new RelativeSizeSpan(1f), 0, 6, 0);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), 0, 6, 0);

            // Each number is placed between the end of the previous marker (its index plus its
            // length of 3) and the start of the next marker. It is enlarged 1.3 times, bold and
            // light red.
            builder.setSpan(new RelativeSizeSpan(1.3f), 6, string.indexOf(" 天 "), 0);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 6, string.indexOf(" 天 "), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 6, string.indexOf(" 天 "), 0);

            builder.setSpan(new RelativeSizeSpan(1f), string.indexOf(" 天 "), string.indexOf(" 天 ") + 3, 0);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), string.indexOf(" 天 "), string.indexOf(" 天 ") + 3, 0);

            builder.setSpan(new RelativeSizeSpan(1.3f), string.indexOf(" 天 ") + 3, string.indexOf(" 时 "), 0);
            builder.setSpan(new StyleSpan(Typeface.BOLD), string.indexOf(" 天 ") + 3, string.indexOf(" 时 "), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), string.indexOf(" 天 ") + 3, string.indexOf(" 时 "), 0);

            builder.setSpan(new RelativeSizeSpan(1f), string.indexOf(" 时 "), string.indexOf(" 时 ") + 3, 0);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), string.indexOf(" 时 "), string.indexOf(" 时 ") + 3, 0);

            builder.setSpan(new RelativeSizeSpan(1.3f), string.indexOf(" 时 ") + 3, string.indexOf(" 分 "), 0);
            builder.setSpan(new StyleSpan(Typeface.BOLD), string.indexOf(" 时 ") + 3, string.indexOf(" 分 "), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), string.indexOf(" 时 ") + 3, string.indexOf(" 分 "), 0);

            // The " 分 " marker gets no span of its own, so only the seconds digits and the " 秒"
            // marker are styled in this step.
            builder.setSpan(new RelativeSizeSpan(1.3f), string.indexOf(" 分 ") + 3, string.indexOf(" 秒"), 0);
            builder.setSpan(new StyleSpan(Typeface.BOLD), string.indexOf(" 分 ") + 3, string.indexOf(" 秒"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), string.indexOf(" 分 ") + 3, string.indexOf(" 秒"), 0);

            builder.setSpan(new RelativeSizeSpan(1f), string.indexOf(" 秒"), string.indexOf(" 秒") + 2, 0);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), string.indexOf(" 秒"), string.indexOf(" 秒") + 2, 0);

            tv_time.setText(builder);
        }

        /**
         * Nothing runs when the 12 hours run out, so tv_time keeps the last text written by
         * onTick.
         */
        @Override
        public void onFinish() {
        }
    }
}
