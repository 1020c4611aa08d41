/*
 * Supplies MingXiPresenter to Dagger, constructing a new one around the provider's Api for each
 * get().
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MingXiPresenter_Factory implements Factory<MingXiPresenter> {
  private final Provider<Api> apiProvider;

  public MingXiPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public MingXiPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static MingXiPresenter provideInstance(Provider<Api> apiProvider) {
    return new MingXiPresenter(apiProvider.get());
  }

  /**
   * Only keeps the provider; each later get() builds its own presenter.
   */
  public static MingXiPresenter_Factory create(Provider<Api> apiProvider) {
    return new MingXiPresenter_Factory(apiProvider);
  }

  /**
   * Direct construction from an Api without any provider.
   */
  public static MingXiPresenter newMingXiPresenter(Api api) {
    return new MingXiPresenter(api);
  }
}
