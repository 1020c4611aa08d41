/*
 * Shows one goods item's share page and sends a composed image to WeChat. Started with a goods id,
 * it asks one presenter for the goods details and another for share data. The details reply fills
 * the title and price views and loads the item's images into a two-column grid. Depending on the
 * goods type, it then requests one of two text payloads, and that reply builds the copyable
 * description. The user toggles images in the grid, and the second action button draws the header
 * layout, the selected images and the logo layout into one tall bitmap for the WeChat SDK.
 */
package com.garverex.hxsh.view.shangpin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.DetailShareAdapter;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetGoodsInfoByIdBean;
import com.garverex.hxsh.bean.GetKlBean;
import com.garverex.hxsh.bean.GetZlBean;
import com.garverex.hxsh.bean.GoodsShareBean;
import com.garverex.hxsh.bean.other.SmallImgBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerMainComponent;
import com.garverex.hxsh.util.ClipboardManagerUtil;
import com.garverex.hxsh.util.CodeUtils;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.DetailContract;
import com.garverex.hxsh.view.a_contract.DetailZhuanContract;
import com.garverex.hxsh.view.a_contract.ShareContract;
import com.garverex.hxsh.view.a_presenter.DetailPresenter;
import com.garverex.hxsh.view.a_presenter.DetailZhuanPresenter;
import com.garverex.hxsh.view.a_presenter.SharePresenter;
import com.garverex.hxsh.view.tab5.Util;
import com.garverex.hxsh.viewutils.RoundBackgroundColorSpan3;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements three presenter view contracts so that each injected presenter calls back into this
 * single activity.
 */
