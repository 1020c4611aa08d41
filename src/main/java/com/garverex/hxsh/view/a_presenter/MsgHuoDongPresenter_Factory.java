/*
 * Dagger Factory that builds MsgHuoDongPresenter objects from a Provider of Api. get() and
 * provideInstance() pull an Api from the provider on each call. newMsgHuoDongPresenter() takes an
 * Api directly, and create() wraps a provider in a new factory.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgHuoDongPresenter_Factory implements Factory<MsgHuoDongPresenter> {
  /**
   * Kept for the factory's whole life and asked for an Api each time a presenter is built.
   */
  private final Provider<Api> apiProvider;

  public MsgHuoDongPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MsgHuoDongPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MsgHuoDongPresenter provideInstance(Provider<Api> apiProvider) {
    return new MsgHuoDongPresenter(apiProvider.get());
  }

  public static MsgHuoDongPresenter_Factory create(Provider<Api> apiProvider) {
    return new MsgHuoDongPresenter_Factory(apiProvider);
  }

  public static MsgHuoDongPresenter newMsgHuoDongPresenter(Api api) {
    return new MsgHuoDongPresenter(api);
  }
}
