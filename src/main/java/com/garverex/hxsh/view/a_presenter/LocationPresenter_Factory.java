/*
 * Supplies LocationPresenter to Dagger by wrapping the provider's Api in a new presenter each time
 * get() runs.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<Api> apiProvider;

  public LocationPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static LocationPresenter provideInstance(Provider<Api> apiProvider) {
    return new LocationPresenter(apiProvider.get());
  }

  /**
   * Only stores the provider; no Api is requested until get() or provideInstance runs.
   */
  public static LocationPresenter_Factory create(Provider<Api> apiProvider) {
    return new LocationPresenter_Factory(apiProvider);
  }

  /**
   * Builds the presenter from a given Api without using a provider.
   */
  public static LocationPresenter newLocationPresenter(Api api) {
    return new LocationPresenter(api);
  }
}
