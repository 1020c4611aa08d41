/*
 * Supplies the Tab5 screens (activities and fragments under view.tab5) with their presenter
 * fields, all built from the API object that an AppComponent exposes. Callers must first run
 * builder().appComponent(...).build(), then hand each screen to the matching inject overload,
 * which fills the fields and returns the same instance. Each private getXxxPresenter method makes
 * a new presenter every time it is called, so no presenter is shared between screens or between
 * two injections of one screen. The only state kept is the AppComponent reference, and getApi() is
 * read again at every injection rather than once at build time.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.AddBankPresenter;
import com.garverex.hxsh.view.a_presenter.AddressAddPresenter;
import com.garverex.hxsh.view.a_presenter.AddressPresenter;
import com.garverex.hxsh.view.a_presenter.AllOrderPresenter;
import com.garverex.hxsh.view.a_presenter.BindPresenter;
import com.garverex.hxsh.view.a_presenter.EditYaoPresenter;
import com.garverex.hxsh.view.a_presenter.GetCityPresenter;
import com.garverex.hxsh.view.a_presenter.GetCollectPresenter;
import com.garverex.hxsh.view.a_presenter.HelpPresenter;
import com.garverex.hxsh.view.a_presenter.LogoutPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.MingXiPresenter;
import com.garverex.hxsh.view.a_presenter.ShouYiPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1TuiJianPresenter;
import com.garverex.hxsh.view.a_presenter.TiXianPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.TuanDuiPresenter;
import com.garverex.hxsh.view.a_presenter.TuiGuangPresenter;
import com.garverex.hxsh.view.a_presenter.WxLoginPresenter;
import com.garverex.hxsh.view.a_presenter.YingBangPresenter;
import com.garverex.hxsh.view.a_presenter.ZiChanPresenter;
import com.garverex.hxsh.view.tab5.AboutActivity;
import com.garverex.hxsh.view.tab5.AboutActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.AuthActivity;
import com.garverex.hxsh.view.tab5.AuthActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.CollectActivity;
import com.garverex.hxsh.view.tab5.CollectActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.EditYaoActivity;
import com.garverex.hxsh.view.tab5.EditYaoActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.JiaoChengActivity;
import com.garverex.hxsh.view.tab5.JiaoChengActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.MingXiActivity;
import com.garverex.hxsh.view.tab5.MingXiActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.ShouYiDescActivity;
import com.garverex.hxsh.view.tab5.ShouYiDescActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.Tab5Fragment;
import com.garverex.hxsh.view.tab5.Tab5Fragment_MembersInjector;
import com.garverex.hxsh.view.tab5.TuiGuangActivity;
import com.garverex.hxsh.view.tab5.TuiGuangActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.ZiLiaoActivity;
import com.garverex.hxsh.view.tab5.ZiLiaoActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.address.AddressActivity;
import com.garverex.hxsh.view.tab5.address.AddressActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.address.AddressAddActivity;
import com.garverex.hxsh.view.tab5.address.AddressAddActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.address.GetCityActivity;
import com.garverex.hxsh.view.tab5.address.GetCityActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.order.OrderActivity;
import com.garverex.hxsh.view.tab5.order.OrderFragment;
import com.garverex.hxsh.view.tab5.order.OrderFragment_MembersInjector;
import com.garverex.hxsh.view.tab5.shouyi.ShouYiActivity;
import com.garverex.hxsh.view.tab5.shouyi.ShouYiFragment;
import com.garverex.hxsh.view.tab5.shouyi.ShouYiFragment_MembersInjector;
import com.garverex.hxsh.view.tab5.tixian.AddBankActivity;
import com.garverex.hxsh.view.tab5.tixian.AddBankActivity_MembersInjector;
import com.garverex.hxsh.view.tab5.tixian.TiXianActivity;
import com.garverex.hxsh.view.tab5.tixian.TiZianFragment;
import com.garverex.hxsh.view.tab5.tixian.TiZianFragment_MembersInjector;
import com.garverex.hxsh.view.tab5.tuandui.QuYuFragment;
import com.garverex.hxsh.view.tab5.tuandui.QuYuFragment_MembersInjector;
import com.garverex.hxsh.view.tab5.tuandui.TuanDuiActivity;
import com.garverex.hxsh.view.tab5.tuandui.TuanDuiFragment;
import com.garverex.hxsh.view.tab5.tuandui.TuanDuiFragment_MembersInjector;
import com.garverex.hxsh.view.tab5.tuandui.YingBangFragment;
import com.garverex.hxsh.view.tab5.tuandui.YingBangFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements each Tab5Component overload by delegating to a private injectXxx method, or by
 * returning the argument unchanged when that type has no members to fill.
 */
