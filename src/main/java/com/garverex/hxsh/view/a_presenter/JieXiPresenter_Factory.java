/*
 * Supplies JieXiPresenter to Dagger, building a new one from the provider's Api on every get().
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JieXiPresenter_Factory implements Factory<JieXiPresenter> {
  private final Provider<Api> apiProvider;

  public JieXiPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public JieXiPresenter get() {  
    return provideInstance(apiProvider);
  }

  /**
   * Reads the Api from the provider at this moment and passes it to the constructor.
   */
  public static JieXiPresenter provideInstance(Provider<Api> apiProvider) {
    return new JieXiPresenter(apiProvider.get());
  }

  public static JieXiPresenter_Factory create(Provider<Api> apiProvider) {
    return new JieXiPresenter_Factory(apiProvider);
  }

  /**
   * Builds the presenter from an Api that is already in hand.
   */
  public static JieXiPresenter newJieXiPresenter(Api api) {
    return new JieXiPresenter(api);
  }
}
