/*
 * Builds Tab1TuiJianPresenter objects for Dagger. The factory holds a Provider<Api>, and get
 * routes to provideInstance, which asks the provider for an Api and constructs a fresh presenter.
 * newTab1TuiJianPresenter skips the provider when an Api is already at hand.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tab1TuiJianPresenter_Factory implements Factory<Tab1TuiJianPresenter> {
  private final Provider<Api> apiProvider;

  public Tab1TuiJianPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Tab1TuiJianPresenter get() {
    return provideInstance(apiProvider);
  }

  public static Tab1TuiJianPresenter provideInstance(Provider<Api> apiProvider) {
    return new Tab1TuiJianPresenter(apiProvider.get());
  }

  public static Tab1TuiJianPresenter_Factory create(Provider<Api> apiProvider) {
    return new Tab1TuiJianPresenter_Factory(apiProvider);
  }

  public static Tab1TuiJianPresenter newTab1TuiJianPresenter(Api api) {
    return new Tab1TuiJianPresenter(api);
  }
}
