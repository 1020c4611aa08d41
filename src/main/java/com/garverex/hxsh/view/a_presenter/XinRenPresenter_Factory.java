/*
 * Builds XinRenPresenter instances from a Provider of Api. get() and provideInstance each pull an
 * Api from the provider and construct a new presenter per call. create wraps the provider, and
 * newXinRenPresenter takes an Api directly without any provider.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XinRenPresenter_Factory implements Factory<XinRenPresenter> {
  private final Provider<Api> apiProvider;

  public XinRenPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public XinRenPresenter get() {
    return provideInstance(apiProvider);
  }

  public static XinRenPresenter provideInstance(Provider<Api> apiProvider) {
    return new XinRenPresenter(apiProvider.get());
  }

  public static XinRenPresenter_Factory create(Provider<Api> apiProvider) {
    return new XinRenPresenter_Factory(apiProvider);
  }

  public static XinRenPresenter newXinRenPresenter(Api api) {
    return new XinRenPresenter(api);
  }
}
