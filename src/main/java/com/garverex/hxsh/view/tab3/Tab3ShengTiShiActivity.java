/*
 * Shows a full-window prompt with two choices. tv_no simply closes it. tv_ok posts two RefressBean
 * events on the default EventBus, first with code 15 and then with code 1, and then closes.
 * Whatever those codes cause is decided by the subscribers to RefressBean.
 */
package com.garverex.hxsh.view.tab3;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class Tab3ShengTiShiActivity extends BaseActivity {


    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_tishi_sheng;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab3Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        // The window is stretched to fill its parent in width and height.
        getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT); //全屏
    }

    @Override
    public void configViews() {

    }


    @OnClick({R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Both choices act only when ClickUtils.isFastClick() returns true; any other tap does
        // nothing.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_no:
                    finish();
                    break;
                case R.id.tv_ok:
                    // Both events are posted before finish, in the order 15 then 1, so they have
                    // already been sent when the prompt closes.
                    EventBus.getDefault().post(new RefressBean(15));
                    EventBus.getDefault().post(new RefressBean(1));
                    finish();
                    break;
            }
        }
    }
}
