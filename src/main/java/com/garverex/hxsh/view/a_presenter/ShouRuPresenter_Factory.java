/*
 * Produces ShouRuPresenter instances for Dagger. The Provider<Api> passed to create is kept and
 * queried on every get, which gives a new presenter each time, while newShouRuPresenter takes an
 * Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouRuPresenter_Factory implements Factory<ShouRuPresenter> {
  private final Provider<Api> apiProvider;

  public ShouRuPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShouRuPresenter get() {
    return provideInstance(apiProvider);
  }

  public static ShouRuPresenter provideInstance(Provider<Api> apiProvider) {
    return new ShouRuPresenter(apiProvider.get());
  }

  public static ShouRuPresenter_Factory create(Provider<Api> apiProvider) {
    return new ShouRuPresenter_Factory(apiProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static ShouRuPresenter newShouRuPresenter(Api api) {
    return new ShouRuPresenter(api);
  }
}
