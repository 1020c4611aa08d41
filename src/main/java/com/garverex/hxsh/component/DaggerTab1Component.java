/*
 * Supplies presenters to the first tab's screens through Dagger member injection. A Builder must
 * be given an AppComponent before build(), and the built component keeps only that reference. Each
 * public inject overload hands its screen to a private helper, which sets fields through the
 * matching MembersInjector. Every presenter comes from a private factory method that wraps the
 * current appComponent.getApi() result in a new instance, so no presenter is cached or shared
 * between screens, between fields, or between two inject calls on the same screen.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.AkcPresenter;
import com.garverex.hxsh.view.a_presenter.AllGoodsPresenter;
import com.garverex.hxsh.view.a_presenter.AllGoodsThemePresenter;
import com.garverex.hxsh.view.a_presenter.BangDanPresenter;
import com.garverex.hxsh.view.a_presenter.BannerByCidPresenter;
import com.garverex.hxsh.view.a_presenter.HongDianPresenter;
import com.garverex.hxsh.view.a_presenter.LocationPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.MsgHuoDongPresenter;
import com.garverex.hxsh.view.a_presenter.MsgPresenter;
import com.garverex.hxsh.view.a_presenter.MsgXiTongPresenter;
import com.garverex.hxsh.view.a_presenter.MsgYongPresenter;
import com.garverex.hxsh.view.a_presenter.PayPresenter;
import com.garverex.hxsh.view.a_presenter.PuHuoPresenter;
import com.garverex.hxsh.view.a_presenter.SearchPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1TuiJianPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.XinRenPresenter;
import com.garverex.hxsh.view.a_presenter.XinYongPresenter;
import com.garverex.hxsh.view.a_presenter.ZhiBoPresenter;
import com.garverex.hxsh.view.tab1.BangDanActivity;
import com.garverex.hxsh.view.tab1.BangDanActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.FenLeiFragment;
import com.garverex.hxsh.view.tab1.FenLeiFragment_MembersInjector;
import com.garverex.hxsh.view.tab1.SearchActivity;
import com.garverex.hxsh.view.tab1.SearchFragment;
import com.garverex.hxsh.view.tab1.SearchFragment_MembersInjector;
import com.garverex.hxsh.view.tab1.ShaiXuanActivity;
import com.garverex.hxsh.view.tab1.Tab1Fragment;
import com.garverex.hxsh.view.tab1.Tab1Fragment_MembersInjector;
import com.garverex.hxsh.view.tab1.TuiJianFragment;
import com.garverex.hxsh.view.tab1.TuiJianFragment_MembersInjector;
import com.garverex.hxsh.view.tab1.TypeFenActivity;
import com.garverex.hxsh.view.tab1.TypeFenActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.TypeFenFragment;
import com.garverex.hxsh.view.tab1.TypeFenFragment_MembersInjector;
import com.garverex.hxsh.view.tab1.WebPayActivity;
import com.garverex.hxsh.view.tab1.WebPayActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.WebViewActivity;
import com.garverex.hxsh.view.tab1.XinRenActivity;
import com.garverex.hxsh.view.tab1.XinRenActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.XinYongCardActivity;
import com.garverex.hxsh.view.tab1.XinYongCardActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.ZhiBoActivity;
import com.garverex.hxsh.view.tab1.ZhiBoActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.ZhuTiActivity;
import com.garverex.hxsh.view.tab1.ZhuTiActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.msg.MsgActivity;
import com.garverex.hxsh.view.tab1.msg.MsgActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.msg.MsgHuoDongActivity;
import com.garverex.hxsh.view.tab1.msg.MsgHuoDongActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.msg.MsgXiTongActivity;
import com.garverex.hxsh.view.tab1.msg.MsgXiTongActivity_MembersInjector;
import com.garverex.hxsh.view.tab1.msg.MsgYongActivity;
import com.garverex.hxsh.view.tab1.msg.MsgYongFragment;
import com.garverex.hxsh.view.tab1.msg.MsgYongFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements Tab1Component; the constructor is private, so instances are obtained only through
 * builder().
 */
