/*
 * Shows one product's detail page: the launching intent supplies an id, a flag, a type and a url,
 * and the presenter's goods-info callback fills a header above a list of detail images. Data
 * arrives in chained stages: showgetGoodsInfoById stores the goods bean and starts two requests,
 * and each string result is fed into a further request (showgetGoodsInfoImgs then
 * showgetGoodsInfoImages, showgetGoodsShop then showgetGoodsInfoShop). Buy, link and coupon taps
 * fetch a converted link through getZl. For goods type 1 that link is kept in tburl and a bind
 * check chooses between the Alibc trade page and an auth page; types 2 and 3 open it with a VIEW
 * intent. All eight presenters are attached in configViews and detached in onDestroy, and most
 * taps do nothing until the goods bean has arrived.
 */
package com.garverex.hxsh.view.shangpin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.DetailImgAdapter;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.ActivityCollector;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetBindBean;
import com.garverex.hxsh.bean.GetGoodsInfoByIdBean;
import com.garverex.hxsh.bean.GetGoodsInfoImagesBean;
import com.garverex.hxsh.bean.GetGoodsInfoShopBean;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.bean.GetMicroShopByMidBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.GetZlBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerMainComponent;
import com.garverex.hxsh.util.DeviceUtils;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.view.a_contract.BindContract;
import com.garverex.hxsh.view.a_contract.CollectContract;
import com.garverex.hxsh.view.a_contract.DetailContract;
import com.garverex.hxsh.view.a_contract.DetailOpContract;
import com.garverex.hxsh.view.a_contract.DetailZhuanContract;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_contract.WeiDianContract;
import com.garverex.hxsh.view.a_presenter.BindPresenter;
import com.garverex.hxsh.view.a_presenter.CollectPresenter;
import com.garverex.hxsh.view.a_presenter.DetailOpPresenter;
import com.garverex.hxsh.view.a_presenter.DetailPresenter;
import com.garverex.hxsh.view.a_presenter.DetailZhuanPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.WeiDianPresenter;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.tab3.Tab3ShengTiShiActivity;
import com.garverex.hxsh.view.tab3.Tab3TiShiActivity;
import com.garverex.hxsh.view.tab5.AuthActivity;
import com.garverex.hxsh.viewutils.RoundBackgroundColorSpan;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity acting as the view for eight presenters; each presenter answers through the matching
 * show* method, and showError and complete are the shared callbacks.
 */
