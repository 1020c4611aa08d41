/*
 * Shows a list of help entries of type 2, loaded through the injected HelpPresenter, with embedded
 * video playback handled by JZVideoPlayer. setupActivityComponent must inject mHelpPresenter
 * before configViews runs, because configViews uses it directly. configViews then builds the list,
 * attaches this activity as the presenter's view and fires the request. The reply arrives in
 * showgetHelpByType, which refills the shared mList. Back presses and onPause go to the video
 * player first, so a playing video can be closed or released before the activity does anything
 * else.
 */
package com.garverex.hxsh.view.tab5;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tba5JiaoChengAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetHelpByTypeBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.view.a_contract.HelpContract;
import com.garverex.hxsh.view.a_presenter.HelpPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JiaoChengActivity extends BaseActivity implements HelpContract.View {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    /**
     * The adapter is built over mList itself, so any change to mList becomes visible only after
     * the adapter is notified.
     */
    private BaseQuickAdapter mAdapter;
    private List<GetHelpByTypeBean.DataBean> mList = new ArrayList<>();

    @Inject
    HelpPresenter mHelpPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_jiaocheng;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component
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
        initList();
        // Attach before requesting so the presenter has a view to deliver showgetHelpByType or
        // showError to.
        mHelpPresenter.attachView(this);
        mHelpPresenter.getHelpByType(2);
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new Tba5JiaoChengAdapter(R.layout.adapter_tab5_jiaocheng, mList);

        rv_recycler.setAdapter(mAdapter);

    }

    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        // Clicks are acted on only when ClickUtils.isFastClick() returns true; any other click is
        // dropped.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showgetHelpByType(GetHelpByTypeBean data) {
        // Replaces rather than appends: a second reply discards the earlier entries, and the
        // adapter keeps pointing at the same list object.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mList.addAll(data.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onBackPressedSupport() {
        // When the player consumes the back press itself, the activity stays open; only an
        // unconsumed press finishes it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback from continuing while the activity is not
        // visible.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where injection never set the presenter, so there is
        // nothing to detach.
        if (mHelpPresenter != null)
            mHelpPresenter.detachView();
    }

}
