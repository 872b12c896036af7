package com.dalteria.parking.dagger;

import collect.ImmutableMaps;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import di.BindingProvider;

/**
 * Implementation of AppComponent that keeps every binding it serves in one BindingProvider field,
 * covering repositories, controllers, view models and per-screen subcomponent factories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields has an initializer, so each starts as null and stays null until assigned.
   * A binding that reads one of these fields before it is assigned gets null rather than a
   * provider. Their declaration order carries no meaning in Java, so reordering or grouping them
   * changes nothing by itself.
   */
  private BindingProvider gsonProvider;

  private BindingProvider provideOkHttpClientProvider;

  private BindingProvider provideLazyHeadersProvider;

  private BindingProvider glideCreatorProvider;

  private BindingProvider authenticatedRestAPIProvider;

  private BindingProvider retrofitNetworkAPIProvider;

  private BindingProvider wrapperAPIProvider;

  private BindingProvider garageRepositoryProvider;

  private BindingProvider promotionRepositoryProvider;

  private BindingProvider transientPreferredCardRepositoryProvider;

  private BindingProvider spotRepositoryProvider;

  private BindingProvider authenticationControllerProvider;

  private BindingProvider monthlyPreferredCardRepositoryProvider;

  private BindingProvider paymentsControllerProvider;

  private BindingProvider garageManagerProvider;

  private BindingProvider promotionsControllerProvider;

  private BindingProvider orderRepositoryProvider;

  private BindingProvider systemControllerProvider;

  private BindingProvider providesContextProvider;

  private BindingProvider eventControllerProvider;

  private BindingProvider monthlyAccountControllerProvider;

  private BindingProvider dashboardNavigatorProvider;

  private BindingProvider firebaseTrackingAnalyticsProvider;

  private BindingProvider mapOfClassOfAndProviderOfViewModelProvider;

  private BindingProvider viewModelFactoryProvider;

  private BindingProvider profileControllerProvider;

  /**
   * The dollar sign is a legal Java identifier character; the name is used as it stands, and
   * renaming it means renaming every use.
   */
  private BindingProvider bindsTrackingAnalytics$app_productionReleaseProvider;

  private BindingProvider sessionRepositoryProvider;

  private BindingProvider providesLocalSettingsProvider;

  private BindingProvider sessionManagerProvider;

  private BindingProvider providesApplicationProvider;

  private BindingProvider sharedPreferencesLocalSettingsProvider;

  private BindingProvider searchControllerProvider;

  private BindingProvider reservationTokenRepositoryProvider;

  private BindingProvider checkoutControllerProvider;

  private BindingProvider accountViewModelProvider;

  private BindingProvider activeSubscriptionsViewModelProvider;

  private BindingProvider addPaymentViewModelProvider;

  private BindingProvider addPhoneNumberViewModelProvider;

  private BindingProvider addVehicleViewModelProvider;

  private BindingProvider authIntroViewModelProvider;

  private BindingProvider changePasswordViewModelProvider;

  private BindingProvider editPaymentViewModelProvider;

  private BindingProvider editPhoneNumberViewModelProvider;

  private BindingProvider emailSupportViewModelProvider;

  private BindingProvider enterCodeViewModelProvider;

  private BindingProvider fAQViewModelProvider;

  private BindingProvider listVehicleViewModelProvider;

  private BindingProvider monthlyAccountViewModelProvider;

  private BindingProvider myCouponsViewModelProvider;

  private BindingProvider spotControllerProvider;

  private BindingProvider mySpotViewModelProvider;

  private BindingProvider paymentsListViewModelProvider;

  private BindingProvider paymentSelectionViewModelProvider;

  private BindingProvider paymentViewModelProvider;

  private BindingProvider personalRegisteredViewModelProvider;

  private BindingProvider preferredCardSelectViewModelProvider;

  private BindingProvider profileViewModelProvider;

  private BindingProvider purchaseViewModelProvider;

  private BindingProvider resetPasswordViewModelProvider;

  private BindingProvider settingsViewModelProvider;

  private BindingProvider sideMenuViewModelProvider;

  private BindingProvider signInViewModelProvider;

  private BindingProvider signUpViewModelProvider;

  private BindingProvider splashViewModelProvider;

  private BindingProvider vehicleControllerProvider;

  private BindingProvider vehicleSelectionViewModelProvider;

  private BindingProvider myLocationActivitySubcomponentFactoryProvider;

  private BindingProvider vehicleInfoViewModelProvider;

  private BindingProvider personalInfoViewModelProvider;

  private BindingProvider addPaymentActivitySubcomponentFactoryProvider;

  private BindingProvider editPaymentActivitySubcomponentFactoryProvider;

  private BindingProvider paymentsListActivitySubcomponentFactoryProvider;

  private BindingProvider forgotPasswordViewModelProvider;

  private BindingProvider checkoutViewModelProvider;

  private BindingProvider paymentActivitySubcomponentFactoryProvider;

  private BindingProvider onDemandOrderRepositoryProvider;

  private BindingProvider onDemandSessionControllerProvider;

  private BindingProvider orderControllerProvider;

  private BindingProvider previousReservationActivitySubcomponentFactoryProvider;

  private BindingProvider currentReservationActivitySubcomponentFactoryProvider;

  private BindingProvider accountActivitySubcomponentFactoryProvider;

  private BindingProvider webViewActivitySubcomponentFactoryProvider;

  private BindingProvider callSupportActivitySubcomponentFactoryProvider;

  private BindingProvider changePasswordActivitySubcomponentFactoryProvider;

  private BindingProvider deleteSubscriptionsPaymentActivitySubcomponentFactoryProvider;

  private BindingProvider personalRegisteredActivitySubcomponentFactoryProvider;

  private BindingProvider profileActivitySubcomponentFactoryProvider;

  private BindingProvider personalInfoActivitySubcomponentFactoryProvider;

  /**
   * This is a separate field from personalInfoActivitySubcomponentFactoryProvider, and the two
   * hold separate bindings. Merging them into one field would leave one of the two bindings
   * without its own provider.
   */
  private BindingProvider personalInfoActivitySubcomponentFactoryProvider2;

  private BindingProvider vehicleInfoActivitySubcomponentFactoryProvider;

  private BindingProvider addVehicleActivitySubcomponentFactoryProvider;

  private BindingProvider listVehicleActivitySubcomponentFactoryProvider;

  private BindingProvider paymentSelectionDialogFragmentSubcomponentFactoryProvider;

  private BindingProvider subscriptionPaymentSelectionDialogFragmentSubcomponentFactoryProvider;

  private BindingProvider settingsFragmentSubcomponentFactoryProvider;

  private BindingProvider reservationCheckoutActivitySubcomponentFactoryProvider;

  private BindingProvider reservationsControllerProvider;

  private BindingProvider checkoutOrderRepositoryProvider;

  private BindingProvider checkoutNavigationHelperProvider;

  private BindingProvider reservationCheckoutViewModelProvider;

  private BindingProvider reservationsActivitySubcomponentFactoryProvider;

  private BindingProvider searchPanelFragmentSubcomponentFactoryProvider;

  private BindingProvider favoriteControllerProvider;

  private BindingProvider parkingOrderControllerProvider;

  private BindingProvider parkingOrderRepositoryProvider;

  private BindingProvider monthlyAccountFragmentSubcomponentFactoryProvider;

  private BindingProvider parkedAtMyReservationGarageActivitySubcomponentFactoryProvider;

  private BindingProvider parkingAtMyReservationGarageViewModelProvider;

  private BindingProvider dashboardActivitySubcomponentFactoryProvider;

  private BindingProvider preferredCardQrCodeFragmentSubcomponentFactoryProvider;

  private BindingProvider preferredCardMonthlyFragmentSubcomponentFactoryProvider;

  private BindingProvider preferredCardTransientFragmentSubcomponentFactoryProvider;

  private BindingProvider preferredCardSelectFragmentSubcomponentFactoryProvider;

  private BindingProvider findParkingFragmentSubcomponentFactoryProvider;

  private BindingProvider filtersFragmentSubcomponentFactoryProvider;

  private BindingProvider sideMenuFragmentSubcomponentFactoryProvider;

  private BindingProvider supportFragmentSubcomponentFactoryProvider;

  private BindingProvider lotDetailActivitySubcomponentFactoryProvider;

  private BindingProvider markGarageActivitySubcomponentFactoryProvider;

  private BindingProvider garageDetailEventModalViewModelProvider;

  private BindingProvider garageDetailEventModalActivitySubcomponentFactoryProvider;

  private BindingProvider siteSpecialsFragmentSubcomponentFactoryProvider;

  private BindingProvider textAndGoActivitySubcomponentFactoryProvider;

  private BindingProvider signUpActivitySubcomponentFactoryProvider;

  private BindingProvider signInActivitySubcomponentFactoryProvider;

  private BindingProvider socialNetworkSignUpActivitySubcomponentFactoryProvider;

  private BindingProvider lotListActivitySubcomponentFactoryProvider;

  private BindingProvider welcomeActivitySubcomponentFactoryProvider;

  private BindingProvider selectedSubscriptionsDetailActivitySubcomponentFactoryProvider;

  private BindingProvider activeMonthlySubscriptionsActivitySubcomponentFactoryProvider;

  private BindingProvider activeMonthlySubscriptionDetailActivitySubcomponentFactoryProvider;

  private BindingProvider subscriptionsAddPaymentActivitySubcomponentFactoryProvider;

  private BindingProvider subscriptionsCheckoutActivitySubcomponentFactoryProvider;

  private BindingProvider subscriptionsCheckoutViewModelProvider;

  private BindingProvider subscriptionsDetailActivitySubcomponentFactoryProvider;

  private BindingProvider subscriptionsPaymentHistoryActivitySubcomponentFactoryProvider;

  private BindingProvider cicoRetryCheckoutActivitySubcomponentFactoryProvider;

  private BindingProvider cicoCheckoutViewModelProvider;

  private BindingProvider onDemandCheckoutViewModelProvider;

  private BindingProvider onDemandCheckoutActivitySubcomponentFactoryProvider;

  private BindingProvider onDemandActivitySubcomponentFactoryProvider;

  private BindingProvider couponActivitySubcomponentFactoryProvider;

  private BindingProvider myCouponsFragmentSubcomponentFactoryProvider;

  private BindingProvider favoritesFragmentSubcomponentFactoryProvider;

  private BindingProvider purchaseActivitySubcomponentFactoryProvider;

  private BindingProvider authIntroActivitySubcomponentFactoryProvider;

  private BindingProvider splashActivitySubcomponentFactoryProvider;

  private BindingProvider promotionActivitySubcomponentFactoryProvider;

  private BindingProvider additionalInformationActivitySubcomponentFactoryProvider;

  private BindingProvider fAQActivitySubcomponentFactoryProvider;

  private BindingProvider scanQRCodeActivitySubcomponentFactoryProvider;

  private BindingProvider enterCodeActivitySubcomponentFactoryProvider;

  private BindingProvider emailSupportActivitySubcomponentFactoryProvider;

  private BindingProvider addPhoneNumberActivitySubcomponentFactoryProvider;

  private BindingProvider editPhoneNumberActivitySubcomponentFactoryProvider;

  private BindingProvider resetPasswordActivitySubcomponentFactoryProvider;

  private BindingProvider forgotPasswordActivitySubcomponentFactoryProvider;

  private BindingProvider multipleLocationActivitySubcomponentFactoryProvider;

  private BindingProvider couponControllerProvider;

  private BindingProvider couponRepositoryProvider;

  private BindingProvider currentReservationViewModelProvider;

  private BindingProvider favoritesViewModelProvider;

  private BindingProvider filtersViewModelProvider;

  private BindingProvider findParkingViewModelProvider;

  private BindingProvider lotDetailViewModelProvider;

  private BindingProvider lotListViewModelProvider;

  private BindingProvider mySpotActivitySubcomponentFactoryProvider;

  private BindingProvider onDemandControllerProvider;

  private BindingProvider onDemandViewModelProvider;

  /**
   * This is a separate field from personalInfoViewModelProvider; the suffix keeps two bindings
   * apart. Each name must keep pointing at its own binding.
   */
  private BindingProvider personalInfoViewModelProvider2;

  private BindingProvider preferredCardControllerProvider;

  private BindingProvider preferredCardMonthlyViewModelProvider;

  private BindingProvider preferredCardQrCodeViewModelProvider;

  private BindingProvider preferredCardTransientViewModelProvider;

  private BindingProvider reservationsViewModelProvider;

  private BindingProvider searchPanelViewModelProvider;

  private BindingProvider vehicleSelectionDialogFragmentSubcomponentFactoryProvider;

  private BindingProvider whereIParkedFragmentSubcomponentFactoryProvider;

  private BindingProvider whereIParkedViewModelProvider;

  /**
   * Entry point for building the component: each call returns a fresh Builder, so builders
   * obtained from separate calls are separate objects.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new DispatchingAndroidInjector from the current factory map; nothing here
   * caches the result. Callers that need the same injector across uses must hold on to the
   * returned instance themselves.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is for injector factories keyed by class name rather than by class. It is
    // passed as ImmutableMaps.of(), so every injectable type must be registered in the class-keyed
    // map from getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(). Dagger's
    // DispatchingAndroidInjector throws when asked to inject an instance whose class has no
    // factory in either map. So an activity or fragment added to the app without a matching entry
    // fails at injection time, not at build time.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMaps.of());
  }
}
