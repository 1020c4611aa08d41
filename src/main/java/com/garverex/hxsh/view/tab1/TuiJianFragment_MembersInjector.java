/*
 * Puts three presenters into a TuiJianFragment. One Provider for each is stored at construction.
 * injectMembers takes an instance from each provider and assigns it through the static setters,
 * which write the fragment's non-private fields directly.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.AkcPresenter;
import com.garverex.hxsh.view.a_presenter.PuHuoPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1TuiJianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuiJianFragment_MembersInjector implements MembersInjector<TuiJianFragment> {
  private final Provider<Tab1TuiJianPresenter> mTab1TuiJianPresenterProvider;

  private final Provider<PuHuoPresenter> mPuHuoPresenterProvider;

  private final Provider<AkcPresenter> mAkcPresenterProvider;

  public TuiJianFragment_MembersInjector(
      Provider<Tab1TuiJianPresenter> mTab1TuiJianPresenterProvider,
      Provider<PuHuoPresenter> mPuHuoPresenterProvider,
      Provider<AkcPresenter> mAkcPresenterProvider) {
    this.mTab1TuiJianPresenterProvider = mTab1TuiJianPresenterProvider;
    this.mPuHuoPresenterProvider = mPuHuoPresenterProvider;
    this.mAkcPresenterProvider = mAkcPresenterProvider;
  }

  public static MembersInjector<TuiJianFragment> create(
      Provider<Tab1TuiJianPresenter> mTab1TuiJianPresenterProvider,
      Provider<PuHuoPresenter> mPuHuoPresenterProvider,
      Provider<AkcPresenter> mAkcPresenterProvider) {
    return new TuiJianFragment_MembersInjector(
        mTab1TuiJianPresenterProvider, mPuHuoPresenterProvider, mAkcPresenterProvider);
  }

  @Override
  public void injectMembers(TuiJianFragment instance) {
    // Assigns in a fixed order: TuiJian, then PuHuo, then Akc. get() is called on every injection,
    // so injecting twice asks the providers twice.
    injectMTab1TuiJianPresenter(instance, mTab1TuiJianPresenterProvider.get());
    injectMPuHuoPresenter(instance, mPuHuoPresenterProvider.get());
    injectMAkcPresenter(instance, mAkcPresenterProvider.get());
  }

  public static void injectMTab1TuiJianPresenter(
      TuiJianFragment instance, Tab1TuiJianPresenter mTab1TuiJianPresenter) {
    instance.mTab1TuiJianPresenter = mTab1TuiJianPresenter;
  }

  public static void injectMPuHuoPresenter(
      TuiJianFragment instance, PuHuoPresenter mPuHuoPresenter) {
    instance.mPuHuoPresenter = mPuHuoPresenter;
  }

  /**
   * Each setter can also be called alone to replace one presenter.
   */
  public static void injectMAkcPresenter(
      TuiJianFragment instance, AkcPresenter mAkcPresenter) {
    instance.mAkcPresenter = mAkcPresenter;
  }
}
