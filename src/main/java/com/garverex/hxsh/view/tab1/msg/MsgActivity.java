/*
 * Shows one list row per message category fetched from MsgPresenter, and opens the matching screen
 * when a row is tapped. The presenter is injected through DaggerTab1Component, attached in
 * configViews and detached in onDestroy. Each onResume asks it for getAllMsgLog, and it answers
 * through showgetAllMsgLog, which rebuilds mList. The adapter is built over mList, so each change
 * to that list is followed by notifyDataSetChanged.
 */
package com.garverex.hxsh.view.tab1.msg;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MsgAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllMsgLogBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.view.a_contract.MsgContract;
import com.garverex.hxsh.view.a_presenter.MsgPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MsgActivity extends BaseActivity implements MsgContract.View {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @Inject
    MsgPresenter mMsgPresenter;
    private BaseQuickAdapter mAdapter;
    /**
     * Rows backing the adapter. Only showgetAllMsgLog fills this list, and the click listener
     * reads it by position, so its order must match the adapter's order.
     */
    private List<GetAllMsgLogBean.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_msg;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        initList();
        mMsgPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs on every resume rather than once, the list is rebuilt each time
        // this screen comes back to the front, for example after a category screen closes.
        mMsgPresenter.getAllMsgLog();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new MsgAdapter(R.layout.adapter_tab1_msg, mList);
        rv_recycler.setAdapter(mAdapter);
        // Routes a tap by the row's type: 1 opens MsgXiTongActivity, 2 opens MsgYongActivity and 3
        // opens MsgHuoDongActivity. Any other value does nothing. The position indexes mList
        // directly.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                int type = mList.get(position).getType();
                if (type == 1) {//系统公告
                    startActivity(new Intent(getApplicationContext(), MsgXiTongActivity.class));
                } else if (type == 2) {//佣金通知
                    startActivity(new Intent(getApplicationContext(), MsgYongActivity.class));

                } else if (type == 3) {//活动公告
                    startActivity(new Intent(getApplicationContext(), MsgHuoDongActivity.class));

                }
            }
        });
    }

    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showgetAllMsgLog(GetAllMsgLogBean data) {
        // Old rows are dropped first, so a second response replaces the list rather than extending
        // it.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // Types 1 to 3 get their display name and icon set here. Rows of any other type keep
        // whatever name and icon the response carried, and are still added.
        for (GetAllMsgLogBean.DataBean d : data.getData()) {
            int type = d.getType();
            if (type == 1) {//系统公告
                d.setName("系统公告");
                d.setIcon(R.drawable.icon_msg_1);
            } else if (type == 2) {//佣金通知
                d.setName("佣金通知");
                d.setIcon(R.drawable.icon_msg_2);
            } else if (type == 3) {//活动公告
                d.setName("活动公告");
                d.setIcon(R.drawable.icon_msg_3);
            }
            mList.add(d);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMsgPresenter != null) mMsgPresenter.detachView();
    }
}
