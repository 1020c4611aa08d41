/*
 * Fills MingXiActivity's mMingXiPresenter field from a Provider. create wraps the provider, and
 * injectMembers fetches one presenter per call and assigns it. This must happen before configViews
 * attaches the view and initList triggers the first request.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.MingXiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MingXiActivity_MembersInjector implements MembersInjector<MingXiActivity> {
  private final Provider<MingXiPresenter> mMingXiPresenterProvider;

  public MingXiActivity_MembersInjector(Provider<MingXiPresenter> mMingXiPresenterProvider) {
    this.mMingXiPresenterProvider = mMingXiPresenterProvider;
  }

  public static MembersInjector<MingXiActivity> create(
      Provider<MingXiPresenter> mMingXiPresenterProvider) {
    return new MingXiActivity_MembersInjector(mMingXiPresenterProvider);
  }

  @Override
  public void injectMembers(MingXiActivity instance) {
    // The presenter comes from the provider on each injection; the provider's scope decides
    // whether the instance is shared.
    injectMMingXiPresenter(instance, mMingXiPresenterProvider.get());
  }

  public static void injectMMingXiPresenter(
      MingXiActivity instance, MingXiPresenter mMingXiPresenter) {
    // Direct field assignment requires the field to stay non-private and in this package.
    instance.mMingXiPresenter = mMingXiPresenter;
  }
}
