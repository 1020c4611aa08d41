/*
 * Builds WDdescPresenter instances for injection. get() takes an Api from the provider and returns
 * a fresh presenter, and static helpers build one from a provider or from an Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WDdescPresenter_Factory implements Factory<WDdescPresenter> {
  private final Provider<Api> apiProvider;

  public WDdescPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WDdescPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * The Api is obtained once per presenter, at the moment it is built.
   */
  public static WDdescPresenter provideInstance(Provider<Api> apiProvider) {
    return new WDdescPresenter(apiProvider.get());
  }

  public static WDdescPresenter_Factory create(Provider<Api> apiProvider) {
    return new WDdescPresenter_Factory(apiProvider);
  }

  public static WDdescPresenter newWDdescPresenter(Api api) {
    return new WDdescPresenter(api);
  }
}
