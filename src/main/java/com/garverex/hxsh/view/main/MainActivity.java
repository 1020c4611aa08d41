/*
 * Hosts the five-tab home screen. A CommonTabLayout and a non-swipeable ViewPager are kept in step
 * through curposition, while the middle tab and the tv_tab3 button show no page and start a
 * member-info lookup instead. Four presenters are injected, attached in configViews and detached
 * in onDestroy, and their callbacks chain member info into shop lookups and screens. Each resume
 * reads the clipboard and sends its text for item parsing, which opens CaiActivity on success.
 * EventBus subscribers switch tabs, show a guide overlay, compare the login UUID and, on a
 * mismatch or a pushed message, send the user back to login.
 */
package com.garverex.hxsh.view.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.showcase.showcaseview.ShowcaseView;
import com.flyco.dialog.widget.NormalDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.base.ActivityCollector;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.bean.CompareUuidBean;
import com.garverex.hxsh.bean.GetItemIdZlBean;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.bean.GetMicroShopByMidBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.bean.other.TabEntity;
import com.garverex.hxsh.bean.other.UuidBean;
import com.garverex.hxsh.bean.other.YiDiBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerMainComponent;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.JieXiContract;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;
import com.garverex.hxsh.view.a_contract.UpdateUUIDContract;
import com.garverex.hxsh.view.a_contract.WeiDianContract;
import com.garverex.hxsh.view.a_presenter.JieXiPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.UpdateUUIDPresenter;
import com.garverex.hxsh.view.a_presenter.WeiDianPresenter;
import com.garverex.hxsh.view.tab1.Tab1Fragment;
import com.garverex.hxsh.view.tab2.Tab2Fragment;
import com.garverex.hxsh.view.tab3.Tab3ShengTiShiActivity;
import com.garverex.hxsh.view.tab3.Tab3TiShiActivity;
import com.garverex.hxsh.view.tab3.WeiDianActivity;
import com.garverex.hxsh.view.tab4.Tab4Fragment;
import com.garverex.hxsh.view.tab5.Tab5Fragment;
import com.garverex.hxsh.view.user.LoginActivity;
import com.garverex.hxsh.viewutils.NoScrollViewPager;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the four contract views, so each presenter calls back into the show methods below;
 * showError and complete are shared by all four presenters.
 */
public class MainActivity extends BaseActivity implements MemberMsgContract.View, JieXiContract.View, WeiDianContract.View, UpdateUUIDContract.View {
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    //上次点击返回键时刻
    private long exitTime = 0;
    // 菜单标题
    private String[] mTitles = {"首页", "升级店主", "", "惠享圈", "我的"};
    // 菜单未点击时的图标
    private int[] mIconUnselectIds = new int[]{R.drawable.footer_icon1, R.drawable.footer_icon3,
            0, R.drawable.footer_icon5, R.drawable.footer_icon7};
    // 菜单点击后的图标
    private int[] mIconSelectIds = new int[]{R.drawable.footer_icon2, R.drawable.footer_icon4,
            0, R.drawable.footer_icon6, R.drawable.footer_icon8};
    // tab实体类
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    // 菜单对应的fragment
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Set by MainActivity_MembersInjector during setupActivityComponent, which writes directly
     * into these package-visible fields.
     */
    @Inject
    JieXiPresenter mJieXiPresenter;
    @Inject
    WeiDianPresenter mWeiDianPresenter;
    @Inject
    MemberMsgPresenter mMemberMsgPresenter;
    @Inject
    UpdateUUIDPresenter mUpdateUUIDPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Index of the last tab shown. The tab listener never stores index 2, so it is the tab to
     * return to when the middle slot is tapped. It starts from the "position" intent extra,
     * default 0.
     */
    private int curposition;//当前选中的tab

