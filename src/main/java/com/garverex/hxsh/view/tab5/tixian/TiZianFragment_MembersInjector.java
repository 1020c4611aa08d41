/*
 * Fills the four presenter fields of a TiZianFragment from Dagger providers. injectMembers asks
 * each provider for an instance in a fixed order (TiXian, Token, ZiChan, About) and passes it to a
 * static setter that writes the fragment field directly. The static setters can also be called on
 * their own, for example from a generated component. Because they assign the fields directly,
 * those fields must stay non-private and visible within this package.
 */
package com.garverex.hxsh.view.tab5.tixian;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.TiXianPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.ZiChanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiZianFragment_MembersInjector implements MembersInjector<TiZianFragment> {
  /**
   * Providers are kept rather than instances, so each injectMembers call obtains fresh values from
   * whatever scope the component bound them in.
   */
  private final Provider<TiXianPresenter> mTiXianPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  private final Provider<ZiChanPresenter> mZiChanPresenterProvider;

  private final Provider<AboutPresenter> mAboutPresenterProvider;

  public TiZianFragment_MembersInjector(
      Provider<TiXianPresenter> mTiXianPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<ZiChanPresenter> mZiChanPresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider) {
    this.mTiXianPresenterProvider = mTiXianPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
    this.mZiChanPresenterProvider = mZiChanPresenterProvider;
    this.mAboutPresenterProvider = mAboutPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it lets the generated component build the
   * injector without referring to the constructor.
   */
  public static MembersInjector<TiZianFragment> create(
      Provider<TiXianPresenter> mTiXianPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<ZiChanPresenter> mZiChanPresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider) {
    return new TiZianFragment_MembersInjector(mTiXianPresenterProvider, mTokenPresenterProvider, mZiChanPresenterProvider, mAboutPresenterProvider);
  }

  @Override
  public void injectMembers(TiZianFragment instance) {
    // Each get() runs once per injection, so whether two fragments share a presenter depends
    // entirely on the provider's binding scope.
    injectMTiXianPresenter(instance, mTiXianPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
    injectMZiChanPresenter(instance, mZiChanPresenterProvider.get());
    injectMAboutPresenter(instance, mAboutPresenterProvider.get());
  }

  public static void injectMTiXianPresenter(TiZianFragment instance,
      TiXianPresenter mTiXianPresenter) {
    instance.mTiXianPresenter = mTiXianPresenter;
  }

  public static void injectMTokenPresenter(TiZianFragment instance,
      TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }

  public static void injectMZiChanPresenter(TiZianFragment instance,
      ZiChanPresenter mZiChanPresenter) {
    instance.mZiChanPresenter = mZiChanPresenter;
  }

  public static void injectMAboutPresenter(TiZianFragment instance,
      AboutPresenter mAboutPresenter) {
    instance.mAboutPresenter = mAboutPresenter;
  }
}
