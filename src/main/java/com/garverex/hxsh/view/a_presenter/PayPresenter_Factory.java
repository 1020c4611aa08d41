/*
 * Dagger Factory for PayPresenter. get() and provideInstance() obtain an Api from the provider and
 * build a presenter. create() wraps a provider, and newPayPresenter() accepts an Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  /**
   * Asked for an Api on each build.
   */
  private final Provider<Api> apiProvider;

  public PayPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PayPresenter get() {
    return provideInstance(apiProvider);
  }

  public static PayPresenter provideInstance(Provider<Api> apiProvider) {
    return new PayPresenter(apiProvider.get());
  }

  public static PayPresenter_Factory create(Provider<Api> apiProvider) {
    return new PayPresenter_Factory(apiProvider);
  }

  public static PayPresenter newPayPresenter(Api api) {
    return new PayPresenter(api);
  }
}
