/*
 * Supplies a ZhuTiActivity's mAllGoodsThemePresenter from a provider. create wraps the provider.
 * injectMembers fetches a presenter and hands it to the static setter, which writes the field
 * directly.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.AllGoodsThemePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhuTiActivity_MembersInjector implements MembersInjector<ZhuTiActivity> {
  private final Provider<AllGoodsThemePresenter> mAllGoodsThemePresenterProvider;

  public ZhuTiActivity_MembersInjector(Provider<AllGoodsThemePresenter> mAllGoodsThemePresenterProvider) {
    this.mAllGoodsThemePresenterProvider = mAllGoodsThemePresenterProvider;
  }

  public static MembersInjector<ZhuTiActivity> create(Provider<AllGoodsThemePresenter> mAllGoodsThemePresenterProvider) {
    return new ZhuTiActivity_MembersInjector(mAllGoodsThemePresenterProvider);
  }

  @Override
  public void injectMembers(ZhuTiActivity instance) {
    // Calls get on every injection, so whether the presenter is shared depends on the provider's
    // scope.
    injectMAllGoodsThemePresenter(instance, mAllGoodsThemePresenterProvider.get());
  }

  public static void injectMAllGoodsThemePresenter(ZhuTiActivity instance,
      AllGoodsThemePresenter mAllGoodsThemePresenter) {
    instance.mAllGoodsThemePresenter = mAllGoodsThemePresenter;
  }
}
