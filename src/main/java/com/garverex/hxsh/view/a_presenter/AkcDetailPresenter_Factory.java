/*
 * Dagger factory for AkcDetailPresenter; every get() asks the provider for an Api and wraps it in
 * a new presenter.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AkcDetailPresenter_Factory implements Factory<AkcDetailPresenter> {
  private final Provider<Api> apiProvider;

  public AkcDetailPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AkcDetailPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Static builder shared by get(); it performs the single provider lookup per instance.
   */
  public static AkcDetailPresenter provideInstance(Provider<Api> apiProvider) {
    return new AkcDetailPresenter(apiProvider.get());
  }

  public static AkcDetailPresenter_Factory create(Provider<Api> apiProvider) {
    return new AkcDetailPresenter_Factory(apiProvider);
  }

  /**
   * Skips the provider entirely and uses the supplied Api.
   */
  public static AkcDetailPresenter newAkcDetailPresenter(Api api) {
    return new AkcDetailPresenter(api);
  }
}
