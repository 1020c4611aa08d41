/*
 * Supplies CodePresenter objects to the injection framework: each get calls provideInstance, which
 * asks the stored Provider for an Api and constructs a new presenter, so no instance is reused;
 * create wraps a provider, and newCodePresenter builds from a given Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodePresenter_Factory implements Factory<CodePresenter> {
  private final Provider<Api> apiProvider;

  public CodePresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CodePresenter get() {
    return provideInstance(apiProvider);
  }

  public static CodePresenter provideInstance(Provider<Api> apiProvider) {
    return new CodePresenter(apiProvider.get());
  }

  public static CodePresenter_Factory create(Provider<Api> apiProvider) {
    return new CodePresenter_Factory(apiProvider);
  }

  public static CodePresenter newCodePresenter(Api api) {
    return new CodePresenter(api);
  }
}
