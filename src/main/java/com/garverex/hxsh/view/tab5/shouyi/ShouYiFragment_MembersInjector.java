/*
 * Dagger members injector for ShouYiFragment: injectMembers takes one presenter from the provider
 * and writes it into the fragment's package-visible mShouYiPresenter field. It does this through
 * the static injectMShouYiPresenter, which can also be called directly with a presenter.
 */
package com.garverex.hxsh.view.tab5.shouyi;

import com.garverex.hxsh.view.a_presenter.ShouYiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShouYiFragment_MembersInjector implements MembersInjector<ShouYiFragment> {
  private final Provider<ShouYiPresenter> mShouYiPresenterProvider;

  public ShouYiFragment_MembersInjector(Provider<ShouYiPresenter> mShouYiPresenterProvider) {
    this.mShouYiPresenterProvider = mShouYiPresenterProvider;
  }

  public static MembersInjector<ShouYiFragment> create(
      Provider<ShouYiPresenter> mShouYiPresenterProvider) {
    return new ShouYiFragment_MembersInjector(mShouYiPresenterProvider);
  }

  @Override
  public void injectMembers(ShouYiFragment instance) {
    injectMShouYiPresenter(instance, mShouYiPresenterProvider.get());
  }

  public static void injectMShouYiPresenter(ShouYiFragment instance,
      ShouYiPresenter mShouYiPresenter) {
    instance.mShouYiPresenter = mShouYiPresenter;
  }
}
