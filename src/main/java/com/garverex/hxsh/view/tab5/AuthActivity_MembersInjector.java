/*
 * Dagger members injector for AuthActivity. On every call, injectMembers asks the stored Provider
 * for a BindPresenter and passes it to injectMBindPresenter, which writes it straight into the
 * activity's mBindPresenter field. create wraps the constructor as a static factory.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.BindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<BindPresenter> mBindPresenterProvider;

  public AuthActivity_MembersInjector(Provider<BindPresenter> mBindPresenterProvider) {
    this.mBindPresenterProvider = mBindPresenterProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<BindPresenter> mBindPresenterProvider) {
    return new AuthActivity_MembersInjector(mBindPresenterProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    injectMBindPresenter(instance, mBindPresenterProvider.get());
  }

  public static void injectMBindPresenter(AuthActivity instance, BindPresenter mBindPresenter) {
    instance.mBindPresenter = mBindPresenter;
  }
}
