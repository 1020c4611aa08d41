/*
 * Dagger Factory for PuHuoPresenter. get() and provideInstance() build a presenter from an Api
 * drawn from the provider on each call. create() wraps a provider, and newPuHuoPresenter() uses an
 * Api passed in.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PuHuoPresenter_Factory implements Factory<PuHuoPresenter> {
  /**
   * An Api is requested from it for each presenter built.
   */
  private final Provider<Api> apiProvider;

  public PuHuoPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PuHuoPresenter get() {
    return provideInstance(apiProvider);
  }

  public static PuHuoPresenter provideInstance(Provider<Api> apiProvider) {
    return new PuHuoPresenter(apiProvider.get());
  }

  public static PuHuoPresenter_Factory create(Provider<Api> apiProvider) {
    return new PuHuoPresenter_Factory(apiProvider);
  }

  public static PuHuoPresenter newPuHuoPresenter(Api api) {
    return new PuHuoPresenter(api);
  }
}
