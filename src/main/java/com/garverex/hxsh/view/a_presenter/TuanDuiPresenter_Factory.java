/*
 * Builds TuanDuiPresenter instances for injection. Each get() pulls an Api from the provider and
 * returns a new presenter, and static helpers build one from a provider or from a ready Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuanDuiPresenter_Factory implements Factory<TuanDuiPresenter> {
  private final Provider<Api> apiProvider;

  public TuanDuiPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TuanDuiPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Each call yields a separate presenter, with no caching between calls.
   */
  public static TuanDuiPresenter provideInstance(Provider<Api> apiProvider) {
    return new TuanDuiPresenter(apiProvider.get());
  }

  public static TuanDuiPresenter_Factory create(Provider<Api> apiProvider) {
    return new TuanDuiPresenter_Factory(apiProvider);
  }

  public static TuanDuiPresenter newTuanDuiPresenter(Api api) {
    return new TuanDuiPresenter(api);
  }
}
