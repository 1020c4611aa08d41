/*
 * Shows the member's single saved shipping address and lets the user add, edit or delete it. On
 * every resume the screen asks the injected presenter for the address, and the presenter answers
 * through showgetMemberAddress. That method stores the bean and switches between an add button and
 * a detail block. Edit passes the stored bean to AddressAddActivity and add passes null; delete
 * calls the presenter and then reloads. The presenter is attached in configViews and detached in
 * onDestroy.
 */
package com.garverex.hxsh.view.tab5.address;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetMemberAddressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.AddressContract;
import com.garverex.hxsh.view.a_presenter.AddressPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

public class AddressActivity extends BaseActivity implements AddressContract.View {

    @Inject
    AddressPresenter mAddressPresenter;

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    /**
     * Holds the last load result. The edit and delete clicks read it, so a load must have filled
     * it before those buttons act.
     */
    private GetMemberAddressBean mGetMemberAddressBean;

    @Override
    public int getLayoutId() { return R.layout.activity_tab5_address; }

    @Override
    protected void setupActivityComponent(AppComponent appComponent){
        DaggerTab5Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() { }

    @Override
    public void configViews() {
        mAddressPresenter.attachView(this);
    }

    @Override
    protected void onResume(){
        // Reloading on each resume makes changes saved in AddressAddActivity appear once the user
        // comes back.
        mAddressPresenter.getMemberAddress();
        super.onResume();
    }

    @OnClick({R.id.ib_back,R.id.tv_add,R.id.tv_del,R.id.tv_edit})
    public void onViewClicked(View view){
        // Taps are handled only when ClickUtils.isFastClick() returns true; otherwise they are
        // dropped.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_add:
                    // A null bean opens the form in add mode, while the stored bean opens it in
                    // edit mode.
                    AddressAddActivity.startActivity(getApplicationContext(),null);
                    break;
                case R.id.tv_edit:
                    AddressAddActivity.startActivity(getApplicationContext(),mGetMemberAddressBean);
                    break;
                case R.id.tv_del:
                    mAddressPresenter.deleteMemberAddress(mGetMemberAddressBean.getData().getId());
                    break;
            }
        }
    }

    @Override
    public void showgetMemberAddress(GetMemberAddressBean data) {
        mGetMemberAddressBean = data;
        // A missing data object or an empty name counts as no address, so only the add button
        // shows.
        if (data.getData() == null||NullStr.isEmpty(data.getData().getName())){
            visible(tv_add);
            gone(ll_detail);
        }else {
            visible(ll_detail);
            gone(tv_add);
            tv_name.setText(data.getData().getName());
            tv_phone.setText(data.getData().getPhone());
            // The parts are joined with no separators. For example, province "P", city "C", county
            // "X" and address "12 Road" give "PCX12 Road".
            tv_address.setText(data.getData().getProvince()+data.getData().getCity()
                    +data.getData().getCounty()+data.getData().getAddress());
        }
    }

    @Override
    public void showdeleteMemberAddress(Base data) {
        ToastUtils.showSingleToast(data.getMsg());
        // Reloading after the delete lets showgetMemberAddress switch back to the add button when
        // no address is left.
        mAddressPresenter.getMemberAddress();
    }

    @Override
    public void showError(String msg) { }
    @Override
    public void complete(){ }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAddressPresenter!=null) mAddressPresenter.detachView();
    }
}
