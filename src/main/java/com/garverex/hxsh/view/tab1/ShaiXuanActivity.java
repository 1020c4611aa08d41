/*
 * Shows a full-window list of four filter choices and reports the chosen one back over EventBus.
 * The caller passes the current choice and a category id through the intent, and configViews
 * builds the options with that id and marks the one whose name matches. Tapping an unselected
 * option posts that ShaiXuanBean on the default EventBus and closes the screen. Tapping the
 * selected option clears every mark and leaves the screen open, and tapping v_null closes it.
 */
package com.garverex.hxsh.view.tab1;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab1ShaiXuanAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.other.ShaiXuanBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShaiXuanActivity extends BaseActivity {

    public static final String INTENT_SHAIXUANACTIVITY_SHAIXUANBEAN = "ShaiXuanBean";
    public static final String INTENT_SHAIXUANACTIVITY_CATID = "catId";
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.v_null)
    View v_null;
    private BaseQuickAdapter mAdapter;

    private ShaiXuanBean mShaiXuanBean;
    private List<ShaiXuanBean> mList = new ArrayList<>();
    private int catId;

    public static void startActivity(Context mContext, ShaiXuanBean mShaiXuanBean, int catId) {
        Intent mIntent = new Intent(mContext, ShaiXuanActivity.class)
                .putExtra(INTENT_SHAIXUANACTIVITY_SHAIXUANBEAN, mShaiXuanBean)
                .putExtra(INTENT_SHAIXUANACTIVITY_CATID, catId);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as
        // the application context.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shaixuan;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Makes the window fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mShaiXuanBean = (ShaiXuanBean) getIntent().getSerializableExtra(INTENT_SHAIXUANACTIVITY_SHAIXUANBEAN);
        // Defaults to 0 when the extra is missing; every option built below carries this id.
        catId = getIntent().getIntExtra(INTENT_SHAIXUANACTIVITY_CATID, 0);
    }

    @Override
    public void configViews() {
        mList.add(new ShaiXuanBean(catId, R.drawable.icon_shaixuan_tb, "只看淘宝商品"));
        mList.add(new ShaiXuanBean(catId, R.drawable.icon_shaixuan_jingdong, "只看京东商品"));
        mList.add(new ShaiXuanBean(catId, R.drawable.icon_shaixuan_pinduoduo, "只看拼多多商品"));
        mList.add(new ShaiXuanBean(catId, R.drawable.icon_shaixuan_yj, "只看有佣金商品"));
        // Matching is by name, so a passed choice whose name matches none of the four labels
        // leaves nothing marked, and with no passed bean nothing is marked either.
        if (mShaiXuanBean != null) {
            for (ShaiXuanBean s : mList) {
                if (s.getName().equals(mShaiXuanBean.getName())) {
                    s.setSelect(true);
                }
            }
        }
        initList();
    }


    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new Tab1ShaiXuanAdapter(R.layout.adapter_tab1_shaixuan, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                boolean select = mList.get(position).isSelect();
                // Tapping an option that is already marked clears all marks and keeps the screen
                // open without posting anything.
                if (select) {//取消选择
                    for (ShaiXuanBean bean : mList) {
                        bean.setSelect(false);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {//选择
                    mList.get(position).setSelect(true);
                    mAdapter.notifyDataSetChanged();
                    // The posted object is the list's own bean, which carries the catId given at
                    // start.
                    EventBus.getDefault().post(mList.get(position));
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.v_null})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.v_null:
                    finish();
                    break;
            }
        }
    }

}
