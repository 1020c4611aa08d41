/*
 * Gives Dagger a way to build ShouYiPresenter. The factory keeps a Provider<Api>, and each get
 * resolves an Api through provideInstance and constructs a new presenter around it.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouYiPresenter_Factory implements Factory<ShouYiPresenter> {
  private final Provider<Api> apiProvider;

  public ShouYiPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShouYiPresenter get() {
    return provideInstance(apiProvider);
  }

  public static ShouYiPresenter provideInstance(Provider<Api> apiProvider) {
    return new ShouYiPresenter(apiProvider.get());
  }

  public static ShouYiPresenter_Factory create(Provider<Api> apiProvider) {
    return new ShouYiPresenter_Factory(apiProvider);
  }

  /**
   * Use this when an Api object already exists; no provider is consulted.
   */
  public static ShouYiPresenter newShouYiPresenter(Api api) {
    return new ShouYiPresenter(api);
  }
}
