/*
 * Shows the member tab: a RecyclerView grid whose header is swapped between a logged-in and a
 * logged-out layout, filled from three presenters. configViews attaches the presenters, builds the
 * grid and picks a header from ShareManeger's login flag. When logged in, it requests member info,
 * asset totals and a module image, and the show callbacks write the results into views that the
 * login header stored in fields. EventBus RefressBean messages of types 4, 6 and 8 refetch data or
 * rebuild the header, partly after a delay on mHandler, and type 4 also starts a chain of four
 * showcase guides. onDestroy unregisters the bus, detaches two presenters and drops pending
 * handler work.
 */
package com.garverex.hxsh.view.tab5;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cw.showcase.showcaseview.ShowcaseView;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab5Adapter;
import com.garverex.hxsh.adapter.Tab5LoginAdapter;
import com.garverex.hxsh.adapter.Tab5UnLoginAdapter;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetAllAppModuleBean;
import com.garverex.hxsh.bean.GetAppModuleByCode2Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode3Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode4Bean;
import com.garverex.hxsh.bean.GetAppModuleByCodeBean;
import com.garverex.hxsh.bean.GetMemberAssetBean;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.bean.other.Tab5Bean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.ClipboardManagerUtil;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;
import com.garverex.hxsh.view.a_contract.Tab1TuiJianContract;
import com.garverex.hxsh.view.a_contract.ZiChanContract;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1TuiJianPresenter;
import com.garverex.hxsh.view.a_presenter.ZiChanPresenter;
import com.garverex.hxsh.view.shangpin.GuiZeActivity;
import com.garverex.hxsh.view.tab1.XinYongCardActivity;
import com.garverex.hxsh.view.tab5.order.OrderActivity;
import com.garverex.hxsh.view.tab5.shouyi.ShouYiActivity;
import com.garverex.hxsh.view.tab5.tixian.TiXianActivity;
import com.garverex.hxsh.view.tab5.tuandui.TuanDuiActivity;
import com.garverex.hxsh.view.user.LoginActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * tab5_我的页面
 */

