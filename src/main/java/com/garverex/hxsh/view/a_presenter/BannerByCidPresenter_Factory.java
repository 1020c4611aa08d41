/*
 * A Dagger factory for BannerByCidPresenter. get() and provideInstance take one Api from the
 * Provider for each new presenter. create wraps a Provider, and newBannerByCidPresenter builds
 * from a supplied Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerByCidPresenter_Factory implements Factory<BannerByCidPresenter> {
  private final Provider<Api> apiProvider;

  public BannerByCidPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BannerByCidPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static BannerByCidPresenter provideInstance(Provider<Api> apiProvider) {  
    // No instance is reused; every call constructs a new presenter.
    return new BannerByCidPresenter(apiProvider.get());
  }

  public static BannerByCidPresenter_Factory create(Provider<Api> apiProvider) {  
    return new BannerByCidPresenter_Factory(apiProvider);
  }

  public static BannerByCidPresenter newBannerByCidPresenter(Api api) {
    return new BannerByCidPresenter(api);
  }
}
