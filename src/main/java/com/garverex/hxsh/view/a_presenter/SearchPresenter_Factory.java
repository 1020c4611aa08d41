/*
 * Dagger Factory for SearchPresenter. Both get() and provideInstance() pull an Api from the
 * provider and construct a presenter. create() wraps a provider, and newSearchPresenter() takes an
 * Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Asked for an Api on every build.
   */
  private final Provider<Api> apiProvider;

  public SearchPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(apiProvider);
  }

  public static SearchPresenter provideInstance(Provider<Api> apiProvider) {
    return new SearchPresenter(apiProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<Api> apiProvider) {
    return new SearchPresenter_Factory(apiProvider);
  }

  public static SearchPresenter newSearchPresenter(Api api) {
    return new SearchPresenter(api);
  }
}
