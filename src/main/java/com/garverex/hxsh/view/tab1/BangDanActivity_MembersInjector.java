/*
 * Assigns BangDanActivity's mBangDanPresenter field from a Provider. injectMembers fetches a
 * presenter from the provider and passes it to the static injectMBangDanPresenter, which writes
 * the field directly; this works because the field is package-private and both classes share a
 * package.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.BangDanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BangDanActivity_MembersInjector implements MembersInjector<BangDanActivity> {
  private final Provider<BangDanPresenter> mBangDanPresenterProvider;

  public BangDanActivity_MembersInjector(Provider<BangDanPresenter> mBangDanPresenterProvider) {
    this.mBangDanPresenterProvider = mBangDanPresenterProvider;
  }

  public static MembersInjector<BangDanActivity> create(
      Provider<BangDanPresenter> mBangDanPresenterProvider) {
    return new BangDanActivity_MembersInjector(mBangDanPresenterProvider);
  }

  @Override
  public void injectMembers(BangDanActivity instance) {
    injectMBangDanPresenter(instance, mBangDanPresenterProvider.get());
  }

  public static void injectMBangDanPresenter(BangDanActivity instance,
      BangDanPresenter mBangDanPresenter) {
    instance.mBangDanPresenter = mBangDanPresenter;
  }
}
