/*
 * Dagger members injector that fills AboutActivity.mPresenter. On each call, injectMembers takes
 * one presenter from the stored Provider and passes it to injectMPresenter, which assigns the
 * field directly. create is a static factory for the same constructor.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AboutActivity instance, AboutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
