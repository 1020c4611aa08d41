/*
 * Injects XinRenActivity's presenter field by taking one instance from the Dagger provider in
 * injectMembers and assigning it straight to the package-private field.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.XinRenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XinRenActivity_MembersInjector implements MembersInjector<XinRenActivity> {
  private final Provider<XinRenPresenter> mXinRenPresenterProvider;

  public XinRenActivity_MembersInjector(Provider<XinRenPresenter> mXinRenPresenterProvider) {
    this.mXinRenPresenterProvider = mXinRenPresenterProvider;
  }

  public static MembersInjector<XinRenActivity> create(
      Provider<XinRenPresenter> mXinRenPresenterProvider) {
    return new XinRenActivity_MembersInjector(mXinRenPresenterProvider);
  }

  @Override
  public void injectMembers(XinRenActivity instance) {
    injectMXinRenPresenter(instance, mXinRenPresenterProvider.get());
  }

  public static void injectMXinRenPresenter(XinRenActivity instance,
      XinRenPresenter mXinRenPresenter) {
    instance.mXinRenPresenter = mXinRenPresenter;
  }
}
