/*
 * Gives the injection framework a new GetCityPresenter on each get call, built by provideInstance
 * from an Api taken from the stored provider at that moment; create makes the factory, and
 * newGetCityPresenter builds directly from an Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCityPresenter_Factory implements Factory<GetCityPresenter> {
  private final Provider<Api> apiProvider;

  public GetCityPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCityPresenter get() {
    return provideInstance(apiProvider);
  }

  public static GetCityPresenter provideInstance(Provider<Api> apiProvider) {
    return new GetCityPresenter(apiProvider.get());
  }

  public static GetCityPresenter_Factory create(Provider<Api> apiProvider) {
    return new GetCityPresenter_Factory(apiProvider);
  }

  public static GetCityPresenter newGetCityPresenter(Api api) {
    return new GetCityPresenter(api);
  }
}
