/*
 * Supplies MsgHuoDongActivity with its MsgHuoDongPresenter by writing into the activity's
 * package-visible field. injectMembers asks the provider for a value on every call. The static
 * injectMMsgHuoDongPresenter assigns a presenter the caller already holds. create only builds the
 * injector from a provider.
 */
package com.garverex.hxsh.view.tab1.msg;

import com.garverex.hxsh.view.a_presenter.MsgHuoDongPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgHuoDongActivity_MembersInjector implements MembersInjector<MsgHuoDongActivity> {
  private final Provider<MsgHuoDongPresenter> mMsgHuoDongPresenterProvider;

  public MsgHuoDongActivity_MembersInjector(Provider<MsgHuoDongPresenter> mMsgHuoDongPresenterProvider) {
    this.mMsgHuoDongPresenterProvider = mMsgHuoDongPresenterProvider;
  }

  public static MembersInjector<MsgHuoDongActivity> create(
      Provider<MsgHuoDongPresenter> mMsgHuoDongPresenterProvider) {
    return new MsgHuoDongActivity_MembersInjector(mMsgHuoDongPresenterProvider);
  }

  @Override
  public void injectMembers(MsgHuoDongActivity instance) {
    injectMMsgHuoDongPresenter(instance, mMsgHuoDongPresenterProvider.get());
  }

  public static void injectMMsgHuoDongPresenter(MsgHuoDongActivity instance,
      MsgHuoDongPresenter mMsgHuoDongPresenter) {
    instance.mMsgHuoDongPresenter = mMsgHuoDongPresenter;
  }
}
