/*
 * Builds TuiGuangPresenter instances for injection. get() creates a new presenter around an Api
 * taken from the provider, and the static helpers do the same from a provider or from an Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuiGuangPresenter_Factory implements Factory<TuiGuangPresenter> {
  private final Provider<Api> apiProvider;

  public TuiGuangPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TuiGuangPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * The provider is asked for an Api once per presenter built.
   */
  public static TuiGuangPresenter provideInstance(Provider<Api> apiProvider) {
    return new TuiGuangPresenter(apiProvider.get());
  }

  public static TuiGuangPresenter_Factory create(Provider<Api> apiProvider) {
    return new TuiGuangPresenter_Factory(apiProvider);
  }

  public static TuiGuangPresenter newTuiGuangPresenter(Api api) {
    return new TuiGuangPresenter(api);
  }
}
