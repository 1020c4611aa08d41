/*
 * Sets the activity's AkcDetailPresenter field from a Provider. create wraps the provider;
 * injectMembers fetches a presenter on each call and assigns it straight to mAkcDetailPresenter.
 * That field must therefore stay non-private for the direct assignment to compile.
 */
package com.garverex.hxsh.view.shangpin;

import com.garverex.hxsh.view.a_presenter.AkcDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AkcShareActivity_MembersInjector implements MembersInjector<AkcShareActivity> {
  private final Provider<AkcDetailPresenter> mAkcDetailPresenterProvider;

  public AkcShareActivity_MembersInjector(Provider<AkcDetailPresenter> mAkcDetailPresenterProvider) {
    this.mAkcDetailPresenterProvider = mAkcDetailPresenterProvider;
  }

  public static MembersInjector<AkcShareActivity> create(
      Provider<AkcDetailPresenter> mAkcDetailPresenterProvider) {
    return new AkcShareActivity_MembersInjector(mAkcDetailPresenterProvider);
  }

  @Override
  public void injectMembers(AkcShareActivity instance) {
    // Each call asks the provider again, so the provider's scoping decides whether presenter
    // instances are shared.
    injectMAkcDetailPresenter(instance, mAkcDetailPresenterProvider.get());
  }

  public static void injectMAkcDetailPresenter(
      AkcShareActivity instance, AkcDetailPresenter mAkcDetailPresenter) {
    instance.mAkcDetailPresenter = mAkcDetailPresenter;
  }
}
