/*
 * Order-confirmation screen for one product. It shows the product passed in the Intent, the
 * member's delivery address and the price, and it submits a pay order. startActivity packs the
 * goods bean as a Serializable extra, and initDatas reads it back to fill the product views.
 * configViews attaches the three presenters and registers with EventBus. onResume reloads the
 * address and the token each time the screen comes back, so an address added elsewhere appears.
 * Submitting calls insertPayOrder, and its reply opens PayActivity with the returned order data. A
 * RefressBean of type 13 closes the screen.
 */
package com.garverex.hxsh.view.tab2;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetGoodsInfoByIdBean;
import com.garverex.hxsh.bean.GetMemberAddressBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.InsertPayOrderBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab2Component;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.AddressContract;
import com.garverex.hxsh.view.a_contract.GouContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.AddressPresenter;
import com.garverex.hxsh.view.a_presenter.GouPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.tab5.address.AddressAddActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GouActivity extends BaseActivity implements AddressContract.View,TokenContract.View,GouContract.View{
    /**
     * startActivity and initDatas must use this same key, or initDatas reads back null.
     */
    public static final String INTENT_GOUACTIVITY_MGETMEMBERADDRESSBEAN = "mGetGoodsInfoByIdBean";
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_zonge)
    TextView tv_zonge;
    @BindView(R.id.tv_shifu)
    TextView tv_shifu;
    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;
    @BindView(R.id.tv_sp_name)
    TextView tv_sp_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @Inject
    AddressPresenter mAddressPresenter;
    @Inject
    GouPresenter mGouPresenter;
    @Inject
    TokenPresenter mTokenPresenter;
    /**
     * The product being bought. initDatas, the submit click and showinsertPayOrder all read it, so
     * the activity must be opened through startActivity with a non-null bean.
     */
    private GetGoodsInfoByIdBean.DataBean mGetGoodsInfoByIdBean;

    public static void startActivity(Context context, GetGoodsInfoByIdBean.DataBean mGetGoodsInfoByIdBean) {
        Intent mIntent = new Intent(context, GouActivity.class).putExtra(INTENT_GOUACTIVITY_MGETMEMBERADDRESSBEAN,mGetGoodsInfoByIdBean);
        // Starting an activity from a non-activity context such as the application context
        // requires NEW_TASK. This screen itself starts other screens with getApplicationContext.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_gou;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // The extra must be a GetGoodsInfoByIdBean.DataBean; the lines below dereference it
        // without a null check.
        mGetGoodsInfoByIdBean = (GetGoodsInfoByIdBean.DataBean) getIntent().getSerializableExtra(INTENT_GOUACTIVITY_MGETMEMBERADDRESSBEAN);
        ImageLoad.onLoadImage(this,iv_img,mGetGoodsInfoByIdBean.getPictUrl(),false);
        String title = mGetGoodsInfoByIdBean.getTitle();
        tv_sp_name.setText(title);

        tv_price.setText(MessageFormat.format("￥{0}", mGetGoodsInfoByIdBean.getCouponFinalPrice()));
        tv_zonge.setText(MessageFormat.format("￥{0}", mGetGoodsInfoByIdBean.getCouponFinalPrice()));
        // The span indices rely on the four-character prefix "实付款：". For example, with price 19.9
        // the text "实付款：￥19.9" has length 9: characters 0–4 get the normal colour, and 4–9 (the ￥
        // and the amount) get red.
        String shifu = "实付款：￥" + mGetGoodsInfoByIdBean.getCouponFinalPrice();
        SpannableString s = new SpannableString(shifu);
        s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_nomal)), 0, 4, 0);
        s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 4, shifu.length(), 0);
        tv_shifu.setText(s);
    }

    @Override
    public void configViews() {
        mAddressPresenter.attachView(this);
        mGouPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from AddressAddActivity, so a just-added
        // address replaces the add prompt.
        mAddressPresenter.getMemberAddress();
        mTokenPresenter.getToken();
    }

    @OnClick({R.id.ib_back, R.id.tv_add,R.id.tv_tijiao})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_tijiao:
                    // The goods id is turned into a String by concatenation before being sent with
                    // the first argument 2.
                    mGouPresenter.insertPayOrder(2,mGetGoodsInfoByIdBean.getId() + "");
                    break;
                case R.id.tv_add:
                    IMEUtils.hideSoftInput(GouActivity.this);
                    AddressAddActivity.startActivity(getApplicationContext(), null);
                    break;
            }
        }
    }

    @Override
    public void showgetMemberAddress(GetMemberAddressBean data) {
        // A missing reply body or an empty name counts as no address: only the add prompt is
        // shown. Otherwise the name, phone and address replace the prompt.
        if (data.getData() == null || NullStr.isEmpty(data.getData().getName())) {
            visible(tv_add);
            gone(tv_name, tv_address);
        } else {
            visible(tv_name, tv_address);
            gone(tv_add);
            tv_name.setText(data.getData().getName() + "        " + data.getData().getPhone());
            // Province, city, county and street are joined with no separator.
            tv_address.setText(data.getData().getProvince() + data.getData().getCity() + data.getData().getCounty() + data.getData().getAddress());
        }
    }

    @Override
    public void showdeleteMemberAddress(Base data) {

    }

    @Override
    public void showinsertPayOrder(InsertPayOrderBean data) {
        // The order data is passed as a String, along with an empty second value and the same
        // goods bean.
        PayActivity.startActivity(getApplicationContext(), data.getData()  + "", "", mGetGoodsInfoByIdBean);
    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }

    @Override
    public void showError(String msg) {
        // Every reported error, whichever of the three presenters raised it, triggers a fresh
        // token request.
        mTokenPresenter.getToken();
    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Only type 13 closes this screen; every other type is ignored here.
        if(mRefressBean.getType() == 13){
            finish();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in configViews. Without it, EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mAddressPresenter != null) {
            mAddressPresenter.detachView();
        }
        if (mGouPresenter != null) {
            mGouPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
    }
}
