/*
 * Supplies ShareClickPresenter objects through Dagger's Factory interface: get defers to
 * provideInstance, which reads one Api from the stored Provider and passes it to the constructor,
 * so every call yields a separate presenter.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareClickPresenter_Factory implements Factory<ShareClickPresenter> {
  private final Provider<Api> apiProvider;

  public ShareClickPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShareClickPresenter get() {
    return provideInstance(apiProvider);
  }

  public static ShareClickPresenter provideInstance(Provider<Api> apiProvider) {
    return new ShareClickPresenter(apiProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get runs.
   */
  public static ShareClickPresenter_Factory create(Provider<Api> apiProvider) {
    return new ShareClickPresenter_Factory(apiProvider);
  }

  public static ShareClickPresenter newShareClickPresenter(Api api) {
    return new ShareClickPresenter(api);
  }
}
