/*
 * Sets the fragment's presenter field: injectMembers takes a presenter from the provider and
 * passes it to the static injectMTuanDuiPresenter, which assigns mTuanDuiPresenter directly.
 */
package com.garverex.hxsh.view.tab5.tuandui;

import com.garverex.hxsh.view.a_presenter.TuanDuiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuanDuiFragment_MembersInjector implements MembersInjector<TuanDuiFragment> {
  private final Provider<TuanDuiPresenter> mTuanDuiPresenterProvider;

  public TuanDuiFragment_MembersInjector(Provider<TuanDuiPresenter> mTuanDuiPresenterProvider) {
    this.mTuanDuiPresenterProvider = mTuanDuiPresenterProvider;
  }

  public static MembersInjector<TuanDuiFragment> create(
      Provider<TuanDuiPresenter> mTuanDuiPresenterProvider) {
    return new TuanDuiFragment_MembersInjector(mTuanDuiPresenterProvider);
  }

  @Override
  public void injectMembers(TuanDuiFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on that provider.
    injectMTuanDuiPresenter(instance, mTuanDuiPresenterProvider.get());
  }

  public static void injectMTuanDuiPresenter(TuanDuiFragment instance,
      TuanDuiPresenter mTuanDuiPresenter) {
    instance.mTuanDuiPresenter = mTuanDuiPresenter;
  }
}
