/*
 * Assigns the presenter field of a TypeFenActivity from a Provider. injectMembers asks the
 * provider for a Tab1FenLeiPresenter on each call and stores it through the static
 * injectMTab1FenLeiPresenter.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeFenActivity_MembersInjector implements MembersInjector<TypeFenActivity> {
  private final Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider;

  public TypeFenActivity_MembersInjector(
      Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider) {
    this.mTab1FenLeiPresenterProvider = mTab1FenLeiPresenterProvider;
  }

  public static MembersInjector<TypeFenActivity> create(
      Provider<Tab1FenLeiPresenter> mTab1FenLeiPresenterProvider) {
    return new TypeFenActivity_MembersInjector(mTab1FenLeiPresenterProvider);
  }

  @Override
  public void injectMembers(TypeFenActivity instance) {
    injectMTab1FenLeiPresenter(instance, mTab1FenLeiPresenterProvider.get());
  }

  public static void injectMTab1FenLeiPresenter(TypeFenActivity instance,
      Tab1FenLeiPresenter mTab1FenLeiPresenter) {
    // Writes the field directly, so mTab1FenLeiPresenter in TypeFenActivity has to stay visible to
    // this package.
    instance.mTab1FenLeiPresenter = mTab1FenLeiPresenter;
  }
}
