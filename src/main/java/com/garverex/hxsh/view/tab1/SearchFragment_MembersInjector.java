/*
 * Supplies SearchFragment's injected SearchPresenter: injectMembers takes a presenter from the
 * stored Provider and writes it into the fragment's package-private field through
 * injectMSearchPresenter.
 */
package com.garverex.hxsh.view.tab1;

import com.garverex.hxsh.view.a_presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> mSearchPresenterProvider) {
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new SearchFragment_MembersInjector(mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
  }

  public static void injectMSearchPresenter(
      SearchFragment instance, SearchPresenter mSearchPresenter) {
    // This is a direct field write, so the field must stay non-private and this class must stay in
    // the fragment's package.
    instance.mSearchPresenter = mSearchPresenter;
  }
}
