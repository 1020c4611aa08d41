/*
 * Sets GuiZeActivity's HelpPresenter from a Dagger provider. injectMembers calls get once per
 * injection and passes the result to injectMHelpPresenter, which assigns the non-private field
 * directly. create is a factory for the same constructor.
 */
package com.garverex.hxsh.view.shangpin;

import com.garverex.hxsh.view.a_presenter.HelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuiZeActivity_MembersInjector implements MembersInjector<GuiZeActivity> {
  private final Provider<HelpPresenter> mHelpPresenterProvider;

  public GuiZeActivity_MembersInjector(Provider<HelpPresenter> mHelpPresenterProvider) {
    this.mHelpPresenterProvider = mHelpPresenterProvider;
  }

  public static MembersInjector<GuiZeActivity> create(
      Provider<HelpPresenter> mHelpPresenterProvider) {
    return new GuiZeActivity_MembersInjector(mHelpPresenterProvider);
  }

  @Override
  public void injectMembers(GuiZeActivity instance) {
    injectMHelpPresenter(instance, mHelpPresenterProvider.get());
  }

  public static void injectMHelpPresenter(GuiZeActivity instance, HelpPresenter mHelpPresenter) {
    // There is no null check, so a null presenter clears the field.
    instance.mHelpPresenter = mHelpPresenter;
  }
}
