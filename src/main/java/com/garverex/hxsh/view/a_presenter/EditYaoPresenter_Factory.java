/*
 * Constructs EditYaoPresenter objects from a Provider of Api with no caching: every get reads an
 * Api from the provider through provideInstance and calls the presenter's constructor with it;
 * create wraps a provider, and newEditYaoPresenter builds from a given Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditYaoPresenter_Factory implements Factory<EditYaoPresenter> {
  private final Provider<Api> apiProvider;

  public EditYaoPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EditYaoPresenter get() {
    return provideInstance(apiProvider);
  }

  public static EditYaoPresenter provideInstance(Provider<Api> apiProvider) {
    return new EditYaoPresenter(apiProvider.get());
  }

  public static EditYaoPresenter_Factory create(Provider<Api> apiProvider) {
    return new EditYaoPresenter_Factory(apiProvider);
  }

  public static EditYaoPresenter newEditYaoPresenter(Api api) {
    return new EditYaoPresenter(api);
  }
}
