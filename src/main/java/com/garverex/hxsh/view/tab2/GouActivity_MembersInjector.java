/*
 * Dagger member injector for GouActivity's three presenter fields. Each injectMembers call asks
 * every provider for an instance, in the order address, order, token. It passes each instance to a
 * static helper that assigns the activity's package-private field directly. The constructor and
 * the create factory take the providers in that same order, so callers must pass them that way or
 * the presenters end up in the wrong fields. The activity's presenter fields must stay non-private
 * and in this package for the helpers to compile.
 */
package com.garverex.hxsh.view.tab2;

import com.garverex.hxsh.view.a_presenter.AddressPresenter;
import com.garverex.hxsh.view.a_presenter.GouPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GouActivity_MembersInjector implements MembersInjector<GouActivity> {
  /**
   * One provider per injected field. get is called once per injectMembers call, so a new or shared
   * instance depends on the provider's scope.
   */
  private final Provider<AddressPresenter> mAddressPresenterProvider;

  private final Provider<GouPresenter> mGouPresenterProvider;

  private final Provider<TokenPresenter> mTokenPresenterProvider;

  public GouActivity_MembersInjector(Provider<AddressPresenter> mAddressPresenterProvider,
      Provider<GouPresenter> mGouPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    this.mAddressPresenterProvider = mAddressPresenterProvider;
    this.mGouPresenterProvider = mGouPresenterProvider;
    this.mTokenPresenterProvider = mTokenPresenterProvider;
  }

  public static MembersInjector<GouActivity> create(
      Provider<AddressPresenter> mAddressPresenterProvider,
      Provider<GouPresenter> mGouPresenterProvider,
      Provider<TokenPresenter> mTokenPresenterProvider) {
    return new GouActivity_MembersInjector(mAddressPresenterProvider, mGouPresenterProvider, mTokenPresenterProvider);}

  @Override
  public void injectMembers(GouActivity instance) {
    // All three fields are set before injectMembers returns, so the presenters are ready when
    // configViews attaches them.
    injectMAddressPresenter(instance, mAddressPresenterProvider.get());
    injectMGouPresenter(instance, mGouPresenterProvider.get());
    injectMTokenPresenter(instance, mTokenPresenterProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector instance.
   */
  public static void injectMAddressPresenter(GouActivity instance,
      AddressPresenter mAddressPresenter) {
    instance.mAddressPresenter = mAddressPresenter;
  }

  public static void injectMGouPresenter(GouActivity instance, GouPresenter mGouPresenter) {
    instance.mGouPresenter = mGouPresenter;
  }

  public static void injectMTokenPresenter(GouActivity instance,
      TokenPresenter mTokenPresenter) {
    instance.mTokenPresenter = mTokenPresenter;
  }
}
