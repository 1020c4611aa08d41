/*
 * Sets AddressActivity's presenter field from a Provider. injectMembers takes one instance from
 * the provider and passes it to the static setter, which writes the package-visible field
 * directly.
 */
package com.garverex.hxsh.view.tab5.address;

import com.garverex.hxsh.view.a_presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {

  private final Provider<AddressPresenter> mAddressPresenterProvider;

  public AddressActivity_MembersInjector(Provider<AddressPresenter> mAddressPresenterProvider) {
    this.mAddressPresenterProvider = mAddressPresenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresenter> mAddressPresenterProvider) {
        return new AddressActivity_MembersInjector(mAddressPresenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // Calls get() on each injection, so every activity receives whatever instance the provider
    // hands out.
    injectMAddressPresenter(instance, mAddressPresenterProvider.get());
  }

  public static void injectMAddressPresenter(
      AddressActivity instance, AddressPresenter mAddressPresenter) {
    instance.mAddressPresenter = mAddressPresenter;
  }
}
