/*
 * Injects XinYongCardActivity's two presenter fields, XinYongPresenter then MemberMsgPresenter,
 * from Dagger providers. Each value is written straight into the activity's package-private field.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.XinYongPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XinYongCardActivity_MembersInjector implements MembersInjector<XinYongCardActivity> {
  private final Provider<XinYongPresenter> mXinYongPresenterProvider;

  private final Provider<MemberMsgPresenter> mMemberMsgPresenterProvider;

  /**
   * Stores both providers; nothing is obtained from them until injectMembers.
   */
  public XinYongCardActivity_MembersInjector(
      Provider<XinYongPresenter> mXinYongPresenterProvider,
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider) {
    this.mXinYongPresenterProvider = mXinYongPresenterProvider;
    this.mMemberMsgPresenterProvider = mMemberMsgPresenterProvider;
  }

  public static MembersInjector<XinYongCardActivity> create(
      Provider<XinYongPresenter> mXinYongPresenterProvider,
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider) {
    return new XinYongCardActivity_MembersInjector(mXinYongPresenterProvider,
        mMemberMsgPresenterProvider);
  }

  /**
   * Takes one instance from each provider on every call, so injecting the same activity twice
   * replaces both presenters with whatever the providers return then.
   */
  @Override
  public void injectMembers(XinYongCardActivity instance) {
    injectMXinYongPresenter(instance, mXinYongPresenterProvider.get());
    injectMMemberMsgPresenter(instance, mMemberMsgPresenterProvider.get());
  }

  /**
   * Each static setter writes only its field, so a test can set one presenter without building the
   * injector.
   */
  public static void injectMXinYongPresenter(XinYongCardActivity instance,
      XinYongPresenter mXinYongPresenter) {
    instance.mXinYongPresenter = mXinYongPresenter;
  }

  public static void injectMMemberMsgPresenter(XinYongCardActivity instance,
      MemberMsgPresenter mMemberMsgPresenter) {
    instance.mMemberMsgPresenter = mMemberMsgPresenter;
  }
}
