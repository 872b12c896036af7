package com.dalteria.parking.dagger;

import bg.c_2;
import com.dalteria.parking.DalteRiaApplication;
import com.dalteria.parking.app.AppModule;
import com.dalteria.parking.app.AppModule_GsonFactory;
import com.dalteria.parking.app.AppModule_ProvidesContextFactory;
import com.dalteria.parking.app.AppModule_ProvidesLocalSettingsFactory;
import com.dalteria.parking.controllers.AuthenticationController_Factory;
import com.dalteria.parking.controllers.CheckoutController_Factory;
import com.dalteria.parking.controllers.PreferredCardController_Factory;
import com.dalteria.parking.controllers.PromotionsController_Factory;
import com.dalteria.parking.controllers.SearchController_Factory;
import com.dalteria.parking.controllers.SessionManager_Factory;
import com.dalteria.parking.controllers.SystemController_Factory;
import com.dalteria.parking.network.HttpModule;
import com.dalteria.parking.network.HttpModule_ProvideOkHttpClientFactory;
import com.dalteria.parking.network.retrofit.AuthenticatedRestAPI_Factory;
import com.dalteria.parking.network.retrofit.RetrofitNetworkAPI_Factory;
import com.dalteria.parking.network.retrofit.WrapperAPI_Factory;
import com.dalteria.parking.presentation.account.AccountBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease;
import com.dalteria.parking.presentation.authintro.AuthIntroBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.changepassword.ChangePasswordBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_CicoRetryCheckoutActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_EditPhoneNumberActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_PaymentActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_PaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_PersonalInfoActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_PersonalRegisteredActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_ReservationCheckoutActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SelectedSubscriptionsDetailActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SubscriptionsAddPaymentActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SubscriptionsCheckoutActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SubscriptionsDetailActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_VehicleInfoActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_VehicleSelectionDialogFragment;
import com.dalteria.parking.presentation.common.CommonBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.DashboardBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator_Factory;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeBuilder_EnterCodeFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingBuilder_SideMenuFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelBuilder_SideMenuFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.myreservations.MyReservationsBuilder_CurrentActivity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.myreservations.MyReservationsBuilder_PreviousActivity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.settings.SettingsBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuBuilder_SideMenuFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.sitespecials.SiteSpecialsBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.support.CallSupportBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.support.SupportBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.emailsupport.EmailSupportBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.faq.FAQBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.filters.FiltersBuilder_Fragment$app_productionRelease;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.lot.detail.LotDetailBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.lot.list.LotListBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.markgarage.MarkGarageBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.mylocation.AdditionalInformationBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.mylocation.MyLocationBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.myspot.MySpotBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindLocationCheckoutActivity;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindLocationIDActivity;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindMultipleLocationActivity;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindPersonalInfoActivity;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.payments.PaymentBuilder_AddEditPaymentActivity;
import com.dalteria.parking.presentation.payments.PaymentBuilder_AddPhoneNumberActivity;
import com.dalteria.parking.presentation.payments.PaymentBuilder_BindPaymentsListActivity;
import com.dalteria.parking.presentation.profile.ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease;
import com.dalteria.parking.presentation.promotions.PromotionBuilder_SplashActivity$app_productionRelease;
import com.dalteria.parking.presentation.purchase.PurchaseBuilder_SplashActivity$app_productionRelease;
import com.dalteria.parking.presentation.reservations.ReservationsBuilder_BindReservationsActivity;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.signin.SignInBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.signup.SignUpBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.splash.SplashBuilder_SplashActivity$app_productionRelease;
import com.dalteria.parking.presentation.splash.SplashViewModel_Factory;
import com.dalteria.parking.presentation.textngo.TextAndGoBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.vehicle.VehicleBuilder_AddVehicleActivity$app_productionRelease;
import com.dalteria.parking.presentation.vehicle.VehicleBuilder_ListVehicleActivity$app_productionRelease;
import com.dalteria.parking.presentation.webview.WebViewBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.welcome.WelcomeBuilder_Activity$app_productionRelease;
import com.dalteria.parking.repositories.CheckoutOrderRepository_Factory;
import com.dalteria.parking.repositories.MonthlyPreferredCardRepository_Factory;
import com.dalteria.parking.repositories.PromotionRepository_Factory;
import com.dalteria.parking.repositories.SessionRepository_Factory;
import com.dalteria.parking.repositories.TransientPreferredCardRepository_Factory;
import com.dalteria.parking.tracking.FirebaseTrackingAnalytics_Factory;

