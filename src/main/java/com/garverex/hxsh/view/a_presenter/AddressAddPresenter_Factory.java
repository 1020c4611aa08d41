/*
 * Dagger factory for AddressAddPresenter; it keeps only the Api provider and creates a new
 * presenter on every get().
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAddPresenter_Factory implements Factory<AddressAddPresenter> {
  private final Provider<Api> apiProvider;

  public AddressAddPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressAddPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Resolves the Api at build time, one provider call per presenter.
   */
  public static AddressAddPresenter provideInstance(Provider<Api> apiProvider) {
    return new AddressAddPresenter(apiProvider.get());
  }

  public static AddressAddPresenter_Factory create(Provider<Api> apiProvider) {
    return new AddressAddPresenter_Factory(apiProvider);
  }

  /**
   * Direct construction path that takes a ready Api instead of a provider.
   */
  public static AddressAddPresenter newAddressAddPresenter(Api api) {
    return new AddressAddPresenter(api);
  }
}
