package com.garverex.hxsh.view.tab5.address;

import com.garverex.hxsh.view.a_presenter.GetCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets GetCityActivity's presenter field from a Provider. injectMembers takes one instance from
 * the provider and passes it to the static setter, which assigns the package-visible field
 * directly.
 */
public final class GetCityActivity_MembersInjector implements MembersInjector<GetCityActivity> {

  private final Provider<GetCityPresenter> mGetCityPresenterProvider;

  public GetCityActivity_MembersInjector(Provider<GetCityPresenter> mGetCityPresenterProvider) {
    this.mGetCityPresenterProvider = mGetCityPresenterProvider;
  }

  public static MembersInjector<GetCityActivity> create(
      Provider<GetCityPresenter> mGetCityPresenterProvider) {
        return new GetCityActivity_MembersInjector(mGetCityPresenterProvider);
  }

  @Override
  public void injectMembers(GetCityActivity instance) {
    // Calls get() on each injection, so each activity gets whatever instance the provider returns
    // at that moment.
    injectMGetCityPresenter(instance, mGetCityPresenterProvider.get());
  }

  public static void injectMGetCityPresenter(
      GetCityActivity instance, GetCityPresenter mGetCityPresenter) {
    instance.mGetCityPresenter = mGetCityPresenter;
  }
}
