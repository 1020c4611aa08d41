/*
 * Supplies HelpPresenter to Dagger, reading the Api from the provider each time a presenter is
 * built.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<Api> apiProvider;

  public HelpPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public HelpPresenter get() {  
    return provideInstance(apiProvider);
  }

  /**
   * Each call invokes apiProvider.get() and wraps the result in a new HelpPresenter.
   */
  public static HelpPresenter provideInstance(Provider<Api> apiProvider) {
    return new HelpPresenter(apiProvider.get());
  }

  public static HelpPresenter_Factory create(Provider<Api> apiProvider) {
    return new HelpPresenter_Factory(apiProvider);
  }

  /**
   * Builds the presenter from an Api the caller already holds.
   */
  public static HelpPresenter newHelpPresenter(Api api) {
    return new HelpPresenter(api);
  }
}
