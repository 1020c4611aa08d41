/*
 * Creates CollectPresenter objects for the injection framework: get delegates to provideInstance,
 * which calls the provider once and passes its Api to the CollectPresenter constructor, giving a
 * separate presenter on each call; newCollectPresenter skips the provider entirely.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<Api> apiProvider;

  public CollectPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollectPresenter get() {
    return provideInstance(apiProvider);
  }

  public static CollectPresenter provideInstance(Provider<Api> apiProvider) {
    return new CollectPresenter(apiProvider.get());
  }

  public static CollectPresenter_Factory create(Provider<Api> apiProvider) {
    return new CollectPresenter_Factory(apiProvider);
  }

  public static CollectPresenter newCollectPresenter(Api api) {
    return new CollectPresenter(api);
  }
}
