/*
 * Shows one goods item as a header, with the image, monthly sales, commission, final price,
 * struck-through original price, title and a bonus-days line, followed by a RecyclerView list of
 * detail images. startActivity packs the item id and equity days into the intent, and initDatas
 * reads them back and styles the status bar. configViews builds the list, attaches the presenter
 * and requests the item by id. showgetGoodsInfoById fills the header and the image list and keeps
 * the item, which the buy button later hands to GouActivity. An EventBus event of type 13 closes
 * the screen.
 */
package com.garverex.hxsh.view.tab2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.DetailImgAdapter;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetGoodsInfoByIdBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab2Component;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.view.a_contract.DetailContract;
import com.garverex.hxsh.view.a_presenter.DetailPresenter;
import com.garverex.hxsh.view.shangpin.GuiZeActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhangDetailActivity extends BaseActivity implements DetailContract.View {
    public static final String INTENT_ZHANGDETAILACTIVITY_ID = "id";
    public static final String INTENT_ZHANGDETAILACTIVITY_EQUITYDAYS = "equityDays";
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_goumai)
    TextView tv_goumai;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * Uses mListImg as its data, so changes to that list appear after a notifyDataSetChanged call.
     */
    private BaseQuickAdapter mAdapterImg;
    private List<String> mListImg = new ArrayList<>();
    private ImageView iv_top;
    private TextView tv_quantime,tv_price, tv_zuan, tv_xiao, tv_old_price, tv_title, tv_guize;
    @Inject
    DetailPresenter mDetailPresenter;
    /**
     * Null until the item loads; the buy button does nothing while it is null.
     */
    private GetGoodsInfoByIdBean.DataBean mGetGoodsInfoByIdBean;
    /**
     * Both id and equityDays default to 0 when the intent lacks the extra.
     */
    private long id;
    private int equityDays;

    public static void startActivity(Context context, long id, int equityDays) {
        Intent mIntent = new Intent(context, ZhangDetailActivity.class)
                .putExtra(INTENT_ZHANGDETAILACTIVITY_ID, id)
                .putExtra(INTENT_ZHANGDETAILACTIVITY_EQUITYDAYS, equityDays);
        // NEW_TASK is needed because callers may pass a non-Activity context, such as the
        // application context used elsewhere on this screen.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_zhangdetail;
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
        id = getIntent().getLongExtra(INTENT_ZHANGDETAILACTIVITY_ID, 0);
        equityDays = getIntent().getIntExtra(INTENT_ZHANGDETAILACTIVITY_EQUITYDAYS, 0);
        ImmersionBar.with(this)
                .statusBarColor(R.color.tv_null)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.tv_nomal)
                .statusBarColorTransform(R.color.tv_null)
                .navigationBarWithKitkatEnable(true)
                .init();
    }

    @Override
    public void configViews() {
        initList();
        mDetailPresenter.attachView(this);
        mDetailPresenter.getGoodsInfoById(id);
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.ib_back, R.id.tv_goumai})
    public void onViewClicked(View view) {
        // Clicks run only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_goumai:
                    if(mGetGoodsInfoByIdBean!=null){
                        // The purchase screen opens only when getUserId(true) returns a non-zero
                        // id; otherwise the tap has no visible effect here.
                        if(MyApplication.getsInstance().getUserId(true)!=0){
                            GouActivity.startActivity(getApplicationContext(),mGetGoodsInfoByIdBean);
                        }
                    }
                    break;
            }
        }
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapterImg = new DetailImgAdapter(R.layout.adapter_detail_img, mListImg);
        rv_recycler.setAdapter(mAdapterImg);
        mAdapterImg.addHeaderView(setHeaderView());
    }

    private View setHeaderView() {
        // Inflating against the list's parent without attaching gives the header proper layout
        // params; addHeaderView attaches it instead.
        View view = getLayoutInflater().inflate(R.layout.header_tab2_zhang_detail, (ViewGroup) rv_recycler.getParent(), false);
        iv_top = view.findViewById(R.id.iv_top);
        tv_quantime = view.findViewById(R.id.tv_quantime);
        tv_price = view.findViewById(R.id.tv_price);
        tv_zuan = view.findViewById(R.id.tv_zuan);
        tv_xiao = view.findViewById(R.id.tv_xiao);
        tv_old_price = view.findViewById(R.id.tv_old_price);
        tv_title = view.findViewById(R.id.tv_title);
        tv_guize = view.findViewById(R.id.tv_guize);
        // The text uses equityDays as it is when the header is built and is not refreshed later.
        tv_quantime.setText( MessageFormat.format("送{0}天店主权益",equityDays));
        tv_guize.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                GuiZeActivity.startActivity(getApplicationContext(), 1);
            }
        });
        return view;
    }

    @Override
    public void showgetGoodsInfoById(GetGoodsInfoByIdBean data) {
        mGetGoodsInfoByIdBean=data.getData();
        ImageLoad.onLoadImage(this, iv_top, mGetGoodsInfoByIdBean.getPictUrl(), false);
        tv_xiao.setText( MessageFormat.format("月销：{0}",mGetGoodsInfoByIdBean.getVolume()));
        tv_zuan.setText( MessageFormat.format("￥{0}",mGetGoodsInfoByIdBean.getCommissionMoney()));
        tv_price.setText( MessageFormat.format("￥{0}",mGetGoodsInfoByIdBean.getCouponFinalPrice()));
        tv_old_price.setText( MessageFormat.format(" ￥ {0} ",mGetGoodsInfoByIdBean.getReservePrice()));
        // OR-ing keeps the existing paint flags and adds a strike-through to the original price.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String title = mGetGoodsInfoByIdBean.getTitle();
        tv_title.setText(title);
        // Clearing first means a repeated response replaces the images instead of appending to
        // them.
        mListImg.clear();
        mAdapterImg.notifyDataSetChanged();
        // smallImages arrives as a bracketed, quoted, comma-separated string: ["a.jpg","b.jpg"]
        // loses its brackets, splits into "a.jpg" and "b.jpg" with their quotes, and each is
        // stored without quotes. An empty value yields one empty entry.
        String strings[] = data.getData().getSmallImages().replace("[", "").replace("]", "").split(",");
        for (int i = 0; i < strings.length; i++) {
            mListImg.add(strings[i].replace("\"", ""));
            mAdapterImg.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        switch (mRefressBean.getType()) {
            // Only type 13 closes the screen; other types are ignored.
            case 13:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further event delivery to this destroyed activity, and detaching
        // drops the presenter's link to it.
        EventBus.getDefault().unregister(this);
        if (mDetailPresenter != null) {
            mDetailPresenter.detachView();
        }
    }
}
