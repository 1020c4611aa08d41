/*
 * Injects ShareActivity's three presenters for Dagger. injectMembers takes one instance from each
 * Provider and stores it directly in the matching activity field, so those fields must stay
 * accessible from this same-package class. Each static inject method sets a single field and can
 * be used on its own, and create only wraps the constructor.
 */
package com.garverex.hxsh.view.shangpin;

import com.garverex.hxsh.view.a_presenter.DetailPresenter;
import com.garverex.hxsh.view.a_presenter.DetailZhuanPresenter;
import com.garverex.hxsh.view.a_presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<DetailPresenter> mDetailPresenterProvider;

  private final Provider<SharePresenter> mSharePresenterProvider;

  private final Provider<DetailZhuanPresenter> mDetailZhuanPresenterProvider;

  public ShareActivity_MembersInjector(
      Provider<DetailPresenter> mDetailPresenterProvider,
      Provider<SharePresenter> mSharePresenterProvider,
      Provider<DetailZhuanPresenter> mDetailZhuanPresenterProvider) {
    this.mDetailPresenterProvider = mDetailPresenterProvider;
    this.mSharePresenterProvider = mSharePresenterProvider;
    this.mDetailZhuanPresenterProvider = mDetailZhuanPresenterProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<DetailPresenter> mDetailPresenterProvider,
      Provider<SharePresenter> mSharePresenterProvider,
      Provider<DetailZhuanPresenter> mDetailZhuanPresenterProvider) {
    return new ShareActivity_MembersInjector(
        mDetailPresenterProvider, mSharePresenterProvider, mDetailZhuanPresenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // The providers are queried when injection happens, not when they are stored, so the
    // component's bindings decide which instance each field receives.
    injectMDetailPresenter(instance, mDetailPresenterProvider.get());
    injectMSharePresenter(instance, mSharePresenterProvider.get());
    injectMDetailZhuanPresenter(instance, mDetailZhuanPresenterProvider.get());
  }

  public static void injectMDetailPresenter(
      ShareActivity instance, DetailPresenter mDetailPresenter) {
    instance.mDetailPresenter = mDetailPresenter;
  }

  public static void injectMSharePresenter(
      ShareActivity instance, SharePresenter mSharePresenter) {
    instance.mSharePresenter = mSharePresenter;
  }

  public static void injectMDetailZhuanPresenter(
      ShareActivity instance, DetailZhuanPresenter mDetailZhuanPresenter) {
    instance.mDetailZhuanPresenter = mDetailZhuanPresenter;
  }
}
