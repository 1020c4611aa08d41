/*
 * Copies presenter instances into a Tab5Fragment's fields. The constructor or create stores three
 * providers. injectMembers takes one presenter from each provider and passes it to the matching
 * static setter, which writes straight into the fragment's field. The static setters can also be
 * called alone to set a single field.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1TuiJianPresenter;
import com.garverex.hxsh.view.a_presenter.ZiChanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can fill many fragments, because every injectMembers call asks the providers again
 * instead of keeping a presenter.
 */
public final class Tab5Fragment_MembersInjector implements MembersInjector<Tab5Fragment> {
    private final Provider<Tab1TuiJianPresenter> mTab1TuiJianPresenterProvider;
    private final Provider<MemberMsgPresenter> mMemberMsgPresenterProvider;
    private final Provider<ZiChanPresenter> mZiChanPresenterProvider;

    public Tab5Fragment_MembersInjector(Provider<Tab1TuiJianPresenter> mTab1TuiJianPresenterProvider, Provider<MemberMsgPresenter> mMemberMsgPresenterProvider, Provider<ZiChanPresenter> mZiChanPresenterProvider) {
        this.mTab1TuiJianPresenterProvider = mTab1TuiJianPresenterProvider;
        this.mMemberMsgPresenterProvider = mMemberMsgPresenterProvider;
        this.mZiChanPresenterProvider = mZiChanPresenterProvider;
    }

    public static MembersInjector<Tab5Fragment> create(Provider<Tab1TuiJianPresenter> mTab1TuiJianPresenterProvider, Provider<MemberMsgPresenter> mMemberMsgPresenterProvider, Provider<ZiChanPresenter> mZiChanPresenterProvider) {
        return new Tab5Fragment_MembersInjector(mTab1TuiJianPresenterProvider, mMemberMsgPresenterProvider, mZiChanPresenterProvider);
    }

    @Override
    public void injectMembers(Tab5Fragment instance) {
        // Providers are read in field order; if one throws, the fields after it are left unset.
        injectMTab1TuiJianPresenter(instance, mTab1TuiJianPresenterProvider.get());
        injectMMemberMsgPresenter(instance, mMemberMsgPresenterProvider.get());
        injectMZiChanPresenter(instance, mZiChanPresenterProvider.get());
    }

    public static void injectMTab1TuiJianPresenter(Tab5Fragment instance, Tab1TuiJianPresenter mTab1TuiJianPresenter) {
        // A direct field write, so the field must be visible from this package, which Tab5Fragment
        // shares.
        instance.mTab1TuiJianPresenter = mTab1TuiJianPresenter;
    }

    public static void injectMMemberMsgPresenter(Tab5Fragment instance, MemberMsgPresenter mMemberMsgPresenter) {
        instance.mMemberMsgPresenter = mMemberMsgPresenter;
    }

    public static void injectMZiChanPresenter(Tab5Fragment instance, ZiChanPresenter mZiChanPresenter) {
        instance.mZiChanPresenter = mZiChanPresenter;
    }
}
