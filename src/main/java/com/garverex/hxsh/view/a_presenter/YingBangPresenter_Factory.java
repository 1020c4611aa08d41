/*
 * Builds YingBangPresenter instances from a Provider of Api. get() and provideInstance both ask
 * the provider for an Api and construct a new presenter each time they are called. create wraps a
 * provider in a factory, and newYingBangPresenter takes an Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YingBangPresenter_Factory implements Factory<YingBangPresenter> {
  private final Provider<Api> apiProvider;

  public YingBangPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YingBangPresenter get() {
    return provideInstance(apiProvider);
  }

  public static YingBangPresenter provideInstance(Provider<Api> apiProvider) {
    return new YingBangPresenter(apiProvider.get());
  }

  public static YingBangPresenter_Factory create(Provider<Api> apiProvider) {
    return new YingBangPresenter_Factory(apiProvider);
  }

  public static YingBangPresenter newYingBangPresenter(Api api) {
    return new YingBangPresenter(api);
  }
}