/**
 * Component that holds one bh.a_2 provider field per binding. Every field declared here is
 * assigned in initialize, and none is final, so each one stays null until initialize has run.
 * Anything that reads a field earlier sees null rather than a provider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields are listed alphabetically by name, not in the order initialize assigns them. Where they
   * are assigned decides which providers can see which, so reordering this list has no effect on
   * behaviour.
   */
  private bh.a_2 accountActivitySubcomponentFactoryProvider;
  private bh.a_2 activeMonthlySubscriptionDetailActivitySubcomponentFactoryProvider;
  private bh.a_2 activeMonthlySubscriptionsActivitySubcomponentFactoryProvider;
  private bh.a_2 addPaymentActivitySubcomponentFactoryProvider;
  private bh.a_2 addPhoneNumberActivitySubcomponentFactoryProvider;
  private bh.a_2 addVehicleActivitySubcomponentFactoryProvider;
  private bh.a_2 additionalInformationActivitySubcomponentFactoryProvider;
  private bh.a_2 authIntroActivitySubcomponentFactoryProvider;
  /**
   * Assigned only after sessionRepositoryProvider, providesContextProvider and gsonProvider,
   * because its factory receives those three as arguments.
   */
  private bh.a_2 authenticatedRestAPIProvider;
  private bh.a_2 authenticationControllerProvider;
  /**
   * Assigned from firebaseTrackingAnalyticsProvider passed through c_2.b. It therefore has to be
   * assigned after that field, and the two fields hold different objects.
   */
  private bh.a_2 bindsTrackingAnalytics$app_productionReleaseProvider;
  private bh.a_2 callSupportActivitySubcomponentFactoryProvider;
  private bh.a_2 changePasswordActivitySubcomponentFactoryProvider;
  private bh.a_2 checkoutControllerProvider;
  private bh.a_2 checkoutOrderRepositoryProvider;
  private bh.a_2 cicoRetryCheckoutActivitySubcomponentFactoryProvider;
  private bh.a_2 couponActivitySubcomponentFactoryProvider;
  private bh.a_2 currentReservationActivitySubcomponentFactoryProvider;
  private bh.a_2 dashboardActivitySubcomponentFactoryProvider;
  private bh.a_2 dashboardNavigatorProvider;
  private bh.a_2 deleteSubscriptionsPaymentActivitySubcomponentFactoryProvider;
  private bh.a_2 editPaymentActivitySubcomponentFactoryProvider;
  private bh.a_2 editPhoneNumberActivitySubcomponentFactoryProvider;
  private bh.a_2 emailSupportActivitySubcomponentFactoryProvider;
  private bh.a_2 enterCodeActivitySubcomponentFactoryProvider;
  private bh.a_2 fAQActivitySubcomponentFactoryProvider;
  private bh.a_2 favoritesFragmentSubcomponentFactoryProvider;
  private bh.a_2 filtersFragmentSubcomponentFactoryProvider;
  private bh.a_2 findParkingFragmentSubcomponentFactoryProvider;
  /**
   * Keeps the provider that comes straight from FirebaseTrackingAnalytics_Factory. Unlike most
   * providers in initialize, it is not passed through c_2.b itself; only its copy in
   * bindsTrackingAnalytics$app_productionReleaseProvider is.
   */
  private bh.a_2 firebaseTrackingAnalyticsProvider;
  private bh.a_2 forgotPasswordActivitySubcomponentFactoryProvider;
  private bh.a_2 garageDetailEventModalActivitySubcomponentFactoryProvider;
  private bh.a_2 gsonProvider;
  private bh.a_2 listVehicleActivitySubcomponentFactoryProvider;
  private bh.a_2 lotDetailActivitySubcomponentFactoryProvider;
  private bh.a_2 lotListActivitySubcomponentFactoryProvider;
  private bh.a_2 markGarageActivitySubcomponentFactoryProvider;
  private bh.a_2 monthlyAccountFragmentSubcomponentFactoryProvider;
  private bh.a_2 monthlyPreferredCardRepositoryProvider;
  private bh.a_2 multipleLocationActivitySubcomponentFactoryProvider;
  private bh.a_2 myCouponsFragmentSubcomponentFactoryProvider;
  private bh.a_2 myLocationActivitySubcomponentFactoryProvider;
  private bh.a_2 mySpotActivitySubcomponentFactoryProvider;
  private bh.a_2 onDemandActivitySubcomponentFactoryProvider;
  private bh.a_2 onDemandCheckoutActivitySubcomponentFactoryProvider;
  private bh.a_2 parkedAtMyReservationGarageActivitySubcomponentFactoryProvider;
  private bh.a_2 paymentActivitySubcomponentFactoryProvider;
  private bh.a_2 paymentSelectionDialogFragmentSubcomponentFactoryProvider;
  private bh.a_2 paymentsListActivitySubcomponentFactoryProvider;
  private bh.a_2 personalInfoActivitySubcomponentFactoryProvider;
  /**
   * The suffix 2 keeps this apart from personalInfoActivitySubcomponentFactoryProvider. That field
   * serves CheckoutBuilder_PersonalInfoActivity, while this one serves
   * LocationBuilder_BindPersonalInfoActivity. Both nested types are called
   * PersonalInfoActivitySubcomponent, so only the field name and the CB_PIA_ / LB_BPIA_ factory
   * prefixes tell them apart.
   */
  private bh.a_2 personalInfoActivitySubcomponentFactoryProvider2;
  private bh.a_2 personalRegisteredActivitySubcomponentFactoryProvider;
  private bh.a_2 preferredCardControllerProvider;
  private bh.a_2 preferredCardMonthlyFragmentSubcomponentFactoryProvider;
  private bh.a_2 preferredCardQrCodeFragmentSubcomponentFactoryProvider;
  private bh.a_2 preferredCardSelectFragmentSubcomponentFactoryProvider;
  private bh.a_2 preferredCardTransientFragmentSubcomponentFactoryProvider;
  private bh.a_2 previousReservationActivitySubcomponentFactoryProvider;
  private bh.a_2 profileActivitySubcomponentFactoryProvider;
  private bh.a_2 promotionActivitySubcomponentFactoryProvider;
  private bh.a_2 promotionRepositoryProvider;
  private bh.a_2 promotionsControllerProvider;
  private bh.a_2 provideOkHttpClientProvider;

  /**
   * Fills every provider field in one pass. Java evaluates each factory argument when create is
   * called, so a provider passed to create must already be assigned above that call. If it is not,
   * the factory is built with null in its place, and a later assignment does not reach it. Keep
   * this order whenever a dependency is added or a line is moved. The two module parameters are
   * only read inside create calls here: httpModuleParam supplies the HTTP client, and
   * appModuleParam supplies Gson, the context and the local settings.
   */
  private void initialize(final HttpModule httpModuleParam, final AppModule appModuleParam,
      final DalteRiaApplication applicationParam) {
    // The subcomponent factory providers come first. Each assignment only builds an anonymous
    // bh.a_2 and reads no other field, so none of them depends on the network and controller
    // providers assigned further down. Every get() call builds a new factory object. Callers that
    // compare or cache the returned factory must not expect the same instance from two calls.
    webViewActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public WebViewBuilder_Activity$app_productionRelease.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    splashActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public SplashBuilder_SplashActivity$app_productionRelease.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    welcomeActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public WelcomeBuilder_Activity$app_productionRelease.WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    sideMenuFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public SideMenuBuilder_SideMenuFragment$app_productionRelease.SideMenuFragmentSubcomponent.Factory get() {
        return new SideMenuFragmentSubcomponentFactory();
      }
    };
    searchPanelFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent.Factory get() {
        return new SearchPanelFragmentSubcomponentFactory();
      }
    };
    findParkingFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public FindParkingBuilder_SideMenuFragment$app_productionRelease.FindParkingFragmentSubcomponent.Factory get() {
        return new FindParkingFragmentSubcomponentFactory();
      }
    };
    enterCodeActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public EnterCodeBuilder_EnterCodeFragment$app_productionRelease.EnterCodeActivitySubcomponent.Factory get() {
        return new EnterCodeActivitySubcomponentFactory();
      }
    };
    dashboardActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent.Factory get() {
        return new DashboardActivitySubcomponentFactory();
      }
    };
    textAndGoActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent.Factory get() {
        return new TextAndGoActivitySubcomponentFactory();
      }
    };
    supportFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent.Factory get() {
        return new SupportFragmentSubcomponentFactory();
      }
    };
    favoritesFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent.Factory get() {
        return new FavoritesFragmentSubcomponentFactory();
      }
    };
    previousReservationActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent.Factory get() {
        return new PreviousReservationActivitySubcomponentFactory();
      }
    };
    currentReservationActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent.Factory get() {
        return new CurrentReservationActivitySubcomponentFactory();
      }
    };
    settingsFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    couponActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent.Factory get() {
        return new CouponActivitySubcomponentFactory();
      }
    };
    myCouponsFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent.Factory get() {
        return new MyCouponsFragmentSubcomponentFactory();
      }
    };
    emailSupportActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent.Factory get() {
        return new EmailSupportActivitySubcomponentFactory();
      }
    };
    fAQActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent.Factory get() {
        return new FAQActivitySubcomponentFactory();
      }
    };
    callSupportActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent.Factory get() {
        return new CallSupportActivitySubcomponentFactory();
      }
    };
    monthlyAccountFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent.Factory get() {
        return new MonthlyAccountFragmentSubcomponentFactory();
      }
    };
    preferredCardSelectFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent.Factory get() {
        return new PreferredCardSelectFragmentSubcomponentFactory();
      }
    };
    preferredCardMonthlyFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent.Factory get() {
        return new PreferredCardMonthlyFragmentSubcomponentFactory();
      }
    };
    preferredCardQrCodeFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent.Factory get() {
        return new PreferredCardQrCodeFragmentSubcomponentFactory();
      }
    };
    preferredCardTransientFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent.Factory get() {
        return new PreferredCardTransientFragmentSubcomponentFactory();
      }
    };
    lotDetailActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent.Factory get() {
        return new LotDetailActivitySubcomponentFactory();
      }
    };
    whereIParkedFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent.Factory get() {
        return new WhereIParkedFragmentSubcomponentFactory();
      }
    };
    scanQRCodeActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent.Factory get() {
        return new ScanQRCodeActivitySubcomponentFactory();
      }
    };
    markGarageActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public MarkGarageBuilder_Activity$app_productionRelease.MarkGarageActivitySubcomponent.Factory get() {
        return new MarkGarageActivitySubcomponentFactory();
      }
    };
    parkedAtMyReservationGarageActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent.Factory get() {
        return new ParkedAtMyReservationGarageActivitySubcomponentFactory();
      }
    };
    myLocationActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public MyLocationBuilder_Activity$app_productionRelease.MyLocationActivitySubcomponent.Factory get() {
        return new MyLocationActivitySubcomponentFactory();
      }
    };
    mySpotActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent.Factory get() {
        return new MySpotActivitySubcomponentFactory();
      }
    };
    additionalInformationActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent.Factory get() {
        return new AdditionalInformationActivitySubcomponentFactory();
      }
    };
    garageDetailEventModalActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent.Factory get() {
        return new GarageDetailEventModalActivitySubcomponentFactory();
      }
    };
    lotListActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent.Factory get() {
        return new LotListActivitySubcomponentFactory();
      }
    };
    purchaseActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public PurchaseBuilder_SplashActivity$app_productionRelease.PurchaseActivitySubcomponent.Factory get() {
        return new PurchaseActivitySubcomponentFactory();
      }
    };
    filtersFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public FiltersBuilder_Fragment$app_productionRelease.FiltersFragmentSubcomponent.Factory get() {
        return new FiltersFragmentSubcomponentFactory();
      }
    };
    promotionActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public PromotionBuilder_SplashActivity$app_productionRelease.PromotionActivitySubcomponent.Factory get() {
        return new PromotionActivitySubcomponentFactory();
      }
    };
    siteSpecialsFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public SiteSpecialsBuilder_Builder$app_productionRelease.SiteSpecialsFragmentSubcomponent.Factory get() {
        return new SiteSpecialsFragmentSubcomponentFactory();
      }
    };
    signUpActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public SignUpBuilder_Activity$app_productionRelease.SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }
    };
    signInActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public SignInBuilder_Activity$app_productionRelease.SignInActivitySubcomponent.Factory get() {
        return new SignInActivitySubcomponentFactory();
      }
    };
    addPhoneNumberActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease.AddPhoneNumberActivitySubcomponent.Factory get() {
        return new AddPhoneNumberActivitySubcomponentFactory();
      }
    };
    authIntroActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent.Factory get() {
        return new AuthIntroActivitySubcomponentFactory();
      }
    };
    addVehicleActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent.Factory get() {
        return new AddVehicleActivitySubcomponentFactory();
      }
    };
    listVehicleActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent.Factory get() {
        return new ListVehicleActivitySubcomponentFactory();
      }
    };
    accountActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent.Factory get() {
        return new AccountActivitySubcomponentFactory();
      }
    };
    forgotPasswordActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent.Factory get() {
        return new ForgotPasswordActivitySubcomponentFactory();
      }
    };
    profileActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    subscriptionsPaymentHistoryActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent.Factory get() {
        return new SubscriptionsPaymentHistoryActivitySubcomponentFactory();
      }
    };
    activeMonthlySubscriptionsActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent.Factory get() {
        return new ActiveMonthlySubscriptionsActivitySubcomponentFactory();
      }
    };
    activeMonthlySubscriptionDetailActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent.Factory get() {
        return new ActiveMonthlySubscriptionDetailActivitySubcomponentFactory();
      }
    };
    deleteSubscriptionsPaymentActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent.Factory get() {
        return new DeleteSubscriptionsPaymentActivitySubcomponentFactory();
      }
    };
    resetPasswordActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ResetPasswordBuilder_Activity$app_productionRelease.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    changePasswordActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    // Checkout flavour of the personal-info screen; it returns the CB_PIA_ factory. Do not swap it
    // with personalInfoActivitySubcomponentFactoryProvider2, because the two return different
    // nested Factory types that happen to share a simple name.
    personalInfoActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_PersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory get() {
        return new CB_PIA_PersonalInfoActivitySubcomponentFactory();
      }
    };
    vehicleInfoActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_VehicleInfoActivity.VehicleInfoActivitySubcomponent.Factory get() {
        return new VehicleInfoActivitySubcomponentFactory();
      }
    };
    paymentActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent.Factory get() {
        return new PaymentActivitySubcomponentFactory();
      }
    };
    editPhoneNumberActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent.Factory get() {
        return new EditPhoneNumberActivitySubcomponentFactory();
      }
    };
    vehicleSelectionDialogFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_VehicleSelectionDialogFragment.VehicleSelectionDialogFragmentSubcomponent.Factory get() {
        return new VehicleSelectionDialogFragmentSubcomponentFactory();
      }
    };
    paymentSelectionDialogFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_PaymentSelectionDialogFragment.PaymentSelectionDialogFragmentSubcomponent.Factory get() {
        return new PaymentSelectionDialogFragmentSubcomponentFactory();
      }
    };
    subscriptionPaymentSelectionDialogFragmentSubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent.Factory get() {
        return new SubscriptionPaymentSelectionDialogFragmentSubcomponentFactory();
      }
    };
    subscriptionsAddPaymentActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent.Factory get() {
        return new SubscriptionsAddPaymentActivitySubcomponentFactory();
      }
    };
    subscriptionsDetailActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent.Factory get() {
        return new SubscriptionsDetailActivitySubcomponentFactory();
      }
    };
    selectedSubscriptionsDetailActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent.Factory get() {
        return new SelectedSubscriptionsDetailActivitySubcomponentFactory();
      }
    };
    reservationCheckoutActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent.Factory get() {
        return new ReservationCheckoutActivitySubcomponentFactory();
      }
    };
    subscriptionsCheckoutActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent.Factory get() {
        return new SubscriptionsCheckoutActivitySubcomponentFactory();
      }
    };
    cicoRetryCheckoutActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent.Factory get() {
        return new CicoRetryCheckoutActivitySubcomponentFactory();
      }
    };
    personalRegisteredActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent.Factory get() {
        return new PersonalRegisteredActivitySubcomponentFactory();
      }
    };
    // The field name says AddPayment while the builder type is
    // PaymentBuilder_AddPhoneNumberActivity. The builder type decides which Factory is returned,
    // so renaming one side alone breaks the pairing.
    addPaymentActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent.Factory get() {
        return new AddPaymentActivitySubcomponentFactory();
      }
    };
    editPaymentActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent.Factory get() {
        return new EditPaymentActivitySubcomponentFactory();
      }
    };
    paymentsListActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent.Factory get() {
        return new PaymentsListActivitySubcomponentFactory();
      }
    };
    // The only provider built from CommonBuilder_Activity$app_productionRelease. Its nested type
    // is SocialNetworkSignUpActivitySubcomponent, which differs from the builder's name.
    socialNetworkSignUpActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent.Factory get() {
        return new SocialNetworkSignUpActivitySubcomponentFactory();
      }
    };
    reservationsActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent.Factory get() {
        return new ReservationsActivitySubcomponentFactory();
      }
    };
    // The next four providers all come from LocationBuilder types, and each returns a different
    // nested Factory. Only the fourth needed a numbered field name, because its simple type name
    // clashes with the checkout one.
    onDemandActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent.Factory get() {
        return new OnDemandActivitySubcomponentFactory();
      }
    };
    onDemandCheckoutActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent.Factory get() {
        return new OnDemandCheckoutActivitySubcomponentFactory();
      }
    };
    multipleLocationActivitySubcomponentFactoryProvider = new bh.a_2() {
      @Override
      public LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent.Factory get() {
        return new MultipleLocationActivitySubcomponentFactory();
      }
    };
    // Location flavour of the personal-info screen; it returns the LB_BPIA_ factory rather than
    // the CB_PIA_ one returned above.
    personalInfoActivitySubcomponentFactoryProvider2 = new bh.a_2() {
      @Override
      public LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory get() {
        return new LB_BPIA_PersonalInfoActivitySubcomponentFactory();
      }
    };
    // Dependency chain starts here. The HTTP client provider is read again by RetrofitNetworkAPI
    // and WrapperAPI, so it must stay above both of them.
    provideOkHttpClientProvider = c_2.b(HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam));
    // Gson is needed by three providers that follow: RetrofitNetworkAPI, AuthenticatedRestAPI and
    // WrapperAPI.
    gsonProvider = c_2.b(AppModule_GsonFactory.create(appModuleParam));
    // Takes the two providers assigned just above. It is in turn passed to PromotionsController,
    // SystemController, SearchController, CheckoutController and PreferredCardController, so it
    // must precede all five.
    retrofitNetworkAPIProvider = c_2.b(RetrofitNetworkAPI_Factory.create(provideOkHttpClientProvider, gsonProvider));
    // The context provider has the widest reach. It feeds PromotionsController,
    // AuthenticatedRestAPI, FirebaseTrackingAnalytics, SearchController and CheckoutController.
    providesContextProvider = c_2.b(AppModule_ProvidesContextFactory.create(appModuleParam));
    promotionRepositoryProvider = c_2.b(PromotionRepository_Factory.create());
    // Needs retrofitNetworkAPIProvider, providesContextProvider and promotionRepositoryProvider,
    // which is why those three lines sit above it.
    promotionsControllerProvider = c_2.b(PromotionsController_Factory.create(retrofitNetworkAPIProvider,
        providesContextProvider, promotionRepositoryProvider));
    // The session repository is passed to five factories: AuthenticatedRestAPI, SessionManager,
    // WrapperAPI, CheckoutController and AuthenticationController. It has to be assigned before
    // the first of them.
    sessionRepositoryProvider = c_2.b(SessionRepository_Factory.create());
    authenticatedRestAPIProvider = c_2.b(AuthenticatedRestAPI_Factory.create(sessionRepositoryProvider,
        providesContextProvider, gsonProvider));
    sessionManagerProvider = c_2.b(SessionManager_Factory.create(authenticatedRestAPIProvider, sessionRepositoryProvider));
    // This result is stored without going through c_2.b. The next line stores the c_2.b form under
    // the binding name, so the two fields are assigned in this fixed order.
    firebaseTrackingAnalyticsProvider = FirebaseTrackingAnalytics_Factory.create(providesContextProvider);
    bindsTrackingAnalytics$app_productionReleaseProvider = c_2.b(firebaseTrackingAnalyticsProvider);
    // The local settings provider is placed here because AuthenticationController and
    // SplashViewModel read it below.
    providesLocalSettingsProvider = c_2.b(AppModule_ProvidesLocalSettingsFactory.create(appModuleParam));
    systemControllerProvider = c_2.b(SystemController_Factory.create(retrofitNetworkAPIProvider));
    // WrapperAPI shares the same HTTP client, session repository and Gson providers as the others.
    // SearchController and CheckoutController both take it as an argument, so it must come before
    // them.
    wrapperAPIProvider = c_2.b(WrapperAPI_Factory.create(provideOkHttpClientProvider,
        sessionRepositoryProvider, gsonProvider));
    // Takes three providers: the plain retrofit API, the wrapper API and the context.
    // SplashViewModel reads this provider later.
    searchControllerProvider = c_2.b(SearchController_Factory.create(retrofitNetworkAPIProvider, wrapperAPIProvider,
        providesContextProvider));
    checkoutOrderRepositoryProvider = c_2.b(CheckoutOrderRepository_Factory.create());
    // CheckoutController has the longest argument list, seven providers in all. The last three in
    // that list are sessionManagerProvider, wrapperAPIProvider and
    // checkoutOrderRepositoryProvider, assigned at 641, 646 and 650. Moving this line above any of
    // them would build it with a null argument.
    checkoutControllerProvider = c_2.b(CheckoutController_Factory.create(providesContextProvider,
        retrofitNetworkAPIProvider, authenticatedRestAPIProvider, wrapperAPIProvider, sessionRepositoryProvider,
        sessionManagerProvider, checkoutOrderRepositoryProvider));
    authenticationControllerProvider = c_2.b(AuthenticationController_Factory.create(authenticatedRestAPIProvider,
        sessionRepositoryProvider, providesLocalSettingsProvider, sessionManagerProvider, checkoutControllerProvider));
    // Stored without going through c_2.b, unlike the controllers it takes. It needs the system,
    // search and authentication controllers and the local settings, all assigned above.
    splashViewModelProvider = SplashViewModel_Factory.create(systemControllerProvider, searchControllerProvider,
        authenticationControllerProvider, providesLocalSettingsProvider);
    // The dashboard navigator has no arguments. It is placed here only because SideMenuViewModel
    // on the next line reads it.
    dashboardNavigatorProvider = c_2.b(DashboardNavigator_Factory.create());
    sideMenuViewModelProvider = SideMenuViewModel_Factory.create(dashboardNavigatorProvider,
        authenticationControllerProvider);
    // The two preferred-card repositories are created with no arguments. Both are passed to
    // PreferredCardController below, so they must be assigned first.
    monthlyPreferredCardRepositoryProvider = c_2.b(MonthlyPreferredCardRepository_Factory.create());
    transientPreferredCardRepositoryProvider = c_2.b(TransientPreferredCardRepository_Factory.create());
    // The last assignment, and stored without c_2.b. Its three arguments are the retrofit API and
    // the monthly and transient repositories. Nothing else in this method reads
    // preferredCardControllerProvider, so new lines that need it must be placed after this one.
    preferredCardControllerProvider = PreferredCardController_Factory.create(retrofitNetworkAPIProvider,
        monthlyPreferredCardRepositoryProvider, transientPreferredCardRepositoryProvider);
  }
}
