/*
 * Fills the three presenter fields of a Tab2Fragment from javax.inject providers. The constructor
 * and create only store the providers. injectMembers asks each provider for one instance and hands
 * it to the matching static inject method, which assigns the field directly. The static methods
 * can also be called alone to set one field, since the fragment's fields are reachable from this
 * package.
 */
package com.garverex.hxsh.view.tab2;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.Tab2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tab2Fragment_MembersInjector
    implements MembersInjector<Tab2Fragment> {
  /**
   * Providers are kept rather than instances, so get() runs again on every injectMembers call;
   * whether calls share one instance depends on the provider.
   */
  private final Provider<MemberMsgPresenter> mMemberMsgPresenterProvider;

  private final Provider<Tab2Presenter> mTab2PresenterProvider;

  private final Provider<AboutPresenter> mAboutPresenterProvider;

  public Tab2Fragment_MembersInjector(
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<Tab2Presenter> mTab2PresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider) {
    this.mMemberMsgPresenterProvider = mMemberMsgPresenterProvider;
    this.mTab2PresenterProvider = mTab2PresenterProvider;
    this.mAboutPresenterProvider = mAboutPresenterProvider;
  }

  public static MembersInjector<Tab2Fragment> create(
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<Tab2Presenter> mTab2PresenterProvider,
      Provider<AboutPresenter> mAboutPresenterProvider) {
    return new Tab2Fragment_MembersInjector(
        mMemberMsgPresenterProvider, mTab2PresenterProvider, mAboutPresenterProvider);
  }

  @Override
  public void injectMembers(Tab2Fragment instance) {
    // Fields are set in the order member message, tab, about, and each get() runs just before its
    // own assignment, so a provider that throws leaves the later fields unset.
    injectMMemberMsgPresenter(instance, mMemberMsgPresenterProvider.get());
    injectMTab2Presenter(instance, mTab2PresenterProvider.get());
    injectMAboutPresenter(instance, mAboutPresenterProvider.get());
  }

  public static void injectMMemberMsgPresenter(
      Tab2Fragment instance, MemberMsgPresenter mMemberMsgPresenter) {
    instance.mMemberMsgPresenter = mMemberMsgPresenter;
  }

  public static void injectMTab2Presenter(Tab2Fragment instance, Tab2Presenter mTab2Presenter) {
    instance.mTab2Presenter = mTab2Presenter;
  }

  public static void injectMAboutPresenter(
      Tab2Fragment instance, AboutPresenter mAboutPresenter) {
    instance.mAboutPresenter = mAboutPresenter;
  }
}
