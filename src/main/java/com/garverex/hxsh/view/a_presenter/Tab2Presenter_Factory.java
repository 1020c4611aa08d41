/*
 * Makes Tab2Presenter objects for injection. Each time get is called, provideInstance resolves an
 * Api from the stored Provider; create builds the factory, and newTab2Presenter builds a presenter
 * straight from an Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tab2Presenter_Factory implements Factory<Tab2Presenter> {
  private final Provider<Api> apiProvider;

  /**
   * Keeps the provider without calling it.
   */
  public Tab2Presenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Tab2Presenter get() {
    return provideInstance(apiProvider);
  }

  public static Tab2Presenter provideInstance(Provider<Api> apiProvider) {
    return new Tab2Presenter(apiProvider.get());
  }

  public static Tab2Presenter_Factory create(Provider<Api> apiProvider) {
    return new Tab2Presenter_Factory(apiProvider);
  }

  public static Tab2Presenter newTab2Presenter(Api api) {
    return new Tab2Presenter(api);
  }
}
