/*
 * Supplies LogoutPresenter to Dagger. get() builds a new presenter from the Api the injected
 * provider returns, and newLogoutPresenter takes an Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<Api> apiProvider;

  public LogoutPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public LogoutPresenter get() {  
    return provideInstance(apiProvider);
  }

  /**
   * apiProvider.get() is called once per presenter built, so instances share an Api only if the
   * provider returns the same one.
   */
  public static LogoutPresenter provideInstance(Provider<Api> apiProvider) {
    return new LogoutPresenter(apiProvider.get());
  }

  public static LogoutPresenter_Factory create(Provider<Api> apiProvider) {
    return new LogoutPresenter_Factory(apiProvider);
  }

  public static LogoutPresenter newLogoutPresenter(Api api) {
    return new LogoutPresenter(api);
  }
}
