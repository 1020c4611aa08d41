/*
 * Builds XinYongPresenter instances from a Provider of Api. get() goes through provideInstance,
 * which pulls an Api from the provider and constructs a new presenter on each call. create wraps a
 * provider, and newXinYongPresenter builds one from an Api given directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XinYongPresenter_Factory implements Factory<XinYongPresenter> {
  private final Provider<Api> apiProvider;

  public XinYongPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public XinYongPresenter get() {
    return provideInstance(apiProvider);
  }

  public static XinYongPresenter provideInstance(Provider<Api> apiProvider) {
    return new XinYongPresenter(apiProvider.get());
  }

  public static XinYongPresenter_Factory create(Provider<Api> apiProvider) {
    return new XinYongPresenter_Factory(apiProvider);
  }

  public static XinYongPresenter newXinYongPresenter(Api api) {
    return new XinYongPresenter(api);
  }
}
