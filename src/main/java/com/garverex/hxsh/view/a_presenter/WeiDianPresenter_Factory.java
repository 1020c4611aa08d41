/*
 * Builds WeiDianPresenter instances from a Provider of Api. get() and provideInstance both pull an
 * Api from the provider and construct a new presenter on each call. create only wraps the
 * provider, and newWeiDianPresenter builds one from an Api given directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeiDianPresenter_Factory implements Factory<WeiDianPresenter> {
  private final Provider<Api> apiProvider;

  public WeiDianPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WeiDianPresenter get() {
    return provideInstance(apiProvider);
  }

  public static WeiDianPresenter provideInstance(Provider<Api> apiProvider) {
    return new WeiDianPresenter(apiProvider.get());
  }

  public static WeiDianPresenter_Factory create(Provider<Api> apiProvider) {
    return new WeiDianPresenter_Factory(apiProvider);
  }

  public static WeiDianPresenter newWeiDianPresenter(Api api) {
    return new WeiDianPresenter(api);
  }
}
