/*
 * A Dagger factory that builds AllGoodsPresenter objects. get() delegates to provideInstance,
 * which asks the Provider for one Api per call. newAllGoodsPresenter skips the provider and takes
 * an Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllGoodsPresenter_Factory implements Factory<AllGoodsPresenter> {
  private final Provider<Api> apiProvider;

  public AllGoodsPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AllGoodsPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static AllGoodsPresenter provideInstance(Provider<Api> apiProvider) {  
    // Each call builds a fresh presenter; nothing is cached in the factory.
    return new AllGoodsPresenter(apiProvider.get());
  }

  public static AllGoodsPresenter_Factory create(Provider<Api> apiProvider) {  
    return new AllGoodsPresenter_Factory(apiProvider);
  }

  public static AllGoodsPresenter newAllGoodsPresenter(Api api) {
    return new AllGoodsPresenter(api);
  }
}
