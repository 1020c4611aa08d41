/*
 * Builds UpdateUUIDPresenter instances for injection. get() returns a new presenter wrapping an
 * Api taken from the provider, and static helpers build one from a provider or from an Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUUIDPresenter_Factory implements Factory<UpdateUUIDPresenter> {
  private final Provider<Api> apiProvider;

  public UpdateUUIDPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateUUIDPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Each call asks the provider for an Api and yields a separate presenter, so nothing is shared
   * between instances built here.
   */
  public static UpdateUUIDPresenter provideInstance(Provider<Api> apiProvider) {
    return new UpdateUUIDPresenter(apiProvider.get());
  }

  public static UpdateUUIDPresenter_Factory create(Provider<Api> apiProvider) {
    return new UpdateUUIDPresenter_Factory(apiProvider);
  }

  public static UpdateUUIDPresenter newUpdateUUIDPresenter(Api api) {
    return new UpdateUUIDPresenter(api);
  }
}
