/*
 * Sets the fragment's presenter field: injectMembers takes a presenter from the provider and
 * passes it to the static injectMYingBangPresenter, which assigns mYingBangPresenter directly.
 */
package com.garverex.hxsh.view.tab5.tuandui;

import com.garverex.hxsh.view.a_presenter.YingBangPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YingBangFragment_MembersInjector implements MembersInjector<YingBangFragment> {
  private final Provider<YingBangPresenter> mYingBangPresenterProvider;

  public YingBangFragment_MembersInjector(Provider<YingBangPresenter> mYingBangPresenterProvider) {
    this.mYingBangPresenterProvider = mYingBangPresenterProvider;
  }

  public static MembersInjector<YingBangFragment> create(
      Provider<YingBangPresenter> mYingBangPresenterProvider) {
    return new YingBangFragment_MembersInjector(mYingBangPresenterProvider);
  }

  @Override
  public void injectMembers(YingBangFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on that provider.
    injectMYingBangPresenter(instance, mYingBangPresenterProvider.get());
  }

  public static void injectMYingBangPresenter(YingBangFragment instance,
      YingBangPresenter mYingBangPresenter) {
    instance.mYingBangPresenter = mYingBangPresenter;
  }
}
