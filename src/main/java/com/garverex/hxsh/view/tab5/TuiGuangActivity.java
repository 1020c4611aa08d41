/*
 * Shows the user's avatar, nickname and invite code with a banner of posters, plus buttons to copy
 * the code or link and to share the banner's current image to WeChat. configViews attaches both
 * presenters and sends two requests. Their answers arrive through showgetMemberInfo and
 * showgetAllPosters, which fill InviteCode, shareUrl and mList. initList builds the poster adapter
 * only once both strings are set, so either answer may come first. onDestroy detaches both
 * presenters.
 */
package com.garverex.hxsh.view.tab5;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.banner.BannerLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.HaiBaoAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllPostersBean;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.dialog.PermissDialog;
import com.garverex.hxsh.util.ClipboardManagerUtil;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;
import com.garverex.hxsh.view.a_contract.TuiGuangContract;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TuiGuangPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TuiGuangActivity extends BaseActivity implements MemberMsgContract.View, TuiGuangContract.View {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nike)
    TextView tv_nike;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.rv_recycler)
    BannerLayout rv_recycler;
    /**
     * initList rebuilds this each time both strings are set, replacing the banner's previous
     * adapter.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * showgetAllPosters appends poster entries here and the list is never cleared; the same list
     * object is handed to the adapter.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Stays null until the posters response arrives, so a copy before then passes null to
     * ClipboardManagerUtil.fuzhi.
     */
    private String shareUrl;
    private String InviteCode;
    private IWXAPI api;

    @Inject
    MemberMsgPresenter mMemberMsgPresenter;
    @Inject
    TuiGuangPresenter mTuiGuangPresenter;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_tuiguang;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills mMemberMsgPresenter and mTuiGuangPresenter, which configViews dereferences, so
        // this must run before configViews.
        DaggerTab5Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.tv_null)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.tv_nomal)
                .statusBarColorTransform(R.color.tv_null)
                .navigationBarWithKitkatEnable(true)
                .init();
    }

    @Override
    public void configViews() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        
        mMemberMsgPresenter.attachView(this);
        mTuiGuangPresenter.attachView(this);

        // Both requests are sent here, but initList waits for both answers, so the order in which
        // they return does not matter.
        mTuiGuangPresenter.getAllPosters();
        mMemberMsgPresenter.getMemberInfo();
    }

    @OnClick({R.id.ib_back, R.id.tv_desc, R.id.tv_fuzhi, R.id.tv_share})
    public void onViewClicked(View view) {
        // All four buttons act only when ClickUtils.isFastClick returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_desc://复制邀请码
                    ClipboardManagerUtil.fuzhi(this, InviteCode);
                    break;
                case R.id.tv_fuzhi://复制邀请链接
                    ClipboardManagerUtil.fuzhi(this, shareUrl);
                    break;
                case R.id.tv_share://分享图片
                    // Sharing asks for both storage permissions; if they are denied, the
                    // missing-permission dialog is shown instead.
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    if (!rv_recycler.isDrawingCacheEnabled())
                                        rv_recycler.setDrawingCacheEnabled(true);
                                    // The old cache is destroyed before it is rebuilt, so the
                                    // captured bitmap shows the banner as it is drawn now and not
                                    // an earlier frame.
                                    rv_recycler.destroyDrawingCache();
                                    rv_recycler.buildDrawingCache();
                                    Bitmap bitmap = rv_recycler.getDrawingCache();
                                    WXImageObject imgObj = new WXImageObject(bitmap);
                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = imgObj;
                                    //设置缩略图
                                    Bitmap thumBitmap = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
                                    bitmap.recycle();
                                    msg.thumbData = Util.bmpToByteArray(thumBitmap, 32, 100, 1.0, true);
                                    //构造一个Req
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = buildTransaction("img");
                                    req.message = msg;
                                    req.scene = 0;
                                    //调用api接口发送数据到微信
                                    api.sendReq(req);
                                } else
                                    PermissDialog.showMissingPermissionDialog(this);
                            });
                    break;
            }
        }
    }

    /**
     * Appends the current epoch milliseconds to type, so "img" at 12345 ms gives "img12345" and a
     * null type gives just "12345". Two calls in the same millisecond return the same id.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void showgetMemberInfo(GetMemberInfoBean data) {
        // Assumes data.getData() is non-null; each getter below dereferences it.
        ImageLoad.onLoadImage2(this, iv_head, data.getData().getPicUrl());
        tv_nike.setText(data.getData().getNickName());
        InviteCode = data.getData().getInviteCode();
        // When NullStr.isEmpty reports the code empty, the label is hidden, and initList below
        // builds nothing because it checks the same condition.
        if (NullStr.isEmpty(InviteCode))
            invisible(tv_desc);
        else {
            visible(tv_desc);
            // For the code "AB12" the label reads "我的邀请ID:AB12  |  复制". The pattern has no quotes,
            // so MessageFormat inserts the string unchanged.
            tv_desc.setText(MessageFormat.format("我的邀请ID:{0}  |  复制", InviteCode));
        }
        initList();
    }

    @Override
    public void showgetAllPosters(GetAllPostersBean data) {
        shareUrl = data.getData().getShareUrl();
        // Appends the posters instead of replacing them, then tries initList, which only builds
        // the adapter if member info has already arrived.
        mList.addAll(data.getData().getPosters());
        initList();
    }

    private void initList() {
        // Whichever of the two responses lands second creates the adapter; if both strings are
        // already set, a later call replaces it.
        if (!NullStr.isEmpty(shareUrl) && !NullStr.isEmpty(InviteCode)) {
            WindowManager wm = getWindowManager();
            // The full display width in pixels is passed to HaiBaoAdapter together with the link
            // and the code.
            int width = wm.getDefaultDisplay().getWidth();
            mAdapter = new HaiBaoAdapter(R.layout.adapter_tab4_haibao, mList, width, shareUrl, InviteCode);
            rv_recycler.setAdapter(mAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where injection never ran and left the presenters unset.
        if(mMemberMsgPresenter != null)
            mMemberMsgPresenter.detachView();
        if(mTuiGuangPresenter != null)
            mTuiGuangPresenter.detachView();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }
}
