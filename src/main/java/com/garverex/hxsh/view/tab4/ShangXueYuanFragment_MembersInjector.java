/*
 * Dagger member injector for ShangXueYuanFragment. It holds one presenter provider; injectMembers
 * takes a single value from it and writes that value into the fragment's package-visible field
 * through the static setter.
 */
package com.garverex.hxsh.view.tab4;

import com.garverex.hxsh.view.a_presenter.ShangXueYuanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShangXueYuanFragment_MembersInjector
    implements MembersInjector<ShangXueYuanFragment> {
  private final Provider<ShangXueYuanPresenter> mShangXueYuanPresenterProvider;

  public ShangXueYuanFragment_MembersInjector(
      Provider<ShangXueYuanPresenter> mShangXueYuanPresenterProvider) {
    this.mShangXueYuanPresenterProvider = mShangXueYuanPresenterProvider;
  }

  public static MembersInjector<ShangXueYuanFragment> create(
      Provider<ShangXueYuanPresenter> mShangXueYuanPresenterProvider) {
    return new ShangXueYuanFragment_MembersInjector(mShangXueYuanPresenterProvider);
  }

  @Override
  public void injectMembers(ShangXueYuanFragment instance) {
    // Calls get() on every injection and overwrites the field's current value.
    injectMShangXueYuanPresenter(instance, mShangXueYuanPresenterProvider.get());
  }

  public static void injectMShangXueYuanPresenter(ShangXueYuanFragment instance,
      ShangXueYuanPresenter mShangXueYuanPresenter) {
    instance.mShangXueYuanPresenter = mShangXueYuanPresenter;
  }
}
