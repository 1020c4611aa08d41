/*
 * Presents a full-screen two-column grid of share targets for one article and sends the article as
 * a web-page message through the IWXAPI SDK. initDatas reads the ShareArticleBean from the Intent
 * and fills mList with two icons. configViews then creates the api object and the grid, and
 * tapping a grid item calls share with that item's position. share builds a WXWebpageObject from
 * the bean's URL, title and description and adds a 100x100 thumbnail, taken from the launcher icon
 * or from the logo image that Glide loads. It then sends the request and closes the screen.
 */
package com.garverex.hxsh.view.tab4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.ShareAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.bean.other.ShareIconBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab4Component;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.tab5.Util;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleShareActivity extends BaseActivity {

    /**
     * Key of the Serializable extra that startActivity writes and initDatas reads back with
     * getSerializableExtra.
     */
    public static final String INTENT_SHARE_SHAREBEAN = "ShareBean";

    private ShareArticleBean mShareBean;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    private List<ShareIconBean> mList = new ArrayList<>();

    private BaseQuickAdapter mAdapter;

    private String titleShare;

    // 微信
    private IWXAPI api;


    /**
     * FLAG_ACTIVITY_NEW_TASK allows a launch from a Context that is not an Activity. The bean must
     * survive Serializable extra transport to be read back.
     */
    public static void startActivity(Context mContext, ShareArticleBean mShareBean) {
        Intent mIntent = new Intent(mContext, ArticleShareActivity.class).putExtra(INTENT_SHARE_SHAREBEAN, mShareBean);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_share;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab4Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    public void initDatas() {
        // If the extra is absent this is null, and share later reads the data from it.
        mShareBean = (ShareArticleBean) getIntent().getSerializableExtra(INTENT_SHARE_SHAREBEAN);
        //添加分享图标（位置0=微信好友，1=朋友圈）
        mList.add(new ShareIconBean("微信好友", R.drawable.icon_020));
        // The order of the two adds fixes the positions that share tests: position 0 sends to a
        // chat session and position 1 sends to the timeline.
        mList.add(new ShareIconBean("朋友圈", R.drawable.icon_019));

        // Stretches the window to full width and height regardless of the layout's own size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    @Override
    public void configViews() {
        // The api object is created before initList so that it exists by the time any grid item
        // can be tapped.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        initList();
    }

    /**
     * Closes the screen without sending anything.
     */
    @OnClick({R.id.tv_cancel})
    void tv_cancelClick(View v) {
        this.finish();
    }


    private void initList() {
        // A span count of 2 places both share icons side by side in one row.
        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        mAdapter = new ShareAdapter(R.layout.adapter_share, mList);
        // The click listener sits on the RecyclerView as an item touch listener and reports the
        // adapter position of the tapped item.
        rv_recycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    // A tap is acted on only when ClickUtils.isFastClick() returns true.
                    share(position, mShareBean.getData());
                }
            }
        });
        rv_recycler.setAdapter(mAdapter);

    }


    /**
     * Positions other than 0 and 1 fall through both branches and send nothing. The four paths
     * differ only in the target scene and in where the thumbnail comes from.
     */
    private void share(int position, ShareArticleBean.DataBean data) {
        String shareTitle = data.getShareTitle();
        String shareContent = data.getShareDesc();
        String shareUrl = data.getShareUrl();
        String shareLogo = data.getShareLogo();

        //位置0=微信好友，1=朋友圈
        if (position == 0) {
            // Without a logo URL, the launcher icon is decoded synchronously, so the request is
            // sent and the screen closes at once.
            if (NullStr.isEmpty(shareLogo)) {
                api.registerApp("YOUR_WX_APP_ID");
                // 初始化一个WXWebpageObject对象，填写url
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                // 用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareTitle;
                msg.description = shareContent;
                // 使用应用图标作为缩略图
                Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), com.garverex.hxsh.R.drawable.ic_launcher);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                // The 100x100 bitmap is turned into bytes by Util.bmpToByteArray and carried as
                // the message thumbnail.
                msg.thumbData = Util.bmpToByteArray(thumbBmp, 32, 100, 1.0d, true);
                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Tags the request with a unique transaction string, for example "webpage" plus
                // 1234 gives "webpage1234".
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                // WXSceneSession targets a chat; the timeline branch below differs by using
                // WXSceneTimeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                this.finish();
            } else {
                // 调用Glide加载网络图片并且获得Bitmap
                Glide.with(this)
                        .asBitmap()
                        .load(shareLogo)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                api.registerApp("YOUR_WX_APP_ID");
                                // 初始化一个WXWebpageObject对象，填写url
                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = shareUrl;
                                // 用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = shareTitle;
                                msg.description = shareContent;
                                // 使用加载到的网络图片作为缩略图
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, 32, 100, 1.0d, true);
                                // 构造一个Req
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("webpage");
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                api.sendReq(req);
                                finish();
                            }
                        });
            }

        } else if (position == 1) {
            if (NullStr.isEmpty(shareLogo)) {
                api.registerApp("YOUR_WX_APP_ID");
                // 初始化一个WXWebpageObject对象，填写url
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                // 用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareTitle;
                msg.description = shareContent;
                // 使用应用图标作为缩略图
                Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), com.garverex.hxsh.R.drawable.ic_launcher);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                msg.thumbData = Util.bmpToByteArray(thumbBmp, 32, 100, 1.0d, true);
                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                // WXSceneTimeline is the only difference from the position-0 path that uses the
                // launcher icon.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
                this.finish();
            } else {
                // 调用Glide加载网络图片并且获得Bitmap
                Glide.with(this)
                        .asBitmap()
                        .load(shareLogo)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                api.registerApp("YOUR_WX_APP_ID");
                                // 初始化一个WXWebpageObject对象，填写url
                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = shareUrl;
                                // 用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = shareTitle;
                                msg.description = shareContent;
                                // 使用加载到的网络图片作为缩略图
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, 32, 100, 1.0d, true);
                                // 构造一个Req
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("webpage");
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                api.sendReq(req);
                                finish();
                            }
                        });
            }

        }
    }

    /**
     * Appends the current time in milliseconds to the type prefix; a null type yields the bare
     * timestamp.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
