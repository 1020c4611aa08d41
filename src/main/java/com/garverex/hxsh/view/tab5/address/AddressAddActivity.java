/*
 * Shows the form for creating or editing the member's shipping address. startActivity puts an
 * optional bean into the intent, and initDatas reads it back. When the bean is present, initDatas
 * pre-fills the fields and sets the edit title, and the same bean makes OK update the address
 * instead of inserting one. The region comes from GetCityActivity, which is started with request
 * code 100 and returns province, city and county under result code 101. Both insert and update
 * success show the server message and close the form. A token presenter is also attached and asked
 * for a token at start and after any error.
 */
package com.garverex.hxsh.view.tab5.address;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetMemberAddressBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.AddressAddContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.AddressAddPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

public class AddressAddActivity extends BaseActivity implements AddressAddContract.View
        , TokenContract.View {

    /**
     * Extra key used by both startActivity and initDatas; the bean travels as a Serializable
     * extra.
     */
    public static final String INTENT_ADDRESSADDACTIVITY_MGETMEMBERADDRESSBEAN = "mGetMemberAddressBean";

    @Inject
    AddressAddPresenter mAddressAddPresenter;
    @Inject
    TokenPresenter mTokenPresenter;

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_location)
    TextView tv_location;

    private GetMemberAddressBean mGetMemberAddressBean;
    /**
     * The region parts are kept apart from the tv_location text because insert and update take
     * them as separate arguments. In add mode they stay null until a region is picked.
     */
    private String province, city, county;

    public static void startActivity(Context context,GetMemberAddressBean mGetMemberAddressBean) {
        Intent mIntent = new Intent(context, AddressAddActivity.class)
                .putExtra(INTENT_ADDRESSADDACTIVITY_MGETMEMBERADDRESSBEAN, mGetMemberAddressBean);
        // The flag is needed because the caller passes an application context, and starting an
        // activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);context.startActivity(mIntent);}

    @Override
    public int getLayoutId() { return R.layout.activity_tab5_address_add; }

    @Override
    protected void setupActivityComponent(AppComponent appComponent){
        DaggerTab5Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        // Null here means add mode; the same null check in the OK handler later chooses between
        // insert and update.
        mGetMemberAddressBean = ((GetMemberAddressBean) getIntent().getSerializableExtra(INTENT_ADDRESSADDACTIVITY_MGETMEMBERADDRESSBEAN));
        if (mGetMemberAddressBean!=null){
            tv_title.setText("修改收货地址");
            et_name.setText(mGetMemberAddressBean.getData().getName());
            et_phone.setText(mGetMemberAddressBean.getData().getPhone());
            et_address.setText(mGetMemberAddressBean.getData().getAddress());
            province = mGetMemberAddressBean.getData().getProvince();
            city = mGetMemberAddressBean.getData().getCity();
            county = mGetMemberAddressBean.getData().getCounty();
            tv_location.setText(province+city+county);
        }else {
            tv_title.setText("添加收货地址");
        }
    }

    @Override
    public void configViews() {
        mAddressAddPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        // Asks for a token as soon as the views are set up; showgetToken does nothing with the
        // result.
        mTokenPresenter.getToken();
    }

    @OnClick({R.id.ib_back,R.id.tv_ok,R.id.tv_location})
    public void onViewClicked(View view){
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_location:
                    IMEUtils.hideSoftInput(this);
                    // Request code 100 is the value that onActivityResult matches.
                    startActivityForResult(new Intent(getApplicationContext(),
                            GetCityActivity.class),100);
                    break;
                case R.id.tv_ok:
                    String name = et_name.getText().toString();
                    String phone = et_phone.getText().toString();
                    String address = et_address.getText().toString();
                    // The fields are checked in the order name, phone, address, so only the first
                    // empty one is reported. The region fields are not part of these checks.
                    if (NullStr.isEmpty(name)) {
                        ToastUtils.showSingleToast("请输入收件人姓名");
                    } else if (NullStr.isEmpty(phone)) {
                        ToastUtils.showSingleToast("请输入收件人电话");
                    } else if (NullStr.isEmpty(address)) {
                        ToastUtils.showSingleToast("请输入收货地址");
                    } else {
                        IMEUtils.hideSoftInput(this);
                        if (mGetMemberAddressBean==null){
                            mAddressAddPresenter.insertMemberAddress(name
                                    ,phone,province,city,county,address);
                        }else {
                            // Edit mode reuses the id from the bean the form was opened with, so
                            // the existing record is updated.
                            mAddressAddPresenter.updateMemberAddress(mGetMemberAddressBean.getData().getId()
                                    ,name,phone,province,city,county,address);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 101 that carries data replaces the region. Leaving the picker any other
        // way keeps the earlier values and text.
        if (requestCode==100){
            if (resultCode==101){
                if(data!=null){
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    county = data.getStringExtra("county");
                    tv_location.setText(province+city+county);
                }
            }
        }
    }

    @Override
    public void showinsertMemberAddress(Base data) {
        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showupdateMemberAddress(Base data) {
        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showgetToken(GetTokenBean data) { }

    @Override
    public void showError(String msg) {
        // Any error from either presenter leads to a new token request.
        mTokenPresenter.getToken();
    }
    @Override
    public void complete(){ }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAddressAddPresenter!=null) mAddressAddPresenter.detachView();
        if(mTokenPresenter!=null) mTokenPresenter.detachView();
    }
}
