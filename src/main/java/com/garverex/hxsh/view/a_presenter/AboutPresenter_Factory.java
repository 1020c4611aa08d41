/*
 * Dagger factory that builds AboutPresenter from a Provider of Api; nothing is cached, so every
 * get() yields a new presenter.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<Api> apiProvider;

  public AboutPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AboutPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Calls apiProvider.get() once per presenter, so each instance gets whatever Api the provider
   * returns at that moment.
   */
  public static AboutPresenter provideInstance(Provider<Api> apiProvider) {
    return new AboutPresenter(apiProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<Api> apiProvider) {
    return new AboutPresenter_Factory(apiProvider);
  }

  /**
   * Bypasses the provider and wires the given Api directly.
   */
  public static AboutPresenter newAboutPresenter(Api api) {
    return new AboutPresenter(api);
  }
}
