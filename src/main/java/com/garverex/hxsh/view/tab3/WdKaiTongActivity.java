/*
 * Edits a micro shop's name, welcome text, poster images and goods categories, then saves them all
 * through WdKaiTongPresenter. Starting values come from intent extras read in initDatas.
 * configViews then builds the goods list with a poster header, the category tabs and the drop-down
 * menu, all from one shared category list, mList. Edits come back in three ways: child activities
 * through onActivityResult, picked goods through EventBus, and uploaded poster URLs through
 * showputFiles after Luban compresses the chosen photos. Save turns the categories into a JSON
 * string with the goods ids, and the presenter's reply either finishes the screen or opens
 * WeiDianActivity first.
 */
package com.garverex.hxsh.view.tab3;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.youth.banner.Banner;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.adapter.WdKaiTongAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.PutFilesBean;
import com.garverex.hxsh.bean.other.WdKaiTongBean;
import com.garverex.hxsh.bean.other.XuanPinBean;
import com.garverex.hxsh.bean.other.XuanPinResultBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_contract.UpFilesContract;
import com.garverex.hxsh.view.a_contract.WdKaiTongContract;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.UpFilesPresenter;
import com.garverex.hxsh.view.a_presenter.WdKaiTongPresenter;
import com.garverex.hxsh.view.popup.Tab3TypeMenu;
import com.garverex.hxsh.viewutils.BannerGlideImgLoader3;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WdKaiTongActivity extends BaseActivity implements MemberMsgContract.View, UpFilesContract.View, TokenContract.View, WdKaiTongContract.View {
    /**
     * Extra keys that startActivity writes and initDatas reads back; the two list extras travel as
     * Serializable values.
     */
    public static final String INTENT_WDKAITONGACTIVITY_NAME = "name";
    public static final String INTENT_WDKAITONGACTIVITY_DESC = "desc";
    public static final String INTENT_WDKAITONGACTIVITY_FLAG = "flag";
    public static final String INTENT_WDKAITONGACTIVITY_MLISTHAIBAO = "mListHaiBao";
    public static final String INTENT_WDKAITONGACTIVITY_MLIST = "mList";

    /**
     * The four presenters are filled by the Dagger component in setupActivityComponent, attached
     * in configViews and detached in onDestroy.
     */
    @Inject
    MemberMsgPresenter mMemberMsgPresenter;
    @Inject
    UpFilesPresenter mUpFilesPresenter;
    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    WdKaiTongPresenter mWdKaiTongPresenter;


    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.ib_all)
    ImageButton ib_all;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * These header views live inside the RecyclerView header, so ButterKnife does not bind them;
     * setHeaderView assigns them, and they stay null until it runs.
     */
    private LinearLayout ll_haibao;
    private LinearLayout ll_readd;
    private Banner banner;

    @BindView(R.id.viewpager_tab1)
    ViewPager viewpager_tab1;
    @BindView(R.id.tl_fenlei)
    SlidingTabLayout tl_fenlei;
    /**
     * Tab titles, kept the same length as mFragments; they are rebuilt after every category
     * change, with one title per category or a single placeholder title when there are no
     * categories.
     */
    private String[] mTitles = {"编辑分类"};
    /**
     * Empty fragments that give the ViewPager one page per title; the goods themselves are shown
     * in rv_recycler.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mMyPagerAdapter;

    private BaseQuickAdapter mAdapter;
    private Tab3TypeMenu mTab3TypeMenu;
    /**
     * Read from the FLAG extra; it decides whether a successful save only finishes or opens
     * WeiDianActivity first.
     */
    private boolean goFinish;

    private String name;
    private String desc;
    /**
     * Categories shown by the adapter, the tab strip and the drop-down menu; the code changes this
     * list in place and then calls notifyDataSetChanged. Once goods are added, each category's
     * goods list ends with a marker item whose id is -1, and the save step skips it.
     */
    private List<WdKaiTongBean> mList = new ArrayList<>();
    /**
     * Poster image URLs; they start from the intent extra, are replaced by the URLs the upload
     * returns, and are sent on save.
     */
    private List<String> mListHaiBao = new ArrayList<>();

    //选择图片相关
    private ArrayList<ImageItem> images = new ArrayList<>();

    /**
     * 跳转当前Activity
     */
    public static void startActivity(Context mContext, String name, String desc, List<String> mListHaiBao, List<WdKaiTongBean> mList, boolean flag) {
        // The lists are cast to Serializable, so callers must pass Serializable list types such as
        // ArrayList; initDatas reads the poster list back as a String ArrayList.
        Intent mIntent = new Intent(mContext, WdKaiTongActivity.class)
                .putExtra(INTENT_WDKAITONGACTIVITY_NAME, name)
                .putExtra(INTENT_WDKAITONGACTIVITY_DESC, desc)
                .putExtra(INTENT_WDKAITONGACTIVITY_FLAG, flag)
                .putExtra(INTENT_WDKAITONGACTIVITY_MLISTHAIBAO, ((Serializable) mListHaiBao))
                .putExtra(INTENT_WDKAITONGACTIVITY_MLIST, ((Serializable) mList));
        // FLAG_ACTIVITY_NEW_TASK lets the screen be started from a non-activity context, such as
        // the application context.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_weidian_kaitong;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Tab3 component and injects it, which fills the four @Inject presenters.
        DaggerTab3Component.builder()
                .appComponent(appComponent).build().inject(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        // A missing list extra gives null here; the checks below swap in empty lists, so later
        // code can call size() and iterate without null checks.
        name = getIntent().getStringExtra(INTENT_WDKAITONGACTIVITY_NAME);
        desc = getIntent().getStringExtra(INTENT_WDKAITONGACTIVITY_DESC);
        mListHaiBao = getIntent().getStringArrayListExtra(INTENT_WDKAITONGACTIVITY_MLISTHAIBAO);
        mList = (List<WdKaiTongBean>) getIntent().getSerializableExtra(INTENT_WDKAITONGACTIVITY_MLIST);
        goFinish = getIntent().getBooleanExtra(INTENT_WDKAITONGACTIVITY_FLAG, false);

        if (mListHaiBao == null) {
            mListHaiBao = new ArrayList<>();
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // The menu is built here so mTab3TypeMenu already exists when configViews calls
        // addMenuList.
        initPop();
    }

    /**
     * 配置View控件数据
     */
    @Override
    public void configViews() {
        // Presenters are attached before any request is made, so the replies can reach this view's
        // show callbacks.
        mMemberMsgPresenter.attachView(this);
        mUpFilesPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mWdKaiTongPresenter.attachView(this);

        mTokenPresenter.getToken();//请求海报上传凭证
        mMemberMsgPresenter.getMemberInfo();//请求店铺信息
        // initList must run before the poster block, because setHeaderView, called inside it,
        // assigns banner, ll_haibao and ll_readd.
        initList();
        tv_name.setText(name);
        tv_desc.setText(desc);

        //加载海报
        if (mListHaiBao != null && mListHaiBao.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            ll_haibao.setVisibility(View.GONE);
            ll_readd.setVisibility(View.VISIBLE);
            banner.setImages(mListHaiBao);
            banner.start();
        } else {
            ll_haibao.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            ll_readd.setVisibility(View.GONE);
        }

        mTab3TypeMenu.addMenuList(mList);
        // Builds one title and one empty fragment per category. For example, categories "A" and
        // "B" give titles ["A","B"] and two fragments. With no categories, a single placeholder
        // tab is used, and tapping it opens TypeEditActivity.
        if (mList.size() == 0) {
            mFragments.clear();
            mTitles = null;
            mTitles = new String[]{"编辑分类"};
            mFragments.add(new Fragment());
        } else {
            mFragments.clear();
            mTitles = null;
            mTitles = new String[mList.size()];
            int i = 0;
            for (WdKaiTongBean mWdKaiTongBean : mList) {
                mTitles[i] = mWdKaiTongBean.getName();
                mFragments.add(new Fragment());
                // Adds the id -1 marker to the end of each non-empty category. The save step
                // leaves id -1 out, and getGoodsBean removes the last item before adding new
                // picks, so it relies on this marker being last. Empty categories get no marker
                // here.
                if (mWdKaiTongBean.getGoodsBeans().size() > 0) {
                    WdKaiTongBean.GoodsBean goodsBean = new WdKaiTongBean.GoodsBean();
                    goodsBean.setId(-1L);
                    mWdKaiTongBean.getGoodsBeans().add(goodsBean);
                    mAdapter.notifyDataSetChanged();
                }
                i++;
            }
        }
        initTab();
        // Registered at the end of setup; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    private void initPop() {
        //顶部更多弹窗
        mTab3TypeMenu = new Tab3TypeMenu(this, true);
        // A menu item jumps to the tab at the same index, which works because the menu and the
        // tabs are both built from mList.
        mTab3TypeMenu.showIcon(false)
                .dimBackground(false)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .setOnMenuItemClickListener(position -> {
                    tl_fenlei.setCurrentTab(position);
                    mTab3TypeMenu.dismiss();
                });
    }

    private void initTab() {
        // Called again after every change to the categories, so that a new pager adapter picks up
        // the rebuilt mFragments and mTitles.
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewpager_tab1.setAdapter(mMyPagerAdapter);
        tl_fenlei.setViewPager(viewpager_tab1);

        tl_fenlei.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // With no categories, the only tab is the placeholder, and selecting it opens
                // TypeEditActivity with request 100; that activity's 103 result brings back the
                // new list.
                if (mList.size() == 0) {
                    Intent mIntent = new Intent(getApplicationContext(), TypeEditActivity.class)
                            .putExtra("list", (Serializable) mList);
                    startActivityForResult(mIntent, 100);
                } else {
                    tl_fenlei.setCurrentTab(position);
                    viewpager_tab1.setCurrentItem(position);
                    tl_fenlei.notifyDataSetChanged();
                    // Scrolls to position + 1 because row 0 of the list is the poster header, so
                    // category n sits at row n + 1; for example, tab 0 scrolls to row 1.
                    rv_recycler.scrollToPosition(position + 1);
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (mList.size() == 0) {
                    Intent mIntent = new Intent(getApplicationContext(), TypeEditActivity.class)
                            .putExtra("list", (Serializable) mList);
                    startActivityForResult(mIntent, 100);
                } else {
                    tl_fenlei.setCurrentTab(position);
                    viewpager_tab1.setCurrentItem(position);
                }
            }
        });

        viewpager_tab1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes the pager.
                tl_fenlei.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.ib_all, R.id.tv_save, R.id.tv_name, R.id.tv_desc, R.id.iv_head})
    public void onViewClicked(View view) {
        // The handlers run only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back://返回
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.ib_all://下拉
                    // Opens the category menu under the tab strip, 15 px lower.
                    mTab3TypeMenu.showAsDropDown(tl_fenlei, 0, 15);
                    break;
                case R.id.tv_name://店铺名称
                    // Name and welcome text are both edited in EditTextActivity under request 100.
                    // onActivityResult reads the edited text from the "name" extra and uses result
                    // code 101 for the name and 102 for the welcome text.
                    Intent mIntent = new Intent(getApplicationContext(), EditTextActivity.class)
                            .putExtra("name", tv_name.getText().toString())
                            .putExtra("hint", "请输入微店名称")
                            .putExtra("type", 101);
                    startActivityForResult(mIntent, 100);
                    break;
                case R.id.tv_desc://微店欢迎语
                    Intent mIntent2 = new Intent(getApplicationContext(), EditTextActivity.class)
                            .putExtra("name", tv_desc.getText().toString())
                            .putExtra("hint", "请输入微店欢迎语")
                            .putExtra("type", 102);
                    startActivityForResult(mIntent2, 100);
                    break;
                case R.id.tv_save://完成=保存
                    // These locals hide the fields of the same name, so save sends the text on
                    // screen, not the values from the intent.
                    String name = tv_name.getText().toString();
                    String desc = tv_desc.getText().toString();
                    List<String> mListName = new ArrayList<>();
                    JSONArray mJsonArray = new JSONArray();
                    try {
                        // Each category adds its name to mListName and one JSON object with its
                        // name and its goods ids as "gids", leaving out the -1 marker. For
                        // example, category "A" with ids 5, 7 and -1 gets gids built from [5, 7].
                        for (WdKaiTongBean mWdKaiTongBean : mList) {
                            mListName.add(mWdKaiTongBean.getName());
                            List<Long> Longs = new ArrayList<>();
                            for (WdKaiTongBean.GoodsBean mGoodsBean : mWdKaiTongBean.getGoodsBeans()) {
                                if (mGoodsBean.getId() != -1L) {
                                    Longs.add(Long.valueOf(mGoodsBean.getId()));
                                }
                            }
                            JSONObject obj = new JSONObject();
                            obj.put("name", mWdKaiTongBean.getName());
                            obj.put("gids", Longs);
                            mJsonArray.put(obj);
                        }
                        // The reply arrives in showupdateMicroShop; if a JSONException is thrown,
                        // it is printed and no request is sent.
                        mWdKaiTongPresenter.updateMicroShop(name,desc,mListHaiBao, mListName, mJsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is shared by every edit screen, so the result code tells them apart: 101 is
        // the name, 102 the welcome text, and 103 a new category list under "list".
        if (requestCode == 100 && resultCode == 101 && data != null) {
            tv_name.setText(data.getStringExtra("name"));
        } else if (requestCode == 100 && resultCode == 102 && data != null) {
            tv_desc.setText(data.getStringExtra("name"));
        } else if (requestCode == 100 && resultCode == 103 && data != null) {
            // Clearing and then refilling keeps the same list object that the adapter and menu
            // were given; the tabs are then rebuilt just as in configViews, but without adding the
            // -1 markers.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            List<WdKaiTongBean> mList2 = (List<WdKaiTongBean>) data.getSerializableExtra("list");
            mList.addAll(mList2);
            mAdapter.notifyDataSetChanged();
            if (mList.size() == 0) {
                mFragments.clear();
                mTitles = null;
                mTitles = new String[]{"编辑分类"};
                mFragments.add(new Fragment());
            } else {
                mFragments.clear();
                mTitles = null;
                mTitles = new String[mList.size()];
                int i = 0;
                for (WdKaiTongBean mWdKaiTongBean : mList) {
                    mTitles[i] = mWdKaiTongBean.getName();
                    mFragments.add(new Fragment());
                    i++;
                }
            }
            mTab3TypeMenu.addMenuList(mList);
            initTab();
        }

        // Request 999 is the image picker. Its "extra_result_items" are turned into Files and
        // passed to withLs, which compresses and then uploads them.
        if (data != null && requestCode == 999) {
            //添加图片返回
            images.clear();
            ArrayList<ImageItem> mListData = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            images.addAll(mListData);
            if (mListData != null && mListData.size() > 0) {
                List<File> files = new ArrayList<>();
                for (ImageItem mImageItem : mListData) {
                    File file = new File(mImageItem.path);
                    files.add(file);
                }
                withLs(files);
            }
        }
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter shows mList, and the poster header is added as its first row.
        mAdapter = new WdKaiTongAdapter(R.layout.adapter_wd_kaitong, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.addHeaderView(setHeaderView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                switch (view.getId()) {
                    case R.id.ib_del:
                        // Deleting a category removes it from mList, then rebuilds the menu, the
                        // titles and the fragments, and calls initTab again, in the same way as
                        // the 103 result.
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        mTab3TypeMenu.addMenuList(mList);
                        if (mList.size() == 0) {
                            mFragments.clear();
                            mTitles = null;
                            mTitles = new String[]{"编辑分类"};
                            mFragments.add(new Fragment());
                        } else {
                            mFragments.clear();
                            mTitles = null;
                            mTitles = new String[mList.size()];
                            int i = 0;
                            for (WdKaiTongBean mWdKaiTongBean : mList) {
                                mTitles[i] = mWdKaiTongBean.getName();
                                mFragments.add(new Fragment());
                                i++;
                            }
                        }
                        initTab();
                        break;
                    case R.id.ib_add:
                        // Opens goods selection for this category index; the XuanPinResultBean
                        // subscriber then uses that index to update mList.
                        XuanPinActivity.startActivity(getApplicationContext(), position);
                        break;
                }
            }
        });
    }

    private View setHeaderView() {
        // Inflated with the RecyclerView's parent only for its layout params and left unattached
        // (false), because addHeaderView attaches it.
        View view = mContext.getLayoutInflater().inflate(R.layout.header_wd_haibao, (ViewGroup) rv_recycler.getParent(), false);
        ll_haibao = view.findViewById(R.id.ll_haibao);
        banner = view.findViewById(R.id.banner);
        ll_readd = view.findViewById(R.id.ll_readd);
        ImageButton ib_readd = view.findViewById(R.id.ib_readd);

        //设置宽高
        int width = ShareManeger.getInstance().getWidth();
        if (width == 0) {
            View decorView = getWindow().getDecorView();
            width = decorView.getWidth();
        }
        width = width - 60;

        ViewGroup.LayoutParams para = banner.getLayoutParams();
        para.height = width;
        para.width = width;
        banner.setLayoutParams(para);

        ViewGroup.LayoutParams para2 = ll_haibao.getLayoutParams();
        para2.height = width;
        para2.width = width;
        ll_haibao.setLayoutParams(para2);

        banner.setImageLoader(new BannerGlideImgLoader3());
        // The banner switches images every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        ll_haibao.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // Sets the shared picker to select up to 9 images, multi-select, no cropping, with
                // the camera shown; the result returns under request 999.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(9);
                imagePicker.setCrop(false);
                imagePicker.setShowCamera(true);
                imagePicker.setStyle(CropImageView.Style.CIRCLE);
                imagePicker.setFocusWidth(800);
                imagePicker.setFocusHeight(800);
                imagePicker.setOutPutX(800);
                imagePicker.setOutPutY(800);
                Intent intent = new Intent(getApplicationContext(), ImageGridActivity.class);
                intent.putExtra("IMAGES", images);
                startActivityForResult(intent, 999);
            }
        });
        // Re-add opens the picker and resets the poster state straight away, so the old posters
        // are cleared and the empty box shows before any result comes back.
        ib_readd.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(9);
                imagePicker.setCrop(false);
                imagePicker.setShowCamera(true);
                imagePicker.setStyle(CropImageView.Style.CIRCLE);
                imagePicker.setFocusWidth(800);
                imagePicker.setFocusHeight(800);
                imagePicker.setOutPutX(800);
                imagePicker.setOutPutY(800);
                Intent intent = new Intent(getApplicationContext(), ImageGridActivity.class);
                intent.putExtra("IMAGES", images);
                startActivityForResult(intent, 999);
                mListHaiBao.clear();
                ll_haibao.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                ll_readd.setVisibility(View.GONE);
                images.clear();
            }
        });
        return view;
    }

    @Override
    public void complete() {
    }

    @Override
    public void showgetMemberInfo(GetMemberInfoBean data) {
        // Loads the shop avatar from the member info's picture URL.
        ImageLoad.onLoadImage2(this, iv_head, data.getData().getPicUrl());
    }

    @Override
    public void showputFiles(PutFilesBean data) {
        // The upload has finished: the progress dialog opened in withLs is dismissed, the posters
        // are replaced with the returned URLs, visibility is set by the same rule as in
        // configViews, and a new upload token is requested.
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
        mListHaiBao.clear();
        mListHaiBao.addAll(data.getData());

        //加载海报
        if (mListHaiBao != null && mListHaiBao.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            ll_haibao.setVisibility(View.GONE);
            ll_readd.setVisibility(View.VISIBLE);
            banner.setImages(mListHaiBao);
            banner.start();
        } else {
            ll_haibao.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            ll_readd.setVisibility(View.GONE);
        }

        mTokenPresenter.getToken();//请求海报上传凭证
    }

    @Override
    public void showgetToken(GetTokenBean data) {
    }

    @Override
    public void showupdateMicroShop(Base data) {
        // Shows the server message; with goFinish the screen only finishes, and otherwise it opens
        // WeiDianActivity first.
        ToastUtils.showSingleToast(data.getMsg());
        if (goFinish) {
            finish();
        } else {
            startActivity(new Intent(getApplicationContext(), WeiDianActivity.class));
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        // An error only requests a new upload token; nothing is shown to the user here.
        mTokenPresenter.getToken();
    }

    private ProgressDialog mProgressDialog;
    /**
     * files_ya gathers compressed files as Luban produces them, and size holds how many inputs
     * withLs was given.
     */
    private List<File> files_ya = new ArrayList<>();
    private int size;

    /**
     * Luban compresses each photo into getPath(), skipping files under 100 KB and filtering out
     * gif and empty paths. onSuccess fires once per file, and when the gathered count reaches the
     * input count, all files go to putFiles in one call and a cancelable progress dialog opens.
     * For example, with 3 photos the upload starts on the third onSuccess.
     */
    private <T> void withLs(List<T> photos) {
        size = photos.size();
        files_ya.clear();
        Luban.with(this)
                .load(photos)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(path -> {
                    return !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif"));
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                files_ya.add(file);
                if (files_ya.size() == size) {
                    mUpFilesPresenter.putFiles(files_ya);
                    if (mProgressDialog == null || !mProgressDialog.isShowing()){
                        mProgressDialog = ProgressDialog.show(WdKaiTongActivity.this, "请稍后...", "上传中...", false, true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    private String getPath() {
        // Returns the same folder under external storage whether or not mkdirs created it; mkdirs
        // returns false when the folder already exists.
        String path = Environment.getExternalStorageDirectory() + "/wkl/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * 选择商品结果监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGoodsBean(XuanPinResultBean mXuanPinResultBean) {
        // Removes the last goods item, which is the -1 marker, adds the picked goods, and then
        // appends a new marker so it stays last. For example, [5, -1] plus picks [8] becomes [5,
        // 8, -1].
        int xPposition = mXuanPinResultBean.getPositiopn();
        if (mList.get(xPposition).getGoodsBeans().size() > 0) {
            mList.get(xPposition).getGoodsBeans().remove(mList.get(xPposition).getGoodsBeans().size() - 1);
        }
        mList.get(xPposition).getGoodsBeans().addAll(mXuanPinResultBean.getmGoodsBean());
        mAdapter.notifyDataSetChanged();
        WdKaiTongBean.GoodsBean goodsBean = new WdKaiTongBean.GoodsBean();
        goodsBean.setId(-1L);
        mList.get(xPposition).getGoodsBeans().add(goodsBean);
        mAdapter.notifyDataSetChanged();
        mTab3TypeMenu.addMenuList(mList);
    }

    /**
     * 编辑商品选择监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGoodsBean(XuanPinBean mXuanPinBean) {
        // Here getPositiopn holds a category id, not an index. The loop finds the index of the
        // category with that id and reopens goods selection for it, and does nothing when no
        // category matches.
        int id = mXuanPinBean.getPositiopn();
        int p = 0;
        for (WdKaiTongBean mWdKaiTongBean : mList) {
            if (id == mWdKaiTongBean.getId()) {
                XuanPinActivity.startActivity(getApplicationContext(), p);
                break;
            }
            p++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription made in configViews, closes a progress dialog that
        // is still open, and detaches each presenter if it was injected.
        EventBus.getDefault().unregister(this);
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
        if (mMemberMsgPresenter != null) {
            mMemberMsgPresenter.detachView();
        }
        if (mUpFilesPresenter != null) {
            mUpFilesPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
        if (mWdKaiTongPresenter != null) {
            mWdKaiTongPresenter.detachView();
        }
    }
}
