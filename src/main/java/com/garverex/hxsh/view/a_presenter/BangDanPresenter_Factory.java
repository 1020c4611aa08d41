/*
 * A Dagger factory for BangDanPresenter. get() calls provideInstance, which draws one Api from the
 * Provider. create builds a factory from a Provider, and newBangDanPresenter takes an Api
 * directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BangDanPresenter_Factory implements Factory<BangDanPresenter> {
  private final Provider<Api> apiProvider;

  public BangDanPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BangDanPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static BangDanPresenter provideInstance(Provider<Api> apiProvider) {  
    // A new presenter is made on every call.
    return new BangDanPresenter(apiProvider.get());
  }

  public static BangDanPresenter_Factory create(Provider<Api> apiProvider) {  
    return new BangDanPresenter_Factory(apiProvider);
  }

  public static BangDanPresenter newBangDanPresenter(Api api) {
    return new BangDanPresenter(api);
  }
}
