/*
 * Builds WdKaiTongPresenter instances for injection. Each get() pulls an Api from the provider and
 * wraps it in a new presenter, and static helpers build one from a provider or from a ready Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WdKaiTongPresenter_Factory implements Factory<WdKaiTongPresenter> {
  private final Provider<Api> apiProvider;

  public WdKaiTongPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WdKaiTongPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * The provider is consulted per presenter, not cached by the factory.
   */
  public static WdKaiTongPresenter provideInstance(Provider<Api> apiProvider) {
    return new WdKaiTongPresenter(apiProvider.get());
  }

  public static WdKaiTongPresenter_Factory create(Provider<Api> apiProvider) {
    return new WdKaiTongPresenter_Factory(apiProvider);
  }

  public static WdKaiTongPresenter newWdKaiTongPresenter(Api api) {
    return new WdKaiTongPresenter(api);
  }
}
