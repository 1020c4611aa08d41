/*
 * Lets the user pick one category of micro shop msid from a three-column grid and add goods gid to
 * it. configViews builds the grid, attaches the three injected presenters, asks for a token and
 * loads the categories. showgetAllMicroShopCats refills the shared list, and an item tap marks
 * only that category checked. The OK button sends the checked category id, with msid and gid,
 * through insertGoodsInfoMicroShop. A successful insert shows the response message and closes the
 * screen, while showError only requests a new token.
 */
package com.garverex.hxsh.view.shangpin;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.TypeAddGoodAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetAllGoodsInfoMicroShopBean;
import com.garverex.hxsh.bean.GetAllMicroShopCatsBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerMainComponent;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.AddWdGoodContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_contract.WDdescContract;
import com.garverex.hxsh.view.a_presenter.AddWdGoodPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.WDdescPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TypeAddActivity extends BaseActivity implements WDdescContract.View, TokenContract.View, AddWdGoodContract.View {
    public static final String INTENT_TYPEADDACTIVITY_MSID = "msid";
    public static final String INTENT_TYPEADDACTIVITY_GID = "gid";
    @Inject
    WDdescPresenter mWDdescPresenter;
    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    AddWdGoodPresenter mAddWdGoodPresenter;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.ib_close)
    ImageButton ib_close;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    private int msid;
    private long gid;
    /**
     * The adapter is built on this same list object, and each item's check flag is the only record
     * of the user's choice.
     */
    private List<GetAllMicroShopCatsBean.DataBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;


    public static void startActivity(Context context, int msid, long gid) {
        Intent mIntent = new Intent(context, TypeAddActivity.class)
                .putExtra(INTENT_TYPEADDACTIVITY_MSID, msid)
                .putExtra(INTENT_TYPEADDACTIVITY_GID, gid);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangpin_typeadd;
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
        // If an extra is missing, the id falls back to 0; this applies to both msid and gid.
        msid = getIntent().getIntExtra(INTENT_TYPEADDACTIVITY_MSID, 0);
        gid = getIntent().getLongExtra(INTENT_TYPEADDACTIVITY_GID, 0);
    }


    @Override
    public void configViews() {
        // The grid and mAdapter are set up before any request is sent, because
        // showgetAllMicroShopCats notifies mAdapter when the categories come back.
        initList();
        mWDdescPresenter.attachView(this);
        mAddWdGoodPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mTokenPresenter.getToken();
        mWDdescPresenter.getAllMicroShopCats(msid);
    }

    private void initList() {
        rv_recycler.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 3));
        mAdapter = new TypeAddGoodAdapter(R.layout.adapter_type_add, mList);
        rv_recycler.setAdapter(mAdapter);
        // Single selection: every item is cleared first, then the tapped position is checked, so
        // at most one flag is true after a tap.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Taps are handled only when ClickUtils.isFastClick() returns true; otherwise the
            // selection does not change.
            if (ClickUtils.isFastClick()) {
                for (GetAllMicroShopCatsBean.DataBean bean : mList) {
                    bean.setCheck(false);
                    mAdapter.notifyDataSetChanged();
                }
                mList.get(position).setCheck(true);
                mAdapter.notifyDataSetChanged();
            }
        }));
    }

    @OnClick({R.id.ib_close, R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_close:
                    finish();
                    break;
                case R.id.tv_no:
                    finish();
                    break;
                case R.id.tv_ok:
                    // -1 means no category was chosen. The loop keeps the id of the last checked
                    // item: with ids 4 and 9 and only 9 checked, mscid becomes 9.
                    int mscid = -1;
                    for (GetAllMicroShopCatsBean.DataBean dataBean : mList) {
                        if (dataBean.isCheck()) mscid = dataBean.getId();
                    }
                    if (mscid == -1) {
                        ToastUtils.showSingleToast("请选择分类");
                    } else {
                        mAddWdGoodPresenter.insertGoodsInfoMicroShop(msid, mscid, gid);
                    }
                    break;
            }
        }
    }

    @Override
    public void showgetAllMicroShopCats(GetAllMicroShopCatsBean data) {
        // The list is cleared and refilled in place rather than replaced, since the adapter holds
        // a reference to this same object. The first notify lets the grid drop the old rows before
        // the new ones are added.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mList.addAll(data.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showgetAllGoodsInfoMicroShop(int pageNum, GetAllGoodsInfoMicroShopBean data) {

    }

    @Override
    public void showgetToken(GetTokenBean token) {

    }

    @Override
    public void showinsertGoodsInfoMicroShop(Base data) {
        // The message the response carries is shown, and then the screen closes.
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showShopShare(ShareArticleBean data) {

    }

    @Override
    public void showError(String msg) {
        // Any presenter error only triggers a new token request. The failed call itself is not
        // repeated, and the screen stays open.
        mTokenPresenter.getToken();
    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All presenters are detached here.
        if (mWDdescPresenter != null) mWDdescPresenter.detachView();
        if (mTokenPresenter != null) mTokenPresenter.detachView();
        if (mAddWdGoodPresenter != null) mAddWdGoodPresenter.detachView();
    }
}