public final class DaggerTab5Component implements Tab5Component {
  /**
   * Set once by the constructor from the Builder and read by every presenter factory below;
   * build() rejects a missing value, so it is non-null here.
   */
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * AppComponent was supplied.
   */
  private DaggerTab5Component(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * Entry point. Chain appComponent(...) and then build(); calling build() without appComponent
   * fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Tab5Fragment gets three presenters. A second call on the same fragment overwrites all three
   * fields with fresh instances.
   */
  @Override
  public Tab5Fragment inject(Tab5Fragment activity) {
    return injectTab5Fragment(activity);
  }

  @Override
  public AboutActivity inject(AboutActivity activity) {
    return injectAboutActivity(activity);
  }

  @Override
  public ZiLiaoActivity inject(ZiLiaoActivity activity) {
    return injectZiLiaoActivity(activity);
  }

  @Override
  public AuthActivity inject(AuthActivity activity) {
    return injectAuthActivity(activity);
  }

  @Override
  public AddressActivity inject(AddressActivity activity) {
    return injectAddressActivity(activity);
  }

  @Override
  public AddressAddActivity inject(AddressAddActivity activity) {
    return injectAddressAddActivity(activity);
  }

  @Override
  public GetCityActivity inject(GetCityActivity activity) {
    return injectGetCityActivity(activity);
  }

  @Override
  public CollectActivity inject(CollectActivity activity) {
    return injectCollectActivity(activity);
  }

  /**
   * OrderActivity has nothing to inject, so the instance passes through untouched. Its presenter
   * lives in OrderFragment, which is injected on its own.
   */
  @Override
  public OrderActivity inject(OrderActivity activity) {
    return activity;
  }

  @Override
  public OrderFragment inject(OrderFragment activity) {
    return injectOrderFragment(activity);
  }

  /**
   * Same pass-through as OrderActivity; TuanDuiFragment and QuYuFragment get the TuanDuiPresenter
   * instances instead.
   */
  @Override
  public TuanDuiActivity inject(TuanDuiActivity activity) {
    return activity;
  }

  /**
   * TuanDuiFragment and QuYuFragment both take a TuanDuiPresenter, but each injection builds its
   * own, so the two fragments never hold the same object.
   */
  @Override
  public TuanDuiFragment inject(TuanDuiFragment activity) {
    return injectTuanDuiFragment(activity);
  }

  @Override
  public QuYuFragment inject(QuYuFragment activity) {
    return injectQuYuFragment(activity);
  }

  @Override
  public YingBangFragment inject(YingBangFragment activity) {
    return injectYingBangFragment(activity);
  }

  @Override
  public TuiGuangActivity inject(TuiGuangActivity activity) {
    return injectTuiGuangActivity(activity);
  }

  @Override
  public JiaoChengActivity inject(JiaoChengActivity activity) {
    return injectJiaoChengActivity(activity);
  }

  /**
   * Pass-through; the TiXianPresenter and its companions go to TiZianFragment.
   */
  @Override
  public TiXianActivity inject(TiXianActivity activity) {
    return activity;
  }

  @Override
  public TiZianFragment inject(TiZianFragment activity) {
    return injectTiZianFragment(activity);
  }

  @Override
  public AddBankActivity inject(AddBankActivity activity) {
    return injectAddBankActivity(activity);
  }

  /**
   * Pass-through; ShouYiFragment is the one that receives a ShouYiPresenter.
   */
  @Override
  public ShouYiActivity inject(ShouYiActivity activity) {
    return activity;
  }

  @Override
  public ShouYiFragment inject(ShouYiFragment activity) {
    return injectShouYiFragment(activity);
  }

  @Override
  public MingXiActivity inject(MingXiActivity activity) {
    return injectMingXiActivity(activity);
  }

  /**
   * ShouYiDescActivity reuses the AboutPresenter type (see injectShouYiDescActivity), not a
   * ShouYi-specific presenter.
   */
  @Override
  public ShouYiDescActivity inject(ShouYiDescActivity activity) {
    return injectShouYiDescActivity(activity);
  }

  @Override
  public EditYaoActivity inject(EditYaoActivity activity) {
    return injectEditYaoActivity(activity);
  }

  /**
   * Every factory below follows this shape: read appComponent.getApi(), and if it returned null,
   * throw NullPointerException with the quoted message; otherwise wrap the API in a new presenter.
   * The check runs at inject time, so a null API shows up when a screen is injected, not when the
   * component is built.
   */
  private Tab1TuiJianPresenter getTab1TuiJianPresenter() {
    return new Tab1TuiJianPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by three injectors (Tab5Fragment, ZiLiaoActivity, TuiGuangActivity). Each call yields a
   * distinct MemberMsgPresenter.
   */
  private MemberMsgPresenter getMemberMsgPresenter() {
    return new MemberMsgPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by Tab5Fragment and TiZianFragment, each getting its own instance.
   */
  private ZiChanPresenter getZiChanPresenter() {
    return new ZiChanPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Makes three separate getApi() calls and three new presenters. Injecting one Tab5Fragment twice
   * leaves the first three presenters unreferenced by the fragment.
   */
  private Tab5Fragment injectTab5Fragment(Tab5Fragment instance) {
    Tab5Fragment_MembersInjector.injectMTab1TuiJianPresenter(instance, getTab1TuiJianPresenter());
    Tab5Fragment_MembersInjector.injectMMemberMsgPresenter(instance, getMemberMsgPresenter());
    Tab5Fragment_MembersInjector.injectMZiChanPresenter(instance, getZiChanPresenter());
    return instance;
  }

  /**
   * AboutPresenter backs three targets: AboutActivity, TiZianFragment and ShouYiDescActivity.
   * Changing its constructor affects all of them.
   */
  private AboutPresenter getAboutPresenter() {
    return new AboutPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * AboutActivity's field is the generic mPresenter slot, filled with an AboutPresenter.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectMPresenter(instance, getAboutPresenter());
    return instance;
  }

  /**
   * The largest set in this component: five presenters, made in the order shown, each through its
   * own getApi() read. A null API aborts partway through, leaving the earlier fields already set.
   */
  private ZiLiaoActivity injectZiLiaoActivity(ZiLiaoActivity instance) {
    ZiLiaoActivity_MembersInjector.injectMMemberMsgPresenter(instance, getMemberMsgPresenter());
    ZiLiaoActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    ZiLiaoActivity_MembersInjector.injectMBindPresenter(instance, getBindPresenter());
    ZiLiaoActivity_MembersInjector.injectMLogoutPresenter(instance, getLogoutPresenter());
    ZiLiaoActivity_MembersInjector.injectMWxLoginPresenter(instance, getWxLoginPresenter());
    return instance;
  }

  /**
   * TokenPresenter is injected into ZiLiaoActivity, AddressAddActivity, TiZianFragment and
   * AddBankActivity, always as a fresh object.
   */
  private TokenPresenter getTokenPresenter() {
    return new TokenPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared type between ZiLiaoActivity and AuthActivity.
   */
  private BindPresenter getBindPresenter() {
    return new BindPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private LogoutPresenter getLogoutPresenter() {
    return new LogoutPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only ZiLiaoActivity uses this in Tab5. DaggerUserComponent has its own copy of the same
   * factory for LoginActivity.
   */
  private WxLoginPresenter getWxLoginPresenter() {
    return new WxLoginPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * AuthActivity takes only a BindPresenter, so a null API makes it fail on its single field.
   */
  private AuthActivity injectAuthActivity(AuthActivity instance) {
    AuthActivity_MembersInjector.injectMBindPresenter(instance, getBindPresenter());
    return instance;
  }

  private AddressPresenter getAddressPresenter() {
    return new AddressPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddressActivity injectAddressActivity(AddressActivity instance) {
    AddressActivity_MembersInjector.injectMAddressPresenter(instance, getAddressPresenter());
    return instance;
  }

  private AddressAddPresenter getAddressAddPresenter() {
    return new AddressAddPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two presenters: address editing plus a TokenPresenter. The order matters only in that a
   * failure in the second leaves the first field already set.
   */
  private AddressAddActivity injectAddressAddActivity(AddressAddActivity instance) {
    AddressAddActivity_MembersInjector.injectMAddressAddPresenter(instance, getAddressAddPresenter());
    AddressAddActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    return instance;
  }

  private GetCityPresenter getGetCityPresenter() {
    return new GetCityPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetCityActivity injectGetCityActivity(GetCityActivity instance) {
    GetCityActivity_MembersInjector.injectMGetCityPresenter(instance, getGetCityPresenter());
    return instance;
  }

  private GetCollectPresenter getGetCollectPresenter() {
    return new GetCollectPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private CollectActivity injectCollectActivity(CollectActivity instance) {
    CollectActivity_MembersInjector.injectMGetCollectPresenter(instance, getGetCollectPresenter());
    return instance;
  }

  /**
   * Backs OrderFragment only. OrderActivity receives nothing from this component.
   */
  private AllOrderPresenter getAllOrderPresenter() {
    return new AllOrderPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderFragment injectOrderFragment(OrderFragment instance) {
    OrderFragment_MembersInjector.injectMAllOrderPresenter(instance, getAllOrderPresenter());
    return instance;
  }

  private TuanDuiPresenter getTuanDuiPresenter() {
    return new TuanDuiPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private TuanDuiFragment injectTuanDuiFragment(TuanDuiFragment instance) {
    TuanDuiFragment_MembersInjector.injectMTuanDuiPresenter(instance, getTuanDuiPresenter());
    return instance;
  }

  /**
   * Uses the same field name and presenter type as TuanDuiFragment, but through QuYuFragment's own
   * members injector.
   */
  private QuYuFragment injectQuYuFragment(QuYuFragment instance) {
    QuYuFragment_MembersInjector.injectMTuanDuiPresenter(instance, getTuanDuiPresenter());
    return instance;
  }

  private YingBangPresenter getYingBangPresenter() {
    return new YingBangPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private YingBangFragment injectYingBangFragment(YingBangFragment instance) {
    YingBangFragment_MembersInjector.injectMYingBangPresenter(instance, getYingBangPresenter());
    return instance;
  }

  private TuiGuangPresenter getTuiGuangPresenter() {
    return new TuiGuangPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs a MemberMsgPresenter with the TuiGuangPresenter. Both are new, so they are not the
   * instances held by Tab5Fragment.
   */
  private TuiGuangActivity injectTuiGuangActivity(TuiGuangActivity instance) {
    TuiGuangActivity_MembersInjector.injectMMemberMsgPresenter(instance, getMemberMsgPresenter());
    TuiGuangActivity_MembersInjector.injectMTuiGuangPresenter(instance, getTuiGuangPresenter());
    return instance;
  }

  private HelpPresenter getHelpPresenter() {
    return new HelpPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * JiaoChengActivity's field is named for HelpPresenter, and that is the type injected.
   */
  private JiaoChengActivity injectJiaoChengActivity(JiaoChengActivity instance) {
    JiaoChengActivity_MembersInjector.injectMHelpPresenter(instance, getHelpPresenter());
    return instance;
  }

  private TiXianPresenter getTiXianPresenter() {
    return new TiXianPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four presenters in order: TiXian, Token, ZiChan, then About. This is the only target besides
   * AboutActivity and ShouYiDescActivity that receives an AboutPresenter.
   */
  private TiZianFragment injectTiZianFragment(TiZianFragment instance) {
    TiZianFragment_MembersInjector.injectMTiXianPresenter(instance, getTiXianPresenter());
    TiZianFragment_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    TiZianFragment_MembersInjector.injectMZiChanPresenter(instance, getZiChanPresenter());
    TiZianFragment_MembersInjector.injectMAboutPresenter(instance, getAboutPresenter());
    return instance;
  }

  private AddBankPresenter getAddBankPresenter() {
    return new AddBankPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the bank presenter with a TokenPresenter, the same pairing AddressAddActivity uses.
   */
  private AddBankActivity injectAddBankActivity(AddBankActivity instance) {
    AddBankActivity_MembersInjector.injectMAddBankPresenter(instance, getAddBankPresenter());
    AddBankActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    return instance;
  }

  private ShouYiPresenter getShouYiPresenter() {
    return new ShouYiPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ShouYiFragment receives the presenter; ShouYiActivity passes through with nothing set.
   */
  private ShouYiFragment injectShouYiFragment(ShouYiFragment instance) {
    ShouYiFragment_MembersInjector.injectMShouYiPresenter(instance, getShouYiPresenter());
    return instance;
  }

  private MingXiPresenter getMingXiPresenter() {
    return new MingXiPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MingXiActivity injectMingXiActivity(MingXiActivity instance) {
    MingXiActivity_MembersInjector.injectMMingXiPresenter(instance, getMingXiPresenter());
    return instance;
  }

  /**
   * Fills the mPresenter slot with an AboutPresenter from the same factory AboutActivity uses, yet
   * still a separate instance.
   */
  private ShouYiDescActivity injectShouYiDescActivity(ShouYiDescActivity instance) {
    ShouYiDescActivity_MembersInjector.injectMPresenter(instance, getAboutPresenter());
    return instance;
  }

  private EditYaoPresenter getEditYaoPresenter() {
    return new EditYaoPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Last injector. Like the others, it returns the same instance it was given, so callers may
   * ignore the result.
   */
  private EditYaoActivity injectEditYaoActivity(EditYaoActivity instance) {
    EditYaoActivity_MembersInjector.injectMEditYaoPresenter(instance, getEditYaoPresenter());
    return instance;
  }

  /**
   * Holds the one required dependency until build(). Its constructor is private, so it is reached
   * only through DaggerTab5Component.builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when appComponent was never set, so an
     * incomplete component is never created.
     */
    public Tab5Component build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTab5Component(this);
    }

    /**
     * Rejects null at once with NullPointerException. Calling it again replaces the earlier value,
     * and the last value wins at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
