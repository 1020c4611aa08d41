/*
 * Shows a full-screen two-button prompt. No simply closes it. Ok posts RefressBean 9 on the
 * default EventBus before closing, so subscribers learn of the confirmation while this screen
 * shuts.
 */
package com.garverex.hxsh.view.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerUserComponent;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class TiShiBangActivity extends BaseActivity {
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login_tishi_bang;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Forces the window to full width and height; configViews has nothing to set up because
        // both buttons are bound through @OnClick.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void configViews() {

    }

    @OnClick({R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View v) {
        // Taps rejected by isFastClick do nothing, so one quick tap on ok cannot post the event
        // twice.
        if (ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.tv_no:
                    finish();
                    break;
                case R.id.tv_ok:
                    // The event is posted before finish, so subscribers receive it while this
                    // activity is still open.
                    EventBus.getDefault().post(new RefressBean(9));
                    finish();
                    break;
            }
        }
    }
}
