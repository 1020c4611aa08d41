/*
 * Sets PayActivity's three presenter fields from Dagger providers. create wraps the providers in
 * an injector. injectMembers takes one instance from each provider and writes it through the
 * static helpers, which assign the fields directly. Each injectMembers call asks the providers
 * again, so whether the same presenter comes back depends on how they are scoped.
 */
package com.garverex.hxsh.view.tab2;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.PayPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayPresenter> mPayPresenterProvider;
  private final Provider<TokenPresenter> mTokenPresenterProvider;
  private final Provider<AboutPresenter> mAboutPresenterProvider;

  public PayActivity_MembersInjector(
      Provider<PayPresenter> mPayPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider) {
    this.mPayPresenterProvider = mPayPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
    this.mAboutPresenterProvider = mAboutPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayPresenter> mPayPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider) {
    return new PayActivity_MembersInjector(
        mPayPresenterProvider, mTokenPresenterProvider, mAboutPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // Each provider's get() is called exactly once per injection.
    injectMPayPresenter(instance, mPayPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
    injectMAboutPresenter(instance, mAboutPresenterProvider.get());
  }

  /**
   * Direct assignment works because PayActivity's presenter fields have package access and this
   * class is in the same package.
   */
  public static void injectMPayPresenter(PayActivity instance, PayPresenter mPayPresenter) {
    instance.mPayPresenter = mPayPresenter;
  }

  public static void injectMTokenPresenter(PayActivity instance, TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }

  public static void injectMAboutPresenter(PayActivity instance, AboutPresenter mAboutPresenter) {
    instance.mAboutPresenter = mAboutPresenter;
  }
}