    @Override
    public void initDatas() {
        // Created in initDatas so that initTab, run later from configViews, can post its delayed
        // events on it.
        mHandler = new NoLeakHandler(this);

        curposition = getIntent().getIntExtra("position", 0);

        ImmersionBar.with(this).statusBarColor(R.color.tv_null)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.tv_nomal)
                .statusBarColorTransform(R.color.tv_null)
                .navigationBarWithKitkatEnable(true)
                .init();
        //    填充Tab
        for (int i = 0; i < mTitles.length; i++) {
            // The title and icon arrays are indexed in parallel; entry 2 has an empty title and 0
            // icons, so that slot shows no label or picture.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl_tab.setTabData(mTabEntities);
        //  填充Fragment
        mFragments.add(new Tab1Fragment());
        mFragments.add(new Tab2Fragment());
        // A plain Fragment fills index 2 so the five pages line up with the five tabs.
        mFragments.add(new Fragment());
        mFragments.add(new Tab4Fragment());
        mFragments.add(new Tab5Fragment());
    }

    @Override
    public void configViews() {
        // initTab relies on mFragments and mTabEntities filled in initDatas, so initDatas must run
        // first.
        initTab();
        mJieXiPresenter.attachView(this);
        mWeiDianPresenter.attachView(this);
        mMemberMsgPresenter.attachView(this);
        mUpdateUUIDPresenter.attachView(this);
        //开启订阅
        EventBus.getDefault().register(this);
    }


