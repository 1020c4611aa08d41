/*
 * Builds WdOrderPresenter instances for injection. get() creates a new presenter around an Api
 * from the provider, and static helpers build one from a provider or from an Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WdOrderPresenter_Factory implements Factory<WdOrderPresenter> {
  private final Provider<Api> apiProvider;

  public WdOrderPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WdOrderPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Each call asks the provider for an Api and yields a distinct presenter.
   */
  public static WdOrderPresenter provideInstance(Provider<Api> apiProvider) {
    return new WdOrderPresenter(apiProvider.get());
  }

  public static WdOrderPresenter_Factory create(Provider<Api> apiProvider) {
    return new WdOrderPresenter_Factory(apiProvider);
  }

  public static WdOrderPresenter newWdOrderPresenter(Api api) {
    return new WdOrderPresenter(api);
  }
}
