package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AkcPresenter; each get() yields a new presenter built around the provider's
 * current Api.
 */
public final class AkcPresenter_Factory implements Factory<AkcPresenter> {
  private final Provider<Api> apiProvider;

  public AkcPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AkcPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Looks up the Api through the provider once for each presenter built.
   */
  public static AkcPresenter provideInstance(Provider<Api> apiProvider) {
    return new AkcPresenter(apiProvider.get());
  }

  public static AkcPresenter_Factory create(Provider<Api> apiProvider) {
    return new AkcPresenter_Factory(apiProvider);
  }

  /**
   * Builds the presenter from a given Api without a provider.
   */
  public static AkcPresenter newAkcPresenter(Api api) {
    return new AkcPresenter(api);
  }
}
