/*
 * Builds a new DetailOpPresenter whenever get is called, by pulling an Api from the provider held
 * since construction; create is the static way to make the factory, and newDetailOpPresenter
 * constructs the presenter from an Api supplied by the caller.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailOpPresenter_Factory implements Factory<DetailOpPresenter> {
  private final Provider<Api> apiProvider;

  public DetailOpPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DetailOpPresenter get() {
    return provideInstance(apiProvider);
  }

  public static DetailOpPresenter provideInstance(Provider<Api> apiProvider) {
    return new DetailOpPresenter(apiProvider.get());
  }

  public static DetailOpPresenter_Factory create(Provider<Api> apiProvider) {
    return new DetailOpPresenter_Factory(apiProvider);
  }

  public static DetailOpPresenter newDetailOpPresenter(Api api) {
    return new DetailOpPresenter(api);
  }
}