    @OnClick(R.id.tv_tab3)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_tab3:
                    // Same handling as selecting the middle tab: snap back to curposition and ask
                    // for member info.
                    tl_tab.setCurrentTab(curposition);
                    viewpager.setCurrentItem(curposition);
                    mMemberMsgPresenter.getMemberInfo();
                    break;
            }
        }
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));

        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping the middle slot puts both the tab bar and the pager back on curposition,
                // then requests member info; showgetMemberInfo decides which screen follows.
                if (position == 2) {
                    tl_tab.setCurrentTab(curposition);
                    viewpager.setCurrentItem(curposition);
                    mMemberMsgPresenter.getMemberInfo();
                } else {
                    curposition = position;
                    tl_tab.setCurrentTab(position);
                    viewpager.setCurrentItem(position);
                    // The event carries the new tab index so listeners can refresh; getRefressBean
                    // here only reacts to types 15 and 103, so plain tab indexes 0 to 4 pass
                    // through it unchanged.
                    EventBus.getDefault().post(new RefressBean(position));

                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar and curposition matched when the page changes from code
                // through setCurrentItem.
                tl_tab.setCurrentTab(position);
                curposition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With a limit of 4 and five pages, all four pages beside the current one stay alive, so
        // no tab fragment is rebuilt when switching.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setCurrentItem(0);


        // When opened with position 1, it waits 500 ms and then posts type 15, which
        // getRefressBean turns into a switch to tab 1 plus a type 1 refresh. A direct type 1 post
        // follows. onDestroy cancels this runnable if it is still pending.
        if (curposition == 1) {
            mHandler.postDelayed(() -> {
                EventBus.getDefault().post(new RefressBean(15));
                EventBus.getDefault().post(new RefressBean(1));
            }, 500);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first press always shows the toast and records the
            // time. A second press within 2000 ms, for example 1500 ms later, finishes every
            // activity through ActivityCollector. Returning true consumes the back key, so the
            // default finish never runs.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showSingleToast("再按一次返回键退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityCollector.finishAll();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        jianqieban();
        // Re-broadcasts the visible tab index so that page can reload each time the screen returns
        // to the foreground.
        EventBus.getDefault().post(new RefressBean(tl_tab.getCurrentTab()));
    }


    /**
     * Only the first clip item is read, and empty text stops here. Any exception, including a null
     * text on the clip item, is caught and ignored, so resume goes on without the parse.
     */
    private void jianqieban() {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = cm.getPrimaryClip();
            if (data != null) {
                ClipData.Item item = data.getItemAt(0);
                String content = item.getText().toString();
                if (NullStr.isEmpty(content)) {
                    return;
                } else {
                    mJieXiPresenter.getItemIdZl(content);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showgetItemIdZl(GetItemIdZlBean data) {
        // Overwrites the clipboard with empty text before opening CaiActivity, so the next
        // onResume finds nothing to parse and the prompt does not come back for the same content.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", "");
        cm.setPrimaryClip(mClipData);
        CaiActivity.startActivity(getApplicationContext(), data);
    }

    @Override
    public void showError(String msg) {
        // Shared by all four presenters. Only the exact message "未开通" has an effect, opening
        // Tab3TiShiActivity; every other error is dropped.
        if ("未开通".equals(msg)) {
            startActivity(new Intent(getApplicationContext(), Tab3TiShiActivity.class));
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showgetMicroShopByMid(GetMicroShopByMidBean data) {
        startActivity(new Intent(getApplicationContext(), WeiDianActivity.class));
    }

    @Override
    public void showgetMemberInfo(GetMemberInfoBean data) {
        // Type 1 opens Tab3ShengTiShiActivity. Types 2 and 3 fetch the micro shop, whose success
        // opens WeiDianActivity through showgetMicroShopByMid. Any other type does nothing.
        int type = data.getData().getType();
        if (type == 1) {
            startActivity(new Intent(getApplicationContext(), Tab3ShengTiShiActivity.class));
        } else if (type == 2) {
            mWeiDianPresenter.getMicroShopByMid();
        } else if (type == 3) {
            mWeiDianPresenter.getMicroShopByMid();
        }
    }

    @Override
    public void showcompareUuid(CompareUuidBean data) {
        // A false result from compareUuid brings up the non-cancelable re-login dialog.
        if (!data.isData()) {
            yidi("异地登录", "您的账号在其他设备登录,请重新登录");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Type 15 selects tab 1 in both views and then posts a type 1 refresh; type 103 shows the
        // guide overlay on tv_tab3; other types are ignored.
        if (mRefressBean.getType() == 15) {
            tl_tab.setCurrentTab(1);
            viewpager.setCurrentItem(1);
            EventBus.getDefault().post(new RefressBean(1));
        } else if (mRefressBean.getType() == 103) {
            yindao();
        }
    }

    private void yindao() {
        new ShowcaseView.Builder(this)
                .setOnlyOneTag("icon_iv_10")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)
                .setTargetPadding(-50)
                .addImage(R.drawable.icon_iv_10, 7, 8.5f, 1f, true)
                .addTarget(tv_tab3, 0)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {

                    }
                })
                .build().show();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getXGPush(YiDiBean message) {
        String title = message.getTitle();
        String content = message.getContent();
        yidi(title, content);

    }

    /**
     * Any UuidBean event triggers a comparison of Constant.UUID, and the reply arrives in
     * showcompareUuid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getuuid(UuidBean mUuidBean) {
        mUpdateUUIDPresenter.compareUuid(Constant.UUID);
    }


    private NoLeakHandler mHandler;


    private void yidi(String title, String content) {
        NormalDialog mDialog = new NormalDialog(this);
        // Neither the back key nor an outside touch closes the dialog, so its single button is the
        // only way out.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.title(title)
                .style(0)
                .titleTextSize(18)
                .titleTextColor(0xFF187ECA)
                .content(content)
                .contentTextColor(0xFF333333)
                .btnNum(1)
                .btnText("重新登录")
                .cornerRadius(8)
                .widthScale(0.7f)
                .btnTextColor(0xFF187ECA)
                .show();

        // The button clears the saved login through ShareManeger, opens LoginActivity with
        // CLEAR_TOP, dismisses the dialog and then finishes this activity.
        mDialog.setOnBtnClickL(() -> {
            //异地登录
            ShareManeger.getInstance().delLogin();
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            mDialog.dismiss();
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and clears pending handler callbacks, including the 500 ms tab
        // post, so neither runs against a destroyed activity. Each presenter is null-checked
        // before detaching.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (null != mJieXiPresenter) {
            mJieXiPresenter.detachView();
        }
        if (null != mWeiDianPresenter) {
            mWeiDianPresenter.detachView();
        }
        if (null != mMemberMsgPresenter) {
            mMemberMsgPresenter.detachView();
        }
        if (null != mUpdateUUIDPresenter) {
            mUpdateUUIDPresenter.detachView();
        }
    }
}
