/*
 * Runs a three-step region picker that returns a province, a city and a county to its caller. It
 * first loads level 1 entries with parent code 0. Tapping an entry stores its name, shows it in
 * the matching header and loads the next level using the entry's code. Tapping a level 3 entry
 * ends the screen with result code 101 and the three names as extras, and so does a level 2 entry
 * whose county list comes back empty. The list and the adapter share mList, and each response
 * replaces its contents.
 */
package com.garverex.hxsh.view.tab5.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.GetCityAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetCityByPidBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.view.a_contract.GetCityContract;
import com.garverex.hxsh.view.a_presenter.GetCityPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCityActivity extends BaseActivity implements GetCityContract.View {

    @Inject
    GetCityPresenter mGetCityPresenter;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_xuanze)
    TextView tv_xuanze;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    private BaseQuickAdapter mAdapter;
    private List<GetCityByPidBean.DataBean> mList = new ArrayList<>();
    /**
     * Level of the last tapped entry. It is 0 until the first tap, so the first response never
     * triggers the empty-list exit.
     */
    private int level;
    private String province = "", city = "", county = "";

    @Override
    public int getLayoutId() { return R.layout.activity_tab5_address_add_getcity; }

    @Override
    protected void setupActivityComponent(AppComponent appComponent){
        DaggerTab5Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        // -1 is MATCH_PARENT, so the window fills the full width and height.
        getWindow().setLayout(-1, -1);
    }

    @Override
    public void configViews() {
        // The adapter must exist before the first request goes out, because showgetCityByPid
        // notifies it.
        initList();
        mGetCityPresenter.attachView(this);
        mGetCityPresenter.getCityByPid(0,1);
    }

    private void initList(){
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new GetCityAdapter(R.layout.adapter_address_getcity, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                level = mList.get(position).getLevel();
                if (level == 1) {
                    province = mList.get(position).getName();
                    tv_1.setText(province);
                    visible(tv_1);
                    // For example, tapping a province with level 1 sets level to 1 and asks for
                    // that province's children at level 2.
                    mGetCityPresenter.getCityByPid(mList.get(position).getCodeX(), level + 1);
                } else if (level == 2) {
                    city = mList.get(position).getName();
                    tv_2.setText(city);
                    visible(tv_2);
                    mGetCityPresenter.getCityByPid(mList.get(position).getCodeX(), level + 1);
                } else if (level == 3) {
                    county = mList.get(position).getName();
                    tv_3.setText(county);
                    visible(tv_3);
                    // Picking a county closes the screen with the extras that AddressAddActivity
                    // reads under result code 101.
                    gone(tv_xuanze);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("province", province);
                    mIntent.putExtra("city", city);
                    mIntent.putExtra("county", county);
                    setResult(101, mIntent);
                    finish();
                }
            }
        });
    }

    @Override
    public void showgetCityByPid(GetCityByPidBean data) {
        // The list is cleared in place instead of replaced, because the adapter holds this same
        // List instance.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mList.addAll(data.getData());
        mAdapter.notifyDataSetChanged();
        // A city without counties finishes the selection right away
        if (level == 2&&mList.size()==0) {
            Intent mIntent = new Intent();
            mIntent.putExtra("province", province);
            mIntent.putExtra("city", city);
            mIntent.putExtra("county", county);
            setResult(101, mIntent);
            finish();
        }
    }

    @Override
    public void showError(String msg) { }
    @Override
    public void complete(){ }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mGetCityPresenter!=null) mGetCityPresenter.detachView();
    }
}
