/*
 * Dagger members injector for CollectActivity. It keeps the Provider it was built with. Each
 * injectMembers call takes a GetCollectPresenter from that Provider and passes it to the static
 * injectMGetCollectPresenter, which assigns the activity's field. create is a static shortcut to
 * the constructor.
 */
package com.garverex.hxsh.view.tab5;

import com.garverex.hxsh.view.a_presenter.GetCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectActivity_MembersInjector implements MembersInjector<CollectActivity> {
  private final Provider<GetCollectPresenter> mGetCollectPresenterProvider;

  public CollectActivity_MembersInjector(Provider<GetCollectPresenter> mGetCollectPresenterProvider) {
    this.mGetCollectPresenterProvider = mGetCollectPresenterProvider;
  }

  public static MembersInjector<CollectActivity> create(
      Provider<GetCollectPresenter> mGetCollectPresenterProvider) {
    return new CollectActivity_MembersInjector(mGetCollectPresenterProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    injectMGetCollectPresenter(instance, mGetCollectPresenterProvider.get());
  }

  public static void injectMGetCollectPresenter(CollectActivity instance, GetCollectPresenter mGetCollectPresenter) {
    instance.mGetCollectPresenter = mGetCollectPresenter;
  }
}
