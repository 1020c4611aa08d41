/*
 * Builds ZhiBoPresenter instances from a Provider of Api. get() calls provideInstance, which pulls
 * an Api and constructs a fresh presenter on every call. create wraps the provider, and
 * newZhiBoPresenter builds one from a given Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhiBoPresenter_Factory implements Factory<ZhiBoPresenter> {
  private final Provider<Api> apiProvider;

  public ZhiBoPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ZhiBoPresenter get() {
    return provideInstance(apiProvider);
  }

  public static ZhiBoPresenter provideInstance(Provider<Api> apiProvider) {
    return new ZhiBoPresenter(apiProvider.get());
  }

  public static ZhiBoPresenter_Factory create(Provider<Api> apiProvider) {
    return new ZhiBoPresenter_Factory(apiProvider);
  }

  public static ZhiBoPresenter newZhiBoPresenter(Api api) {
    return new ZhiBoPresenter(api);
  }
}
