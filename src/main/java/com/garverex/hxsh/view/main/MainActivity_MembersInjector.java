/*
 * Assigns MainActivity's four presenter fields from Dagger providers. The constructor or create
 * stores one Provider per presenter. injectMembers then calls get on each provider in a fixed
 * order (JieXi, WeiDian, MemberMsg, UpdateUUID) and writes each result straight into the matching
 * package-visible field through a static helper. Whether get returns a new or a shared instance
 * depends on each provider's binding.
 */
package com.garverex.hxsh.view.main;

import com.garverex.hxsh.view.a_presenter.JieXiPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.UpdateUUIDPresenter;
import com.garverex.hxsh.view.a_presenter.WeiDianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<JieXiPresenter> mJieXiPresenterProvider;

  private final Provider<WeiDianPresenter> mWeiDianPresenterProvider;

  private final Provider<MemberMsgPresenter> mMemberMsgPresenterProvider;

  private final Provider<UpdateUUIDPresenter> mUpdateUUIDPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<JieXiPresenter> mJieXiPresenterProvider,
      Provider<WeiDianPresenter> mWeiDianPresenterProvider,
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<UpdateUUIDPresenter> mUpdateUUIDPresenterProvider) {
    this.mJieXiPresenterProvider = mJieXiPresenterProvider;
    this.mWeiDianPresenterProvider = mWeiDianPresenterProvider;
    this.mMemberMsgPresenterProvider = mMemberMsgPresenterProvider;
    this.mUpdateUUIDPresenterProvider = mUpdateUUIDPresenterProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<JieXiPresenter> mJieXiPresenterProvider,
      Provider<WeiDianPresenter> mWeiDianPresenterProvider,
      Provider<MemberMsgPresenter> mMemberMsgPresenterProvider,
      Provider<UpdateUUIDPresenter> mUpdateUUIDPresenterProvider) {
    return new MainActivity_MembersInjector(mJieXiPresenterProvider, mWeiDianPresenterProvider, mMemberMsgPresenterProvider, mUpdateUUIDPresenterProvider);
  }

  /**
   * Every field is overwritten on each call, so injecting the same activity twice replaces all
   * four presenters.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMJieXiPresenter(instance, mJieXiPresenterProvider.get());
    injectMWeiDianPresenter(instance, mWeiDianPresenterProvider.get());
    injectMMemberMsgPresenter(instance, mMemberMsgPresenterProvider.get());
    injectMUpdateUUIDPresenter(instance, mUpdateUUIDPresenterProvider.get());
  }

  /**
   * The static helpers let one field be set without a provider; they need the target field to stay
   * non-private and in this package.
   */
  public static void injectMJieXiPresenter(MainActivity instance, JieXiPresenter mJieXiPresenter) {
    instance.mJieXiPresenter = mJieXiPresenter;
  }

  public static void injectMWeiDianPresenter(MainActivity instance,
      WeiDianPresenter mWeiDianPresenter) {
    instance.mWeiDianPresenter = mWeiDianPresenter;
  }

  public static void injectMMemberMsgPresenter(MainActivity instance,
      MemberMsgPresenter mMemberMsgPresenter) {
    instance.mMemberMsgPresenter = mMemberMsgPresenter;
  }

  public static void injectMUpdateUUIDPresenter(MainActivity instance,
      UpdateUUIDPresenter mUpdateUUIDPresenter) {
    instance.mUpdateUUIDPresenter = mUpdateUUIDPresenter;
  }
}
