/*
 * Fills TypeFenFragment's package-visible presenter field. injectMembers asks the Provider for an
 * AllGoodsPresenter on each call and passes it to the static injectMAllGoodsPresenter, which can
 * also be called directly.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.AllGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeFenFragment_MembersInjector implements MembersInjector<TypeFenFragment> {
  private final Provider<AllGoodsPresenter> mAllGoodsPresenterProvider;

  public TypeFenFragment_MembersInjector(Provider<AllGoodsPresenter> mAllGoodsPresenterProvider) {
    this.mAllGoodsPresenterProvider = mAllGoodsPresenterProvider;
  }

  public static MembersInjector<TypeFenFragment> create(
      Provider<AllGoodsPresenter> mAllGoodsPresenterProvider) {
    return new TypeFenFragment_MembersInjector(mAllGoodsPresenterProvider);
  }

  @Override
  public void injectMembers(TypeFenFragment instance) {
    // The field stays null until this runs, and configViews calls attachView on it.
    injectMAllGoodsPresenter(instance, mAllGoodsPresenterProvider.get());
  }

  public static void injectMAllGoodsPresenter(TypeFenFragment instance,
      AllGoodsPresenter mAllGoodsPresenter) {
    instance.mAllGoodsPresenter = mAllGoodsPresenter;
  }
}
