/*
 * Sets the WdShuJuPresenter field of a WdShuJuFragment. Every injectMembers call takes one value
 * from the stored provider and hands it to the static injectWdShuJuPresenter method, which writes
 * the field directly. That method can also be used on its own with any presenter instance.
 */
package com.garverex.hxsh.view.tab3;

import com.garverex.hxsh.view.a_presenter.WdShuJuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WdShuJuFragment_MembersInjector implements MembersInjector<WdShuJuFragment> {
  private final Provider<WdShuJuPresenter> mWdShuJuPresenterProvider;

  public WdShuJuFragment_MembersInjector(
      Provider<WdShuJuPresenter> mWdShuJuPresenterProvider) {
    this.mWdShuJuPresenterProvider = mWdShuJuPresenterProvider;
  }

  public static MembersInjector<WdShuJuFragment> create(
      Provider<WdShuJuPresenter> mWdShuJuPresenterProvider) {
    return new WdShuJuFragment_MembersInjector(mWdShuJuPresenterProvider);
  }

  @Override
  public void injectMembers(WdShuJuFragment instance) {
    injectMWdShuJuPresenter(instance, mWdShuJuPresenterProvider.get());
  }

  public static void injectMWdShuJuPresenter(
      WdShuJuFragment instance, WdShuJuPresenter mWdShuJuPresenter) {
    instance.mWdShuJuPresenter = mWdShuJuPresenter;
  }
}
