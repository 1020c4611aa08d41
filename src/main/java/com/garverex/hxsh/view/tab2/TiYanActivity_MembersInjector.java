/*
 * Fills the four presenter fields of a TiYanActivity from javax.inject providers. The constructor
 * and create only store the providers. injectMembers pulls one instance from each provider, in the
 * order member info, about, purchase, token, and passes each to a static method that assigns the
 * field directly. Those static methods can be called alone to set a single field, since the
 * activity's fields are reachable from this package.
 */
package com.garverex.hxsh.view.tab2;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.GouPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiYanActivity_MembersInjector implements MembersInjector<TiYanActivity> {
  /**
   * Providers are kept rather than instances, so each injectMembers call gets whatever the
   * provider returns at that moment, new or shared depending on the provider.
   */
  private final Provider<MemberMsgPresenter> mMemberMsgPresenterProvider;

  private final Provider<AboutPresenter> mAboutPresenterProvider;

  private final Provider<GouPresenter> mGouPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public TiYanActivity_MembersInjector(
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider,
      Provider<GouPresenter> mGouPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mMemberMsgPresenterProvider = mMemberMsgPresenterProvider;
    this.mAboutPresenterProvider = mAboutPresenterProvider;
    this.mGouPresenterProvider = mGouPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  public static MembersInjector<TiYanActivity> create(
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider,
      Provider<GouPresenter> mGouPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    return new TiYanActivity_MembersInjector(
        mMemberMsgPresenterProvider,
        mAboutPresenterProvider,
        mGouPresenterProvider,
        mTokenPresenterProvider);
  }

  @Override
  public void injectMembers(TiYanActivity instance) {
    // Each get() runs right before its assignment, so a provider that throws leaves the later
    // fields unset.
    injectMMemberMsgPresenter(instance, mMemberMsgPresenterProvider.get());
    injectMAboutPresenter(instance, mAboutPresenterProvider.get());
    injectMGouPresenter(instance, mGouPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  public static void injectMMemberMsgPresenter(
      TiYanActivity instance, MemberMsgPresenter mMemberMsgPresenter) {
    instance.mMemberMsgPresenter = mMemberMsgPresenter;
  }

  public static void injectMAboutPresenter(
      TiYanActivity instance, AboutPresenter mAboutPresenter) {
    instance.mAboutPresenter = mAboutPresenter;
  }

  public static void injectMGouPresenter(TiYanActivity instance, GouPresenter mGouPresenter) {
    instance.mGouPresenter = mGouPresenter;
  }

  public static void injectMTokenPresenter(
      TiYanActivity instance, TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
