/*
 * Supplies HongDianPresenter to Dagger. Each get() builds a new presenter around the Api returned
 * by the injected provider.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HongDianPresenter_Factory implements Factory<HongDianPresenter> {
  private final Provider<Api> apiProvider;

  public HongDianPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public HongDianPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static HongDianPresenter provideInstance(Provider<Api> apiProvider) {
    return new HongDianPresenter(apiProvider.get());
  }

  /**
   * Stores the provider only; presenters are created later, one per get() call.
   */
  public static HongDianPresenter_Factory create(Provider<Api> apiProvider) {
    return new HongDianPresenter_Factory(apiProvider);
  }

  /**
   * Direct construction from an Api, bypassing the provider.
   */
  public static HongDianPresenter newHongDianPresenter(Api api) {
    return new HongDianPresenter(api);
  }
}
