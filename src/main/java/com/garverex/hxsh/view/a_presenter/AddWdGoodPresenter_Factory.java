/*
 * Dagger factory for AddWdGoodPresenter; each get() resolves an Api from the provider and returns
 * a newly built presenter.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWdGoodPresenter_Factory implements Factory<AddWdGoodPresenter> {
  private final Provider<Api> apiProvider;

  public AddWdGoodPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddWdGoodPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Static form of get(), usable without a factory instance as long as a Provider is at hand.
   */
  public static AddWdGoodPresenter provideInstance(Provider<Api> apiProvider) {
    return new AddWdGoodPresenter(apiProvider.get());
  }

  public static AddWdGoodPresenter_Factory create(Provider<Api> apiProvider) {
    return new AddWdGoodPresenter_Factory(apiProvider);
  }

  /**
   * Builds a presenter from an Api the caller already has, without touching a provider.
   */
  public static AddWdGoodPresenter newAddWdGoodPresenter(Api api) {
    return new AddWdGoodPresenter(api);
  }
}
