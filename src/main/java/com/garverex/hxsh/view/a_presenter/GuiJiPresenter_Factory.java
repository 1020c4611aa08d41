/*
 * Supplies GuiJiPresenter to Dagger by constructing one from whatever Api the injected provider
 * returns.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuiJiPresenter_Factory implements Factory<GuiJiPresenter> {
  private final Provider<Api> apiProvider;

  public GuiJiPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public GuiJiPresenter get() {  
    // Each call builds a fresh presenter; nothing is cached in this factory.
    return provideInstance(apiProvider);
  }

  public static GuiJiPresenter provideInstance(Provider<Api> apiProvider) {
    return new GuiJiPresenter(apiProvider.get());
  }

  public static GuiJiPresenter_Factory create(Provider<Api> apiProvider) {
    return new GuiJiPresenter_Factory(apiProvider);
  }

  /**
   * Constructs the presenter from a supplied Api without going through any provider.
   */
  public static GuiJiPresenter newGuiJiPresenter(Api api) {
    return new GuiJiPresenter(api);
  }
}
