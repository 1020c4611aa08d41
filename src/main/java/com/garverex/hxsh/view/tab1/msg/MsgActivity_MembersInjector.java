/*
 * Supplies MsgActivity with its MsgPresenter. injectMembers asks the provider for a value on each
 * call and writes it straight into the activity's field, so that field cannot be private. create
 * and the static setter let callers inject with or without an injector instance.
 */
package com.garverex.hxsh.view.tab1.msg;

import com.garverex.hxsh.view.a_presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgActivity_MembersInjector implements MembersInjector<MsgActivity> {
  private final Provider<MsgPresenter> mMsgPresenterProvider;

  public MsgActivity_MembersInjector(Provider<MsgPresenter> mMsgPresenterProvider) {
    this.mMsgPresenterProvider = mMsgPresenterProvider;
  }

  public static MembersInjector<MsgActivity> create(Provider<MsgPresenter> mMsgPresenterProvider) {
    return new MsgActivity_MembersInjector(mMsgPresenterProvider);
  }

  @Override
  public void injectMembers(MsgActivity instance) {
    injectMMsgPresenter(instance, mMsgPresenterProvider.get());
  }

  public static void injectMMsgPresenter(MsgActivity instance, MsgPresenter mMsgPresenter) {
    instance.mMsgPresenter = mMsgPresenter;
  }
}
