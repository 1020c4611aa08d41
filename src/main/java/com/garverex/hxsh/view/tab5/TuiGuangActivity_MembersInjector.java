/*
 * Sets the two presenter fields of a TuiGuangActivity from stored providers. injectMembers takes
 * one presenter from each provider, the member presenter first, and passes it to the matching
 * static setter, which writes the field directly. The setters also work when called alone.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TuiGuangPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call asks the providers again, so one injector can fill many activities.
 */
public final class TuiGuangActivity_MembersInjector implements MembersInjector<TuiGuangActivity> {
    private final Provider<MemberMsgPresenter> mMemberMsgPresenterProvider;
    private final Provider<TuiGuangPresenter> mTuiGuangPresenterProvider;

    public TuiGuangActivity_MembersInjector(Provider<MemberMsgPresenter> mMemberMsgPresenterProvider, Provider<TuiGuangPresenter> mTuiGuangPresenterProvider) {
        this.mMemberMsgPresenterProvider = mMemberMsgPresenterProvider;
        this.mTuiGuangPresenterProvider = mTuiGuangPresenterProvider;
    }

    public static MembersInjector<TuiGuangActivity> create(Provider<MemberMsgPresenter> mMemberMsgPresenterProvider, Provider<TuiGuangPresenter> mTuiGuangPresenterProvider) {
        return new TuiGuangActivity_MembersInjector(mMemberMsgPresenterProvider, mTuiGuangPresenterProvider);
    }

    @Override
    public void injectMembers(TuiGuangActivity instance) {
        // If this provider throws, mTuiGuangPresenter stays unset, which the null checks in the
        // activity's onDestroy tolerate.
        injectMMemberMsgPresenter(instance, mMemberMsgPresenterProvider.get());
        injectMTuiGuangPresenter(instance, mTuiGuangPresenterProvider.get());
    }

    public static void injectMMemberMsgPresenter(TuiGuangActivity instance, MemberMsgPresenter mMemberMsgPresenter) {
        instance.mMemberMsgPresenter = mMemberMsgPresenter;
    }

    public static void injectMTuiGuangPresenter(TuiGuangActivity instance, TuiGuangPresenter mTuiGuangPresenter) {
        instance.mTuiGuangPresenter = mTuiGuangPresenter;
    }
}
