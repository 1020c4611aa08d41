/*
 * Fills ShouYiDescActivity's mPresenter field with an AboutPresenter taken from a Provider. create
 * wraps the provider, and injectMembers fetches one presenter per call and writes it into the
 * activity. The activity can use the presenter only after this has run.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShouYiDescActivity_MembersInjector implements MembersInjector<ShouYiDescActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public ShouYiDescActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShouYiDescActivity> create(
      Provider<AboutPresenter> mPresenterProvider) {
    return new ShouYiDescActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShouYiDescActivity instance) {
    // Each injection asks the provider again, so the provider's scope decides whether the
    // presenter is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ShouYiDescActivity instance, AboutPresenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
