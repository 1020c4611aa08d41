/*
 * Dagger member injector that fills MsgYongFragment's presenter field. Each injectMembers call
 * asks the provider for a presenter and passes it to a static helper. The helper writes the field
 * directly, so the field must stay non-private and in this package.
 */
package com.garverex.hxsh.view.tab1.msg;

import com.garverex.hxsh.view.a_presenter.MsgYongPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgYongFragment_MembersInjector implements MembersInjector<MsgYongFragment> {
  private final Provider<MsgYongPresenter> mMsgYongPresenterProvider;

  public MsgYongFragment_MembersInjector(Provider<MsgYongPresenter> mMsgYongPresenterProvider) {
    this.mMsgYongPresenterProvider = mMsgYongPresenterProvider;
  }

  public static MembersInjector<MsgYongFragment> create(
      Provider<MsgYongPresenter> mMsgYongPresenterProvider) {
    return new MsgYongFragment_MembersInjector(mMsgYongPresenterProvider);}

  @Override
  public void injectMembers(MsgYongFragment instance) {
    // get() runs once per injection. Whether that yields a new or a shared presenter depends on
    // how the provider is scoped.
    injectMMsgYongPresenter(instance, mMsgYongPresenterProvider.get());
  }

  public static void injectMMsgYongPresenter(MsgYongFragment instance,
      MsgYongPresenter mMsgYongPresenter) {
    instance.mMsgYongPresenter = mMsgYongPresenter;
  }
}
