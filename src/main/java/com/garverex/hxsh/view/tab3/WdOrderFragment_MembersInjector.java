/*
 * Sets the WdOrderPresenter field of a WdOrderFragment. injectMembers calls get() on the stored
 * provider once per injection and passes the result to the static injectMWdOrderPresenter. That
 * method assigns the field directly and can also be called on its own with any presenter.
 */
package com.garverex.hxsh.view.tab3;

import com.garverex.hxsh.view.a_presenter.WdOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WdOrderFragment_MembersInjector implements MembersInjector<WdOrderFragment> {
  private final Provider<WdOrderPresenter> mWdOrderPresenterProvider;

  public WdOrderFragment_MembersInjector(Provider<WdOrderPresenter> mWdOrderPresenterProvider) {
    this.mWdOrderPresenterProvider = mWdOrderPresenterProvider;
  }

  public static MembersInjector<WdOrderFragment> create(
      Provider<WdOrderPresenter> mWdOrderPresenterProvider) {
    return new WdOrderFragment_MembersInjector(mWdOrderPresenterProvider);
  }

  @Override
  public void injectMembers(WdOrderFragment instance) {
    injectMWdOrderPresenter(instance, mWdOrderPresenterProvider.get());
  }

  public static void injectMWdOrderPresenter(
      WdOrderFragment instance, WdOrderPresenter mWdOrderPresenter) {
    instance.mWdOrderPresenter = mWdOrderPresenter;
  }
}
