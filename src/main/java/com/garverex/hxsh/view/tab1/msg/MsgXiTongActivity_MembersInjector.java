/*
 * Supplies MsgXiTongActivity with its MsgXiTongPresenter. injectMembers asks the provider for a
 * value on every call and hands it to the static injectMMsgXiTongPresenter, which writes it into
 * the activity's package-visible field. Callers that already hold a presenter can call that static
 * method directly, and create builds the injector from a provider.
 */
package com.garverex.hxsh.view.tab1.msg;

import com.garverex.hxsh.view.a_presenter.MsgXiTongPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgXiTongActivity_MembersInjector implements 
    MembersInjector<MsgXiTongActivity> {
  private final Provider<MsgXiTongPresenter> mMsgXiTongPresenterProvider;

  public MsgXiTongActivity_MembersInjector(
      Provider<MsgXiTongPresenter> mMsgXiTongPresenterProvider) {
    this.mMsgXiTongPresenterProvider = mMsgXiTongPresenterProvider;
  }

  public static MembersInjector<MsgXiTongActivity> create(
      Provider<MsgXiTongPresenter> mMsgXiTongPresenterProvider) {
    return new MsgXiTongActivity_MembersInjector(mMsgXiTongPresenterProvider);
  }

  @Override
  public void injectMembers(MsgXiTongActivity instance) {
    injectMMsgXiTongPresenter(instance, mMsgXiTongPresenterProvider.get());
  }

  public static void injectMMsgXiTongPresenter(MsgXiTongActivity instance,
      MsgXiTongPresenter mMsgXiTongPresenter) {
    instance.mMsgXiTongPresenter = mMsgXiTongPresenter;
  }
}
