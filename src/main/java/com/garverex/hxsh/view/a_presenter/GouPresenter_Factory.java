/*
 * Supplies GouPresenter to Dagger. get() and provideInstance build a new presenter from the
 * provider's Api each time, while newGouPresenter takes an Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GouPresenter_Factory implements Factory<GouPresenter> {
  private final Provider<Api> apiProvider;

  public GouPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public GouPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static GouPresenter provideInstance(Provider<Api> apiProvider) {
    return new GouPresenter(apiProvider.get());
  }

  /**
   * Only wraps the provider; no presenter is built until get() runs.
   */
  public static GouPresenter_Factory create(Provider<Api> apiProvider) {
    return new GouPresenter_Factory(apiProvider);
  }

  public static GouPresenter newGouPresenter(Api api) {
    return new GouPresenter(api);
  }
}
