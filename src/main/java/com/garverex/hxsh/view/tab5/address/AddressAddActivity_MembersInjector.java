/*
 * Fills AddressAddActivity's two presenter fields from their Providers. injectMembers takes one
 * instance from each provider, address presenter first and token presenter second. Each instance
 * goes to its own static setter, which assigns the package-visible field. Either setter can also
 * be called alone to set just one field.
 */
package com.garverex.hxsh.view.tab5.address;

import com.garverex.hxsh.view.a_presenter.AddressAddPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAddActivity_MembersInjector
    implements MembersInjector<AddressAddActivity> {
  /**
   * Supplies the object written into mAddressAddPresenter on each injectMembers call.
   * mTokenPresenterProvider plays the same part for mTokenPresenter.
   */
  private final Provider<AddressAddPresenter> mAddressAddPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public AddressAddActivity_MembersInjector(
      Provider<AddressAddPresenter> mAddressAddPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mAddressAddPresenterProvider = mAddressAddPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  public static MembersInjector<AddressAddActivity> create(
      Provider<AddressAddPresenter> mAddressAddPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    return new AddressAddActivity_MembersInjector(
        mAddressAddPresenterProvider, mTokenPresenterProvider);
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    injectMAddressAddPresenter(instance, mAddressAddPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  public static void injectMAddressAddPresenter(
      AddressAddActivity instance, AddressAddPresenter mAddressAddPresenter) {
    instance.mAddressAddPresenter = mAddressAddPresenter;
  }

  public static void injectMTokenPresenter(
      AddressAddActivity instance, TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
