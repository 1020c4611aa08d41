/*
 * A Dagger factory for AllOrderPresenter. get() calls provideInstance, which takes one Api from
 * the Provider per new presenter. create builds a factory around a Provider, and
 * newAllOrderPresenter uses a given Api without a provider.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllOrderPresenter_Factory implements Factory<AllOrderPresenter> {
  private final Provider<Api> apiProvider;

  public AllOrderPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AllOrderPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static AllOrderPresenter provideInstance(Provider<Api> apiProvider) {  
    // A new AllOrderPresenter is constructed on every call.
    return new AllOrderPresenter(apiProvider.get());
  }

  public static AllOrderPresenter_Factory create(Provider<Api> apiProvider) {  
    return new AllOrderPresenter_Factory(apiProvider);
  }

  public static AllOrderPresenter newAllOrderPresenter(Api api) {
    return new AllOrderPresenter(api);
  }
}
