/*
 * Implements MainComponent by taking an AppComponent from its Builder and using its Api to build
 * presenters for activities. WelActivity, TiaoZhuanActivity and CaiActivity are returned untouched
 * by their inject methods. Each other activity goes to a private helper that passes presenters to
 * the matching MembersInjector methods and returns the same instance. Every presenter getter
 * constructs a fresh presenter around a new getApi call, so presenters are never shared between
 * activities or between calls.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.view.a_presenter.AddWdGoodPresenter;
import com.garverex.hxsh.view.a_presenter.AkcDetailPresenter;
import com.garverex.hxsh.view.a_presenter.BindPresenter;
import com.garverex.hxsh.view.a_presenter.CollectPresenter;
import com.garverex.hxsh.view.a_presenter.DetailOpPresenter;
import com.garverex.hxsh.view.a_presenter.DetailPresenter;
import com.garverex.hxsh.view.a_presenter.DetailZhuanPresenter;
import com.garverex.hxsh.view.a_presenter.HelpPresenter;
import com.garverex.hxsh.view.a_presenter.JieXiPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.SharePresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.UpdateUUIDPresenter;
import com.garverex.hxsh.view.a_presenter.WDdescPresenter;
import com.garverex.hxsh.view.a_presenter.WeiDianPresenter;
import com.garverex.hxsh.view.main.CaiActivity;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.main.MainActivity_MembersInjector;
import com.garverex.hxsh.view.main.WelActivity;
import com.garverex.hxsh.view.shangpin.AkcShareActivity;
import com.garverex.hxsh.view.shangpin.AkcShareActivity_MembersInjector;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity_MembersInjector;
import com.garverex.hxsh.view.shangpin.GuiZeActivity;
import com.garverex.hxsh.view.shangpin.GuiZeActivity_MembersInjector;
import com.garverex.hxsh.view.shangpin.ShareActivity;
import com.garverex.hxsh.view.shangpin.ShareActivity_MembersInjector;
import com.garverex.hxsh.view.shangpin.TiaoZhuanActivity;
import com.garverex.hxsh.view.shangpin.TypeAddActivity;
import com.garverex.hxsh.view.shangpin.TypeAddActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Set once in initialize from the Builder. build guarantees it is not null, so getApi can call
   * it without a check.
   */
  private AppComponent appComponent;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  private Api getApi() {
    return Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each presenter getter builds a new instance around a new getApi result and keeps no reference
   * to it. Calling a getter twice yields two separate presenters.
   */
  private JieXiPresenter getJieXiPresenter() {
    return new JieXiPresenter(getApi());
  }

  private WeiDianPresenter getWeiDianPresenter() {
    return new WeiDianPresenter(getApi());
  }

  private MemberMsgPresenter getMemberMsgPresenter() {
    return new MemberMsgPresenter(getApi());
  }

  private UpdateUUIDPresenter getUpdateUUIDPresenter() {
    return new UpdateUUIDPresenter(getApi());
  }

  private DetailPresenter getDetailPresenter() {
    return new DetailPresenter(getApi());
  }

  private DetailOpPresenter getDetailOpPresenter() {
    return new DetailOpPresenter(getApi());
  }

  private CollectPresenter getCollectPresenter() {
    return new CollectPresenter(getApi());
  }

  private BindPresenter getBindPresenter() {
    return new BindPresenter(getApi());
  }

  private DetailZhuanPresenter getDetailZhuanPresenter() {
    return new DetailZhuanPresenter(getApi());
  }

  private TokenPresenter getTokenPresenter() {
    return new TokenPresenter(getApi());
  }

  private HelpPresenter getHelpPresenter() {
    return new HelpPresenter(getApi());
  }

  private SharePresenter getSharePresenter() {
    return new SharePresenter(getApi());
  }

  private AkcDetailPresenter getAkcDetailPresenter() {
    return new AkcDetailPresenter(getApi());
  }

  private WDdescPresenter getWDdescPresenter() {
    return new WDdescPresenter(getApi());
  }

  private AddWdGoodPresenter getAddWdGoodPresenter() {
    return new AddWdGoodPresenter(getApi());
  }

  /**
   * Returns the activity unchanged because no members are injected for it here; TiaoZhuanActivity
   * and CaiActivity are handled the same way.
   */
  @Override
  public WelActivity inject(WelActivity welActivity) {
    return welActivity;
  }

  @Override
  public MainActivity inject(MainActivity mainActivity) {
    return injectMainActivity(mainActivity);
  }

  @Override
  public GoodDetailActivity inject(GoodDetailActivity goodDetailActivity) {
    return injectGoodDetailActivity(goodDetailActivity);
  }

  @Override
  public TiaoZhuanActivity inject(TiaoZhuanActivity tiaoZhuanActivity) {
    return tiaoZhuanActivity;
  }

  @Override
  public GuiZeActivity inject(GuiZeActivity guiZeActivity) {
    return injectGuiZeActivity(guiZeActivity);
  }

  @Override
  public ShareActivity inject(ShareActivity shareActivity) {
    return injectShareActivity(shareActivity);
  }

  @Override
  public CaiActivity inject(CaiActivity caiActivity) {
    return caiActivity;
  }

  @Override
  public AkcShareActivity inject(AkcShareActivity akcShareActivity) {
    return injectAkcShareActivity(akcShareActivity);
  }

  @Override
  public TypeAddActivity inject(TypeAddActivity typeAddActivity) {
    return injectTypeAddActivity(typeAddActivity);
  }

  /**
   * Sets four presenters, each from its own getter. None of them is the same instance as a
   * presenter given to any other activity.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMJieXiPresenter(instance, getJieXiPresenter());
    MainActivity_MembersInjector.injectMWeiDianPresenter(instance, getWeiDianPresenter());
    MainActivity_MembersInjector.injectMMemberMsgPresenter(instance, getMemberMsgPresenter());
    MainActivity_MembersInjector.injectMUpdateUUIDPresenter(instance, getUpdateUUIDPresenter());
    return instance;
  }

  /**
   * Injects eight presenters. The MemberMsgPresenter and WeiDianPresenter here are new instances,
   * separate from the ones MainActivity received.
   */
  private GoodDetailActivity injectGoodDetailActivity(GoodDetailActivity instance) {
    GoodDetailActivity_MembersInjector.injectMDetailPresenter(instance, getDetailPresenter());
    GoodDetailActivity_MembersInjector.injectMDetailOpPresenter(instance, getDetailOpPresenter());
    GoodDetailActivity_MembersInjector.injectMCollectPresenter(instance, getCollectPresenter());
    GoodDetailActivity_MembersInjector.injectMBindPresenter(instance, getBindPresenter());
    GoodDetailActivity_MembersInjector.injectMDetailZhuanPresenter(
        instance, getDetailZhuanPresenter());
    GoodDetailActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    GoodDetailActivity_MembersInjector.injectMMemberMsgPresenter(instance, getMemberMsgPresenter());
    GoodDetailActivity_MembersInjector.injectMWeiDianPresenter(instance, getWeiDianPresenter());
    return instance;
  }

  private GuiZeActivity injectGuiZeActivity(GuiZeActivity instance) {
    GuiZeActivity_MembersInjector.injectMHelpPresenter(instance, getHelpPresenter());
    return instance;
  }

  /**
   * ShareActivity gets its own DetailPresenter and DetailZhuanPresenter, built afresh rather than
   * reused from GoodDetailActivity.
   */
  private ShareActivity injectShareActivity(ShareActivity instance) {
    ShareActivity_MembersInjector.injectMDetailPresenter(instance, getDetailPresenter());
    ShareActivity_MembersInjector.injectMSharePresenter(instance, getSharePresenter());
    ShareActivity_MembersInjector.injectMDetailZhuanPresenter(instance, getDetailZhuanPresenter());
    return instance;
  }

  private AkcShareActivity injectAkcShareActivity(AkcShareActivity instance) {
    AkcShareActivity_MembersInjector.injectMAkcDetailPresenter(instance, getAkcDetailPresenter());
    return instance;
  }

  /**
   * Besides its two own presenters, TypeAddActivity receives a new TokenPresenter, distinct from
   * the one given to GoodDetailActivity.
   */
  private TypeAddActivity injectTypeAddActivity(TypeAddActivity instance) {
    TypeAddActivity_MembersInjector.injectMWDdescPresenter(instance, getWDdescPresenter());
    TypeAddActivity_MembersInjector.injectMAddWdGoodPresenter(instance, getAddWdGoodPresenter());
    TypeAddActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    return instance;
  }

  /**
   * Collects the single required AppComponent before construction; the component copies it only
   * once, in initialize.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming AppComponent if appComponent was never set. Unlike
     * DaggerAppComponent's ApiModule, there is no default to fall back on.
     */
    public MainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so a null argument fails here rather than in
     * build. Calling this twice keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
