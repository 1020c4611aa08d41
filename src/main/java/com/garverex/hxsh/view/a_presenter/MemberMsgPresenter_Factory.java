/*
 * Supplies MemberMsgPresenter to Dagger, asking the provider for an Api each time a presenter is
 * built.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberMsgPresenter_Factory implements Factory<MemberMsgPresenter> {
  private final Provider<Api> apiProvider;

  public MemberMsgPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public MemberMsgPresenter get() {  
    return provideInstance(apiProvider);
  }

  /**
   * Each invocation yields a separate presenter wrapping apiProvider.get().
   */
  public static MemberMsgPresenter provideInstance(Provider<Api> apiProvider) {
    return new MemberMsgPresenter(apiProvider.get());
  }

  public static MemberMsgPresenter_Factory create(Provider<Api> apiProvider) {
    return new MemberMsgPresenter_Factory(apiProvider);
  }

  /**
   * Builds the presenter from an existing Api, for callers that already hold one.
   */
  public static MemberMsgPresenter newMemberMsgPresenter(Api api) {
    return new MemberMsgPresenter(api);
  }
}
