/*
 * Builds GetCollectPresenter instances for Dagger, taking the Api from an injected Provider so
 * that each get() call yields a new presenter.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectPresenter_Factory implements Factory<GetCollectPresenter> {
  private final Provider<Api> apiProvider;

  public GetCollectPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCollectPresenter get() {  
    return provideInstance(apiProvider);
  }

  /**
   * Calls apiProvider.get() on every invocation, so whether presenters share an Api depends on how
   * the provider is bound.
   */
  public static GetCollectPresenter provideInstance(Provider<Api> apiProvider) {
    return new GetCollectPresenter(apiProvider.get());
  }

  public static GetCollectPresenter_Factory create(Provider<Api> apiProvider) {
    return new GetCollectPresenter_Factory(apiProvider);
  }

  /**
   * Builds the presenter straight from an Api the caller already holds, without any provider.
   */
  public static GetCollectPresenter newGetCollectPresenter(Api api) {
    return new GetCollectPresenter(api);
  }
}
