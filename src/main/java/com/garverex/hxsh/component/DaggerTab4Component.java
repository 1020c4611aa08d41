/*
 * Connects the fourth tab's fragments and activities to presenters, in the same way as the third
 * tab's component. A Builder requires an AppComponent. Each inject overload either returns its
 * argument unchanged or passes it to a private method that sets presenter fields. Every presenter
 * is created anew by a factory that passes appComponent.getApi() to its constructor.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.a_presenter.ArtCommentPresenter;
import com.garverex.hxsh.view.a_presenter.ArticleDetailPresenter;
import com.garverex.hxsh.view.a_presenter.BannerByCidPresenter;
import com.garverex.hxsh.view.a_presenter.BaoKuanPresenter;
import com.garverex.hxsh.view.a_presenter.ShangXueYuanPresenter;
import com.garverex.hxsh.view.a_presenter.ShareClickPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.tab4.ArtCommentActivity;
import com.garverex.hxsh.view.tab4.ArtCommentActivity_MembersInjector;
import com.garverex.hxsh.view.tab4.ArticleDetailActivity;
import com.garverex.hxsh.view.tab4.ArticleDetailActivity_MembersInjector;
import com.garverex.hxsh.view.tab4.ArticleShareActivity;
import com.garverex.hxsh.view.tab4.BaoKuanFragment;
import com.garverex.hxsh.view.tab4.BaoKuanFragment_MembersInjector;
import com.garverex.hxsh.view.tab4.ShangXueYuanFragment;
import com.garverex.hxsh.view.tab4.ShangXueYuanFragment_MembersInjector;
import com.garverex.hxsh.view.tab4.Tab4Fragment;
import com.garverex.hxsh.view.tab4.XuanChuanFragment;

import dagger.internal.Preconditions;

public final class DaggerTab4Component implements Tab4Component {

  /**
   * Holds the parent component taken from the Builder. Every presenter factory reads it each time
   * it is called.
   */
  private AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerTab4Component(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * Each factory builds a new presenter per call after checking that getApi() is non-null. A null
   * API throws NullPointerException with the message shown.
   */
  private BaoKuanPresenter getBaoKuanPresenter() {
    return new BaoKuanPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private BannerByCidPresenter getBannerByCidPresenter() {
    return new BannerByCidPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShareClickPresenter getShareClickPresenter() {
    return new ShareClickPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called from three injection paths. Each call makes a separate TokenPresenter, so
   * BaoKuanFragment, ArticleDetailActivity and ArtCommentActivity never share one.
   */
  private TokenPresenter getTokenPresenter() {
    return new TokenPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShangXueYuanPresenter getShangXueYuanPresenter() {
    return new ShangXueYuanPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private ArticleDetailPresenter getArticleDetailPresenter() {
    return new ArticleDetailPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private ArtCommentPresenter getArtCommentPresenter() {
    return new ArtCommentPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Tab4Fragment, XuanChuanFragment and ArticleShareActivity have no presenter fields set here, so
   * their overloads return the argument as passed.
   */
  @Override
  public Tab4Fragment inject(Tab4Fragment activity) {
    return activity;
  }

  @Override
  public BaoKuanFragment inject(BaoKuanFragment activity) {
    return injectBaoKuanFragment(activity);
  }

  @Override
  public XuanChuanFragment inject(XuanChuanFragment activity) {
    return activity;
  }

  @Override
  public ShangXueYuanFragment inject(ShangXueYuanFragment activity) {
    return injectShangXueYuanFragment(activity);
  }

  @Override
  public ArticleDetailActivity inject(ArticleDetailActivity activity) {
    return injectArticleDetailActivity(activity);
  }

  @Override
  public ArticleShareActivity inject(ArticleShareActivity activity) {
    return activity;
  }

  @Override
  public ArtCommentActivity inject(ArtCommentActivity activity) {
    return injectArtCommentActivity(activity);
  }

  /**
   * Sets four presenters in order, each from a fresh factory call, so one inject makes four
   * getApi() calls. A failure partway leaves the earlier fields set and the later ones untouched.
   */
  private BaoKuanFragment injectBaoKuanFragment(BaoKuanFragment instance) {
    BaoKuanFragment_MembersInjector.injectMBaoKuanPresenter(instance, getBaoKuanPresenter());
    BaoKuanFragment_MembersInjector.injectMBannerByCidPresenter(instance, getBannerByCidPresenter());
    BaoKuanFragment_MembersInjector.injectMShareClickPresenter(instance, getShareClickPresenter());
    BaoKuanFragment_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    return instance;
  }

  private ShangXueYuanFragment injectShangXueYuanFragment(ShangXueYuanFragment instance) {
    ShangXueYuanFragment_MembersInjector.injectMShangXueYuanPresenter(instance, getShangXueYuanPresenter());
    return instance;
  }

  /**
   * The detail and comment activities each get their own article presenter plus a separate
   * TokenPresenter, set in that order.
   */
  private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
    ArticleDetailActivity_MembersInjector.injectMArticleDetailPresenter(instance, getArticleDetailPresenter());
    ArticleDetailActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    return instance;
  }

  private ArtCommentActivity injectArtCommentActivity(ArtCommentActivity instance) {
    ArtCommentActivity_MembersInjector.injectMArtCommentPresenter(instance, getArtCommentPresenter());
    ArtCommentActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if appComponent was never supplied, before any component is
     * constructed.
     */
    public Tab4Component build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTab4Component(this);
    }

    /**
     * Rejects null with NullPointerException and returns the builder, so the call can be chained
     * into build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
