/*
 * Dagger members injector for EditYaoActivity. It stores a Provider of EditYaoPresenter, and
 * injectMembers takes a presenter from it and passes it to the static injectMEditYaoPresenter.
 * That method sets the activity's mEditYaoPresenter field directly. The static create method
 * builds an injector from a Provider.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.EditYaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditYaoActivity_MembersInjector implements MembersInjector<EditYaoActivity> {
  private final Provider<EditYaoPresenter> mEditYaoPresenterProvider;

  public EditYaoActivity_MembersInjector(Provider<EditYaoPresenter> mEditYaoPresenterProvider) {
    this.mEditYaoPresenterProvider = mEditYaoPresenterProvider;
  }

  public static MembersInjector<EditYaoActivity> create(
      Provider<EditYaoPresenter> mEditYaoPresenterProvider) {
    return new EditYaoActivity_MembersInjector(mEditYaoPresenterProvider);
  }

  @Override
  public void injectMembers(EditYaoActivity instance) {
    injectMEditYaoPresenter(instance, mEditYaoPresenterProvider.get());
  }

  public static void injectMEditYaoPresenter(EditYaoActivity instance,
      EditYaoPresenter mEditYaoPresenter) {
    instance.mEditYaoPresenter = mEditYaoPresenter;
  }
}
