/*
 * Builds ZiChanPresenter instances from a Provider of Api. get() and provideInstance each obtain
 * an Api from the provider and construct a new presenter per call. create wraps a provider in a
 * factory, and newZiChanPresenter constructs one directly from an Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZiChanPresenter_Factory implements Factory<ZiChanPresenter> {
  private final Provider<Api> apiProvider;

  public ZiChanPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ZiChanPresenter get() {
    return provideInstance(apiProvider);
  }

  public static ZiChanPresenter provideInstance(Provider<Api> apiProvider) {
    return new ZiChanPresenter(apiProvider.get());
  }

  public static ZiChanPresenter_Factory create(Provider<Api> apiProvider) {
    return new ZiChanPresenter_Factory(apiProvider);
  }

  public static ZiChanPresenter newZiChanPresenter(Api api) {
    return new ZiChanPresenter(api);
  }
}
