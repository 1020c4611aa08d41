/*
 * A Dagger factory for ArtCommentPresenter. get() and provideInstance build a presenter from one
 * Api taken from the Provider. create wraps a Provider, and newArtCommentPresenter builds from an
 * Api passed in.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtCommentPresenter_Factory implements Factory<ArtCommentPresenter> {
  private final Provider<Api> apiProvider;

  public ArtCommentPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ArtCommentPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static ArtCommentPresenter provideInstance(Provider<Api> apiProvider) {  
    // Nothing is cached; every call yields a new presenter.
    return new ArtCommentPresenter(apiProvider.get());
  }

  public static ArtCommentPresenter_Factory create(Provider<Api> apiProvider) {  
    return new ArtCommentPresenter_Factory(apiProvider);
  }

  public static ArtCommentPresenter newArtCommentPresenter(Api api) {
    return new ArtCommentPresenter(api);
  }
}
