/*
 * A Dagger factory for AllGoodsThemePresenter. get() and provideInstance pull one Api from the
 * Provider for each presenter they build. create wraps a Provider in a new factory, and
 * newAllGoodsThemePresenter builds directly from a given Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllGoodsThemePresenter_Factory implements Factory<AllGoodsThemePresenter> {
  private final Provider<Api> apiProvider;

  public AllGoodsThemePresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AllGoodsThemePresenter get() {  
    return provideInstance(apiProvider);
  }

  public static AllGoodsThemePresenter provideInstance(Provider<Api> apiProvider) {  
    // The provider is queried on every call, so each presenter gets whatever Api the provider
    // returns at that moment.
    return new AllGoodsThemePresenter(apiProvider.get());
  }

  public static AllGoodsThemePresenter_Factory create(Provider<Api> apiProvider) {  
    return new AllGoodsThemePresenter_Factory(apiProvider);
  }

  public static AllGoodsThemePresenter newAllGoodsThemePresenter(Api api) {
    return new AllGoodsThemePresenter(api);
  }
}
