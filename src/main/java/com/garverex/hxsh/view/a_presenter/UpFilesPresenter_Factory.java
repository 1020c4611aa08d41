/*
 * Builds UpFilesPresenter instances for injection. Every get() takes an Api from the provider and
 * returns a fresh presenter, and static helpers build one from a provider or from an Api directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpFilesPresenter_Factory implements Factory<UpFilesPresenter> {
  private final Provider<Api> apiProvider;

  public UpFilesPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UpFilesPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * The Api is resolved at creation time, once per presenter.
   */
  public static UpFilesPresenter provideInstance(Provider<Api> apiProvider) {
    return new UpFilesPresenter(apiProvider.get());
  }

  public static UpFilesPresenter_Factory create(Provider<Api> apiProvider) {
    return new UpFilesPresenter_Factory(apiProvider);
  }

  public static UpFilesPresenter newUpFilesPresenter(Api api) {
    return new UpFilesPresenter(api);
  }
}
