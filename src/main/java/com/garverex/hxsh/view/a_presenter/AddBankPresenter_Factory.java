/*
 * Dagger factory for AddBankPresenter; get() and the static provideInstance both build a fresh
 * presenter each time they are called.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankPresenter_Factory implements Factory<AddBankPresenter> {
  private final Provider<Api> apiProvider;

  public AddBankPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddBankPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Pulls one Api from the provider per presenter built.
   */
  public static AddBankPresenter provideInstance(Provider<Api> apiProvider) {
    return new AddBankPresenter(apiProvider.get());
  }

  public static AddBankPresenter_Factory create(Provider<Api> apiProvider) {
    return new AddBankPresenter_Factory(apiProvider);
  }

  /**
   * Takes an Api directly, skipping the provider, for callers that already hold one.
   */
  public static AddBankPresenter newAddBankPresenter(Api api) {
    return new AddBankPresenter(api);
  }
}
