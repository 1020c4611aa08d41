/*
 * Creates SharePresenter objects for injection by pulling an Api from the held Provider on each
 * get, so two gets give two presenters; newSharePresenter builds one from an Api already in hand.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<Api> apiProvider;

  public SharePresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SharePresenter get() {
    return provideInstance(apiProvider);
  }

  public static SharePresenter provideInstance(Provider<Api> apiProvider) {
    // Provider.get is called here, once for each presenter.
    return new SharePresenter(apiProvider.get());
  }

  public static SharePresenter_Factory create(Provider<Api> apiProvider) {
    return new SharePresenter_Factory(apiProvider);
  }

  public static SharePresenter newSharePresenter(Api api) {
    return new SharePresenter(api);
  }
}
