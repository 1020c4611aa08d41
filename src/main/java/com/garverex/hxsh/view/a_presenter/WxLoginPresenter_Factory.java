/*
 * Builds WxLoginPresenter instances from a Provider of Api. get() calls provideInstance, which
 * asks the provider for an Api and constructs a fresh presenter every time. create wraps a
 * provider in a new factory, and newWxLoginPresenter constructs one from an Api passed in
 * directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxLoginPresenter_Factory implements Factory<WxLoginPresenter> {
  private final Provider<Api> apiProvider;

  public WxLoginPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WxLoginPresenter get() {
    return provideInstance(apiProvider);
  }

  public static WxLoginPresenter provideInstance(Provider<Api> apiProvider) {
    return new WxLoginPresenter(apiProvider.get());
  }

  public static WxLoginPresenter_Factory create(Provider<Api> apiProvider) {
    return new WxLoginPresenter_Factory(apiProvider);
  }

  public static WxLoginPresenter newWxLoginPresenter(Api api) {
    return new WxLoginPresenter(api);
  }
}
