/*
 * Fills the two presenter fields of an ArtCommentActivity from the Providers it holds.
 * injectMembers calls get() on each Provider once per injection and assigns the results through
 * the static helpers, mArtCommentPresenter first and mTokenPresenter second.
 */
package com.garverex.hxsh.view.tab4;

import com.garverex.hxsh.view.a_presenter.ArtCommentPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtCommentActivity_MembersInjector implements MembersInjector<ArtCommentActivity> {
  private final Provider<ArtCommentPresenter> mArtCommentPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public ArtCommentActivity_MembersInjector(
      Provider<ArtCommentPresenter> mArtCommentPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mArtCommentPresenterProvider = mArtCommentPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same two Providers.
   */
  public static MembersInjector<ArtCommentActivity> create(
      Provider<ArtCommentPresenter> mArtCommentPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    return new ArtCommentActivity_MembersInjector(mArtCommentPresenterProvider, mTokenPresenterProvider);
  }

  @Override
  public void injectMembers(ArtCommentActivity instance) {
    injectMArtCommentPresenter(instance, mArtCommentPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  /**
   * The helpers write the activity's fields directly, so those fields must stay accessible from
   * this package and cannot be private.
   */
  public static void injectMArtCommentPresenter(
      ArtCommentActivity instance,
      ArtCommentPresenter mArtCommentPresenter) {
    instance.mArtCommentPresenter = mArtCommentPresenter;
  }

  public static void injectMTokenPresenter(ArtCommentActivity instance,
      TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
