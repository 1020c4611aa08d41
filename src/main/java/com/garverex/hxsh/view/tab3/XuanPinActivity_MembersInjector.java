/*
 * Sets the two @Inject presenter fields of XuanPinActivity from Dagger providers. injectMembers
 * calls get() on each provider once per call, the category presenter first, then the banner
 * presenter, and hands each value to a static setter that writes the field directly; create builds
 * the same injector.
 */
package com.garverex.hxsh.view.tab3;

import com.garverex.hxsh.view.a_presenter.BannerByCidPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XuanPinActivity_MembersInjector implements MembersInjector<XuanPinActivity>{
  private final Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider;

  private final Provider<BannerByCidPresenter> mBannerByCidPresenterProvider;

  public XuanPinActivity_MembersInjector(
      Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider,
      Provider<BannerByCidPresenter> mBannerByCidPresenterProvider) {
    this.mTab1FenLeiPresenterProvider = mTab1FenLeiPresenterProvider;
    this.mBannerByCidPresenterProvider = mBannerByCidPresenterProvider;
  }

  public static MembersInjector<XuanPinActivity> create(
      Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider,
      Provider<BannerByCidPresenter> mBannerByCidPresenterProvider) {
    return new XuanPinActivity_MembersInjector(
        mTab1FenLeiPresenterProvider, mBannerByCidPresenterProvider);
  }

  /**
   * Whether each get() returns a new or a shared presenter depends on the provider's scope.
   */
  @Override
  public void injectMembers(XuanPinActivity instance) {
    injectMTab1FenLeiPresenter(instance, mTab1FenLeiPresenterProvider.get());
    injectMBannerByCidPresenter(instance, mBannerByCidPresenterProvider.get());
  }

  /**
   * The static setters assign the activity's fields directly, so those fields cannot be private.
   */
  public static void injectMTab1FenLeiPresenter(
      XuanPinActivity instance, Tab1FenLeiPresenter mTab1FenLeiPresenter) {
    instance.mTab1FenLeiPresenter = mTab1FenLeiPresenter;
  }

  public static void injectMBannerByCidPresenter(
      XuanPinActivity instance, BannerByCidPresenter mBannerByCidPresenter) {
    instance.mBannerByCidPresenter = mBannerByCidPresenter;
  }
}
