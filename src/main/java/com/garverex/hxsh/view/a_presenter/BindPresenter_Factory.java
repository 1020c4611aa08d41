/*
 * Builds BindPresenter objects from a Provider of Api for the injection framework: get goes
 * through provideInstance, which takes one Api from the provider and returns a new presenter on
 * every call, never a cached one, while newBindPresenter builds from a given Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPresenter_Factory implements Factory<BindPresenter> {
  private final Provider<Api> apiProvider;

  public BindPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BindPresenter get() {
    return provideInstance(apiProvider);
  }

  public static BindPresenter provideInstance(Provider<Api> apiProvider) {
    return new BindPresenter(apiProvider.get());
  }

  public static BindPresenter_Factory create(Provider<Api> apiProvider) {
    return new BindPresenter_Factory(apiProvider);
  }

  public static BindPresenter newBindPresenter(Api api) {
    return new BindPresenter(api);
  }
}
