/*
 * Shows a tab with a list loaded from Tab2Presenter, under a header that holds the signed-in
 * user's card and a second privilege list. Loading starts only when a RefressBean of type 1
 * arrives on EventBus: it requests member info when logged in, plus both lists. The presenters
 * answer in the show methods, which refill the backing lists in place and notify their adapters.
 * After the goods list loads, a two-step showcase guide points at the trial image, and tapping
 * that image opens TiYanActivity when the user id is nonzero.
 */
package com.garverex.hxsh.view.tab2;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cw.showcase.showcaseview.ShowcaseView;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab2Adapter;
import com.garverex.hxsh.adapter.Tab2TeQuanAdapter;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetContactUsBean;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.bean.GetShopkeeperGoodsInfoBean;
import com.garverex.hxsh.bean.GetShopkeeperPrivilegeBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab2Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.ClipboardManagerUtil;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.AboutContract;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;
import com.garverex.hxsh.view.a_contract.Tab2Contract;
import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.Tab2Presenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab2Fragment extends BaseFragment implements MemberMsgContract.View, Tab2Contract.View, AboutContract.View {

    /**
     * Shows the invite code and copies it on tap; it is made invisible when the code is empty.
     */
    private TextView tv_desc;
    @Inject
    MemberMsgPresenter mMemberMsgPresenter;
    @Inject
    Tab2Presenter mTab2Presenter;
    @Inject
    AboutPresenter mAboutPresenter;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * mAdapter drives the outer list from mList and mAdapter2 drives the header's inner list from
     * mList2; these lists are the adapters' data, so they are cleared and refilled, never
     * replaced.
     */
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapter2;
    @BindView(R.id.iv_tiyan)
    ImageView iv_tiyan;
    private List<GetShopkeeperGoodsInfoBean.DataBean> mList = new ArrayList<>();
    private List<GetShopkeeperPrivilegeBean.DataBean> mList2 = new ArrayList<>();

    /**
     * Header views are looked up in setHeaderView rather than bound, because they live in the
     * inflated header and not in the fragment layout.
     */
    private RecyclerView rv_recycler2;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_juese;
    private RelativeLayout rl_user;

    /**
     * Created in initDatas and used only to delay the guide; onDestroy clears it.
     */
    private NoLeakHandler mHandler;
    /**
     * Set by showgetMemberInfo and used by the copy action on tv_desc.
     */
    private String InviteCode;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Left empty; the presenters are attached in configViews instead.
     */
    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        mHandler = new NoLeakHandler(getActivity());
        ImageLoad.onLoadDrawable(getActivity(), iv_tiyan, R.drawable.icon_libao);
    }

    @Override
    public void configViews() {
        // initList has to run first so mAdapter and mAdapter2 exist before any show method refills
        // them; the EventBus registration is what later triggers loading through getRefressBean.
        initList();
        mTab2Presenter.attachView(this);
        mMemberMsgPresenter.attachView(this);
        mAboutPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_tiyan})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.iv_tiyan:
                    // The trial screen opens only when getUserId(true) is nonzero; otherwise the
                    // tap does nothing here.
                    if (MyApplication.getsInstance().getUserId(true) != 0) {
                        startActivity(new Intent(getApplicationContext(), TiYanActivity.class));
                    }
                    break;
            }
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new Tab2Adapter(R.layout.adapter_tab2, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                // Opens the detail screen with the tapped item's gid and equity days.
                ZhangDetailActivity.startActivity(getApplicationContext(), mList.get(position).getGid(), mList.get(position).getEquityDays());
            }
        });
        // The header carries the user card and the inner privilege list above the outer items.
        mAdapter.addHeaderView(setHeaderView());
    }

    private View setHeaderView() {
        // Inflated against the list's parent with attachToRoot false, so its layout params resolve
        // but the adapter keeps ownership of the view.
        View view = getLayoutInflater().inflate(R.layout.header_tab2, (ViewGroup) rv_recycler.getParent(), false);
        // This R.id.rv_recycler is found inside the header, so it is the inner list and not the
        // bound rv_recycler.
        rv_recycler2 = view.findViewById(R.id.rv_recycler);
        rl_user = view.findViewById(R.id.rl_user);
        iv_head = view.findViewById(R.id.iv_head);
        tv_name = view.findViewById(R.id.tv_name);
        tv_juese = view.findViewById(R.id.tv_juese);
        tv_desc = view.findViewById(R.id.tv_desc);
        tv_desc.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // requireNonNull throws if the fragment has no activity at the time of the tap.
                ClipboardManagerUtil.fuzhi(Objects.requireNonNull(getActivity()), InviteCode);
            }
        });

        rv_recycler2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter2 = new Tab2TeQuanAdapter(R.layout.adapter_tab2_tequan, mList2);
        rv_recycler2.setAdapter(mAdapter2);
        return view;
    }

    /**
     * 店主（服务商）特权说明
     */
    @Override
    public void showgetShopkeeperPrivilege(GetShopkeeperPrivilegeBean data) {
        // Clear, notify, add, notify: the inner list ends up holding exactly the response items,
        // with nothing left from earlier loads.
        mList2.clear();
        mAdapter2.notifyDataSetChanged();
        mList2.addAll(data.getData());
        mAdapter2.notifyDataSetChanged();
    }

    /**
     * 店主（服务商）礼包
     */
    @Override
    public void showgetShopkeeperGoodsInfo(GetShopkeeperGoodsInfoBean data) {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mList.addAll(data.getData());
        mAdapter.notifyDataSetChanged();

        // Each goods load schedules the guide 500 ms later; onDestroy removes the post if it is
        // still pending.
        mHandler.postDelayed(this::yindao, 500);
    }

    @Override
    public void showgetMemberInfo(GetMemberInfoBean data) {
        // Example: invite code "AB12" shows "我的邀请ID:AB12", while an empty code hides tv_desc.
        InviteCode = data.getData().getInviteCode();
        //判断推荐码是否为空
        if (NullStr.isEmpty(InviteCode)) {
            invisible(tv_desc);
        } else {
            visible(tv_desc);
            tv_desc.setText(MessageFormat.format("我的邀请ID:{0}", InviteCode));
        }

        ImageLoad.onLoadImage2(getActivity(), iv_head, data.getData().getPicUrl());
        tv_name.setText(data.getData().getNickName());
        // A type other than 1, 2 or 3 leaves tv_juese showing its previous text.
        int type = data.getData().getType();
        //类型（1=普通用户，2=店主，3=盟主）
        if (type == 1) {
            tv_juese.setText("用户");
        } else if (type == 2) {
            tv_juese.setText("店主");
        } else if (type == 3) {
            tv_juese.setText("盟主");
        }
    }

    @Override
    public void showgetContactUs(GetContactUsBean data) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Only type 1 reloads; other types, such as the 13 that PayActivity posts, are ignored
        // here. Logged-out users still get both lists but no user card.
        if (mRefressBean.getType() == 1) {
            if (ShareManeger.getInstance().isLogin()) {
                visible(rl_user);
                mMemberMsgPresenter.getMemberInfo();
            } else {
                gone(rl_user);
            }
            mTab2Presenter.getShopkeeperGoodsInfo();//店主（服务商）礼包
            mTab2Presenter.getShopkeeperPrivilege();//店主（服务商）特权说明
        }
    }

    /**
     * 引导1
     */
    private void yindao() {
        // First guide step; dismissing it by touch chains into yindao2.
        new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_8")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)
                .setTargetPadding(2)
                .addImage(R.drawable.icon_iv_8, 5.3f, 4.2f, 1.6f, true)
                .addTarget(iv_tiyan, 0)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {
                        yindao2();
                    }
                })
                .build()
                .show();
    }

    /**
     * 引导2
     */
    private void yindao2() {
        // Second step targets the same image with negative padding and different art; its dismiss
        // ends the guide.
        new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_9")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)
                .setTargetPadding(-50)
                .addImage(R.drawable.icon_iv_9, 5f, 5f, 1.9f, true)
                .addTarget(iv_tiyan, 0)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {

                    }
                })
                .build()
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTab2Presenter != null) {
            mTab2Presenter.detachView();
        }
        if (mMemberMsgPresenter != null) {
            mMemberMsgPresenter.detachView();
        }
        if (mAboutPresenter != null) {
            mAboutPresenter.detachView();
        }
        if (mHandler != null) {
            // Removing all callbacks drops a pending yindao post, so no guide is built after the
            // fragment is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
