/*
 * A full-window prompt with two choices. tv_no only closes it. tv_ok opens WdKaiTongActivity and
 * then closes itself. Its dependencies come from DaggerTab3Component.
 */
package com.garverex.hxsh.view.tab3;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

public class Tab3TiShiActivity extends BaseActivity{

    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_ok)
    TextView tv_ok;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_tishi;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab3Component.builder().appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Forces the window to fill the screen in both directions, whatever size the theme would
        // give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void configViews() {

    }




    @OnClick({R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Each button acts only when ClickUtils.isFastClick() returns true; otherwise the tap does
        // nothing.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_no:
                    finish();
                    break;
                case R.id.tv_ok:
                    // Calling finish() right after startActivity removes this prompt, so going
                    // back from WdKaiTongActivity skips it.
                    startActivity(new Intent(getApplicationContext(),WdKaiTongActivity.class));
                    finish();
                    break;
            }
        }
    }
}
