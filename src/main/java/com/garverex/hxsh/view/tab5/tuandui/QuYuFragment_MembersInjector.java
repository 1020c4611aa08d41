/*
 * Injects the single TuanDuiPresenter field of QuYuFragment. injectMembers takes one instance from
 * the provider and passes it to the static setter, which assigns the package-visible field
 * directly. The fragment calls attachView on this presenter only in its configViews.
 */
package com.garverex.hxsh.view.tab5.tuandui;

import com.garverex.hxsh.view.a_presenter.TuanDuiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuYuFragment_MembersInjector implements MembersInjector<QuYuFragment> {
  private final Provider<TuanDuiPresenter> mTuanDuiPresenterProvider;

  public QuYuFragment_MembersInjector(Provider<TuanDuiPresenter> mTuanDuiPresenterProvider) {
    this.mTuanDuiPresenterProvider = mTuanDuiPresenterProvider;
  }

  public static MembersInjector<QuYuFragment> create(
      Provider<TuanDuiPresenter> mTuanDuiPresenterProvider) {
    return new QuYuFragment_MembersInjector(mTuanDuiPresenterProvider);
  }

  @Override
  public void injectMembers(QuYuFragment instance) {
    // One get() per injection; sharing depends on the provider's scope.
    injectMTuanDuiPresenter(instance, mTuanDuiPresenterProvider.get());
  }

  public static void injectMTuanDuiPresenter(QuYuFragment instance,
      TuanDuiPresenter mTuanDuiPresenter) {
    instance.mTuanDuiPresenter = mTuanDuiPresenter;
  }
}
