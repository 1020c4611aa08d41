/*
 * Shows a full-window prompt with the title of an item recognized from copied text, and lets the
 * user open that item's detail page or dismiss the prompt. startActivity packs the bean into the
 * intent and initDatas reads it back to fill the text. The click handler then either opens the
 * goods detail screen with the bean's item id or just closes.
 */
package com.garverex.hxsh.view.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetItemIdZlBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerMainComponent;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

public class CaiActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    private GetItemIdZlBean mGetItemIdZlBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_cai;
    }

    public static final String INTENT_CAIACTIVITY_GETITEMIDZLBEAN = "GetItemIdZlBean";


    /**
     * NEW_TASK is set because callers such as MainActivity pass the application context, and that
     * context cannot start an activity into an existing task.
     */
    public static void startActivity(Context context, GetItemIdZlBean mGetItemIdZlBeans) {
        Intent mIntent = new Intent(context, CaiActivity.class).putExtra(INTENT_CAIACTIVITY_GETITEMIDZLBEAN, mGetItemIdZlBeans);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen. The
        // activity must be started through startActivity, because the bean and its data are read
        // here without null checks.
        getWindow().setLayout(-1, -1);
        mGetItemIdZlBean = (GetItemIdZlBean) getIntent().getSerializableExtra(INTENT_CAIACTIVITY_GETITEMIDZLBEAN);
        tv_content.setText(mGetItemIdZlBean.getData().getTitle());
    }

    @Override
    public void configViews() {

    }

    /**
     * Clicks are acted on only when ClickUtils.isFastClick returns true; any other tap is ignored.
     */
    @OnClick({R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_no:
                    finish();
                    break;
                case R.id.tv_ok:
                    GoodDetailActivity.startActivity(getApplicationContext(),
                            mGetItemIdZlBean.getData().getItemId(),false,0,"");
                    finish();
                    break;
            }
        }
    }
}
