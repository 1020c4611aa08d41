/*
 * Fills WebPayActivity's three @Inject presenter fields from Dagger providers. injectMembers takes
 * one instance from each provider in the order pay, token, about and writes it straight into the
 * activity's package-private field, which is why this class sits in the same package.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.PayPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPayActivity_MembersInjector implements MembersInjector<WebPayActivity> {
  private final Provider<PayPresenter> mPayPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  private final Provider<AboutPresenter> mAboutPresenterProvider;

  /**
   * Holds the providers and calls none of them until injectMembers runs.
   */
  public WebPayActivity_MembersInjector(Provider<PayPresenter> mPayPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider) {
    this.mPayPresenterProvider = mPayPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
    this.mAboutPresenterProvider = mAboutPresenterProvider;
  }

  public static MembersInjector<WebPayActivity> create(
      Provider<PayPresenter> mPayPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider) {
    return new WebPayActivity_MembersInjector(mPayPresenterProvider,
        mTokenPresenterProvider,
        mAboutPresenterProvider);
  }

  @Override
  public void injectMembers(WebPayActivity instance) {
    injectMPayPresenter(instance, mPayPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
    injectMAboutPresenter(instance, mAboutPresenterProvider.get());
  }

  /**
   * Each static helper assigns a single field, so a test can set one presenter without building
   * the injector.
   */
  public static void injectMPayPresenter(WebPayActivity instance, PayPresenter mPayPresenter) {
    instance.mPayPresenter = mPayPresenter;
  }

  public static void injectMTokenPresenter(WebPayActivity instance, TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }

  public static void injectMAboutPresenter(WebPayActivity instance,
      AboutPresenter mAboutPresenter) {
    instance.mAboutPresenter = mAboutPresenter;
  }
}
