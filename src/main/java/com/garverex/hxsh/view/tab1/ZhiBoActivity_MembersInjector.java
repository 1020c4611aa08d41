/*
 * Puts a ZhiBoPresenter from a provider into a ZhiBoActivity's mZhiBoPresenter field. create
 * builds the injector, and injectMembers pulls a value on each call.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.ZhiBoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiBoActivity_MembersInjector implements MembersInjector<ZhiBoActivity> {
  private final Provider<ZhiBoPresenter> mZhiBoPresenterProvider;

  public ZhiBoActivity_MembersInjector(Provider<ZhiBoPresenter> mZhiBoPresenterProvider) {
    this.mZhiBoPresenterProvider = mZhiBoPresenterProvider;
  }

  public static MembersInjector<ZhiBoActivity> create(Provider<ZhiBoPresenter> mZhiBoPresenterProvider) {
    return new ZhiBoActivity_MembersInjector(mZhiBoPresenterProvider);
  }

  @Override
  public void injectMembers(ZhiBoActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider.
    injectMZhiBoPresenter(instance, mZhiBoPresenterProvider.get());
  }

  public static void injectMZhiBoPresenter(ZhiBoActivity instance, ZhiBoPresenter mZhiBoPresenter) {
    instance.mZhiBoPresenter = mZhiBoPresenter;
  }
}
