/*
 * Fills the four presenter fields of a WdKaiTongActivity from Provider objects. The constructor
 * and create() only store the providers. Each injectMembers call asks every provider for a value
 * with get() and writes the fields in a fixed order: member message, upload files, token, then the
 * WdKaiTong presenter. Each static inject method sets one field, so a field can also be set on its
 * own with any instance. They assign the fields directly, so those fields must be reachable from
 * this package.
 */
package com.garverex.hxsh.view.tab3;

import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.UpFilesPresenter;
import com.garverex.hxsh.view.a_presenter.WdKaiTongPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WdKaiTongActivity_MembersInjector implements MembersInjector<WdKaiTongActivity> {
  /**
   * One provider per injected field, kept for the injector's lifetime. Whether get() returns a new
   * or a shared presenter depends on how the provider is bound; this class never caches the
   * result.
   */
  private final Provider<MemberMsgPresenter> mMemberMsgPresenterProvider;
  private final Provider<UpFilesPresenter> mUpFilesPresenterProvider;
  private final Provider<TokenPresenter> mTokenPresenterProvider;
  private final Provider<WdKaiTongPresenter> mWdKaiTongPresenterProvider;

  public WdKaiTongActivity_MembersInjector(
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<UpFilesPresenter> mUpFilesPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<WdKaiTongPresenter> mWdKaiTongPresenterProvider) {
    this.mMemberMsgPresenterProvider = mMemberMsgPresenterProvider;
    this.mUpFilesPresenterProvider = mUpFilesPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
    this.mWdKaiTongPresenterProvider = mWdKaiTongPresenterProvider;
  }

  public static MembersInjector<WdKaiTongActivity> create(
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<UpFilesPresenter> mUpFilesPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider,
      Provider<WdKaiTongPresenter> mWdKaiTongPresenterProvider) {
    return new WdKaiTongActivity_MembersInjector(
        mMemberMsgPresenterProvider, 
        mUpFilesPresenterProvider, 
        mTokenPresenterProvider, 
        mWdKaiTongPresenterProvider);
  }

  @Override
  public void injectMembers(WdKaiTongActivity instance) {
    // No value is checked for null; whatever a provider returns is assigned as it is.
    injectMMemberMsgPresenter(instance, mMemberMsgPresenterProvider.get());
    injectMUpFilesPresenter(instance, mUpFilesPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
    injectMWdKaiTongPresenter(instance, mWdKaiTongPresenterProvider.get());
  }

  public static void injectMMemberMsgPresenter(
      WdKaiTongActivity instance, MemberMsgPresenter mMemberMsgPresenter) {
    instance.mMemberMsgPresenter = mMemberMsgPresenter;
  }

  public static void injectMUpFilesPresenter(
      WdKaiTongActivity instance, UpFilesPresenter mUpFilesPresenter) {
    instance.mUpFilesPresenter = mUpFilesPresenter;
  }

  public static void injectMTokenPresenter(
      WdKaiTongActivity instance, TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }

  public static void injectMWdKaiTongPresenter(
      WdKaiTongActivity instance, WdKaiTongPresenter mWdKaiTongPresenter) {
    instance.mWdKaiTongPresenter = mWdKaiTongPresenter;
  }
}
