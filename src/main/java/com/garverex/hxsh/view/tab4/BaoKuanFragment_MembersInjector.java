/*
 * Dagger member injector that fills the four presenter fields of a BaoKuanFragment from providers
 * given at construction. injectMembers takes one value from each provider and passes it to the
 * matching static setter. Each setter writes the package-visible field directly, so this class
 * must stay in the fragment's package.
 */
package com.garverex.hxsh.view.tab4;

import com.garverex.hxsh.view.a_presenter.BannerByCidPresenter;
import com.garverex.hxsh.view.a_presenter.BaoKuanPresenter;
import com.garverex.hxsh.view.a_presenter.ShareClickPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoKuanFragment_MembersInjector implements MembersInjector<BaoKuanFragment> {
  private final Provider<BaoKuanPresenter> mBaoKuanPresenterProvider;

  private final Provider<BannerByCidPresenter> mBannerByCidPresenterProvider;

  private final Provider<ShareClickPresenter> mShareClickPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public BaoKuanFragment_MembersInjector(Provider<BaoKuanPresenter> mBaoKuanPresenterProvider,
      Provider<BannerByCidPresenter> mBannerByCidPresenterProvider,
      Provider<ShareClickPresenter> mShareClickPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mBaoKuanPresenterProvider = mBaoKuanPresenterProvider;
    this.mBannerByCidPresenterProvider = mBannerByCidPresenterProvider;
    this.mShareClickPresenterProvider = mShareClickPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  public static MembersInjector<BaoKuanFragment> create(
      Provider<BaoKuanPresenter> mBaoKuanPresenterProvider,
      Provider<BannerByCidPresenter> mBannerByCidPresenterProvider,
      Provider<ShareClickPresenter> mShareClickPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    // Factory used by the component; it does the same as calling the constructor.
    return new BaoKuanFragment_MembersInjector(mBaoKuanPresenterProvider, mBannerByCidPresenterProvider, mShareClickPresenterProvider, mTokenPresenterProvider);
  }

  @Override
  public void injectMembers(BaoKuanFragment instance) {
    // Each injection calls get() once per provider, in field declaration order, and overwrites any
    // presenter already in the field.
    injectMBaoKuanPresenter(instance, mBaoKuanPresenterProvider.get());
    injectMBannerByCidPresenter(instance, mBannerByCidPresenterProvider.get());
    injectMShareClickPresenter(instance, mShareClickPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  /**
   * Static, so a component can set one field without building an injector; the value is assigned
   * without a null check.
   */
  public static void injectMBaoKuanPresenter(BaoKuanFragment instance,
      BaoKuanPresenter mBaoKuanPresenter) {
    instance.mBaoKuanPresenter = mBaoKuanPresenter;
  }

  public static void injectMBannerByCidPresenter(BaoKuanFragment instance,
      BannerByCidPresenter mBannerByCidPresenter) {
    instance.mBannerByCidPresenter = mBannerByCidPresenter;
  }

  public static void injectMShareClickPresenter(BaoKuanFragment instance,
      ShareClickPresenter mShareClickPresenter) {
    instance.mShareClickPresenter = mShareClickPresenter;
  }

  public static void injectMTokenPresenter(BaoKuanFragment instance,
      TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
