/*
 * Turns a Provider of Api into DetailPresenter objects: each get, through provideInstance, reads
 * one Api from the provider and returns a new presenter, never a cached one, while
 * newDetailPresenter accepts an Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final Provider<Api> apiProvider;

  public DetailPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DetailPresenter get() {
    return provideInstance(apiProvider);
  }

  public static DetailPresenter provideInstance(Provider<Api> apiProvider) {
    return new DetailPresenter(apiProvider.get());
  }

  public static DetailPresenter_Factory create(Provider<Api> apiProvider) {
    return new DetailPresenter_Factory(apiProvider);
  }

  public static DetailPresenter newDetailPresenter(Api api) {
    return new DetailPresenter(api);
  }
}
