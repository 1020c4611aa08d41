/*
 * Builds WdShuJuPresenter instances from a Provider of Api. get() delegates to provideInstance,
 * which asks the provider for an Api and constructs a new presenter on every call. create wraps a
 * provider in a factory, and newWdShuJuPresenter skips the provider and takes an Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WdShuJuPresenter_Factory implements Factory<WdShuJuPresenter> {
  private final Provider<Api> apiProvider;

  public WdShuJuPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WdShuJuPresenter get() {
    return provideInstance(apiProvider);
  }

  public static WdShuJuPresenter provideInstance(Provider<Api> apiProvider) {
    return new WdShuJuPresenter(apiProvider.get());
  }

  public static WdShuJuPresenter_Factory create(Provider<Api> apiProvider) {
    return new WdShuJuPresenter_Factory(apiProvider);
  }

  public static WdShuJuPresenter newWdShuJuPresenter(Api api) {
    return new WdShuJuPresenter(api);
  }
}
