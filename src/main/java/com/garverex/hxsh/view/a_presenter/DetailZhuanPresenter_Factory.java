/*
 * Produces DetailZhuanPresenter objects for injection. The provider given to the constructor or to
 * create is kept in a final field. get and provideInstance ask it for an Api on every call and
 * build a separate presenter with it, and newDetailZhuanPresenter does the same from an Api that
 * is passed in.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailZhuanPresenter_Factory implements Factory<DetailZhuanPresenter> {
  private final Provider<Api> apiProvider;

  public DetailZhuanPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DetailZhuanPresenter get() {
    return provideInstance(apiProvider);
  }

  public static DetailZhuanPresenter provideInstance(Provider<Api> apiProvider) {
    return new DetailZhuanPresenter(apiProvider.get());
  }

  public static DetailZhuanPresenter_Factory create(Provider<Api> apiProvider) {
    return new DetailZhuanPresenter_Factory(apiProvider);
  }

  public static DetailZhuanPresenter newDetailZhuanPresenter(Api api) {
    return new DetailZhuanPresenter(api);
  }
}
