/*
 * Puts the three presenters into a Tab1Fragment. The constructor, or create, stores one Provider
 * per presenter; injectMembers calls get() on each and passes the result to the matching static
 * setter. The setters write the fragment's fields directly, so those fields need package access,
 * and each setter can also be called alone to set one presenter.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.HongDianPresenter;
import com.garverex.hxsh.view.a_presenter.LocationPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tab1Fragment_MembersInjector implements MembersInjector<Tab1Fragment> {
  /**
   * Providers are held rather than instances, so every injectMembers call asks each provider
   * again.
   */
  private final Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<HongDianPresenter> mHongDianPresenterProvider;

  public Tab1Fragment_MembersInjector(
      Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<HongDianPresenter> mHongDianPresenterProvider) {
    this.mTab1FenLeiPresenterProvider = mTab1FenLeiPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mHongDianPresenterProvider = mHongDianPresenterProvider;
  }

  public static MembersInjector<Tab1Fragment> create(
      Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<HongDianPresenter> mHongDianPresenterProvider) {
    return new Tab1Fragment_MembersInjector(
        mTab1FenLeiPresenterProvider,
        mLocationPresenterProvider,
        mHongDianPresenterProvider);
  }

  @Override
  public void injectMembers(Tab1Fragment instance) {
    // The order is fixed: category, then location, then HongDian presenter. A provider that throws
    // stops the assignments after it.
    injectMTab1FenLeiPresenter(instance, mTab1FenLeiPresenterProvider.get());
    injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMHongDianPresenter(instance, mHongDianPresenterProvider.get());
  }

  public static void injectMTab1FenLeiPresenter(
      Tab1Fragment instance, Tab1FenLeiPresenter mTab1FenLeiPresenter) {
    instance.mTab1FenLeiPresenter = mTab1FenLeiPresenter;
  }

  public static void injectMLocationPresenter(
      Tab1Fragment instance, LocationPresenter mLocationPresenter) {
    instance.mLocationPresenter = mLocationPresenter;
  }

  public static void injectMHongDianPresenter(
      Tab1Fragment instance, HongDianPresenter mHongDianPresenter) {
    instance.mHongDianPresenter = mHongDianPresenter;
  }
}