public final class DaggerTab1Component implements Tab1Component {
    /**
     * Set once from the Builder and non-null after a successful build(). Every factory calls
     * getApi() on it at injection time rather than at construction, so each injection sees
     * whatever AppComponent returns at that moment.
     */
    private AppComponent appComponent;

    /**
     * The Builder has already checked the AppComponent in build(), so this constructor copies it
     * without checking again.
     */
    private DaggerTab1Component(Builder builder) {
        this.appComponent = builder.appComponent;
    }

    /**
     * Every factory below follows this pattern. It calls getApi() anew and throws a
     * NullPointerException with the given message if the result is null; otherwise it returns a
     * fresh presenter. Calling it twice therefore gives two distinct presenters around the same
     * Api object.
     */
    private AboutPresenter getAboutPresenter() {
        return new AboutPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private AkcPresenter getAkcPresenter() {
        return new AkcPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private AllGoodsPresenter getAllGoodsPresenter() {
        return new AllGoodsPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private AllGoodsThemePresenter getAllGoodsThemePresenter() {
        return new AllGoodsThemePresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private BangDanPresenter getBangDanPresenter() {
        return new BangDanPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private BannerByCidPresenter getBannerByCidPresenter() {
        return new BannerByCidPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private HongDianPresenter getHongDianPresenter() {
        return new HongDianPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private MemberMsgPresenter getMemberMsgPresenter() {
        return new MemberMsgPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private MsgHuoDongPresenter getMsgHuoDongPresenter() {
        return new MsgHuoDongPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private MsgPresenter getMsgPresenter() {
        return new MsgPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private MsgXiTongPresenter getMsgXiTongPresenter() {
        return new MsgXiTongPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private MsgYongPresenter getMsgYongPresenter() {
        return new MsgYongPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private PayPresenter getPayPresenter() {
        return new PayPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private PuHuoPresenter getPuHuoPresenter() {
        return new PuHuoPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private SearchPresenter getSearchPresenter() {
        return new SearchPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Three injectors use this factory: Tab1Fragment, FenLeiFragment and TypeFenActivity. Each
     * gets its own instance, so state held in one of these presenters is not seen by the other
     * screens.
     */
    private Tab1FenLeiPresenter getTab1FenLeiPresenter() {
        return new Tab1FenLeiPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private Tab1TuiJianPresenter getTab1TuiJianPresenter() {
        return new Tab1TuiJianPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private TokenPresenter getTokenPresenter() {
        return new TokenPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private XinRenPresenter getXinRenPresenter() {
        return new XinRenPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private XinYongPresenter getXinYongPresenter() {
        return new XinYongPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private ZhiBoPresenter getZhiBoPresenter() {
        return new ZhiBoPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets three fields in order, building each presenter just before its setter runs. If getApi()
     * returns null partway through, the NullPointerException leaves the earlier fields already set
     * on the fragment.
     */
    private Tab1Fragment injectTab1Fragment(Tab1Fragment tab1Fragment) {
        Tab1Fragment_MembersInjector.injectMTab1FenLeiPresenter(tab1Fragment, getTab1FenLeiPresenter());
        Tab1Fragment_MembersInjector.injectMLocationPresenter(tab1Fragment, getLocationPresenter());
        Tab1Fragment_MembersInjector.injectMHongDianPresenter(tab1Fragment, getHongDianPresenter());
        return tab1Fragment;
    }

    /**
     * Same sequence for TuiJianFragment: three presenters built one after another, each wrapping
     * the Api.
     */
    private TuiJianFragment injectTuiJianFragment(TuiJianFragment tuiJianFragment) {
        TuiJianFragment_MembersInjector.injectMTab1TuiJianPresenter(tuiJianFragment, getTab1TuiJianPresenter());
        TuiJianFragment_MembersInjector.injectMPuHuoPresenter(tuiJianFragment, getPuHuoPresenter());
        TuiJianFragment_MembersInjector.injectMAkcPresenter(tuiJianFragment, getAkcPresenter());
        return tuiJianFragment;
    }

    /**
     * FenLeiFragment gets its own AllGoodsPresenter. TypeFenFragment receives a separate one, so
     * the two screens never share that presenter's state.
     */
    private FenLeiFragment injectFenLeiFragment(FenLeiFragment fenLeiFragment) {
        FenLeiFragment_MembersInjector.injectMTab1FenLeiPresenter(fenLeiFragment, getTab1FenLeiPresenter());
        FenLeiFragment_MembersInjector.injectMBannerByCidPresenter(fenLeiFragment, getBannerByCidPresenter());
        FenLeiFragment_MembersInjector.injectMAllGoodsPresenter(fenLeiFragment, getAllGoodsPresenter());
        return fenLeiFragment;
    }

    /**
     * Single-field injector: one new Tab1FenLeiPresenter per call.
     */
    private TypeFenActivity injectTypeFenActivity(TypeFenActivity typeFenActivity) {
        TypeFenActivity_MembersInjector.injectMTab1FenLeiPresenter(typeFenActivity, getTab1FenLeiPresenter());
        return typeFenActivity;
    }

    private TypeFenFragment injectTypeFenFragment(TypeFenFragment typeFenFragment) {
        TypeFenFragment_MembersInjector.injectMAllGoodsPresenter(typeFenFragment, getAllGoodsPresenter());
        return typeFenFragment;
    }

    private ZhuTiActivity injectZhuTiActivity(ZhuTiActivity zhuTiActivity) {
        ZhuTiActivity_MembersInjector.injectMAllGoodsThemePresenter(zhuTiActivity, getAllGoodsThemePresenter());
        return zhuTiActivity;
    }

    /**
     * Each message screen gets a presenter of its own type, built fresh on every injection.
     */
    private MsgActivity injectMsgActivity(MsgActivity msgActivity) {
        MsgActivity_MembersInjector.injectMMsgPresenter(msgActivity, getMsgPresenter());
        return msgActivity;
    }

    private MsgXiTongActivity injectMsgXiTongActivity(MsgXiTongActivity msgXiTongActivity) {
        MsgXiTongActivity_MembersInjector.injectMMsgXiTongPresenter(msgXiTongActivity, getMsgXiTongPresenter());
        return msgXiTongActivity;
    }

    private MsgHuoDongActivity injectMsgHuoDongActivity(MsgHuoDongActivity msgHuoDongActivity) {
        MsgHuoDongActivity_MembersInjector.injectMMsgHuoDongPresenter(msgHuoDongActivity, getMsgHuoDongPresenter());
        return msgHuoDongActivity;
    }

    private MsgYongFragment injectMsgYongFragment(MsgYongFragment msgYongFragment) {
        MsgYongFragment_MembersInjector.injectMMsgYongPresenter(msgYongFragment, getMsgYongPresenter());
        return msgYongFragment;
    }

    private XinRenActivity injectXinRenActivity(XinRenActivity xinRenActivity) {
        XinRenActivity_MembersInjector.injectMXinRenPresenter(xinRenActivity, getXinRenPresenter());
        return xinRenActivity;
    }

    private BangDanActivity injectBangDanActivity(BangDanActivity bangDanActivity) {
        BangDanActivity_MembersInjector.injectMBangDanPresenter(bangDanActivity, getBangDanPresenter());
        return bangDanActivity;
    }

    private ZhiBoActivity injectZhiBoActivity(ZhiBoActivity zhiBoActivity) {
        ZhiBoActivity_MembersInjector.injectMZhiBoPresenter(zhiBoActivity, getZhiBoPresenter());
        return zhiBoActivity;
    }

    private SearchFragment injectSearchFragment(SearchFragment searchFragment) {
        SearchFragment_MembersInjector.injectMSearchPresenter(searchFragment, getSearchPresenter());
        return searchFragment;
    }

    /**
     * PayPresenter, TokenPresenter and AboutPresenter are also injected into PayActivity by
     * DaggerTab2Component. Each component builds its own instances, so these two screens do not
     * share them.
     */
    private WebPayActivity injectWebPayActivity(WebPayActivity webPayActivity) {
        WebPayActivity_MembersInjector.injectMPayPresenter(webPayActivity, getPayPresenter());
        WebPayActivity_MembersInjector.injectMTokenPresenter(webPayActivity, getTokenPresenter());
        WebPayActivity_MembersInjector.injectMAboutPresenter(webPayActivity, getAboutPresenter());
        return webPayActivity;
    }

    /**
     * Two presenters are set in order: XinYongPresenter first, then MemberMsgPresenter.
     */
    private XinYongCardActivity injectXinYongCardActivity(XinYongCardActivity xinYongCardActivity) {
        XinYongCardActivity_MembersInjector.injectMXinYongPresenter(xinYongCardActivity, getXinYongPresenter());
        XinYongCardActivity_MembersInjector.injectMMemberMsgPresenter(xinYongCardActivity, getMemberMsgPresenter());
        return xinYongCardActivity;
    }

    /**
     * The only way to create this component: call appComponent(...) on the returned Builder, then
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each public overload returns the same object it was given once its fields are set, so
     * callers may use the return value or ignore it.
     */
    public Tab1Fragment inject(Tab1Fragment tab1Fragment) {
        return injectTab1Fragment(tab1Fragment);
    }

    public TuiJianFragment inject(TuiJianFragment tuiJianFragment) {
        return injectTuiJianFragment(tuiJianFragment);
    }

    public FenLeiFragment inject(FenLeiFragment fenLeiFragment) {
        return injectFenLeiFragment(fenLeiFragment);
    }

    /**
     * No members are injected here; the argument is returned unchanged and no presenter is built.
     */
    public ShaiXuanActivity inject(ShaiXuanActivity shaiXuanActivity) {
        return shaiXuanActivity;
    }

    /**
     * Returned unchanged; getApi() is not called for this screen.
     */
    public WebViewActivity inject(WebViewActivity webViewActivity) {
        return webViewActivity;
    }

    public TypeFenActivity inject(TypeFenActivity typeFenActivity) {
        return injectTypeFenActivity(typeFenActivity);
    }

    public TypeFenFragment inject(TypeFenFragment typeFenFragment) {
        return injectTypeFenFragment(typeFenFragment);
    }

    public ZhuTiActivity inject(ZhuTiActivity zhuTiActivity) {
        return injectZhuTiActivity(zhuTiActivity);
    }

    public MsgActivity inject(MsgActivity msgActivity) {
        return injectMsgActivity(msgActivity);
    }

    public MsgXiTongActivity inject(MsgXiTongActivity msgXiTongActivity) {
        return injectMsgXiTongActivity(msgXiTongActivity);
    }

    public MsgHuoDongActivity inject(MsgHuoDongActivity msgHuoDongActivity) {
        return injectMsgHuoDongActivity(msgHuoDongActivity);
    }

    /**
     * MsgYongActivity is returned as given, while MsgYongFragment below receives a
     * MsgYongPresenter.
     */
    public MsgYongActivity inject(MsgYongActivity msgYongActivity) {
        return msgYongActivity;
    }

    public MsgYongFragment inject(MsgYongFragment msgYongFragment) {
        return injectMsgYongFragment(msgYongFragment);
    }

    public XinRenActivity inject(XinRenActivity xinRenActivity) {
        return injectXinRenActivity(xinRenActivity);
    }

    public BangDanActivity inject(BangDanActivity bangDanActivity) {
        return injectBangDanActivity(bangDanActivity);
    }

    public ZhiBoActivity inject(ZhiBoActivity zhiBoActivity) {
        return injectZhiBoActivity(zhiBoActivity);
    }

    /**
     * SearchActivity is returned as given, while SearchFragment below receives a SearchPresenter.
     */
    public SearchActivity inject(SearchActivity searchActivity) {
        return searchActivity;
    }

    public SearchFragment inject(SearchFragment searchFragment) {
        return injectSearchFragment(searchFragment);
    }

    public WebPayActivity inject(WebPayActivity webPayActivity) {
        return injectWebPayActivity(webPayActivity);
    }

    public XinYongCardActivity inject(XinYongCardActivity xinYongCardActivity) {
        return injectXinYongCardActivity(xinYongCardActivity);
    }

    /**
     * Collects the single required dependency. build() does not clear the field, so one Builder
     * can produce several components that all read from the same AppComponent.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when appComponent(...) was never called, so no component
         * can exist without its AppComponent.
         */
        public Tab1Component build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerTab1Component(this);
        }

        /**
         * Rejects null immediately with a NullPointerException instead of deferring the failure to
         * build(). A second call replaces the first value, and returning this allows chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
