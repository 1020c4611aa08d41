/*
 * Supplies XuanPinFragment's presenter field from a Provider. injectMembers gets one presenter for
 * each call and writes it straight into the package-visible field.
 */
package com.garverex.hxsh.view.tab3;

import com.garverex.hxsh.view.a_presenter.AllGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XuanPinFragment_MembersInjector implements MembersInjector<XuanPinFragment> {
  private final Provider<AllGoodsPresenter> mAllGoodsPresenterProvider;

  public XuanPinFragment_MembersInjector(Provider<AllGoodsPresenter> mAllGoodsPresenterProvider) {
    this.mAllGoodsPresenterProvider = mAllGoodsPresenterProvider;
  }

  public static MembersInjector<XuanPinFragment> create(
      Provider<AllGoodsPresenter> mAllGoodsPresenterProvider) {
    return new XuanPinFragment_MembersInjector(mAllGoodsPresenterProvider);
  }

  @Override
  public void injectMembers(XuanPinFragment instance) {
    // Each injection calls get() once; whether that gives a new presenter depends on the
    // provider's scope.
    injectMAllGoodsPresenter(instance, mAllGoodsPresenterProvider.get());
  }

  public static void injectMAllGoodsPresenter(XuanPinFragment instance,
      AllGoodsPresenter mAllGoodsPresenter) {
    instance.mAllGoodsPresenter = mAllGoodsPresenter;
  }
}
