/*
 * Fills GuiJiActivity's mGuiJiPresenter field from a Provider. injectMembers takes one instance
 * from the provider on each call and writes it straight into the field through
 * injectMGuiJiPresenter. That static method can also be called by itself with a presenter that
 * already exists.
 */
package com.garverex.hxsh.view.tab3;

import com.garverex.hxsh.view.a_presenter.GuiJiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuiJiActivity_MembersInjector implements MembersInjector<GuiJiActivity> {
  private final Provider<GuiJiPresenter> mGuiJiPresenterProvider;

  public GuiJiActivity_MembersInjector(Provider<GuiJiPresenter> mGuiJiPresenterProvider) {
    this.mGuiJiPresenterProvider = mGuiJiPresenterProvider;
  }

  public static MembersInjector<GuiJiActivity> create(
      Provider<GuiJiPresenter> mGuiJiPresenterProvider) {
    return new GuiJiActivity_MembersInjector(mGuiJiPresenterProvider);
  }

  @Override
  public void injectMembers(GuiJiActivity instance) {
    // provider.get() is called once for each injection; whether each call returns a new presenter
    // depends on the provider.
    injectMGuiJiPresenter(instance, mGuiJiPresenterProvider.get());
  }

  public static void injectMGuiJiPresenter(
      GuiJiActivity instance, GuiJiPresenter mGuiJiPresenter) {
    instance.mGuiJiPresenter = mGuiJiPresenter;
  }
}
