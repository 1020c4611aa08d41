/*
 * Fills a FenLeiFragment's three presenter fields from the providers held by this injector. The
 * create factory or the constructor stores one provider per presenter. injectMembers then asks
 * each provider for an instance and writes it with the matching static setter. The setters assign
 * the package-visible fields directly, so the fragment's presenters are non-null only after
 * injection has run.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.AllGoodsPresenter;
import com.garverex.hxsh.view.a_presenter.BannerByCidPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One provider per injected field of FenLeiFragment.
 */
public final class FenLeiFragment_MembersInjector implements MembersInjector<FenLeiFragment> {
  private final Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider;

  private final Provider<BannerByCidPresenter> mBannerByCidPresenterProvider;

  private final Provider<AllGoodsPresenter> mAllGoodsPresenterProvider;

  public FenLeiFragment_MembersInjector(
      Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider,
      Provider<BannerByCidPresenter> mBannerByCidPresenterProvider,
      Provider<AllGoodsPresenter> mAllGoodsPresenterProvider) {
    this.mTab1FenLeiPresenterProvider = mTab1FenLeiPresenterProvider;
    this.mBannerByCidPresenterProvider = mBannerByCidPresenterProvider;
    this.mAllGoodsPresenterProvider = mAllGoodsPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<FenLeiFragment> create(
      Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider,
      Provider<BannerByCidPresenter> mBannerByCidPresenterProvider,
      Provider<AllGoodsPresenter> mAllGoodsPresenterProvider) {
    return new FenLeiFragment_MembersInjector(mTab1FenLeiPresenterProvider, mBannerByCidPresenterProvider, mAllGoodsPresenterProvider);
  }

  /**
   * Calls get() on each provider once per injected instance, in field order, so each injection
   * receives whatever instance the provider returns then.
   */
  @Override
  public void injectMembers(FenLeiFragment instance) {
    injectMTab1FenLeiPresenter(instance, mTab1FenLeiPresenterProvider.get());
    injectMBannerByCidPresenter(instance, mBannerByCidPresenterProvider.get());
    injectMAllGoodsPresenter(instance, mAllGoodsPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * shares the fragment's package.
   */
  public static void injectMTab1FenLeiPresenter(FenLeiFragment instance,
      Tab1FenLeiPresenter mTab1FenLeiPresenter) {
    instance.mTab1FenLeiPresenter = mTab1FenLeiPresenter;
  }

  public static void injectMBannerByCidPresenter(FenLeiFragment instance,
      BannerByCidPresenter mBannerByCidPresenter) {
    instance.mBannerByCidPresenter = mBannerByCidPresenter;
  }

  public static void injectMAllGoodsPresenter(FenLeiFragment instance,
      AllGoodsPresenter mAllGoodsPresenter) {
    instance.mAllGoodsPresenter = mAllGoodsPresenter;
  }
}
