/*
 * Builds the object graph for the third tab's screens on top of a parent AppComponent. Builder
 * takes the AppComponent, and build() checks that it was supplied. The built component's inject
 * overloads then fill presenter fields on activities and fragments. Every presenter comes from a
 * private factory method that passes appComponent.getApi() to the presenter's constructor. So
 * presenters share whatever getApi() returns, but are never reused themselves. The component has
 * to be built through the Builder before any inject call, since the constructor is private and
 * only build() calls it.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.a_presenter.AllGoodsPresenter;
import com.garverex.hxsh.view.a_presenter.BannerByCidPresenter;
import com.garverex.hxsh.view.a_presenter.GuiJiPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.UpFilesPresenter;
import com.garverex.hxsh.view.a_presenter.WDdescPresenter;
import com.garverex.hxsh.view.a_presenter.WdKaiTongPresenter;
import com.garverex.hxsh.view.a_presenter.WdOrderPresenter;
import com.garverex.hxsh.view.a_presenter.WdShuJuPresenter;
import com.garverex.hxsh.view.a_presenter.WeiDianPresenter;
import com.garverex.hxsh.view.tab3.EditTextActivity;
import com.garverex.hxsh.view.tab3.EditTypeActivity;
import com.garverex.hxsh.view.tab3.GuiJiActivity;
import com.garverex.hxsh.view.tab3.GuiJiActivity_MembersInjector;
import com.garverex.hxsh.view.tab3.Tab3ShengTiShiActivity;
import com.garverex.hxsh.view.tab3.Tab3TiShiActivity;
import com.garverex.hxsh.view.tab3.TypeEditActivity;
import com.garverex.hxsh.view.tab3.WdKaiTongActivity;
import com.garverex.hxsh.view.tab3.WdKaiTongActivity_MembersInjector;
import com.garverex.hxsh.view.tab3.WdOrderFragment;
import com.garverex.hxsh.view.tab3.WdOrderFragment_MembersInjector;
import com.garverex.hxsh.view.tab3.WdShuJuFragment;
import com.garverex.hxsh.view.tab3.WdShuJuFragment_MembersInjector;
import com.garverex.hxsh.view.tab3.WeiDianActivity;
import com.garverex.hxsh.view.tab3.WeiDianActivity_MembersInjector;
import com.garverex.hxsh.view.tab3.WeiDianShuJuActivity;
import com.garverex.hxsh.view.tab3.XuanPinActivity;
import com.garverex.hxsh.view.tab3.XuanPinActivity_MembersInjector;
import com.garverex.hxsh.view.tab3.XuanPinFragment;
import com.garverex.hxsh.view.tab3.XuanPinFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTab3Component implements Tab3Component {

  /**
   * Set once from the Builder and never reassigned. It is the only source of dependencies, and
   * every presenter factory below calls getApi() on it each time it runs.
   */
  private AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerTab3Component(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * Each of these factories returns a fresh presenter per call with no caching. So two screens
   * injected in turn, or one screen injected twice, get separate presenter objects. If getApi()
   * returns null, checkNotNull throws NullPointerException with the given message rather than
   * handing null to the constructor.
   */
  private MemberMsgPresenter getMemberMsgPresenter() {
    return new MemberMsgPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpFilesPresenter getUpFilesPresenter() {
    return new UpFilesPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private TokenPresenter getTokenPresenter() {
    return new TokenPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private WdKaiTongPresenter getWdKaiTongPresenter() {
    return new WdKaiTongPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private Tab1FenLeiPresenter getTab1FenLeiPresenter() {
    return new Tab1FenLeiPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private BannerByCidPresenter getBannerByCidPresenter() {
    return new BannerByCidPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private AllGoodsPresenter getAllGoodsPresenter() {
    return new AllGoodsPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private WeiDianPresenter getWeiDianPresenter() {
    return new WeiDianPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private WDdescPresenter getWDdescPresenter() {
    return new WDdescPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private WdOrderPresenter getWdOrderPresenter() {
    return new WdOrderPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private WdShuJuPresenter getWdShuJuPresenter() {
    return new WdShuJuPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private GuiJiPresenter getGuiJiPresenter() {
    return new GuiJiPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nothing is injected for this type. The argument is returned as passed, so the call has no
   * effect on its fields.
   */
  @Override
  public Tab3TiShiActivity inject(Tab3TiShiActivity fragment) {
    return fragment;
  }

  @Override
  public Tab3ShengTiShiActivity inject(Tab3ShengTiShiActivity fragment) {
    return fragment;
  }

  /**
   * Overloads for screens that hold presenter fields delegate to a matching private inject method.
   * That method writes each field through the screen's members injector and returns the same
   * instance.
   */
  @Override
  public WdKaiTongActivity inject(WdKaiTongActivity fragment) {
    return injectWdKaiTongActivity(fragment);
  }

  @Override
  public EditTextActivity inject(EditTextActivity fragment) {
    return fragment;
  }

  @Override
  public TypeEditActivity inject(TypeEditActivity fragment) {
    return fragment;
  }

  @Override
  public EditTypeActivity inject(EditTypeActivity fragment) {
    return fragment;
  }

  @Override
  public XuanPinActivity inject(XuanPinActivity fragment) {
    return injectXuanPinActivity(fragment);
  }

  @Override
  public XuanPinFragment inject(XuanPinFragment fragment) {
    return injectXuanPinFragment(fragment);
  }

  @Override
  public WeiDianActivity inject(WeiDianActivity fragment) {
    return injectWeiDianActivity(fragment);
  }

  @Override
  public WeiDianShuJuActivity inject(WeiDianShuJuActivity fragment) {
    return fragment;
  }

  @Override
  public WdOrderFragment inject(WdOrderFragment fragment) {
    return injectWdOrderFragment(fragment);
  }

  @Override
  public WdShuJuFragment inject(WdShuJuFragment fragment) {
    return injectWdShuJuFragment(fragment);
  }

  @Override
  public GuiJiActivity inject(GuiJiActivity fragment) {
    return injectGuiJiActivity(fragment);
  }

  /**
   * Four presenters are set, each built by its own factory call, so one injection calls getApi()
   * four times. If, for example, the third factory call throws, the first two fields are already
   * set and the last two stay as they were.
   */
  private WdKaiTongActivity injectWdKaiTongActivity(WdKaiTongActivity instance) {
    WdKaiTongActivity_MembersInjector.injectMMemberMsgPresenter(instance, getMemberMsgPresenter());
    WdKaiTongActivity_MembersInjector.injectMUpFilesPresenter(instance, getUpFilesPresenter());
    WdKaiTongActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    WdKaiTongActivity_MembersInjector.injectMWdKaiTongPresenter(instance, getWdKaiTongPresenter());
    return instance;
  }

  /**
   * Sets the category and banner presenters. Each is a new instance built from the getApi() result
   * at the moment of the call.
   */
  private XuanPinActivity injectXuanPinActivity(XuanPinActivity instance) {
    XuanPinActivity_MembersInjector.injectMTab1FenLeiPresenter(instance, getTab1FenLeiPresenter());
    XuanPinActivity_MembersInjector.injectMBannerByCidPresenter(instance, getBannerByCidPresenter());
    return instance;
  }

  private XuanPinFragment injectXuanPinFragment(XuanPinFragment instance) {
    XuanPinFragment_MembersInjector.injectMAllGoodsPresenter(instance, getAllGoodsPresenter());
    return instance;
  }

  private WeiDianActivity injectWeiDianActivity(WeiDianActivity instance) {
    WeiDianActivity_MembersInjector.injectMWeiDianPresenter(instance, getWeiDianPresenter());
    WeiDianActivity_MembersInjector.injectMWDdescPresenter(instance, getWDdescPresenter());
    return instance;
  }

  /**
   * Fragments with a single presenter follow the same pattern: one new factory call, one field
   * set, same instance returned.
   */
  private WdOrderFragment injectWdOrderFragment(WdOrderFragment instance) {
    WdOrderFragment_MembersInjector.injectMWdOrderPresenter(instance, getWdOrderPresenter());
    return instance;
  }

  private WdShuJuFragment injectWdShuJuFragment(WdShuJuFragment instance) {
    WdShuJuFragment_MembersInjector.injectMWdShuJuPresenter(instance, getWdShuJuPresenter());
    return instance;
  }

  /**
   * As with the other screens, the GuiJiPresenter set here is never the one held by any other
   * screen or earlier injection.
   */
  private GuiJiActivity injectGuiJiActivity(GuiJiActivity instance) {
    GuiJiActivity_MembersInjector.injectMGuiJiPresenter(instance, getGuiJiPresenter());
    return instance;
  }

  /**
   * Collects the one required dependency. The private constructor means a Builder can only be
   * obtained from DaggerTab3Component.builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Tab3Component build() {
      // checkBuilderRequirement throws IllegalStateException when appComponent was never set. So
      // build() fails at once, instead of on the first presenter lookup inside an inject call.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTab3Component(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with NullPointerException. Calling this setter again
      // replaces the earlier value, and build() uses whichever value was set last.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
