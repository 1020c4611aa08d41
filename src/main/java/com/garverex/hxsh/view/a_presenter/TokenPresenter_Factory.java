/*
 * Builds TokenPresenter instances for injection. get() builds a fresh presenter from the Api
 * provider each time, and the static helpers cover building from a provider or from an Api
 * directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenPresenter_Factory implements Factory<TokenPresenter> {
  private final Provider<Api> apiProvider;

  public TokenPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TokenPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * The Api is fetched from the provider at the moment of creation, not when the factory is built.
   */
  public static TokenPresenter provideInstance(Provider<Api> apiProvider) {
    return new TokenPresenter(apiProvider.get());
  }

  public static TokenPresenter_Factory create(Provider<Api> apiProvider) {
    return new TokenPresenter_Factory(apiProvider);
  }

  public static TokenPresenter newTokenPresenter(Api api) {
    return new TokenPresenter(api);
  }
}
