/*
 * Dagger members injector for TypeAddActivity. It holds one provider per presenter, and
 * injectMembers takes an instance from each and writes it straight into the activity's
 * package-visible fields, which is why those fields cannot be private. The static inject methods
 * let a component set a single field directly.
 */
package com.garverex.hxsh.view.shangpin;

import com.garverex.hxsh.view.a_presenter.AddWdGoodPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.WDdescPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeAddActivity_MembersInjector implements MembersInjector<TypeAddActivity> {
  private final Provider<WDdescPresenter> mWDdescPresenterProvider;

  private final Provider<AddWdGoodPresenter> mAddWdGoodPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public TypeAddActivity_MembersInjector(
      Provider<WDdescPresenter> mWDdescPresenterProvider,
      Provider<AddWdGoodPresenter> mAddWdGoodPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mWDdescPresenterProvider = mWDdescPresenterProvider;
    this.mAddWdGoodPresenterProvider = mAddWdGoodPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  /**
   * Factory used by the component. It only wraps the three providers and calls none of them, so no
   * presenter is created until injectMembers runs.
   */
  public static MembersInjector<TypeAddActivity> create(
      Provider<WDdescPresenter> mWDdescPresenterProvider,
      Provider<AddWdGoodPresenter> mAddWdGoodPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    return new TypeAddActivity_MembersInjector(
        mWDdescPresenterProvider, mAddWdGoodPresenterProvider, mTokenPresenterProvider);
  }

  /**
   * Fields are filled in the order WDdesc, AddWdGood, Token. Whether get() returns a fresh or a
   * shared presenter depends on how the component scopes each binding.
   */
  @Override
  public void injectMembers(TypeAddActivity instance) {
    injectMWDdescPresenter(instance, mWDdescPresenterProvider.get());
    injectMAddWdGoodPresenter(instance, mAddWdGoodPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  public static void injectMWDdescPresenter(
      TypeAddActivity instance, WDdescPresenter mWDdescPresenter) {
    instance.mWDdescPresenter = mWDdescPresenter;
  }

  public static void injectMAddWdGoodPresenter(
      TypeAddActivity instance, AddWdGoodPresenter mAddWdGoodPresenter) {
    instance.mAddWdGoodPresenter = mAddWdGoodPresenter;
  }

  public static void injectMTokenPresenter(
      TypeAddActivity instance, TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
