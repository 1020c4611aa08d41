/*
 * Builds TiXianPresenter instances for dependency injection. Each get() asks the Api provider for
 * an Api and wraps it in a new presenter, and the static helpers build one from a provider or
 * straight from an Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TiXianPresenter_Factory implements Factory<TiXianPresenter> {
  private final Provider<Api> apiProvider;

  public TiXianPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TiXianPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * The Api is pulled from the provider on every call, so each presenter gets whatever Api the
   * provider hands out at that moment.
   */
  public static TiXianPresenter provideInstance(Provider<Api> apiProvider) {
    return new TiXianPresenter(apiProvider.get());
  }

  public static TiXianPresenter_Factory create(Provider<Api> apiProvider) {
    return new TiXianPresenter_Factory(apiProvider);
  }

  public static TiXianPresenter newTiXianPresenter(Api api) {
    return new TiXianPresenter(api);
  }
}
