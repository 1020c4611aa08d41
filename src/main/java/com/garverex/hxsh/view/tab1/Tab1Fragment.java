/*
 * Drives a home tab screen. After injection it attaches three presenters to itself and asks for a
 * message count and the category list under pid 0. Once the storage permission request is settled,
 * it also asks for address details from the last known location. The category reply builds the
 * pager pages, the tab titles and the drop-down menu from one list, so a tab index, a page index
 * and a menu position all refer to the same entry. Page changes and the guide's dismissal are
 * posted on EventBus, and a RefressBean of type 0 fetches the count again.
 */
package com.garverex.hxsh.view.tab1;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.showcase.showcaseview.ShowcaseView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetCatsByPidBean;
import com.garverex.hxsh.bean.GetMsgLogCountBean;
import com.garverex.hxsh.bean.LocationDetailBean;
import com.garverex.hxsh.bean.other.FenLeiBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.view.a_contract.HongDianContract;
import com.garverex.hxsh.view.a_contract.LocationContract;
import com.garverex.hxsh.view.a_contract.Tab1FenLeiContract;
import com.garverex.hxsh.view.a_presenter.HongDianPresenter;
import com.garverex.hxsh.view.a_presenter.LocationPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;
import com.garverex.hxsh.view.popup.Tab1TypeMenu;
import com.garverex.hxsh.view.tab1.msg.MsgActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab1Fragment extends BaseFragment implements Tab1FenLeiContract.View, LocationContract.View, HongDianContract.View {

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ib_msg)
    ImageButton ib_msg;
    @BindView(R.id.ib_all)
    ImageButton ib_all;
    @BindView(R.id.viewpager_tab1)
    ViewPager viewpager_tab1;
    @BindView(R.id.tl_tab1)
    SlidingTabLayout tl_tab1;

    /**
     * Pages of the pager: index 0 is a TuiJianFragment and index i is the FenLeiFragment for the
     * i-th category.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Tab titles, parallel to mFragments; empty until showgetCatsByPid replaces it.
     */
    private String[] mTitles = {};
    private Tab1TypeMenu mTab1TypeMenu;
    /**
     * Menu entries: a locally made first entry named 推荐, followed by the server categories, so
     * entry i lines up with page i. onPageSelected reads ids from it.
     */
    private List<GetCatsByPidBean.DataBean.CatsBean> mList = new ArrayList<>();

    /**
     * Tab1Fragment_MembersInjector assigns these fields directly, so they must stay non-private.
     */
    @Inject
    Tab1FenLeiPresenter mTab1FenLeiPresenter;
    @Inject
    LocationPresenter mLocationPresenter;
    @Inject
    HongDianPresenter mHongDianPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab1;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {
    }

    @Override
    public void initDatas() {
        initPop();
    }

    /**
     * Presenters are attached before any request is started, so their replies have a view to call
     * back.
     */
    @Override
    public void configViews() {
        mTab1FenLeiPresenter.attachView(this);
        mLocationPresenter.attachView(this);
        mHongDianPresenter.attachView(this);

        mHongDianPresenter.getMsgLogCount();

        // The reply arrives in showgetCatsByPid, which builds the tabs and the menu.
        mTab1FenLeiPresenter.getCatsByPid(0);

        //拿到地址
        RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));

        // Only a granted result leads to a location lookup; a refusal shows the fixed fallback
        // city 北京. The location permissions are checked separately inside beginLocatioon.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                mLocationPresenter.getDetail(beginLocatioon());
            } else {
                tv_address.setText("北京");
            }
        });
        yindao();
        // Matched by the unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
    }

    private void yindao() {
        // A single-target ShowcaseView over the search field, with an image and a dimmed mask;
        // dismissing it by touch posts RefressBean(101).
        new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_1")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)
                .setTargetPadding(5)
                .addImage(R.drawable.icon_iv_1, 5f, 3.5f, 1.2f, true)
                .addTarget(tv_search, 1)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {
                        // This fragment's own getRefressBean ignores type 101, because it acts
                        // only on type 0.
                        EventBus.getDefault().post(new RefressBean(101));
                    }
                })
                .build().show();
    }

    /**
     * The menu must exist before showgetCatsByPid calls addMenuList on it and before ib_all opens
     * it.
     */
    private void initPop() {
        mTab1TypeMenu = new Tab1TypeMenu(getActivity());
        mTab1TypeMenu.showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .setOnMenuItemClickListener(position -> {
                    // A menu position equals a tab and page index because the menu list is mList,
                    // so both widgets move there before the menu closes.
                    tl_tab1.setCurrentTab(position);
                    viewpager_tab1.setCurrentItem(position);
                    mTab1TypeMenu.dismiss();
                });
    }

    @OnClick({R.id.ib_all, R.id.ib_msg, R.id.tv_search})
    public void onViewClicked(View view) {
        // Clicks are handled only when ClickUtils.isFastClick() returns true; otherwise nothing
        // happens.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_all:
                    // Opens the category menu under tv_address with a vertical offset of 15.
                    mTab1TypeMenu.showAsDropDown(tv_address, 0, 15);
                    break;
                case R.id.ib_msg:
                    startActivity(new Intent(getApplicationContext(), MsgActivity.class));
                    break;
                case R.id.tv_search:
                    startActivity(new Intent(getApplicationContext(), SearchActivity.class));
                    break;
            }
        }
    }

    //tab切换
    private void initTab() {
        // Runs only after mFragments and mTitles are filled. The tab listener moves the pager and
        // the page listener moves the tab strip, which keeps the two in step in both directions.
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        viewpager_tab1.setAdapter(mAdapter);
        tl_tab1.setViewPager(viewpager_tab1);
        tl_tab1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tl_tab1.setCurrentTab(position);
                viewpager_tab1.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager_tab1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tl_tab1.setCurrentTab(position);
                // Page 0 is the local 推荐 entry, which has no id set. So FenLeiBean is posted only
                // for pages 1 and up, each time with mList's id at the same index.
                if (position > 0)
                    EventBus.getDefault().post(new FenLeiBean(mList.get(position).getId()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps every page alive. For example, 3 categories give 4 pages and a limit of 4, so no
        // page is dropped while swiping.
        viewpager_tab1.setOffscreenPageLimit(mFragments.size());
    }

    @Override
    public void showgetCatsByPid(GetCatsByPidBean data) {
        // The first entry is made here with only its name set; the server categories follow in the
        // order they were received.
        GetCatsByPidBean.DataBean.CatsBean catsBean = new GetCatsByPidBean.DataBean.CatsBean();
        catsBean.setName("推荐");
        mList.add(catsBean);
        mList.addAll(data.getData().getCats());
        mTab1TypeMenu.addMenuList(mList);

        // One slot longer than the category list. For example, 3 categories give titles[0]=推荐 and
        // titles[1..3] from the categories; i tracks the next free slot.
        mTitles = new String[data.getData().getCats().size() + 1];
        // Cleared before refilling so that a second reply does not stack new pages onto the old
        // ones.
        mFragments.clear();
        int i = 1;
        mTitles[0] = "推荐";
        mFragments.add(new TuiJianFragment());
        for (GetCatsByPidBean.DataBean.CatsBean dataBean : data.getData().getCats()) {
            mTitles[i] = dataBean.getName();
            mFragments.add(FenLeiFragment.getInstance(dataBean.getId()));
            i++;
        }
        initTab();
    }

    @Override
    public void showDetail(LocationDetailBean.ResultBean data) {
        // Shows only the city from the address component.
        String city = data.getAddressComponent().getCity();
        tv_address.setText(city);
    }

    @Override
    public void showgetMsgLogCount(GetMsgLogCountBean data) {
        // Any positive count switches to the msg2 icon; zero or less shows the plain icon.
        if (data.getData() > 0) {//hongdian
            ib_msg.setImageResource(R.drawable.icon_tab1_msg2);
        } else {//meiyouhongdian
            ib_msg.setImageResource(R.drawable.icon_tab1_msg);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    /**
     * Chooses only among enabled providers and prefers network over GPS. With neither enabled, it
     * shows the fallback city and returns null.
     */
    private String judgeProvider(LocationManager locationManager) {
        List<String> prodiverlist = locationManager.getProviders(true);
        if (prodiverlist.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        } else if (prodiverlist.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        } else {
            tv_address.setText("北京");
            return null;
        }
    }

    // 根据不同方式的Provider获取位置信息
    public String beginLocatioon() {
        // Returns "latitude,longitude" from the last cached fix; for example, 30.5 and 114.3 give
        // "30.5,114.3". It returns an empty string when no provider is enabled, no location
        // permission is held or no fix is cached. No new location update is requested.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Service.LOCATION_SERVICE);
        String prodiver = judgeProvider(locationManager);
        if (prodiver != null) {
            // Returns early only when both fine and coarse location are denied; either one is
            // enough to read the last fix.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            Location mLocation = locationManager.getLastKnownLocation(prodiver);
            if (mLocation != null) {
                return mLocation.getLatitude() + "," + mLocation.getLongitude();
            }
        } else {
            tv_address.setText("北京");
        }
        return "";
    }

    /**
     * Delivered on the main thread. Only type 0 asks for the message count again, and its reply
     * updates the ib_msg icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        if (mRefressBean.getType() == 0) {
            mHongDianPresenter.getMsgLogCount();
        }
    }

    /**
     * Unregisters from EventBus to match configViews, then detaches each presenter. The null
     * checks cover a fragment destroyed before injection filled the fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTab1FenLeiPresenter != null)
            mTab1FenLeiPresenter.detachView();
        if (mLocationPresenter != null)
            mLocationPresenter.detachView();
        if (mHongDianPresenter != null)
            mHongDianPresenter.detachView();
    }
}
