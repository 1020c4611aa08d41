/*
 * A Dagger factory for ArticleDetailPresenter. get() goes through provideInstance, which asks the
 * Provider for one Api per presenter. create wraps a Provider, and newArticleDetailPresenter
 * builds from a given Api.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<Api> apiProvider;

  public ArticleDetailPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ArticleDetailPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static ArticleDetailPresenter provideInstance(Provider<Api> apiProvider) {  
    // Each call constructs a separate ArticleDetailPresenter with the Api the provider returns at
    // that moment.
    return new ArticleDetailPresenter(apiProvider.get());
  }

  public static ArticleDetailPresenter_Factory create(Provider<Api> apiProvider) {  
    return new ArticleDetailPresenter_Factory(apiProvider);
  }

  public static ArticleDetailPresenter newArticleDetailPresenter(Api api) {
    return new ArticleDetailPresenter(api);
  }
}