public class Tab5Fragment extends BaseFragment implements
        Tab1TuiJianContract.View,
        MemberMsgContract.View,
        ZiChanContract.View {

    /**
     * Presenters are injected by DaggerTab5Component in setupActivityComponent and attached in
     * configViews; each show callback below answers one of their requests.
     */
    @Inject
    Tab1TuiJianPresenter mTab1TuiJianPresenter;
    @Inject
    MemberMsgPresenter mMemberMsgPresenter;
    @Inject
    ZiChanPresenter mZiChanPresenter;
    private TextView tv_reg;
    private RecyclerView rv_recycler2;
    /**
     * Adapter of the main four-column grid; it also owns the header view, which is removed and
     * re-added when login state changes.
     */
    private BaseQuickAdapter mAdapter;
    private RecyclerView rv_recycler3;
    /**
     * Created in initDatas and used to post delayed header rebuilds and the guide chain; onDestroy
     * clears its queue so those runnables do not fire on a destroyed fragment.
     */
    private NoLeakHandler mHandler;
    private ImageButton ib_set;
    private TextView tv_juese;
    private TextView tv_nike;
    private TextView tv_desc;
    private ImageView iv_head;
    private ImageView iv_zhanggui;
    private TextView tv_zichan;
    /**
     * Filled by showgetMemberInfo and copied to the clipboard when tv_desc is tapped; stays null
     * until member info arrives.
     */
    private String InviteCode; //我的邀请码
    private TextView tv_zichan_1;
    private TextView tv_zichan_2;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    /**
     * Backing list of the main grid; it stays empty until showgetMemberInfo fills it, so a
     * logged-out user sees only the header.
     */
    private List<Tab5Bean> mList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab5;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        mHandler = new NoLeakHandler(getActivity());
    }

    @Override
    public void configViews() {
        // Presenters must be attached before initList, because initList fires their requests at
        // once when the user is logged in.
        mTab1TuiJianPresenter.attachView(this);
        mMemberMsgPresenter.attachView(this);
        mZiChanPresenter.attachView(this);
        initList();
        // Registers getRefressBean for RefressBean events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

    }

    /**
     * Builds the grid, routes taps by the item's label, then adds the header that matches the
     * current login state.
     */
    private void initList() {
        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        mAdapter = new Tab5Adapter(R.layout.adapter_tab5, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every tap handler here is gated by ClickUtils.isFastClick, so the action runs only
            // when that check returns true.
            if (ClickUtils.isFastClick()) {
                // Lookup is by label text, not by position, so reordering the items in
                // showgetMemberInfo does not break the routing; labels with no branch, such as the
                // empty filler cell, do nothing.
                String name = mList.get(position).getName();
                if ("提现".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), TiXianActivity.class));
                } else if ("信用卡明细".equals(name)) {
                    // The credit card screen opens only when getUserId(true) returns a nonzero id.
                    if (MyApplication.getsInstance().getUserId(true) != 0) {
                        XinYongCardActivity.startActivity(
                                getApplicationContext(),
                                "信用卡明细",
                                "信用卡");
                    }
                } else if ("数据明细".equals(name)) {
                    // 数据明细 opens nothing here
                } else if ("我的收藏".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), CollectActivity.class));
                } else if ("新手教程".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), JiaoChengActivity.class));
                } else if ("常见问题".equals(name)) {
                    GuiZeActivity.startActivity(getApplicationContext(), 5);
                } else if ("关于我们".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                }
            }
        });

        // The header is added before the requests are sent, because the show callbacks write into
        // views that setHeaderViewLogin stores in fields; without it those fields would still be
        // null.
        if (ShareManeger.getInstance().isLogin()) {
            mAdapter.addHeaderView(setHeaderViewLogin());
            mMemberMsgPresenter.getMemberInfo();
            mZiChanPresenter.getMemberAsset();
            mTab1TuiJianPresenter.getAppModuleByCode3();
        } else {
            mAdapter.addHeaderView(setHeaderViewUnLogin());
        }
    }

    private View setHeaderViewUnLogin() {
        // Inflated with attachToRoot false, so the adapter, not the inflater, attaches the view to
        // the list.
        View view = getLayoutInflater().inflate(R.layout.header_unlogin_tab5, (ViewGroup) rv_recycler.getParent(), false);
        tv_reg = view.findViewById(R.id.tv_reg);
        rv_recycler2 = view.findViewById(R.id.rv_recycler);
        tv_reg.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            }
        });

        // The logged-out header carries its own vertical list with three fixed entries; its tap
        // handler matches the same labels and targets as the main grid.
        List<String> mListUnLogin = new ArrayList<>();
        mListUnLogin.add("新手教程");
        mListUnLogin.add("常见问题");
        mListUnLogin.add("关于我们");
        rv_recycler2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        BaseQuickAdapter mAdapterUnLogin = new Tab5UnLoginAdapter(R.layout.adapter_tab5_unlogin, mListUnLogin);
        rv_recycler2.setAdapter(mAdapterUnLogin);
        mAdapterUnLogin.setOnItemClickListener((adapter, view1, position) -> {
            if (ClickUtils.isFastClick()) {
                String name = mListUnLogin.get(position);
                if ("新手教程".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), JiaoChengActivity.class));
                } else if ("常见问题".equals(name)) {
                    GuiZeActivity.startActivity(getApplicationContext(), 5);
                } else if ("关于我们".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                }

            }
        });
        return view;
    }

    private LinearLayout ll_leiji;
    private TextView v_gong;

    /**
     * Inflates the logged-in header and stores its child views in fields for the show callbacks.
     * It is called again on each type 6 event, so those fields always point at the latest header.
     */
    private View setHeaderViewLogin() {
        View view = getLayoutInflater().inflate(R.layout.header_login_tab5, (ViewGroup) rv_recycler.getParent(), false);
        tv_reg = view.findViewById(R.id.tv_reg);
        ib_set = view.findViewById(R.id.ib_set);
        tv_juese = view.findViewById(R.id.tv_juese);
        tv_nike = view.findViewById(R.id.tv_nike);
        tv_desc = view.findViewById(R.id.tv_desc);
        iv_head = view.findViewById(R.id.iv_head);
        iv_zhanggui = view.findViewById(R.id.iv_zhanggui);
        ll_leiji = view.findViewById(R.id.ll_leiji);
        tv_zichan = view.findViewById(R.id.tv_zichan);
        tv_zichan_1 = view.findViewById(R.id.tv_zichan_1);
        tv_zichan_2 = view.findViewById(R.id.tv_zichan_2);
        v_gong = view.findViewById(R.id.v_gong);

        TextView tv_leiji = view.findViewById(R.id.tv_leiji);
        tv_leiji.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                ShouYiDescActivity.startActivity(getApplicationContext(),"收益说明");
            }
        });

        tv_zichan.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // leiji is set only by showgetMemberAsset, so the detail screen opens only after
                // asset data has arrived and NullStr.isEmpty reports it non-empty.
                if (!NullStr.isEmpty(leiji)) {
                    MingXiActivity.startActivity(getApplicationContext(), leiji);
                }
            }
        });
        ib_set.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(new Intent(getApplicationContext(), ZiLiaoActivity.class));
            }
        });
        tv_desc.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // requireNonNull throws if the fragment is already detached from its activity when
                // tapped.
                ClipboardManagerUtil.fuzhi(Objects.requireNonNull(getActivity()), InviteCode);
            }
        });
        iv_zhanggui.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // Posts two RefressBean events, type 15 then type 1, for other subscribers; this
                // class handles neither of those types itself.
                EventBus.getDefault().post(new RefressBean(15));
                EventBus.getDefault().post(new RefressBean(1));
            }
        });

        rv_recycler3 = view.findViewById(R.id.rv_recycler);
        // The four shortcut cells in the header are fixed; taps are routed by label just like the
        // main grid.
        List<Tab5Bean> mListTab5Bean = new ArrayList<>();
        mListTab5Bean.add(new Tab5Bean(R.drawable.icon_tab5_login_1, "我的订单"));
        mListTab5Bean.add(new Tab5Bean(R.drawable.icon_tab5_login_2, "我的团队"));
        mListTab5Bean.add(new Tab5Bean(R.drawable.icon_tab5_login_3, "收益记录"));
        mListTab5Bean.add(new Tab5Bean(R.drawable.icon_tab5_login_4, "推广海报"));
        rv_recycler3.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        BaseQuickAdapter mAdapterUnLogin = new Tab5LoginAdapter(R.layout.adapter_tab5_login, mListTab5Bean);
        rv_recycler3.setAdapter(mAdapterUnLogin);
        mAdapterUnLogin.setOnItemClickListener((adapter, view1, position) -> {
            if (ClickUtils.isFastClick()) {
                String name = mListTab5Bean.get(position).getName();
                if ("我的订单".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), OrderActivity.class));
                } else if ("我的团队".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), TuanDuiActivity.class));
                } else if ("收益记录".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), ShouYiActivity.class));
                } else if ("推广海报".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), TuiGuangActivity.class));
                }
            }
        });

        return view;
    }

    /**
     * Holds the cumulative estimate plus a second label line, built in showgetMemberAsset and
     * passed to MingXiActivity on tap.
     */
    private String leiji;

    /**
     * Rebuilds the grid items and fills the login header from the member record. It then passes
     * the member's identity and avatar to Unicorn.
     */
    @Override
    public void showgetMemberInfo(GetMemberInfoBean data) {
        //获取成功
        mList.clear();
        // The list is cleared and re-filled on every call, so repeated refreshes from events 4 and
        // 6 do not pile up duplicate cells.
        mAdapter.notifyDataSetChanged();
        mList.add(new Tab5Bean(R.drawable.icon_tab5_tab_1, "提现"));
        mList.add(new Tab5Bean(R.drawable.icon_tab5_tab_2, "信用卡明细"));
        mList.add(new Tab5Bean(R.drawable.icon_tab5_tab_3, "数据明细"));
        mList.add(new Tab5Bean(R.drawable.icon_tab5_tab_4, "我的收藏"));
        mList.add(new Tab5Bean(R.drawable.icon_tab5_tab_5, "新手教程"));
        mList.add(new Tab5Bean(R.drawable.icon_tab5_tab_6, "常见问题"));
        mList.add(new Tab5Bean(R.drawable.icon_tab5_tab_7, "关于我们"));
        // An eighth, empty cell brings the seven entries to two full rows of the four-column grid;
        // its empty name matches no click branch.
        mList.add(new Tab5Bean(0, ""));
        mAdapter.notifyDataSetChanged();

        ImageLoad.onLoadImage2(getActivity(), iv_head, data.getData().getPicUrl());

        tv_nike.setText(data.getData().getNickName());

        // Role codes 1, 2 and 3 map to a role label; any other value leaves tv_juese with whatever
        // text it had.
        int type = data.getData().getType();
        if (type == 1) {
            tv_juese.setText("用户");
        } else if (type == 2) {
            tv_juese.setText("店主");
        } else if (type == 3) {
            tv_juese.setText("盟主");
        }
        InviteCode = data.getData().getInviteCode();
        // With no invite code, tv_desc is made invisible rather than showing an empty copy prompt.
        if (NullStr.isEmpty(InviteCode)) {
            invisible(tv_desc);
        } else {
            visible(tv_desc);
            tv_desc.setText(MessageFormat.format("我的邀请ID:{0}  |  复制", InviteCode));
        }

        {
            //设置 设置用户信息
            YSFUserInfo userInfo = new YSFUserInfo();
            // The id is turned into a string by concatenation; data is a JSON array string of
            // key/value entries, where the nickname, phone and picture URL come from the member
            // record and the other values are fixed text.
            userInfo.userId = data.getData().getId() + "";
            userInfo.data = "" +
                    "[{" +
                    "\"key\":\"real_name\", " +
                    "\"value\":\"" + data.getData().getNickName() + "\"" +
                    "},{" +
                    "\"key\":\"mobile_phone\", " +
                    "\"value\":\"" + data.getData().getPhone() + "\"" +
                    "},{" +
                    "\"key\":\"email\", " +
                    "\"value\":\"user@mail.example\"" +
                    "},{" +
                    "\"key\":\"avatar\", " +
                    "\"value\":\"" + data.getData().getPicUrl() + "\"" +
                    "},{" +
                    "\"key\":\"rightAvatar\", " +
                    "\"value\":\"" + data.getData().getPicUrl() + "\"" +
                    "},{" +
                    "\"key\":\"leftAvatar\", " +
                    "\"value\":\"" + data.getData().getPicUrl() + "\"" +
                    "},{" +
                    "\"index\":0, " +
                    "\"key\":\"account\", " +
                    "\"label\":\"账号\", " +
                    "\"value\":\"sample_user\" , " +
                    "\"href\":\"http://profile.example/user/sample_user\"" +
                    "},{" +
                    "\"index\":1, " +
                    "\"key\":\"sex\", " +
                    "\"label\":\"性别\", " +
                    "\"value\":\"先生\"" +
                    "},{" +
                    "\"index\":5, " +
                    "\"key\":\"reg_date\", " +
                    "\"label\":\"注册日期\", " +
                    "\"value\":\"2015-11-16\"" +
                    "},{" +
                    "\"index\":6, " +
                    "\"key\":\"last_login\", " +
                    "\"label\":\"上次登录时间\", " +
                    "\"value\":\"2015-12-22 15:38:54\"" +
                    "}]";
            // setUserInfo registers the identity built above with Unicorn.
            Unicorn.setUserInfo(userInfo);


            // 设置 动态修改头像
            YSFOptions options = new YSFOptions();
            options.uiCustomization = new UICustomization();

            options.uiCustomization.rightAvatar = data.getData().getPicUrl();

            Unicorn.updateOptions(options);
        }
    }

    /**
     * Writes the three money figures into the login header; the spans give the number and its
     * label different sizes.
     */
    @Override
    public void showgetMemberAsset(GetMemberAssetBean data) {
        String estimateAmount = data.getData().getEstimateAmount() + "";
        // The plain-text leiji adds a label line under the amount, while tv_zichan below shows
        // only the enlarged bold number.
        leiji = estimateAmount + "\n累计预估收益（元）";

        SpannableString s0 = new SpannableString(estimateAmount);
        // The amount is enlarged 2.5 times and made bold over its whole length; for an amount of
        // 12.5 that is characters 0 to 4.
        s0.setSpan(new RelativeSizeSpan(2.5f), 0, estimateAmount.length(), 0);
        s0.setSpan(new StyleSpan(Typeface.BOLD), 0, estimateAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_zichan.setText(s0);

        String estimateAmountDay = "今日预估收入（元）\n" + data.getData().getEstimateAmountDay();
        SpannableString s1 = new SpannableString(estimateAmountDay);
        // Index 9 is the length of the label before the newline (6 characters plus the 3-character
        // unit bracket), so the label keeps size 1.0 and the newline plus the amount get 1.3.
        s1.setSpan(new RelativeSizeSpan(1.0f), 0, 9, 0);//字号
        s1.setSpan(new RelativeSizeSpan(1.3f), 9, estimateAmountDay.length(), 0);//字号
        tv_zichan_1.setText(s1);

        String Cash = "可提现佣金（元）\n" + data.getData().getCash();
        SpannableString s2 = new SpannableString(Cash);
        // Same split as above, but this label is 8 characters long (5 plus the unit bracket), so 8
        // is the boundary.
        s2.setSpan(new RelativeSizeSpan(1.0f), 0, 8, 0);//字号
        s2.setSpan(new RelativeSizeSpan(1.3f), 8, Cash.length(), 0);//字号
        tv_zichan_2.setText(s2);
    }

    @Override
    public void showgetAppModuleByCode(GetAppModuleByCodeBean data) {

    }

    @Override
    public void showgetAppModuleByCode2(GetAppModuleByCode2Bean data) {
    }

    /**
     * Loads the module's background image into iv_zhanggui in the login header, which must already
     * be inflated.
     */
    @Override
    public void showgetAppModuleByCode3(GetAppModuleByCode3Bean data) {
        //获取成功
        ImageLoad.onLoadImage(getActivity(), iv_zhanggui, data.getData().getBackgroundUrl(), false);
    }

    @Override
    public void showgetAppModuleByCode4(GetAppModuleByCode4Bean data) {

    }

    @Override
    public void showgetAllAppModule(GetAllAppModuleBean data) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    /**
     * First of four showcase steps; each step's onDismiss starts the next, in the order yindao,
     * yindao2, yindao3, yindao4. It is started only from the type 4 event, 500 ms after the
     * refresh requests.
     */
    private void yindao() {
        ShowcaseView mShowcaseView = new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_11")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)
                .setTargetPadding(2)
                .addImage(R.drawable.icon_iv_11, 5, 6, 1f, true)
                .addTarget(ll_leiji, 1)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {
                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {
                        yindao2();
                    }
                })
                .build();
        mShowcaseView.show();
    }

    private void yindao2() {
        ShowcaseView mShowcaseView = new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_12")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)
                .setTargetPadding(0)
                .addImage(R.drawable.icon_iv_12, 5, 6.3f, 1f, true)
                .addTarget(v_gong, 1)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {
                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {
                        yindao3();
                    }
                })
                .build();
        mShowcaseView.show();
    }

    private void yindao3() {
        ShowcaseView mShowcaseView = new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_13")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)
                .setTargetPadding(0)
                .addImage(R.drawable.icon_iv_13, 5.9f, 4.8f, 1.5f, true)
                .addTarget(v_gong, 1)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {
                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {
                        yindao4();
                    }
                })
                .build();
        mShowcaseView.show();
    }

    private void yindao4() {
        ShowcaseView mShowcaseView = new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_14")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)
                .setTargetPadding(0)
                .addImage(R.drawable.icon_iv_14, 3.0f, 7.8f, 1.0f, true)
                .addTarget(v_gong, 1)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {
                    }

                    // The last step ends the chain, so its dismiss does nothing.
                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {

                    }
                })
                .build();
        mShowcaseView.show();
    }

    /**
     * Runs on the main thread, since each branch touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Type 4 refetches only if logged in, then shows the guide after 500 ms, once the header
        // views exist.
        if (mRefressBean.getType() == 4) {
            if (ShareManeger.getInstance().isLogin()) {
                mMemberMsgPresenter.getMemberInfo();
                mZiChanPresenter.getMemberAsset();
                mTab1TuiJianPresenter.getAppModuleByCode3();

                mHandler.postDelayed(() -> {
                    yindao();
                }, 500);
            }
        } else if (mRefressBean.getType() == 6) {
            // Type 6 removes the current header at once and, after 1000 ms, installs a fresh login
            // header and refetches all three data sets; this branch does not check the login flag.
            mAdapter.removeAllHeaderView();
            //重新登录
            mHandler.postDelayed(() -> {
                mAdapter.addHeaderView(setHeaderViewLogin());
                mMemberMsgPresenter.getMemberInfo();
                mZiChanPresenter.getMemberAsset();
                mTab1TuiJianPresenter.getAppModuleByCode3();
            }, 1000);
        } else if (mRefressBean.getType() == 8) {
            // Type 8 removes the header, then after 1000 ms empties the grid and shows the
            // logged-out header; the grid items must be cleared because only showgetMemberInfo
            // refills them.
            mAdapter.removeAllHeaderView();
            mHandler.postDelayed(() -> {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.addHeaderView(setHeaderViewUnLogin());
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in configViews, so no events reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        if (mMemberMsgPresenter != null) {
            mMemberMsgPresenter.detachView();
        }
        if (mZiChanPresenter != null) {
            mZiChanPresenter.detachView();
        }
        if (mHandler != null) {
            // Passing null removes all pending callbacks and messages, including the delayed
            // header rebuilds and the guide start.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
