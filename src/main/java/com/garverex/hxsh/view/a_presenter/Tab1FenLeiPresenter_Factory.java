/*
 * Constructs Tab1FenLeiPresenter objects for dependency injection. get and provideInstance read an
 * Api from the stored Provider on each call, so every get yields its own presenter, and create and
 * newTab1FenLeiPresenter are the static ways to build the factory or a presenter.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tab1FenLeiPresenter_Factory implements Factory<Tab1FenLeiPresenter> {
  private final Provider<Api> apiProvider;

  public Tab1FenLeiPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Tab1FenLeiPresenter get() {
    return provideInstance(apiProvider);
  }

  public static Tab1FenLeiPresenter provideInstance(Provider<Api> apiProvider) {
    return new Tab1FenLeiPresenter(apiProvider.get());
  }

  public static Tab1FenLeiPresenter_Factory create(Provider<Api> apiProvider) {
    return new Tab1FenLeiPresenter_Factory(apiProvider);
  }

  public static Tab1FenLeiPresenter newTab1FenLeiPresenter(Api api) {
    return new Tab1FenLeiPresenter(api);
  }
}
