/*
 * Fills the two presenter fields of an ArticleDetailActivity from the Providers it holds. Each
 * injectMembers call takes one fresh value from each Provider, through get(), and stores it
 * through the static helpers, the detail presenter first and the token presenter second.
 */
package com.garverex.hxsh.view.tab4;

import com.garverex.hxsh.view.a_presenter.ArticleDetailPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<ArticleDetailPresenter> mArticleDetailPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<ArticleDetailPresenter> mArticleDetailPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mArticleDetailPresenterProvider = mArticleDetailPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  /**
   * Static factory that wraps the constructor with the same Provider arguments.
   */
  public static MembersInjector<ArticleDetailActivity> create(
      Provider<ArticleDetailPresenter> mArticleDetailPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    return new ArticleDetailActivity_MembersInjector(mArticleDetailPresenterProvider, mTokenPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    injectMArticleDetailPresenter(instance, mArticleDetailPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  /**
   * Writes straight into the activity's field, so mArticleDetailPresenter and mTokenPresenter must
   * be visible within this package.
   */
  public static void injectMArticleDetailPresenter(
      ArticleDetailActivity instance,
      ArticleDetailPresenter mArticleDetailPresenter) {
    instance.mArticleDetailPresenter = mArticleDetailPresenter;
  }

  public static void injectMTokenPresenter(ArticleDetailActivity instance,
      TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
