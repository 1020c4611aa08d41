/*
 * Dagger factory for AddressPresenter; it holds the Api provider and returns a fresh presenter
 * each time get() is called.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<Api> apiProvider;

  public AddressPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * One provider call per presenter, so instances do not share an Api unless the provider returns
   * the same one.
   */
  public static AddressPresenter provideInstance(Provider<Api> apiProvider) {
    return new AddressPresenter(apiProvider.get());
  }

  public static AddressPresenter_Factory create(Provider<Api> apiProvider) {
    return new AddressPresenter_Factory(apiProvider);
  }

  /**
   * Builds the presenter from an Api passed in directly.
   */
  public static AddressPresenter newAddressPresenter(Api api) {
    return new AddressPresenter(api);
  }
}
