/*
 * Dagger Factory for MsgXiTongPresenter. Both get() and provideInstance() fetch an Api from the
 * held provider and construct a new presenter. create() wraps a provider, and
 * newMsgXiTongPresenter() takes an Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgXiTongPresenter_Factory implements Factory<MsgXiTongPresenter> {
  /**
   * Queried for an Api every time get() is called.
   */
  private final Provider<Api> apiProvider;

  public MsgXiTongPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MsgXiTongPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MsgXiTongPresenter provideInstance(Provider<Api> apiProvider) {
    return new MsgXiTongPresenter(apiProvider.get());
  }

  public static MsgXiTongPresenter_Factory create(Provider<Api> apiProvider) {
    return new MsgXiTongPresenter_Factory(apiProvider);
  }

  public static MsgXiTongPresenter newMsgXiTongPresenter(Api api) {
    return new MsgXiTongPresenter(api);
  }
}
