/*
 * Supplies the login screens in view.user with presenters, each wrapping the API taken from an
 * AppComponent. Use builder().appComponent(...).build() first, then inject, which fills the fields
 * and returns the same activity. Every getter makes a new presenter on every call and reads
 * getApi() each time, throwing if it is null.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.a_presenter.CodePresenter;
import com.garverex.hxsh.view.a_presenter.LocationPresenter;
import com.garverex.hxsh.view.a_presenter.PhoneLoginPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.WxLoginPresenter;
import com.garverex.hxsh.view.user.LoginActivity;
import com.garverex.hxsh.view.user.LoginActivity_MembersInjector;
import com.garverex.hxsh.view.user.LoginPhoneActivity;
import com.garverex.hxsh.view.user.LoginPhoneActivity_MembersInjector;
import com.garverex.hxsh.view.user.TiShiActivity;
import com.garverex.hxsh.view.user.TiShiBangActivity;

import dagger.internal.Preconditions;

/**
 * Same layout as DaggerTab5Component: one AppComponent field, per-target injectors, and
 * pass-through overloads for screens with no fields.
 */
public final class DaggerUserComponent implements UserComponent {
  private AppComponent appComponent;

  private DaggerUserComponent(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public LoginActivity inject(LoginActivity activity) {
    return injectLoginActivity(activity);
  }

  @Override
  public LoginPhoneActivity inject(LoginPhoneActivity activity) {
    return injectLoginPhoneActivity(activity);
  }

  /**
   * TiShiActivity and TiShiBangActivity have no members to fill and are returned unchanged.
   */
  @Override
  public TiShiActivity inject(TiShiActivity activity) {
    return activity;
  }

  @Override
  public TiShiBangActivity inject(TiShiBangActivity activity) {
    return activity;
  }

  /**
   * Shared by LoginActivity and LoginPhoneActivity, each receiving a distinct instance.
   */
  private LocationPresenter getLocationPresenter() {
    return new LocationPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private WxLoginPresenter getWxLoginPresenter() {
    return new WxLoginPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * TokenPresenter goes to both login screens. Each injection makes its own, so neither screen
   * shares state with the other.
   */
  private TokenPresenter getTokenPresenter() {
    return new TokenPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three presenters: location, WeChat login and token, in that order. A null API stops before the
   * later fields are set.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
    LoginActivity_MembersInjector.injectMWxLoginPresenter(instance, getWxLoginPresenter());
    LoginActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    return instance;
  }

  private PhoneLoginPresenter getPhoneLoginPresenter() {
    return new PhoneLoginPresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private CodePresenter getCodePresenter() {
    return new CodePresenter(Preconditions.checkNotNull(
        appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four presenters, ending with TokenPresenter. The phone login and code presenters are the ones
   * unique to this screen.
   */
  private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
    LoginPhoneActivity_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
    LoginPhoneActivity_MembersInjector.injectMPhoneLoginPresenter(instance, getPhoneLoginPresenter());
    LoginPhoneActivity_MembersInjector.injectMCodePresenter(instance, getCodePresenter());
    LoginPhoneActivity_MembersInjector.injectMTokenPresenter(instance, getTokenPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if appComponent(...) was skipped.
     */
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
