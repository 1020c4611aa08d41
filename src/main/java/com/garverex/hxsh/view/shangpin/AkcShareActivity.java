/*
 * Builds a share page for one product and turns it into a single image sent through the WeChat
 * SDK. The product ids arrive in the start intent. configViews creates the WeChat handle and the
 * image grid, then asks AkcDetailPresenter to load the product. showgetAkcProductByPid fills the
 * header, QR code, prices, grid list and copyable share text. The grid list mList is shared by the
 * adapter and the image builder: taps toggle each entry's select flag, and creatImg stacks the
 * captured header, each selected image scaled to the header width, and the logo strip into one
 * bitmap. kouLing and the grid stay empty until the product arrives.
 */
package com.garverex.hxsh.view.shangpin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAkcProductByPidBean;
import com.garverex.hxsh.bean.other.SmallImgBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerMainComponent;
import com.garverex.hxsh.util.ClipboardManagerUtil;
import com.garverex.hxsh.util.CodeUtils;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.AkcDetailContract;
import com.garverex.hxsh.view.a_presenter.AkcDetailPresenter;
import com.garverex.hxsh.view.tab5.Util;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AkcShareActivity extends BaseActivity implements AkcDetailContract.View {

    /**
     * Extra keys read back in initDatas; any caller that starts this page by hand must use these
     * same keys.
     */
    public static final String INTENT_AKCSHAREACTIVITY_GID = "gid";
    public static final String INTENT_AKCSHAREACTIVITY_AID = "aid";
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_jiang)
    TextView tv_jiang;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    /**
     * Header block captured as the top of the shared image in creatImg.
     */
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
    /**
     * Strip captured as the bottom of the shared image in creatImg.
     */
    @BindView(R.id.ll_logo)
    LinearLayout ll_logo;
    @BindView(R.id.iv_erwei)
    ImageView iv_erwei;
    /**
     * Two-column grid of product images; only the entries whose select flag is set go into the
     * shared image.
     */
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    private BaseQuickAdapter mAdapter;
    /**
     * WeChat handle created in configViews and used by creatImg to send the request.
     */
    private IWXAPI api;
    /**
     * Header snapshot, rebuilt on every creatImg call.
     */
    private Bitmap bp_big;
    /**
     * Logo strip snapshot, taken only the first time creatImg finds the strip's drawing cache
     * disabled, then reused by later shares.
     */
    private Bitmap bp_erwei;
    /**
     * Share link from the loaded product; initView builds nothing while it is empty.
     */
    private String dataString;
    /**
     * Title plus description copied to the clipboard by tv_1; null until the product has loaded.
     */
    private String kouLing;
    private String gid;
    private String aid;


    public static void startActivity(Context mContext, String gid, String aid) {
        Intent mIntent = new Intent(mContext, AkcShareActivity.class)
                .putExtra(INTENT_AKCSHAREACTIVITY_GID, gid)
                .putExtra(INTENT_AKCSHAREACTIVITY_AID, aid);
        // NEW_TASK lets this start from a Context that is not an activity, such as the application
        // context.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_detail_akcshare;
    }

    @Inject
    AkcDetailPresenter mAkcDetailPresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);

    }

    @Override
    public void initDatas() {
        // Either extra is null if the starter left it out; both are passed unchanged to the
        // presenter in configViews.
        gid = getIntent().getStringExtra(INTENT_AKCSHAREACTIVITY_GID);
        aid = getIntent().getStringExtra(INTENT_AKCSHAREACTIVITY_AID);
    }

    @Override
    public void configViews() {
        //分享图片到微信
        //不需要AppID验证
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        //图片数据
        initList();
        //回显
        mAkcDetailPresenter.attachView(this);
        // The adapter must already exist, because the presenter's result adds to mList and
        // notifies mAdapter. The view is attached before the request so that the result has a
        // target.
        mAkcDetailPresenter.getAkcProductByPid(gid, aid);
    }


    /**
     * Backing list for the grid adapter, filled from the product's small images; each entry's
     * select flag decides whether creatImg includes it.
     */
    private List<SmallImgBean> mList = new ArrayList<>();

    private void initList() {
        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        mAdapter = new DetailShareAdapter(R.layout.adapter_detail_share,mList);
        rv_recycler.setAdapter(mAdapter);
        // A child click flips the tapped entry's select flag. It only acts when
        // ClickUtils.isFastClick returns true.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                boolean select = mList.get(position).isSelect();
                if (select) {
                    mList.get(position).setSelect(false);
                } else {
                    mList.get(position).setSelect(true);
                }
                // Whole list refreshed so the adapter redraws the changed selection state.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * tv_1 copies kouLing and tv_2 builds and sends the combined image; both rely on the product
     * having loaded.
     */
    @OnClick({R.id.ib_back,R.id.tv_1,R.id.tv_2})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_1:
                    ClipboardManagerUtil.fuzhi(this,kouLing);
                    break;
                case R.id.tv_2:
                    creatImg();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stacks the header at y=0, each selected grid image scaled to width x width below it, and the
     * logo strip last. Example: a 720x900 header, a 720x300 strip and two selected images give a
     * canvas 720 wide and 900+300+720+720 = 2640 tall.
     */
    private void creatImg() {
        //获取大图
        if (!ll_bigimg.isDrawingCacheEnabled()) {
            //允许生成缓存
            ll_bigimg.setDrawingCacheEnabled(true);
        }
        // The header is captured again on every share and copied, so the view may rebuild or
        // recycle its own cache. Destroying the cache first forces a fresh build.
        ll_bigimg.destroyDrawingCache();
        ll_bigimg.buildDrawingCache();
        bp_big = Bitmap.createBitmap(ll_bigimg.getDrawingCache());
        //获取logo下面小图
        if (!ll_logo.isDrawingCacheEnabled()) {
            //允许生成缓存
            ll_logo.setDrawingCacheEnabled(true);
            // One-time capture for the logo strip kept in bp_erwei.
            ll_logo.destroyDrawingCache();
            ll_logo.buildDrawingCache();
            // This is the view's own cache bitmap, not a copy. Later shares reuse it because this
            // block runs only while caching is still off.
            bp_erwei = ll_logo.getDrawingCache();
        }

        //获取小图列表
        int width = bp_big.getWidth();
        // Height starts as header plus logo strip; each selected image adds its scaled height in
        // the loop.
        int height = bp_big.getHeight() + bp_erwei.getHeight();
        List<Bitmap> bitList = new ArrayList<>();
        for (SmallImgBean mSmallImgBean : mList) {
            if (mSmallImgBean.isSelect()) {
                //缩放
                final Bitmap thumBitmap2 = Bitmap.createScaledBitmap(mSmallImgBean.getmBitmap(), width, width, true);
                // createScaledBitmap may return the source itself when the size is unchanged
                if (thumBitmap2 != mSmallImgBean.getmBitmap()) {
                    // The unscaled original is freed once replaced. The entry then holds the width
                    // x width version, so a later share starts from that one. If the size was
                    // already right, the same bitmap is kept and not freed.
                    mSmallImgBean.getmBitmap().recycle();
                }
                mSmallImgBean.setmBitmap(thumBitmap2);
                height += mSmallImgBean.getmBitmap().getHeight();
                bitList.add(mSmallImgBean.getmBitmap());
            }
        }
        //总图
        final Bitmap retBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The canvas draws straight into retBmp, at 4 bytes a pixel; the 720x2640 example needs
        // about 7.6 MB.
        Canvas canvas = new Canvas(retBmp);
        //绘制大图
        canvas.drawBitmap(bp_big, 0, 0, null);
        //绘制小图
        int startLenght = bp_big.getHeight();
        // startLenght is the running y offset. After the loop it equals the header height plus all
        // scaled image heights, which is where the logo strip goes.
        for (Bitmap mBitmap : bitList) {
            canvas.drawBitmap(mBitmap, 0, startLenght, null);
            startLenght += mBitmap.getHeight();
        }
        //绘制二维码
        canvas.drawBitmap(bp_erwei, 0, startLenght, null);


        // The full stacked bitmap is the message body; the 120x150 bitmap below only feeds the
        // preview thumbData.
        WXImageObject imgObj = new WXImageObject(retBmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //压缩图片
        final Bitmap thumBitmap = Bitmap.createScaledBitmap(retBmp, 120, 150, true);
        retBmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumBitmap, 32, 100, 1.0, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tag is "img" followed by the current epoch milliseconds, so two sends in the same
        // millisecond would share a tag.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Scene 0 targets a chat session rather than moments or favourites.
        req.scene = 0;
        api.sendReq(req);
    }

    //唯一标示
    private String buildTransaction(final String type) {
        // A null type yields the bare millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();


    }

    /**
     * Product data from the latest presenter result, read by initView to build the share text.
     */
    private GetAkcProductByPidBean.DataBean mGetAkcProductByPidBean;

    /**
     * Presenter callback with the loaded product. It fills every display view, appends the grid
     * entries and finally builds the share text.
     */
    @Override
    public void showgetAkcProductByPid(GetAkcProductByPidBean data) {
        mGetAkcProductByPidBean = data.getData();
        // QR code encoding the share URL, drawn at 150x150.
        Bitmap bmp2 = CodeUtils.createImage(data.getData().getShareUrl(), 150, 150, null);
        iv_erwei.setImageBitmap(bmp2);
        //奖励金额
        tv_jiang.setText("奖励收益预估" + mGetAkcProductByPidBean.getCommissionMoney());
        //标题
        tv_name.setText(mGetAkcProductByPidBean.getTitle());


        //小图显示
        String mSt = mGetAkcProductByPidBean.getSmallImages();
        // smallImages holds a JSON array of URL strings, and each one becomes a grid entry.
        // Entries are appended to whatever mList already holds.
        if (!NullStr.isEmpty(mSt)) {
            Gson gson = new Gson();
            List<String> mListString = gson.fromJson(mSt, new TypeToken<ArrayList<String>>() {
            }.getType());
            for (String s : mListString) {
                mList.add(new SmallImgBean(s));
                mAdapter.notifyDataSetChanged();
            }
        }
        //大图
        ImageLoad.onLoadImage(this, iv_sp_img, mGetAkcProductByPidBean.getPictUrl(), false);
        //标题
        String titleG = mGetAkcProductByPidBean.getTitle();
        // One colour, size and bold span covers the whole title.
        SpannableString sps = new SpannableString(titleG);
        sps.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_nomal)), 0, sps.length(), 0);
        sps.setSpan(new RelativeSizeSpan(1f), 0, sps.length(), 0);
        sps.setSpan(new StyleSpan(Typeface.BOLD), 0, sps.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_sp_name.setText(sps);
        //权后价格
        String firsttitle = "折扣价￥" + mGetAkcProductByPidBean.getCouponFinalPrice();
        // "折扣价￥" is four characters. Span 0-3 covers the label in normal size and the tv_qian
        // colour. Span 3 to the end covers ￥ and the price at 1.5x, bold, in light_red; for price
        // 59.9 that is 3 to 8.
        SpannableString sp = new SpannableString(firsttitle);
        sp.setSpan(new RelativeSizeSpan(1f), 0, 3, 0);
        sp.setSpan(new RelativeSizeSpan(1.5f), 3, firsttitle.length(), 0);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 3, firsttitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), 0, 3, 0);
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 3, firsttitle.length(), 0);
        tv_sp_price.setText(sp);
        //大图上的价格
        String houtitle = "折扣价\n￥" + mGetAkcProductByPidBean.getCouponFinalPrice();
        // This label is 折扣价, a newline and ￥, five characters in all, so the 1.5x bold span
        // starting at 5 covers only the price digits.
        SpannableString spss = new SpannableString(houtitle);
        spss.setSpan(new RelativeSizeSpan(1f), 0, 5, 0);
        spss.setSpan(new RelativeSizeSpan(1.5f), 5, houtitle.length(), 0);
        spss.setSpan(new StyleSpan(Typeface.BOLD), 5, houtitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_sp_houprice.setText(spss);
        //优惠券
        gone(tv_quan);
        //原价
        tv_sp_oldprice.setText(MessageFormat.format(" ￥ {0} ", Double.valueOf(mGetAkcProductByPidBean.getReservePrice())));
        // 给原价设置中划线
        tv_sp_oldprice.getPaint().setFlags(tv_sp_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Share URL is stored only after the views are set, because initView returns early while
        // it is empty.
        dataString = data.getData().getShareUrl();
        initView();
    }

    /**
     * Builds the description for tv_desc and, with the title prepended, the kouLing clipboard
     * text. Does nothing unless both the product and the share URL are present.
     */
    private void initView() {
        if (mGetAkcProductByPidBean == null || NullStr.isEmpty(dataString)) {
            return;
        }
        //描述
        String zhyString = "【原价】￥" + mGetAkcProductByPidBean.getReservePrice() + "\n" +
                "【折扣价】￥" + mGetAkcProductByPidBean.getCouponFinalPrice() + "\n" +
                "【用惠享生活再省】￥" + mGetAkcProductByPidBean.getCommissionMoney() + "\n" +
                "-----------------\n" +
                dataString;
        kouLing = mGetAkcProductByPidBean.getTitle() + "\n" +zhyString;
        tv_desc.setText(zhyString);
    }

    /**
     * Errors and completion from the presenter are ignored; the page simply stays unfilled.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into the destroyed activity.
        if (mAkcDetailPresenter != null) {
            mAkcDetailPresenter.detachView();
        }
    }
}
