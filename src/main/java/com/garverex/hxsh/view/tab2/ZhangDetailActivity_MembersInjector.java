/*
 * Sets the single DetailPresenter field of a ZhangDetailActivity from a provider. create and the
 * constructor store the provider, and injectMembers fetches one instance per call and assigns it
 * through injectMDetailPresenter, which can also be called alone.
 */
package com.garverex.hxsh.view.tab2;

import com.garverex.hxsh.view.a_presenter.DetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhangDetailActivity_MembersInjector
    implements MembersInjector<ZhangDetailActivity> {
  /**
   * get() runs anew on each injectMembers call; whether instances are shared depends on the
   * provider.
   */
  private final Provider<DetailPresenter> mDetailPresenterProvider;

  public ZhangDetailActivity_MembersInjector(
      Provider<DetailPresenter> mDetailPresenterProvider) {
    this.mDetailPresenterProvider = mDetailPresenterProvider;
  }

  public static MembersInjector<ZhangDetailActivity> create(
      Provider<DetailPresenter> mDetailPresenterProvider) {
    return new ZhangDetailActivity_MembersInjector(mDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ZhangDetailActivity instance) {
    injectMDetailPresenter(instance, mDetailPresenterProvider.get());
  }

  public static void injectMDetailPresenter(
      ZhangDetailActivity instance, DetailPresenter mDetailPresenter) {
    instance.mDetailPresenter = mDetailPresenter;
  }
}
