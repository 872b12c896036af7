/*
 * Supplies SubscriptionsCheckoutViewModel instances to Dagger from eight providers: seven
 * controllers (checkout, on-demand, profile, reservations, authentication, search, on-demand
 * session) plus LocalSettings. Creating the factory through the public constructor or create only
 * records the providers. Each get call resolves all eight in a fixed order and passes them to
 * newInstance, which invokes the view model constructor. Every call therefore yields a fresh view
 * model.
 */
package com.dalteria.parking.presentation.checkout.registered;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.OnDemandSessionController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.controllers.ReservationsController;
import com.dalteria.parking.controllers.SearchController;

public final class SubscriptionsCheckoutViewModel_Factory implements Factory<SubscriptionsCheckoutViewModel> {
  /**
   * Fields hold providers rather than instances, so no dependency is fetched until get is called.
   */
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<OnDemandController> onDemandControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<ReservationsController> reservationsControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<SearchController> searchControllerProvider;

  private final Provider<OnDemandSessionController> onDemandSessionControllerProvider;

  private final Provider<LocalSettings> localSettingsProvider;

  /**
   * No null checks are made here; a null provider is only noticed when get dereferences it.
   */
  public SubscriptionsCheckoutViewModel_Factory(Provider<CheckoutController> checkoutControllerProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ReservationsController> reservationsControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<OnDemandSessionController> onDemandSessionControllerProvider,
      Provider<LocalSettings> localSettingsProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.reservationsControllerProvider = reservationsControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.onDemandSessionControllerProvider = onDemandSessionControllerProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  @Override
  public SubscriptionsCheckoutViewModel get() {
    // The eight values are fetched left to right, matching both newInstance and the view model
    // constructor. Because all eight parameter types differ, a mistake in argument order fails to
    // compile rather than passing a dependency into the wrong slot.
    return newInstance(checkoutControllerProvider.get(), onDemandControllerProvider.get(), profileControllerProvider.get(), reservationsControllerProvider.get(), authenticationControllerProvider.get(), searchControllerProvider.get(), onDemandSessionControllerProvider.get(), localSettingsProvider.get());
  }

  /**
   * Static equivalent of the constructor, so a component can obtain the factory without calling
   * new on it.
   */
  public static SubscriptionsCheckoutViewModel_Factory create(
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ReservationsController> reservationsControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<OnDemandSessionController> onDemandSessionControllerProvider,
      Provider<LocalSettings> localSettingsProvider) {
    return new SubscriptionsCheckoutViewModel_Factory(checkoutControllerProvider, onDemandControllerProvider, profileControllerProvider, reservationsControllerProvider, authenticationControllerProvider, searchControllerProvider, onDemandSessionControllerProvider, localSettingsProvider);
  }

  /**
   * Skips the providers entirely, so hand wiring or tests can pass already built collaborators
   * straight to the view model constructor.
   */
  public static SubscriptionsCheckoutViewModel newInstance(
      CheckoutController checkoutController, OnDemandController onDemandController,
      ProfileController profileController, ReservationsController reservationsController,
      AuthenticationController authenticationController, SearchController searchController,
      OnDemandSessionController onDemandSessionController, LocalSettings localSettings) {
    return new SubscriptionsCheckoutViewModel(checkoutController, onDemandController, profileController, reservationsController, authenticationController, searchController, onDemandSessionController, localSettings);
  }
}
