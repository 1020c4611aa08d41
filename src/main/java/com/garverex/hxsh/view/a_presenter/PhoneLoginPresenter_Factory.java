/*
 * Dagger Factory for PhoneLoginPresenter. On each get() or provideInstance() call it pulls an Api
 * from the held provider and constructs a new presenter. create() wraps a provider, and
 * newPhoneLoginPresenter() builds from an Api given directly.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {
  /**
   * Queried once per presenter built.
   */
  private final Provider<Api> apiProvider;

  public PhoneLoginPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    return provideInstance(apiProvider);
  }

  public static PhoneLoginPresenter provideInstance(Provider<Api> apiProvider) {
    return new PhoneLoginPresenter(apiProvider.get());
  }

  public static PhoneLoginPresenter_Factory create(Provider<Api> apiProvider) {
    return new PhoneLoginPresenter_Factory(apiProvider);
  }

  public static PhoneLoginPresenter newPhoneLoginPresenter(Api api) {
    return new PhoneLoginPresenter(api);
  }
}
