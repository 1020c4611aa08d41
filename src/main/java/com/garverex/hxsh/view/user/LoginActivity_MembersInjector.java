/*
 * Fills LoginActivity's three @Inject presenter fields from Dagger providers. create and the
 * constructor only store the providers. injectMembers pulls one instance from each provider and
 * assigns it through a static helper. The helpers write the fields directly, so those fields must
 * stay non-private and this class must stay in LoginActivity's package.
 */
package com.garverex.hxsh.view.user;

import com.garverex.hxsh.view.a_presenter.LocationPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The providers decide whether each get() returns a new or a shared presenter; the injector
   * keeps no instances itself.
   */
  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<WxLoginPresenter> mWxLoginPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<WxLoginPresenter> mWxLoginPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mWxLoginPresenterProvider = mWxLoginPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<WxLoginPresenter> mWxLoginPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    return new LoginActivity_MembersInjector(
        mLocationPresenterProvider, mWxLoginPresenterProvider, mTokenPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each presenter is fetched and assigned in turn: location, then WeChat login, then token.
    injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMWxLoginPresenter(instance, mWxLoginPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  /**
   * Public static so a single field can be set without building a whole injector; it does no null
   * check.
   */
  public static void injectMLocationPresenter(
      LoginActivity instance, LocationPresenter mLocationPresenter) {
    instance.mLocationPresenter = mLocationPresenter;
  }

  public static void injectMWxLoginPresenter(
      LoginActivity instance, WxLoginPresenter mWxLoginPresenter) {
    instance.mWxLoginPresenter = mWxLoginPresenter;
  }

  public static void injectMTokenPresenter(
      LoginActivity instance, TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
