/*
 * Dagger members injector for ZiLiaoActivity: it keeps one Provider for each of the five
 * presenters, and injectMembers assigns each provider's get() result to the matching @Inject
 * field. Each static inject method does one field assignment and can be called on its own. It
 * writes the package-private fields directly, which works because it is in the same package as the
 * activity. Whether get() returns a new or shared presenter depends on the provider bindings.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.BindPresenter;
import com.garverex.hxsh.view.a_presenter.LogoutPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZiLiaoActivity_MembersInjector implements MembersInjector<ZiLiaoActivity> {
  /**
   * Stored as given; each get() is called only when injectMembers runs.
   */
  private final Provider<MemberMsgPresenter> mMemberMsgPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  private final Provider<BindPresenter> mBindPresenterProvider;

  private final Provider<LogoutPresenter> mLogoutPresenterProvider;

  private final Provider<WxLoginPresenter> mWxLoginPresenterProvider;

  public ZiLiaoActivity_MembersInjector(
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<BindPresenter> mBindPresenterProvider,
      Provider<LogoutPresenter> mLogoutPresenterProvider,
      Provider<WxLoginPresenter> mWxLoginPresenterProvider) {
    this.mMemberMsgPresenterProvider = mMemberMsgPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
    this.mBindPresenterProvider = mBindPresenterProvider;
    this.mLogoutPresenterProvider = mLogoutPresenterProvider;
    this.mWxLoginPresenterProvider = mWxLoginPresenterProvider;
  }

  public static MembersInjector<ZiLiaoActivity> create(
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<BindPresenter> mBindPresenterProvider,
      Provider<LogoutPresenter> mLogoutPresenterProvider,
      Provider<WxLoginPresenter> mWxLoginPresenterProvider) {
    // Only wraps the constructor and keeps the same argument order.
    return new ZiLiaoActivity_MembersInjector(mMemberMsgPresenterProvider, mTokenPresenterProvider, mBindPresenterProvider, mLogoutPresenterProvider, mWxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(ZiLiaoActivity instance) {
    // The fields are filled in declaration order, one get() per field for each injection.
    injectMMemberMsgPresenter(instance, mMemberMsgPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
    injectMBindPresenter(instance, mBindPresenterProvider.get());
    injectMLogoutPresenter(instance, mLogoutPresenterProvider.get());
    injectMWxLoginPresenter(instance, mWxLoginPresenterProvider.get());
  }

  public static void injectMMemberMsgPresenter(ZiLiaoActivity instance,
      MemberMsgPresenter mMemberMsgPresenter) {
    // Plain field write with no null check; a null provider result leaves the field null.
    instance.mMemberMsgPresenter = mMemberMsgPresenter;
  }

  public static void injectMTokenPresenter(ZiLiaoActivity instance,
      TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }

  public static void injectMBindPresenter(ZiLiaoActivity instance,
      BindPresenter mBindPresenter) {
    instance.mBindPresenter = mBindPresenter;
  }

  public static void injectMLogoutPresenter(ZiLiaoActivity instance,
      LogoutPresenter mLogoutPresenter) {
    instance.mLogoutPresenter = mLogoutPresenter;
  }

  public static void injectMWxLoginPresenter(ZiLiaoActivity instance,
      WxLoginPresenter mWxLoginPresenter) {
    instance.mWxLoginPresenter = mWxLoginPresenter;
  }
}
