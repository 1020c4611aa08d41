/*
 * A Dagger factory for BaoKuanPresenter. get() goes through provideInstance, which asks the
 * Provider for one Api. create wraps a Provider, and newBaoKuanPresenter builds from a given Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaoKuanPresenter_Factory implements Factory<BaoKuanPresenter> {
  private final Provider<Api> apiProvider;

  public BaoKuanPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BaoKuanPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static BaoKuanPresenter provideInstance(Provider<Api> apiProvider) {  
    // Each call returns a newly built presenter.
    return new BaoKuanPresenter(apiProvider.get());
  }

  public static BaoKuanPresenter_Factory create(Provider<Api> apiProvider) {  
    return new BaoKuanPresenter_Factory(apiProvider);
  }

  public static BaoKuanPresenter newBaoKuanPresenter(Api api) {
    return new BaoKuanPresenter(api);
  }
}
