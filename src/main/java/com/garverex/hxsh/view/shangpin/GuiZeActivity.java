/*
 * Shows a scrollable list of help entries of one numeric type, fetched through HelpPresenter, and
 * toggles each entry's select flag when one of its child views is tapped. startActivity passes the
 * type as an intent extra, and initDatas reads it and sets the title. configViews builds the list
 * and asks the presenter for entries of that type. The presenter answers through
 * showgetHelpByType, which refills the shared mList, and onDestroy detaches the view from the
 * presenter.
 */
package com.garverex.hxsh.view.shangpin;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.DetailGuiZeAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetHelpByTypeBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerMainComponent;
import com.garverex.hxsh.view.a_contract.HelpContract;
import com.garverex.hxsh.view.a_presenter.HelpPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuiZeActivity extends BaseActivity implements HelpContract.View {
    public static final String           INTENT_GUIZEACTIVITY_TYPE = "type";

    @BindView(R.id.ib_back)
    ImageButton                          ib_back;
    @BindView(R.id.tv_title)
    TextView                             tv_title;
    @BindView(R.id.rv_recycler)
    RecyclerView                         rv_recycler;

    @Inject
    HelpPresenter                        mHelpPresenter;

    private BaseQuickAdapter             mAdapter;
    private List<GetHelpByTypeBean.DataBean> mList = new ArrayList<>();
    private int type;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as an application
     * context.
     */
    public static void startActivity(Context mContext,final int type) {
        Intent mIntent = new Intent(mContext, GuiZeActivity.class).putExtra(INTENT_GUIZEACTIVITY_TYPE, type);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_detail_guize;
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
        // A missing extra falls back to 1. Types other than 1 and 5 leave the title text from the
        // layout unchanged.
        type = getIntent().getIntExtra(INTENT_GUIZEACTIVITY_TYPE,1);
        if(type == 1){
            tv_title.setText("返佣规则");
        }else if(type == 5){
            tv_title.setText("常见问题");
        }
    }

    @Override
    public void configViews() {
        // The list and adapter must exist before the request, because the reply writes through
        // mAdapter. The request also uses type, so if initDatas has not run yet, the int field
        // still holds 0 and type 0 is sent.
        initList();
        mHelpPresenter.attachView(this);
        mHelpPresenter.getHelpByType(type);

    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        mAdapter = new DetailGuiZeAdapter(R.layout.adapter_detail_guize, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps for which ClickUtils.isFastClick() returns false are ignored.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            // Flips the tapped entry's select flag, then redraws the whole list so the adapter
            // shows the new state.
            boolean select = mList.get(position).isSelect();
            if(select){
                mList.get(position).setSelect(false);
            }else{
                mList.get(position).setSelect(true);
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @OnClick({ R.id.ib_back })
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

        }
    }

    @Override
    public void showgetHelpByType(GetHelpByTypeBean bean) {
        // Refills mList in place instead of replacing it, since the adapter was built with this
        // list object. A null data list from the bean makes addAll throw.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mList.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void complete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection has set the presenter.
        if (mHelpPresenter != null) {
            mHelpPresenter.detachView();
        }
    }
}
