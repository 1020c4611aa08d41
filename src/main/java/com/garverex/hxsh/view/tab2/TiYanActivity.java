/*
 * Shows a trial offer screen with its price, the struck-through original price, a day count and an
 * image, plus the signed-in member's name, avatar, role and invite code, and lets the member place
 * a trial pay order. configViews attaches four injected presenters and fires the token, contact
 * and member requests, whose results come back through the show* callbacks of the contracts it
 * implements. The price read in showgetContactUs is kept in f_price and passed on when an order
 * result opens PayActivity. An EventBus event of type 13 closes the screen, and onDestroy
 * unregisters and detaches every presenter.
 */
package com.garverex.hxsh.view.tab2;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetContactUsBean;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.InsertPayOrderBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab2Component;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.AboutContract;
import com.garverex.hxsh.view.a_contract.GouContract;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.GouPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.math.BigDecimal;
import java.text.MessageFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiYanActivity extends BaseActivity implements MemberMsgContract.View, AboutContract.View
        , TokenContract.View, GouContract.View{
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.tv_quanyi)
    TextView tv_quanyi;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_desc)
    ImageView iv_desc;
    @BindView(R.id.tv_price_old)
    TextView tv_price_old;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_juese)
    TextView tv_juese;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @Inject
    MemberMsgPresenter mMemberMsgPresenter;
    @Inject
    AboutPresenter mAboutPresenter;
    @Inject
    GouPresenter mGouPresenter;
    @Inject
    TokenPresenter mTokenPresenter;
    /**
     * Invite code from the member info; null until showgetMemberInfo runs.
     */
    private String InviteCode;
    /**
     * Trial price in yuan as text, e.g. "9.9"; null until showgetContactUs runs, and handed to
     * PayActivity by showinsertPayOrder.
     */
    private String f_price;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_tiyan;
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

    }

    @Override
    public void configViews() {
        // Every presenter is attached before any request is sent, so each callback has a view to
        // deliver to.
        mMemberMsgPresenter.attachView(this);
        mAboutPresenter.attachView(this);
        mGouPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mTokenPresenter.getToken();
        mAboutPresenter.getContactUs();
        mMemberMsgPresenter.getMemberInfo();
        // Paired with the unregister in onDestroy; while registered, getRefressBean receives
        // events on the main thread.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.ib_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Clicks are acted on only when ClickUtils.isFastClick() returns true; otherwise the tap
        // is dropped.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_ok:
                    // The order result arrives in showinsertPayOrder, which opens the payment
                    // screen.
                    mGouPresenter.insertPayOrder(1,"");
                    break;
            }
        }
    }

    @Override
    public void showgetContactUs(GetContactUsBean data) {
        // The test prices are treated as cents and divided by 100 to get yuan, so 990 becomes 9.9
        // and 1000 becomes 10.0 once turned into a double and printed.
        final BigDecimal bd_1 = new BigDecimal(data.getData().getTestPrice());
        final BigDecimal bd_2 = new BigDecimal(data.getData().getTestCostPrice());
        final BigDecimal bd_100 = new BigDecimal("100");
        double d_test = bd_1.divide(bd_100).doubleValue();//分转元
        double d_test2 = bd_2.divide(bd_100).doubleValue();//分转元
        f_price = d_test+"";
        String price = d_test+"元";
        SpannableString s1 = new SpannableString(price);
        // For "9.9元", indexOf("元") is 3, so characters 0 to 3 are drawn twice as large and bold
        // while the "元" suffix keeps its normal size.
        s1.setSpan(new RelativeSizeSpan(2), 0, price.indexOf("元"), 0);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 0, price.indexOf("元"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//粗体
        s1.setSpan(new RelativeSizeSpan(1), price.indexOf("元"), price.length(), 0);
        tv_price.setText(s1);
        tv_price2.setText(MessageFormat.format("￥{0}", d_test+""));
        tv_time.setText(MessageFormat.format("{0}天", data.getData().getTestDays()));
        tv_quanyi.setText(MessageFormat.format("惠享生活{0}天店长权益礼包", data.getData().getTestDays()));
        tv_price_old.setText(MessageFormat.format(" ￥ {0} ", d_test2+""));
        // OR-ing the flag keeps the paint's existing flags and adds a strike-through over the old
        // price.
        tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoad.onLoadImage(this, iv_desc, data.getData().getTestPrivilege(), false);
    }

    @Override
    public void showgetMemberInfo(GetMemberInfoBean data) {
        // An empty invite code hides the description line; otherwise the line is shown with the
        // code filled in.
        InviteCode=data.getData().getInviteCode();
        if(NullStr.isEmpty(InviteCode)){
            invisible(tv_desc);
        }else{
            visible(tv_desc);
            tv_desc.setText(MessageFormat.format("我的邀请ID:{0}",InviteCode));
        }
        ImageLoad.onLoadImage2(this, iv_head, data.getData().getPicUrl());
        tv_name.setText(data.getData().getNickName());
        // Types 1, 2 and 3 each map to a role label; any other value leaves tv_juese with whatever
        // text it already had.
        int type=data.getData().getType();
        if(type==1){
            tv_juese.setText("用户");
        }else if(type==2){
            tv_juese.setText("店主");
        }else if(type==3){
            tv_juese.setText("盟主");
        }
    }

    @Override
    public void showinsertPayOrder(InsertPayOrderBean data) {
        // data.getData() is turned into text for the first argument; f_price is the price read
        // earlier from the contact info.
        PayActivity.startActivity(getApplicationContext(), data.getData()+"", f_price,null);
    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }
    @Override
    public void showError(String msg) {
        // Every error reported to this view only triggers a new token request; no message is
        // shown.
        mTokenPresenter.getToken();
    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        switch (mRefressBean.getType()) {
            // Only type 13 closes the screen; all other event types are ignored.
            case 13:
                finish();
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to a destroyed activity; the null checks
        // guard against presenters that were never injected.
        EventBus.getDefault().unregister(this);
        if (mMemberMsgPresenter != null) {
            mMemberMsgPresenter.detachView();
        }
        if (mAboutPresenter != null) {
            mAboutPresenter.detachView();
        }
        if (mGouPresenter != null) {
            mGouPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
    }
}