public class ShareActivity extends BaseActivity implements DetailContract.View, ShareContract.View, DetailZhuanContract.View {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_jiang)
    TextView tv_jiang;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.ll_bigimg)
    LinearLayout ll_bigimg;
    @BindView(R.id.tv_sp_name)
    TextView tv_sp_name;
    @BindView(R.id.tv_sp_price)
    TextView tv_sp_price;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.tv_sp_oldprice)
    TextView tv_sp_oldprice;
    @BindView(R.id.iv_sp_img)
    ImageView iv_sp_img;
    @BindView(R.id.tv_sp_houprice)
    TextView tv_sp_houprice;
    @BindView(R.id.ll_logo)
    LinearLayout ll_logo;
    @BindView(R.id.iv_erwei)
    ImageView iv_erwei;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;


    @Inject
    DetailPresenter mDetailPresenter;
    @Inject
    SharePresenter mSharePresenter;
    @Inject
    DetailZhuanPresenter mDetailZhuanPresenter;

    /**
     * Intent extra key for the goods id; initDatas reads it back with 0 as the fallback.
     */
    public static final String INTENT_SHAREACTIVITY_GID = "gid";

    /**
     * Starts the page only when MyApplication reports a non-zero user id; otherwise the call does
     * nothing. FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start it.
     */
    public static void startActivity(Context context, long gid) {
        if (MyApplication.getsInstance().getUserId(true) != 0) {
            Intent mIntent = new Intent(context, ShareActivity.class).putExtra(INTENT_SHAREACTIVITY_GID, gid);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }
    }

    private BaseQuickAdapter mAdapter;
    /**
     * Backs the grid adapter. Each SmallImgBean is built from an image URL and also holds a bitmap
     * and a selection flag; creatImg uses the selected ones in list order.
     */
    private List<SmallImgBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_detail_share;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // A missing extra leaves gid at 0, and configViews passes that 0 to both requests.
        gid = getIntent().getLongExtra(INTENT_SHAREACTIVITY_GID, 0);
    }

    private IWXAPI api;

    @Override
    public void configViews() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Runs before the requests because showgetGoodsInfoById appends to mList and notifies
        // mAdapter, which must already exist.
        initList();
        mSharePresenter.attachView(this);
        mDetailZhuanPresenter.attachView(this);
        mDetailPresenter.attachView(this);
        // The two requests are independent: the details reply drives the text views and the
        // follow-up getKl or getZl request, while the share reply only fills iv_erwei.
        mDetailPresenter.getGoodsInfoById(gid);
        mSharePresenter.share(gid);
    }

    private void initList() {
        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        mAdapter = new DetailShareAdapter(R.layout.adapter_detail_share, mList);
        rv_recycler.setAdapter(mAdapter);
        // Toggles the tapped image's selection, but only when ClickUtils.isFastClick() returns
        // true; the whole list is then redrawn.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                boolean select = mList.get(position).isSelect();
                if (select) {
                    mList.get(position).setSelect(false);
                } else {
                    mList.get(position).setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void complete() {
    }

    @OnClick({R.id.ib_back, R.id.tv_1, R.id.tv_2})
    public void onViewClicked(View view) {
        // Every button action is gated by the same ClickUtils.isFastClick() check as the grid
        // clicks.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_1:
                    // kouLing stays null until initView assembles it, which needs both the details
                    // reply and the getKl or getZl reply.
                    ClipboardManagerUtil.fuzhi(this, kouLing);
                    break;
                case R.id.tv_2:
                    creatImg();
                    break;
            }
        }
    }

    /**
     * Snapshots of ll_bigimg and ll_logo. They are captured only while drawing cache is still off,
     * which is the first call, and are reused on later calls.
     */
    private Bitmap bp_big;
    private Bitmap bp_erwei;

    //生成图片
    private void creatImg() {

        // Destroying the cache before building it forces a fresh render of the layout as it is
        // now.
        if (!ll_bigimg.isDrawingCacheEnabled()) {
            ll_bigimg.setDrawingCacheEnabled(true);
            ll_bigimg.destroyDrawingCache();
            ll_bigimg.buildDrawingCache();
            bp_big = ll_bigimg.getDrawingCache();
        }
        if (!ll_logo.isDrawingCacheEnabled()) {
            ll_logo.setDrawingCacheEnabled(true);
            ll_logo.destroyDrawingCache();
            ll_logo.buildDrawingCache();
            bp_erwei = ll_logo.getDrawingCache();
        }
        // Example: a 720×900 header, a 720×200 logo and two selected images give width 720 and
        // height 900 + 200 + 720 + 720 = 2540.
        int width = bp_big.getWidth();
        int height = bp_big.getHeight();
        height += bp_erwei.getHeight();

        List<Bitmap> bitList = new ArrayList<>();
        for (SmallImgBean mSmallImgBean : mList) {
            if (mSmallImgBean.isSelect()) {
                // Scales each selected image to a width×width square so it spans the composite's
                // full width. The scaled copy replaces the bean's bitmap, and the old one is
                // recycled unless it was returned unchanged.
                Bitmap thumBitmap = Bitmap.createScaledBitmap(mSmallImgBean.getmBitmap(), width, width, true);
                // createScaledBitmap may return the source itself when the size is unchanged
                if (thumBitmap != mSmallImgBean.getmBitmap()) {
                    mSmallImgBean.getmBitmap().recycle();
                }
                mSmallImgBean.setmBitmap(thumBitmap);
                height += mSmallImgBean.getmBitmap().getHeight();
                bitList.add(mSmallImgBean.getmBitmap());
            }
        }

        Bitmap retBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(retBmp);
        canvas.drawBitmap(bp_big, 0, 0, null);//采用默认的位置显示图片
        // height is reused as the running y offset. In the example, the header sits at y 0, the
        // images at 900 and 1620, and the logo at 2340.
        height = bp_big.getHeight();
        for (Bitmap mBitmap : bitList) {
            canvas.drawBitmap(mBitmap, 0, height, null);
            height += mBitmap.getHeight();
        }
        canvas.drawBitmap(bp_erwei, 0, height, null);

        WXImageObject imgObj = new WXImageObject(retBmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // A 120×150 copy of the composite is turned into the message's thumbData.
        Bitmap thumBitmap = Bitmap.createScaledBitmap(retBmp, 120, 150, true);
        retBmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumBitmap, 32, 100, 1.0, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a chat conversation rather than the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private String buildTransaction(String type) {
        // Appends the current time in milliseconds to the type so that each request gets a
        // distinct transaction string; a null type yields the time alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void showshare(GoodsShareBean data) {
        // Renders the returned data string with CodeUtils.createImage into a 150×150 bitmap for
        // iv_erwei.
        Bitmap bmp2 = CodeUtils.createImage(data.getData(), 150, 150, null);
        iv_erwei.setImageBitmap(bmp2);
    }

    private GetGoodsInfoByIdBean.DataBean mGetGoodsInfoByIdBean;

    @Override
    public void showgetGoodsInfoById(GetGoodsInfoByIdBean data) {
        mGetGoodsInfoByIdBean = data.getData();
        // Type 1 requests text through getKl; any other type uses getZl. The first button's label
        // is chosen to match.
        int type = mGetGoodsInfoByIdBean.getType();
        if (type == 1) {
            tv_1.setText("复制淘口令");
            mSharePresenter.getKl(mGetGoodsInfoByIdBean.getItemId(), type);
        } else {
            tv_1.setText("复制链接");
            mDetailZhuanPresenter.getZl(mGetGoodsInfoByIdBean.getItemId(), type);
        }

        //奖励
        tv_jiang.setText("奖励收益预估" + mGetGoodsInfoByIdBean.getCommissionMoney());
        //商品名
        tv_name.setText(mGetGoodsInfoByIdBean.getTitle());

        //小图
        String smallImages = mGetGoodsInfoByIdBean.getSmallImages();
        // Parses smallImages as a JSON array of URL strings and turns each one into a SmallImgBean
        // in the grid.
        if (!NullStr.isEmpty(smallImages)) {
            //解析商品图片地址
            Gson gson = new Gson();
            List<String> mListString = gson.fromJson(smallImages, new TypeToken<ArrayList<String>>() {
            }.getType());
            for (String s : mListString) {
                mList.add(new SmallImgBean(s));
                mAdapter.notifyDataSetChanged();

            }
        }
        //大图
        ImageLoad.onLoadImage(ShareActivity.this, iv_sp_img, mGetGoodsInfoByIdBean.getPictUrl(), false);
        //商品名称
        String title = mGetGoodsInfoByIdBean.getTitle();
        // Label shown before the title. It keeps this initial value for combinations not matched
        // below, for example type 1 with merchantType 2, or a type outside 1 to 3.
        String qudao="淘宝";
        int merchantType = mGetGoodsInfoByIdBean.getMerchantType();
        if (type == 1) {
            if (merchantType == 0) {
                qudao = "淘宝";
            } else if (merchantType == 1) {
                qudao = "天猫";
            }
        } else if (type == 2) {
            if (merchantType == 0) {
                qudao = "京东自营";
            } else {
                qudao = "京东";
            }

        } else if (type == 3) {
            qudao = "拼多多";
        }

        // The first qudao.length() characters get a 0.9 size and the rounded background span built
        // from two colors. The title part is colored and bold, and flag 17 is
        // SPAN_INCLUSIVE_EXCLUSIVE.
        SpannableString s2 = new SpannableString(qudao + title);
        s2.setSpan(new RelativeSizeSpan(0.9f), 0, qudao.length(), 0);
        RoundBackgroundColorSpan3 colorSpan = new RoundBackgroundColorSpan3(Color.parseColor("#FF2300"), Color.parseColor("#FFFFFF"));
        s2.setSpan(colorSpan, 0, qudao.length(), 0);
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_nomal)), qudao.length(), s2.length(), 0);
        s2.setSpan(new RelativeSizeSpan(1f), qudao.length(), s2.length(), 0);
        s2.setSpan(new StyleSpan(Typeface.BOLD), qudao.length(), s2.length(), 17);
        tv_sp_name.setText(s2);

        //现价
        String quanhou = "券后价￥" + mGetGoodsInfoByIdBean.getCouponFinalPrice();
        SpannableString s1 = new SpannableString(quanhou);
        // Example "券后价￥12.9": span 0..3 covers the three-character prefix, and 3..end covers
        // "￥12.9", which is enlarged 1.5×, bold and drawn in light_red.
        s1.setSpan(new RelativeSizeSpan(1f), 0, 3, 0);
        s1.setSpan(new RelativeSizeSpan(1.5f), 3, quanhou.length(), 0);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 3, quanhou.length(), 17);

        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), 0, 3, 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 3, quanhou.length(), 0);

        tv_sp_price.setText(s1);
        String quanhou2 = "券后价\n￥" + mGetGoodsInfoByIdBean.getCouponFinalPrice();
        SpannableString s3 = new SpannableString(quanhou2);
        // "券后价\n￥" is five characters long, so only the number after index 5 is enlarged and
        // bolded; for "券后价\n￥12.9" that is "12.9".
        s3.setSpan(new RelativeSizeSpan(1f), 0, 5, 0);
        s3.setSpan(new RelativeSizeSpan(1.5f), 5, quanhou2.length(), 0);
        s3.setSpan(new StyleSpan(Typeface.BOLD), 5, quanhou2.length(), 17);

        tv_sp_houprice.setText(s3);

        tv_quan.setText(MessageFormat.format("￥{0}", mGetGoodsInfoByIdBean.getCouponAmount()));
        tv_sp_oldprice.setText(MessageFormat.format(" ￥ {0} ", mGetGoodsInfoByIdBean.getReservePrice()));
        // OR-ing keeps the paint's existing flags while adding strike-through for the original
        // price.
        tv_sp_oldprice.getPaint().setFlags(tv_sp_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    private String kouLing;

    @Override
    public void showgetKl(GetKlBean data) {
        // Both text replies write the same dataString, so the last reply to arrive is the one
        // initView uses.
        dataString = data.getData();
        initView();
    }

    @Override
    public void showgetZl(GetZlBean data) {
        dataString = data.getData();
        initView();
    }

    private String dataString;

    /**
     * Builds the description only when the details are loaded and dataString is non-empty;
     * otherwise tv_desc and kouLing stay as they were.
     */
    private void initView() {
        if (mGetGoodsInfoByIdBean != null) {
            if (!NullStr.isEmpty(dataString)) {
                String desc =
                        "【原价】￥" + mGetGoodsInfoByIdBean.getReservePrice() +
                                "\n【券后价】￥" + mGetGoodsInfoByIdBean.getCouponFinalPrice() +
                                "\n【用惠享生活再省】￥" + mGetGoodsInfoByIdBean.getCommissionMoney() +
                                "\n-----------------\n" +
                                dataString;
                // kouLing is the title, a newline and the description; the first button copies it
                // to the clipboard.
                kouLing=mGetGoodsInfoByIdBean.getTitle()+"\n"+desc;
                tv_desc.setText(desc);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter attached in configViews is detached if it was injected.
        if (mSharePresenter != null) {
            mSharePresenter.detachView();
        }
        if (mDetailZhuanPresenter != null) {
            mDetailZhuanPresenter.detachView();
        }
        if (mDetailPresenter != null) {
            mDetailPresenter.detachView();
        }
    }

    /**
     * Set once in initDatas and read by configViews for both requests.
     */
    private long gid;


}
