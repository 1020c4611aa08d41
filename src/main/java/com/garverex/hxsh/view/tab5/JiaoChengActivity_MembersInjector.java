/*
 * Fills JiaoChengActivity's mHelpPresenter field from a Provider. create builds an injector around
 * the provider, and injectMembers takes one presenter from it per call and writes it into the
 * field. Injection has to happen before the activity touches the presenter in configViews.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.HelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaoChengActivity_MembersInjector implements MembersInjector<JiaoChengActivity> {
  private final Provider<HelpPresenter> mHelpPresenterProvider;

  public JiaoChengActivity_MembersInjector(Provider<HelpPresenter> mHelpPresenterProvider) {
    this.mHelpPresenterProvider = mHelpPresenterProvider;
  }

  public static MembersInjector<JiaoChengActivity> create(
      Provider<HelpPresenter> mHelpPresenterProvider) {
    return new JiaoChengActivity_MembersInjector(mHelpPresenterProvider);
  }

  @Override
  public void injectMembers(JiaoChengActivity instance) {
    // Each call asks the provider again; whether that gives a new or shared presenter depends on
    // the provider's scope.
    injectMHelpPresenter(instance, mHelpPresenterProvider.get());
  }

  public static void injectMHelpPresenter(
      JiaoChengActivity instance, HelpPresenter mHelpPresenter) {
    // Writes the package-private field directly, which is why this class shares the activity's
    // package.
    instance.mHelpPresenter = mHelpPresenter;
  }
}
