/*
 * Dagger Factory for MsgPresenter. get() and provideInstance() build one from an Api taken from
 * the provider on each call. create() wraps a provider, and newMsgPresenter() builds from an Api
 * passed in directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  /**
   * Asked once for each presenter built.
   */
  private final Provider<Api> apiProvider;

  public MsgPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MsgPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MsgPresenter provideInstance(Provider<Api> apiProvider) {
    return new MsgPresenter(apiProvider.get());
  }

  public static MsgPresenter_Factory create(Provider<Api> apiProvider) {
    return new MsgPresenter_Factory(apiProvider);
  }

  public static MsgPresenter newMsgPresenter(Api api) {
    return new MsgPresenter(api);
  }
}
