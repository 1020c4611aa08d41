/*
 * Shows a full-width, content-height screen with a goods item's coupon amount, commission and
 * their combined saving, and closes it three seconds after an EventBus RefressBean of type 7
 * arrives. startActivity opens it only when MyApplication.getsInstance().getUserId(true) is not 0,
 * and it passes the item as a serializable extra. initDatas reads that item back, and configViews
 * needs it before it fills the three text views and registers with EventBus. onDestroy undoes the
 * registration and drops any pending delayed finish.
 */
package com.garverex.hxsh.view.shangpin;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garverex.hxsh.R;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetGoodsInfoByIdBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerMainComponent;
import com.garverex.hxsh.util.NoLeakHandler;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiaoZhuanActivity extends BaseActivity {
    public static final String INTENT_TIAOZHUANACTIVITY_GETGOODSINFOBYIDBEAN = "mGetGoodsInfoByIdBean";
    @BindView(R.id.tv_yongjin)
    TextView tv_yongjin;
    @BindView(R.id.tv_sheng)
    TextView tv_sheng;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    private NoLeakHandler mHandler;
    private GetGoodsInfoByIdBean.DataBean mGetGoodsInfoByIdBean;


    /**
     * Returns without opening anything when the user id is 0. FLAG_ACTIVITY_NEW_TASK lets a
     * context that is not an Activity, such as the application, start this screen.
     */
    public static void startActivity(Context context, GetGoodsInfoByIdBean.DataBean bean) {
        if (MyApplication.getsInstance().getUserId(true) == 0)
            return;
        Intent mIntent = new Intent(context, TiaoZhuanActivity.class)
                .putExtra(INTENT_TIAOZHUANACTIVITY_GETGOODSINFOBYIDBEAN, bean);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_detail_tiaozhuan;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHandler = new NoLeakHandler(this);
        // If the extra is missing, this stays null and configViews would throw on its first getter
        // call.
        this.mGetGoodsInfoByIdBean = (GetGoodsInfoByIdBean.DataBean) getIntent().getSerializableExtra(INTENT_TIAOZHUANACTIVITY_GETGOODSINFOBYIDBEAN);
    }

    @Override
    public void configViews() {
        // MessageFormat formats a numeric argument with locale grouping, so an amount of 1234
        // appears as 1,234 in the default locale.
        tv_quan.setText(MessageFormat.format("领券                    ￥{0}", mGetGoodsInfoByIdBean.getCouponAmount()));
        tv_yongjin.setText(MessageFormat.format("佣金                    ￥{0}", mGetGoodsInfoByIdBean.getCommissionMoney()));
        // The parentheses make the two amounts combine before they are joined to the prefix;
        // without them, numeric values would be appended one after the other.
        tv_sheng.setText("可省￥" + (mGetGoodsInfoByIdBean.getCouponAmount() + mGetGoodsInfoByIdBean.getCommissionMoney()));
        // Registration here is paired with unregister in onDestroy; EventBus throws if the same
        // object is registered twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        if (mRefressBean.getType() == 7) {
            // Any other type is ignored. The delayed finish goes through mHandler so that
            // onDestroy can cancel it if the screen closes first.
            mHandler.postDelayed(this::finish, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending callback and message, including a delayed finish that
        // has not run yet.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }
}
