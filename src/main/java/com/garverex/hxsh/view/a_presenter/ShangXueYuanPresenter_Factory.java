/*
 * Builds ShangXueYuanPresenter objects for Dagger: the factory keeps a Provider<Api>, and each get
 * call asks that provider for an Api and constructs a new presenter around it, while create wraps
 * a provider.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShangXueYuanPresenter_Factory implements Factory<ShangXueYuanPresenter> {
  private final Provider<Api> apiProvider;

  public ShangXueYuanPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShangXueYuanPresenter get() {
    return provideInstance(apiProvider);
  }

  public static ShangXueYuanPresenter provideInstance(Provider<Api> apiProvider) {
    return new ShangXueYuanPresenter(apiProvider.get());
  }

  public static ShangXueYuanPresenter_Factory create(Provider<Api> apiProvider) {
    return new ShangXueYuanPresenter_Factory(apiProvider);
  }

  /**
   * Takes an Api directly, so no provider is involved and each call builds a separate presenter.
   */
  public static ShangXueYuanPresenter newShangXueYuanPresenter(Api api) {
    return new ShangXueYuanPresenter(api);
  }
}
