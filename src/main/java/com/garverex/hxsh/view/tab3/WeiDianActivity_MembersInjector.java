/*
 * Dagger members injector that fills WeiDianActivity's two presenter fields. injectMembers takes
 * one instance from each provider and assigns it through the static helpers. The helpers write the
 * package-visible fields directly, so those fields must stay non-private and the activity must
 * stay in this package.
 */
package com.garverex.hxsh.view.tab3;

import com.garverex.hxsh.view.a_presenter.WDdescPresenter;
import com.garverex.hxsh.view.a_presenter.WeiDianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeiDianActivity_MembersInjector implements MembersInjector<WeiDianActivity> {
  private final Provider<WeiDianPresenter> mWeiDianPresenterProvider;

  private final Provider<WDdescPresenter> mWDdescPresenterProvider;

  public WeiDianActivity_MembersInjector(
      Provider<WeiDianPresenter> mWeiDianPresenterProvider,
      Provider<WDdescPresenter> mWDdescPresenterProvider) {
    this.mWeiDianPresenterProvider = mWeiDianPresenterProvider;
    this.mWDdescPresenterProvider = mWDdescPresenterProvider;
  }

  public static MembersInjector<WeiDianActivity> create(
      Provider<WeiDianPresenter> mWeiDianPresenterProvider,
      Provider<WDdescPresenter> mWDdescPresenterProvider) {
    return new WeiDianActivity_MembersInjector(mWeiDianPresenterProvider, mWDdescPresenterProvider);
  }

  @Override
  public void injectMembers(WeiDianActivity instance) {
    // Each call asks the providers again; whether the same presenter comes back depends on how the
    // providers are scoped.
    injectMWeiDianPresenter(instance, mWeiDianPresenterProvider.get());
    injectMWDdescPresenter(instance, mWDdescPresenterProvider.get());
  }

  public static void injectMWeiDianPresenter(
      WeiDianActivity instance, WeiDianPresenter mWeiDianPresenter) {
    instance.mWeiDianPresenter = mWeiDianPresenter;
  }

  public static void injectMWDdescPresenter(
      WeiDianActivity instance, WDdescPresenter mWDdescPresenter) {
    instance.mWDdescPresenter = mWDdescPresenter;
  }
}
