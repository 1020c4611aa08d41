/*
 * Sets the eight presenter fields of a GoodDetailActivity from Dagger providers. The constructor
 * or the static create factory keeps one Provider per presenter type. injectMembers then calls get
 * on each provider once, in a fixed order, and hands each result to the matching static inject
 * method, which writes the activity field directly. Because those writes are plain field
 * assignments from this package, every presenter field on GoodDetailActivity must stay
 * non-private. The static inject methods can also be called on their own to set a single field
 * without a provider.
 */
package com.garverex.hxsh.view.shangpin;

import com.garverex.hxsh.view.a_presenter.BindPresenter;
import com.garverex.hxsh.view.a_presenter.CollectPresenter;
import com.garverex.hxsh.view.a_presenter.DetailOpPresenter;
import com.garverex.hxsh.view.a_presenter.DetailPresenter;
import com.garverex.hxsh.view.a_presenter.DetailZhuanPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.WeiDianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailActivity_MembersInjector implements MembersInjector<GoodDetailActivity> {
  /**
   * There is one provider per injected field. All eight are final and set only in the constructor,
   * so an injector instance always draws from the same sources.
   */
  private final Provider<DetailPresenter> mDetailPresenterProvider;

  private final Provider<DetailOpPresenter> mDetailOpPresenterProvider;

  private final Provider<CollectPresenter> mCollectPresenterProvider;

  private final Provider<BindPresenter> mBindPresenterProvider;

  private final Provider<DetailZhuanPresenter> mDetailZhuanPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  private final Provider<MemberMsgPresenter> mMemberMsgPresenterProvider;

  private final Provider<WeiDianPresenter> mWeiDianPresenterProvider;

  public GoodDetailActivity_MembersInjector(
      Provider<DetailPresenter> mDetailPresenterProvider,
      Provider<DetailOpPresenter> mDetailOpPresenterProvider,
      Provider<CollectPresenter> mCollectPresenterProvider,
      Provider<BindPresenter> mBindPresenterProvider,
      Provider<DetailZhuanPresenter> mDetailZhuanPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<WeiDianPresenter> mWeiDianPresenterProvider) {
    this.mDetailPresenterProvider = mDetailPresenterProvider;
    this.mDetailOpPresenterProvider = mDetailOpPresenterProvider;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
    this.mBindPresenterProvider = mBindPresenterProvider;
    this.mDetailZhuanPresenterProvider = mDetailZhuanPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
    this.mMemberMsgPresenterProvider = mMemberMsgPresenterProvider;
    this.mWeiDianPresenterProvider = mWeiDianPresenterProvider;
  }

  /**
   * Factory that forwards its eight providers, in the same order, to the constructor and returns
   * the new injector typed as a plain MembersInjector.
   */
  public static MembersInjector<GoodDetailActivity> create(
      Provider<DetailPresenter> mDetailPresenterProvider,
      Provider<DetailOpPresenter> mDetailOpPresenterProvider,
      Provider<CollectPresenter> mCollectPresenterProvider,
      Provider<BindPresenter> mBindPresenterProvider,
      Provider<DetailZhuanPresenter> mDetailZhuanPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<WeiDianPresenter> mWeiDianPresenterProvider) {
    return new GoodDetailActivity_MembersInjector(mDetailPresenterProvider, mDetailOpPresenterProvider, mCollectPresenterProvider, mBindPresenterProvider, mDetailZhuanPresenterProvider, mTokenPresenterProvider, mMemberMsgPresenterProvider, mWeiDianPresenterProvider);
  }

  @Override
  public void injectMembers(GoodDetailActivity instance) {
    // Each get runs when injection happens, not when the injector is built, so the presenters are
    // obtained at this point. If one provider throws, the fields assigned before it stay set and
    // the ones after it stay unassigned.
    injectMDetailPresenter(instance, mDetailPresenterProvider.get());
    injectMDetailOpPresenter(instance, mDetailOpPresenterProvider.get());
    injectMCollectPresenter(instance, mCollectPresenterProvider.get());
    injectMBindPresenter(instance, mBindPresenterProvider.get());
    injectMDetailZhuanPresenter(instance, mDetailZhuanPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
    injectMMemberMsgPresenter(instance, mMemberMsgPresenterProvider.get());
    injectMWeiDianPresenter(instance, mWeiDianPresenterProvider.get());
  }

  public static void injectMDetailPresenter(GoodDetailActivity instance,
      DetailPresenter mDetailPresenter) {
    // This is a direct field write with no null check, so passing null clears the activity's
    // presenter.
    instance.mDetailPresenter = mDetailPresenter;
  }

  public static void injectMDetailOpPresenter(GoodDetailActivity instance,
      DetailOpPresenter mDetailOpPresenter) {
    instance.mDetailOpPresenter = mDetailOpPresenter;
  }

  public static void injectMCollectPresenter(GoodDetailActivity instance,
      CollectPresenter mCollectPresenter) {
    instance.mCollectPresenter = mCollectPresenter;
  }

  public static void injectMBindPresenter(GoodDetailActivity instance, BindPresenter mBindPresenter) {
    instance.mBindPresenter = mBindPresenter;
  }

  public static void injectMDetailZhuanPresenter(GoodDetailActivity instance,
      DetailZhuanPresenter mDetailZhuanPresenter) {
    instance.mDetailZhuanPresenter = mDetailZhuanPresenter;
  }

  public static void injectMTokenPresenter(GoodDetailActivity instance,
      TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }

  public static void injectMMemberMsgPresenter(GoodDetailActivity instance,
      MemberMsgPresenter mMemberMsgPresenter) {
    instance.mMemberMsgPresenter = mMemberMsgPresenter;
  }

  public static void injectMWeiDianPresenter(GoodDetailActivity instance,
      WeiDianPresenter mWeiDianPresenter) {
    instance.mWeiDianPresenter = mWeiDianPresenter;
  }
}
