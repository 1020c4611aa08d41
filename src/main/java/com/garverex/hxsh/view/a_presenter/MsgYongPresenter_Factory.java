/*
 * Dagger Factory for MsgYongPresenter. get() delegates to provideInstance(), which pulls an Api
 * from the provider and constructs a presenter. create() wraps a provider, and
 * newMsgYongPresenter() builds from a given Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgYongPresenter_Factory implements Factory<MsgYongPresenter> {
  /**
   * Consulted once for each presenter the factory builds.
   */
  private final Provider<Api> apiProvider;

  public MsgYongPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MsgYongPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MsgYongPresenter provideInstance(Provider<Api> apiProvider) {
    return new MsgYongPresenter(apiProvider.get());
  }

  public static MsgYongPresenter_Factory create(Provider<Api> apiProvider) {
    return new MsgYongPresenter_Factory(apiProvider);
  }

  public static MsgYongPresenter newMsgYongPresenter(Api api) {
    return new MsgYongPresenter(api);
  }
}
