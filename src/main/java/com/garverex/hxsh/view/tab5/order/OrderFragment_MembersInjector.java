/*
 * Fills OrderFragment's presenter field from a Provider. injectMembers takes a new get() on each
 * call and passes it to the static injectMAllOrderPresenter, which assigns the field directly.
 * That direct assignment is why the fragment's field is @Inject and not private.
 */
package com.garverex.hxsh.view.tab5.order;

import com.garverex.hxsh.view.a_presenter.AllOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<AllOrderPresenter> mAllOrderPresenterProvider;

  public OrderFragment_MembersInjector(Provider<AllOrderPresenter> mAllOrderPresenterProvider) {
    this.mAllOrderPresenterProvider = mAllOrderPresenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<AllOrderPresenter> mAllOrderPresenterProvider) {
    return new OrderFragment_MembersInjector(mAllOrderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    injectMAllOrderPresenter(instance, mAllOrderPresenterProvider.get());
  }

  public static void injectMAllOrderPresenter(OrderFragment instance,
      AllOrderPresenter mAllOrderPresenter) {
    instance.mAllOrderPresenter = mAllOrderPresenter;
  }
}