public class GoodDetailActivity extends BaseActivity implements
        MemberMsgContract.View,
        WeiDianContract.View,
        DetailContract.View,
        DetailOpContract.View,
        CollectContract.View,
        TokenContract.View,
        BindContract.View,
        DetailZhuanContract.View {
    /**
     * Intent extra keys written by startActivity and read in initDatas, where the defaults are 0,
     * true, 0 and null respectively.
     */
    public static final String INTENT_DETAILACTIVITY_ID = "id";
    public static final String INTENT_DETAILACTIVITY_FLAG = "flag";
    public static final String INTENT_DETAILACTIVITY_TYPE = "type";
    public static final String INTENT_DETAILACTIVITY_URL = "url";

    @Inject
    CollectPresenter mCollectPresenter;
    @Inject
    DetailPresenter mDetailPresenter;
    @Inject
    DetailOpPresenter mDetailOpPresenter;
    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    BindPresenter mBindPresenter;
    @Inject
    DetailZhuanPresenter mDetailZhuanPresenter;
    @Inject
    MemberMsgPresenter mMemberMsgPresenter;
    @Inject
    WeiDianPresenter mWeiDianPresenter;

    /**
     * Bundles the four arguments under the keys above; the NEW_TASK flag lets callers pass an
     * application context rather than an activity.
     */
    public static void startActivity(Context context, long id, boolean flag, int type, String url) {
        Intent mIntent = new Intent(context, GoodDetailActivity.class)
                .putExtra(INTENT_DETAILACTIVITY_ID, id)
                .putExtra(INTENT_DETAILACTIVITY_FLAG, flag)
                .putExtra(INTENT_DETAILACTIVITY_TYPE, type)
                .putExtra(INTENT_DETAILACTIVITY_URL, url);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    /**
     * Bottom bar buttons; tv_1 through tv_5 and tv_goumai all route to onViewClicked.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_goumai)
    TextView tv_goumai;
    /**
     * Shown or hidden together with tv_goumai according to the goods' isExist value.
     */
    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    /**
     * Adapter over mListImg; the header built by setHeaderView is added to it, so the images
     * scroll below the header.
     */
    private BaseQuickAdapter mAdapterImg;
    /**
     * Header views, looked up in setHeaderView; they stay null until initList has run.
     */
    private LinearLayout ll_zhanggui;
    private ImageView iv_top;
    private TextView tv_xiao, tv_zuan, tv_price, tv_old_price, tv_yongjin, tv_chakan, tv_daijinquan, tv_title, tv_guize, tv_daitime, tv_shop, tv_inshop, tv_shop_1, tv_shop_2, tv_shop_3, tv_butie;
    private RelativeLayout rl_quan;
    private ImageView iv_butie;
    /**
     * Backing list shared with mAdapterImg, so it is changed in place rather than replaced.
     */
    private List<String> mListImg = new ArrayList<>();
    private long goodId;
    private boolean flag;
    /**
     * Null until the first showgetGoodsInfoById; click handlers check it before using it.
     */
    private GetGoodsInfoByIdBean.DataBean mGetGoodsInfoByIdBean;
    /**
     * Set by showgetGoodsInfoShop and read by the in-shop click handler.
     */
    private GetGoodsInfoShopBean mGetGoodsInfoShopBean;
    private String url;
    private int type;
    /**
     * Becomes true only when member info reports type 2 and is never reset; tv_3 uses it to choose
     * between a prompt page and a shop lookup.
     */
    private boolean isZhangGui = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        // With no id extra the id is 0, and with no flag extra the id lookup path is used.
        goodId = getIntent().getLongExtra(INTENT_DETAILACTIVITY_ID, 0);
        flag = getIntent().getBooleanExtra(INTENT_DETAILACTIVITY_FLAG, true);
        type = getIntent().getIntExtra(INTENT_DETAILACTIVITY_TYPE, 0);
        url = getIntent().getStringExtra(INTENT_DETAILACTIVITY_URL);
        ImmersionBar.with(this).
                statusBarColor(R.color.tv_null).
                autoStatusBarDarkModeEnable(true, 0.2f).
                flymeOSStatusBarFontColor(R.color.tv_nomal).
                statusBarColorTransform(R.color.tv_null).
                navigationBarWithKitkatEnable(true).
                init();
    }

    @Override
    public void configViews() {
        initList();
        mDetailPresenter.attachView(this);
        mDetailOpPresenter.attachView(this);
        mCollectPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mBindPresenter.attachView(this);
        mDetailZhuanPresenter.attachView(this);
        mMemberMsgPresenter.attachView(this);
        mWeiDianPresenter.attachView(this);
            // Member info is requested only for a nonzero user id, so ll_zhanggui keeps its layout
            // visibility for a user id of 0.
            if(MyApplication.getsInstance().getUserId(false)!=0)
        mMemberMsgPresenter.getMemberInfo();
        // Only type 0 uses goodId, with flag choosing between the two id lookups; every other type
        // looks the goods up by type and url instead.
        if (type == 0) {//0-常规 1-淘宝 2-京东 3-拼多多
            if (flag) {
                mDetailPresenter.getGoodsInfoById(goodId);
            } else {
                mDetailPresenter.getGoodsInfoByItemId(goodId);
            }
        }else {
            mDetailPresenter.getGoodsInfoByItemUrl(type,url);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; showgetToken ignores the result.
        mTokenPresenter.getToken();
    }

    private void initList() {
        // The header must exist before any presenter callback writes to its views, which is why
        // configViews calls this before attaching presenters.
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapterImg = new DetailImgAdapter(R.layout.adapter_detail_img, mListImg);
        rv_recycler.setAdapter(mAdapterImg);
        mAdapterImg.addHeaderView(setHeaderView());

    }

    @OnClick({R.id.ib_back, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_goumai})
    public void onViewClicked(View view) {
        // Every branch is skipped unless ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_goumai:
                    // Buy does the same as tv_4: opens the intermediate page for type 1, then
                    // requests the converted link.
                    if (mGetGoodsInfoByIdBean == null) break;
                    showTiaoZhuan();
                    mDetailZhuanPresenter.getZl(mGetGoodsInfoByIdBean.getItemId(), mGetGoodsInfoByIdBean.getType());
                    break;
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_1://返回
                    finish();
                    break;
                case R.id.tv_2://收藏
                    if (mGetGoodsInfoByIdBean == null) break;
                    int isCollect = mGetGoodsInfoByIdBean.getIsCollect();
                    // An isCollect of 1 removes the collection; any other value, including the 2
                    // set by showdelectCollect, adds it.
                    if (isCollect == 1) {
                        mCollectPresenter.delectCollect(mGetGoodsInfoByIdBean.getId());
                    } else {
                        mCollectPresenter.insertCollect(mGetGoodsInfoByIdBean.getId());
                    }
                    break;
                case R.id.tv_3://加入多掌柜
                    // The prompt page opens unless member type 2 was seen, the goods have loaded
                    // and getUserId(true) is nonzero; only then is the micro shop looked up.
                    if (!isZhangGui || mGetGoodsInfoByIdBean == null || MyApplication.getsInstance().getUserId(true) == 0) {
                        startActivity(new Intent(getApplicationContext(), Tab3ShengTiShiActivity.class));
                    } else {
                        mWeiDianPresenter.getMicroShopByMid();
                    }
                    break;
                case R.id.tv_4://转链
                    if (mGetGoodsInfoByIdBean == null) break;
                    showTiaoZhuan();
                    mDetailZhuanPresenter.getZl(mGetGoodsInfoByIdBean.getItemId(), mGetGoodsInfoByIdBean.getType());
                    break;
                case R.id.tv_5://分享
                    if (mGetGoodsInfoByIdBean == null) break;
                    // The goods' own id is passed to ShareActivity, not the intent's goodId.
                    ShareActivity.startActivity(getApplicationContext(), mGetGoodsInfoByIdBean.getId());

                    break;
                default:
                    break;
            }
        }
    }

    private View setHeaderView() {
        // Inflated against the recycler's parent for layout params but not attached, since the
        // adapter adds it as a header.
        View view = getLayoutInflater().inflate(R.layout.header_detail, (ViewGroup) rv_recycler.getParent(), false);
        ll_zhanggui = view.findViewById(R.id.ll_zhanggui);
        iv_top = view.findViewById(R.id.iv_top);
        tv_price = view.findViewById(R.id.tv_price);
        tv_zuan = view.findViewById(R.id.tv_zuan);
        tv_xiao = view.findViewById(R.id.tv_xiao);
        tv_old_price = view.findViewById(R.id.tv_old_price);
        tv_yongjin = view.findViewById(R.id.tv_yongjin);
        rl_quan = view.findViewById(R.id.rl_quan);
        tv_chakan = view.findViewById(R.id.tv_chakan);
        tv_title = view.findViewById(R.id.tv_title);
        tv_guize = view.findViewById(R.id.tv_guize);
        tv_daijinquan = view.findViewById(R.id.tv_daijinquan);
        tv_daitime = view.findViewById(R.id.tv_daitime);
        tv_shop = view.findViewById(R.id.tv_shop);
        tv_inshop = view.findViewById(R.id.tv_inshop);
        tv_shop_1 = view.findViewById(R.id.tv_shop_1);
        tv_shop_2 = view.findViewById(R.id.tv_shop_2);
        tv_shop_3 = view.findViewById(R.id.tv_shop_3);
        iv_butie = view.findViewById(R.id.iv_bu);
        tv_butie = view.findViewById(R.id.tv_bu);

        // Makes the top image square at full screen width, e.g. 1080 px wide gives 1080 by 1080.
        int width = DeviceUtils.getDisplayMetrics(mContext).widthPixels;
        ViewGroup.LayoutParams para = iv_top.getLayoutParams();
        para.width = width;
        para.height = width;
        iv_top.setLayoutParams(para);

        // Needs both the goods bean and the shop bean; until both callbacks have run, a tap does
        // nothing.
        tv_inshop.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                if (mGetGoodsInfoByIdBean == null || mGetGoodsInfoShopBean == null)
                    return;
                // This local type is the goods' type from the bean, not the intent's type field.
                int type = mGetGoodsInfoByIdBean.getType();
                String content = mGetGoodsInfoShopBean.getData().getMerchantUrl();
                if (type == 1) {
                    // tburl must be set before getBind, because showgetBind may call getAliBc,
                    // which reads it.
                    tburl = content;
                    mBindPresenter.getBind();
                }else{
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(content));
                    startActivity(intent);
                }
            }
        });
        // The coupon area takes the same path as the buy button.
        rl_quan.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                if (mGetGoodsInfoByIdBean == null)
                    return;
                showTiaoZhuan();
                mDetailZhuanPresenter.getZl(mGetGoodsInfoByIdBean.getItemId(), mGetGoodsInfoByIdBean.getType());
            }
        });
        tv_guize.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                GuiZeActivity.startActivity(getApplicationContext(), 1);
            }
        });
        // Closes all collected activities and restarts MainActivity with position 1.
        tv_chakan.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                ActivityCollector.finishAll();
                Intent mIntent = new Intent(getApplicationContext(), MainActivity.class).putExtra("position", 1);
                startActivity(mIntent);
            }
        });
        return view;
    }

    @Override
    public void showgetGoodsInfoById(GetGoodsInfoByIdBean data) {
        mGetGoodsInfoByIdBean = data.getData();
        // A rate of exactly 0 hides the subsidy icon and text; any other value is shown as
        // formatted by MessageFormat.
        double subsidyRate = mGetGoodsInfoByIdBean.getSubsidyRate();
        if (subsidyRate == 0) {
            gone(iv_butie, tv_butie);
        } else {
            visible(iv_butie, tv_butie);
            tv_butie.setText(MessageFormat.format("{0}", subsidyRate));
        }
        int isExist = mGetGoodsInfoByIdBean.getIsExist();
        // isExist 2 hides the bottom bar while keeping its space and shows the single buy button;
        // any other value does the reverse.
        if (isExist == 2) {
            invisible(ll_bottom);
            visible(tv_goumai);
        } else {
            visible(ll_bottom);
            invisible(tv_goumai);
        }

        // Both requests start here; their string results come back to showgetGoodsInfoImgs and
        // showgetGoodsShop, which read the goods type from the bean stored above.
        mDetailOpPresenter.getGoodsInfoImgs(mGetGoodsInfoByIdBean.getImgUrl(), mGetGoodsInfoByIdBean.getType());
        mDetailOpPresenter.getGoodsShop(mGetGoodsInfoByIdBean.getShopUrl(), mGetGoodsInfoByIdBean.getType());

        ImageLoad.onLoadImage(this, iv_top, mGetGoodsInfoByIdBean.getPictUrl(), false);
        tv_xiao.setText(MessageFormat.format("月销：{0}", mGetGoodsInfoByIdBean.getVolume()));
        tv_zuan.setText(MessageFormat.format("￥{0}", mGetGoodsInfoByIdBean.getCommissionMoney()));
        tv_price.setText(MessageFormat.format("￥{0}", mGetGoodsInfoByIdBean.getCouponFinalPrice()));
        tv_old_price.setText(MessageFormat.format(" ￥ {0} ", mGetGoodsInfoByIdBean.getReservePrice()));
        // The strike-through flag is added to the paint's existing flags.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_yongjin.setText(MessageFormat.format("现在升级店主，可得佣金￥{0}", mGetGoodsInfoByIdBean.getCommissionMoney()));
        int isCollect = mGetGoodsInfoByIdBean.getIsCollect();
        if (isCollect == 1) {
            tv_2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_detail_collect, 0, 0);
        } else {
            tv_2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_detail_uncollect, 0, 0);
        }
        // A zero coupon amount hides the coupon area, but its text is still built below.
        if (mGetGoodsInfoByIdBean.getCouponAmount() == 0) {
            rl_quan.setVisibility(View.GONE);
        } else {
            rl_quan.setVisibility(View.VISIBLE);
        }
        // For an amount rendering as 5 the text is 7 characters, so length minus 3 is 4: index 0
        // is the currency sign at normal size, indices 1 to 4 (space, 5, space) are doubled and
        // bold, and the last three characters stay at normal size.
        String daijinquan = "￥ " + mGetGoodsInfoByIdBean.getCouponAmount() + " 优惠券";
        SpannableString s1 = new SpannableString(daijinquan);
        s1.setSpan(new RelativeSizeSpan(1.0f), 0, 1, 0);
        s1.setSpan(new RelativeSizeSpan(2.0f), 1, daijinquan.length() - 3, 0);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 1, daijinquan.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        s1.setSpan(new RelativeSizeSpan(1.0f), daijinquan.length() - 3, daijinquan.length(), 0);
        tv_daijinquan.setText(s1);
        // Takes the first 10 characters of each date-time string (a yyyy-MM-dd prefix) and swaps
        // dashes for dots; a string shorter than 10 characters throws here.
        String StartTime = mGetGoodsInfoByIdBean.getCouponStartTime().substring(0, 10).replace("-", ".");
        String EndTime = mGetGoodsInfoByIdBean.getCouponEndTime().substring(0, 10).replace("-", ".");
        tv_daitime.setText(String.format("使用期限：%s至%s", StartTime, EndTime));
        String title = mGetGoodsInfoByIdBean.getTitle();
        // Channel label prefixed to the title; it keeps this default for type 1 with a
        // merchantType other than 0 or 1 and for any type outside 1 to 3.
        String qudao = "淘宝";
        int type = mGetGoodsInfoByIdBean.getType();
        int merchantType = mGetGoodsInfoByIdBean.getMerchantType();
        if (type == 1) {
            if (merchantType == 0) {
                qudao = "淘宝";
            } else if (merchantType == 1) {
                qudao = "天猫";
            }
        } else if (type == 2) {
            // For type 2, merchantType 0 gets its own label and every other value shares the
            // second one.
            if (merchantType == 0) {
                qudao = "京东自营";
            } else {
                qudao = "京东";
            }
        } else if (type == 3) {
            qudao = "拼多多";
        }
        // The label becomes a rounded red badge at 0.9 size, and the title after it is bold, 1.1
        // size, in tv_nomal color.
        SpannableString s2 = new SpannableString(qudao + title);
        s2.setSpan(new RelativeSizeSpan(0.9f), 0, qudao.length(), 0);
        s2.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF2300"), Color.parseColor("#FFFFFF")), 0, qudao.length(), 0);
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_nomal)), qudao.length(), s2.length(), 0);
        s2.setSpan(new RelativeSizeSpan(1.1f), qudao.length(), s2.length(), 0);
        s2.setSpan(new StyleSpan(Typeface.BOLD), qudao.length(), s2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_title.setText(s2);
        // Same badge and styling as the title, applied to the merchant title for the shop row.
        SpannableString s3 = new SpannableString(qudao + mGetGoodsInfoByIdBean.getMerchantTitle());
        s3.setSpan(new RelativeSizeSpan(0.9f), 0, qudao.length(), 0);
        s3.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF2300"), Color.parseColor("#FFFFFF")), 0, qudao.length(), 0);
        s3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_nomal)), qudao.length(), s3.length(), 0);
        s3.setSpan(new RelativeSizeSpan(1.1f), qudao.length(), s3.length(), 0);
        s3.setSpan(new StyleSpan(Typeface.BOLD), qudao.length(), s3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_shop.setText(s3);
    }


    @Override
    public void showgetGoodsInfoImgs(String data) {
        // Second step of the image chain: the string from getGoodsInfoImgs is passed on with the
        // goods type to fetch the image list.
        mDetailOpPresenter.getGoodsInfoImages(data, mGetGoodsInfoByIdBean.getType());
    }

    @Override
    public void showgetGoodsInfoImages(GetGoodsInfoImagesBean data) {
        // The list is cleared and refilled in place so the adapter keeps the same backing list.
        mListImg.clear();
        mAdapterImg.notifyDataSetChanged();
        mListImg.addAll(data.getData());
        mAdapterImg.notifyDataSetChanged();
    }

    @Override
    public void showgetGoodsShop(String data) {
        mDetailOpPresenter.getGoodsInfoShop(data, mGetGoodsInfoByIdBean.getType());
    }

    @Override
    public void showgetGoodsInfoShop(GetGoodsInfoShopBean data) {
        // Kept so the in-shop tap can read the merchant URL.
        mGetGoodsInfoShopBean = data;
        // Each label is four characters, so spans 0 to 4 color the label tv_nomal and the rest,
        // the score, light_red.
        SpannableString s1 = new SpannableString("宝贝描述" + data.getData().getBabyDesc());
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_nomal)), 0, 4, 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 4, s1.length(), 0);
        tv_shop_1.setText(s1);

        SpannableString s2 = new SpannableString("卖家服务" + data.getData().getSellerService());
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_nomal)), 0, 4, 0);
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 4, s2.length(), 0);
        tv_shop_2.setText(s2);

        SpannableString s3 = new SpannableString("物流服务" + data.getData().getExpressService());
        s3.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_nomal)), 0, 4, 0);
        s3.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 4, s3.length(), 0);
        tv_shop_3.setText(s3);

    }

    @Override
    public void showgetZl(GetZlBean data) {
        // Types other than 1, 2 or 3 do nothing with the converted link.
        int type = mGetGoodsInfoByIdBean.getType();
        if (type == 1) {
            // Type 1 links go through the bind check rather than straight to a browser.
            tburl = data.getData();
            mBindPresenter.getBind();
        } else if (type == 2) {
            String content = data.getData();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(content));
            startActivity(intent);
        } else if (type == 3) {
            String content = data.getData();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(content));
            startActivity(intent);
        }
    }

    @Override
    public void showinsertCollect(Base data) {
        // Marks the goods collected locally so the next tv_2 tap removes it, and refreshes the
        // token.
        mTokenPresenter.getToken();
        mGetGoodsInfoByIdBean.setIsCollect(1);
        tv_2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_detail_collect, 0, 0);
    }

    @Override
    public void showdelectCollect(Base data) {
        // Sets 2, not 0, so the next tv_2 tap takes the insert branch.
        mGetGoodsInfoByIdBean.setIsCollect(2);
        tv_2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_detail_uncollect, 0, 0);
        mTokenPresenter.getToken();
    }

    @Override
    public void showgetBind(GetBindBean data) {
        // An isBindTb of 1 opens tburl through getAliBc; any other value opens the auth page at
        // the returned authorize URL.
        if (data.getData().getIsBindTb() == 1) {
            getAliBc();
        } else {
            AuthActivity.startActivity(getApplicationContext(), data.getData().getAuthorizeUrl());
        }
    }

    @Override
    public void showunBind(Base data) {

    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }

    @Override
    public void showgetMemberInfo(GetMemberInfoBean data) {
        // Types other than 1, 2 or 3 leave ll_zhanggui and isZhangGui unchanged.
        int type = data.getData().getType();
        if (type == 1) {//VIP
            visible(ll_zhanggui);
        } else if (type == 2) {//店长
            isZhangGui = true;
            gone(ll_zhanggui);
        } else if(type == 3){//店主
            visible(ll_zhanggui);
        }
    }

    @Override
    public void showgetMicroShopByMid(GetMicroShopByMidBean data) {
        // Opens the add page with the returned shop id and the goods' own id.
        TypeAddActivity.startActivity(getApplicationContext(), data.getData().getId(), mGetGoodsInfoByIdBean.getId());
    }

    @Override
    public void showError(String msg) {
        // Every error refreshes the token; only the exact message matched below also opens the
        // prompt activity.
        mTokenPresenter.getToken();
        if ("未开通".equals(msg)) {
            startActivity(new Intent(getApplicationContext(), Tab3TiShiActivity.class));
        }

    }

    @Override
    public void complete() {

    }

    private void showTiaoZhuan() {
        // Only type 1 goods open the intermediate page; it is shown while the converted link is
        // still being fetched.
        if (mGetGoodsInfoByIdBean.getType() == 1)
            TiaoZhuanActivity.startActivity(getApplicationContext(), mGetGoodsInfoByIdBean);

    }

    //-----------阿里百川------------------------
    private String tburl;

    /**
     * Opens tburl as a native page through AlibcTrade.show; both trade callbacks only log.
     */
    private void getAliBc() {
        AlibcPage page = new AlibcPage(tburl);

        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native, false);
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("x", "x", "x");

        int id = AlibcTrade.show(this, page, showParams, taokeParams, null, new AlibcTradeCallback() {

            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
                Log.d("AlibcTrade", "百川拦截操作成功信息回调：" + tradeResult.toString() + "--");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d("AlibcTrade", "错误码" + code + "错误信息" + msg);
            }
        });
        // Any return value other than -3 posts RefressBean(7) on the default EventBus.
        if (id != -3) {
            EventBus.getDefault().post(new RefressBean(7));
        }
        Log.d("AlibcTrade", "百川拦截操作成功信息回调：" + id + "--");
    }


    @Override
    public void onDestroy() {
        // Each presenter is detached after the null check so none keeps calling back into this
        // finished activity.
        super.onDestroy();
        if (mDetailPresenter != null) {
            mDetailPresenter.detachView();
        }
        if (mDetailOpPresenter != null) {
            mDetailOpPresenter.detachView();
        }
        if (mCollectPresenter != null) {
            mCollectPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
        if (mBindPresenter != null) {
            mBindPresenter.detachView();
        }
        if (mDetailZhuanPresenter != null) {
            mDetailZhuanPresenter.detachView();
        }
        if (mMemberMsgPresenter != null) {
            mMemberMsgPresenter.detachView();
        }
        if (mWeiDianPresenter != null) {
            mWeiDianPresenter.detachView();
        }
    }
}
