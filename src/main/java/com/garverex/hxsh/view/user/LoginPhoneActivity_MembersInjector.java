/*
 * Fills the four @Inject presenter fields of LoginPhoneActivity from Providers. The constructor
 * and create only store the providers. injectMembers calls get on each provider once per injection
 * and hands the result to a static setter, which writes the package-private field directly; this
 * is why those fields cannot be private.
 */
package com.garverex.hxsh.view.user;

import com.garverex.hxsh.view.a_presenter.CodePresenter;
import com.garverex.hxsh.view.a_presenter.LocationPresenter;
import com.garverex.hxsh.view.a_presenter.PhoneLoginPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneActivity_MembersInjector
        implements MembersInjector<LoginPhoneActivity> {
    /**
     * One provider per injected field; whether get returns a new or a shared presenter depends on
     * how the provider was built.
     */
    private final Provider<LocationPresenter> mLocationPresenterProvider;

    private final Provider<PhoneLoginPresenter> mPhoneLoginPresenterProvider;

    private final Provider<CodePresenter> mCodePresenterProvider;

    private final Provider<TokenPresenter> mTokenPresenterProvider;

    public LoginPhoneActivity_MembersInjector(
            Provider<LocationPresenter> mLocationPresenterProvider,
            Provider<PhoneLoginPresenter> mPhoneLoginPresenterProvider,
            Provider<CodePresenter> mCodePresenterProvider,
            Provider<TokenPresenter> mTokenPresenterProvider) {
        this.mLocationPresenterProvider = mLocationPresenterProvider;
        this.mPhoneLoginPresenterProvider = mPhoneLoginPresenterProvider;
        this.mCodePresenterProvider = mCodePresenterProvider;
        this.mTokenPresenterProvider = mTokenPresenterProvider;
    }

    public static MembersInjector<LoginPhoneActivity> create(
            Provider<LocationPresenter> mLocationPresenterProvider,
            Provider<PhoneLoginPresenter> mPhoneLoginPresenterProvider,
            Provider<CodePresenter> mCodePresenterProvider,
            Provider<TokenPresenter> mTokenPresenterProvider) {
        return new LoginPhoneActivity_MembersInjector(
                mLocationPresenterProvider,
                mPhoneLoginPresenterProvider,
                mCodePresenterProvider,
                mTokenPresenterProvider);
    }

    /**
     * Fields are set in the order location, phone login, code, token; any provider that fails
     * stops the remaining assignments.
     */
    @Override
    public void injectMembers(LoginPhoneActivity instance) {
        injectMLocationPresenter(instance, mLocationPresenterProvider.get());
        injectMPhoneLoginPresenter(instance, mPhoneLoginPresenterProvider.get());
        injectMCodePresenter(instance, mCodePresenterProvider.get());
        injectMTokenPresenter(instance, mTokenPresenterProvider.get());
    }

    /**
     * Each static setter assigns one field directly and can be called on its own to set just that
     * presenter.
     */
    public static void injectMLocationPresenter(
            LoginPhoneActivity instance, LocationPresenter mLocationPresenter) {
        instance.mLocationPresenter = mLocationPresenter;
    }

    public static void injectMPhoneLoginPresenter(
            LoginPhoneActivity instance, PhoneLoginPresenter mPhoneLoginPresenter) {
        instance.mPhoneLoginPresenter = mPhoneLoginPresenter;
    }

    public static void injectMCodePresenter(
            LoginPhoneActivity instance, CodePresenter mCodePresenter) {
        instance.mCodePresenter = mCodePresenter;
    }

    public static void injectMTokenPresenter(
            LoginPhoneActivity instance, TokenPresenter mTokenPresenter) {
        instance.mTokenPresenter = mTokenPresenter;
    }
}
