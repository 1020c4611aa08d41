/*
 * Implements Dagger's MembersInjector for AddBankActivity: injectMembers takes one instance from
 * each provider and writes it straight into the activity's TokenPresenter and AddBankPresenter
 * fields. It assigns the fields directly, so they must not be private.
 */
package com.garverex.hxsh.view.tab5.tixian;

import com.garverex.hxsh.view.a_presenter.AddBankPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankActivity_MembersInjector implements MembersInjector<AddBankActivity> {
  private final Provider<AddBankPresenter> mAddBankPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public AddBankActivity_MembersInjector(
      Provider<AddBankPresenter> mAddBankPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mAddBankPresenterProvider = mAddBankPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  public static MembersInjector<AddBankActivity> create(
      Provider<AddBankPresenter> mAddBankPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    return new AddBankActivity_MembersInjector(mAddBankPresenterProvider, mTokenPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankActivity instance) {
    // Each call asks the provider again, so whether the two activities share a presenter depends
    // on how the provider is scoped.
    injectMAddBankPresenter(instance, mAddBankPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  public static void injectMAddBankPresenter(
      AddBankActivity instance, AddBankPresenter mAddBankPresenter) {
    instance.mAddBankPresenter = mAddBankPresenter;
  }

  public static void injectMTokenPresenter(
      AddBankActivity instance, TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
