package com.dalteria.parking.dagger;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;
import com.dalteria.parking.DalteRiaApplication;
import com.dalteria.parking.app.AppModule;
import com.dalteria.parking.app.AppModule_ProvidesApplicationFactory;
import com.dalteria.parking.app.SharedPreferencesLocalSettings_Factory;
import com.dalteria.parking.controllers.CouponController_Factory;
import com.dalteria.parking.controllers.EventController_Factory;
import com.dalteria.parking.controllers.FavoriteController_Factory;
import com.dalteria.parking.controllers.MonthlyAccountController_Factory;
import com.dalteria.parking.controllers.OnDemandController_Factory;
import com.dalteria.parking.controllers.OnDemandSessionController_Factory;
import com.dalteria.parking.controllers.OrderController_Factory;
import com.dalteria.parking.controllers.ParkingOrderController_Factory;
import com.dalteria.parking.controllers.PaymentsController_Factory;
import com.dalteria.parking.controllers.ProfileController_Factory;
import com.dalteria.parking.controllers.ReservationsController_Factory;
import com.dalteria.parking.controllers.SpotController_Factory;
import com.dalteria.parking.controllers.VehicleController_Factory;
import com.dalteria.parking.network.HttpModule;
import com.dalteria.parking.network.HttpModule_ProvideLazyHeadersFactory;
import com.dalteria.parking.presentation.ViewModelFactory_Factory;
import com.dalteria.parking.presentation.account.AccountViewModel;
import com.dalteria.parking.presentation.account.AccountViewModel_Factory;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberViewModel;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberViewModel_Factory;
import com.dalteria.parking.presentation.authintro.AuthIntroViewModel;
import com.dalteria.parking.presentation.authintro.AuthIntroViewModel_Factory;
import com.dalteria.parking.presentation.changepassword.ChangePasswordViewModel;
import com.dalteria.parking.presentation.changepassword.ChangePasswordViewModel_Factory;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper_Factory;
import com.dalteria.parking.presentation.checkout.CheckoutViewModel;
import com.dalteria.parking.presentation.checkout.CheckoutViewModel_Factory;
import com.dalteria.parking.presentation.checkout.ReservationCheckoutViewModel;
import com.dalteria.parking.presentation.checkout.ReservationCheckoutViewModel_Factory;
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentViewModel;
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentViewModel_Factory;
import com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoViewModel_Factory;
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoViewModel;
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.CicoCheckoutViewModel;
import com.dalteria.parking.presentation.checkout.registered.CicoCheckoutViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.SubscriptionsCheckoutViewModel;
import com.dalteria.parking.presentation.checkout.registered.SubscriptionsCheckoutViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionViewModel;
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredViewModel;
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberViewModel;
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionViewModel;
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeViewModel;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesViewModel;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingViewModel;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelViewModel;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountViewModel;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsViewModel;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationViewModel;
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyViewModel;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeViewModel;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectViewModel;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientViewModel;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.settings.SettingsViewModel;
import com.dalteria.parking.presentation.dashboard.settings.SettingsViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuViewModel;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedViewModel;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedViewModel_Factory;
import com.dalteria.parking.presentation.emailsupport.EmailSupportViewModel;
import com.dalteria.parking.presentation.emailsupport.EmailSupportViewModel_Factory;
import com.dalteria.parking.presentation.faq.FAQViewModel;
import com.dalteria.parking.presentation.faq.FAQViewModel_Factory;
import com.dalteria.parking.presentation.filters.FiltersViewModel;
import com.dalteria.parking.presentation.filters.FiltersViewModel_Factory;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordViewModel;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordViewModel_Factory;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalViewModel;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalViewModel_Factory;
import com.dalteria.parking.presentation.lot.detail.LotDetailViewModel;
import com.dalteria.parking.presentation.lot.detail.LotDetailViewModel_Factory;
import com.dalteria.parking.presentation.lot.list.LotListViewModel;
import com.dalteria.parking.presentation.lot.list.LotListViewModel_Factory;
import com.dalteria.parking.presentation.myspot.MySpotViewModel;
import com.dalteria.parking.presentation.myspot.MySpotViewModel_Factory;
import com.dalteria.parking.presentation.ondemand.OnDemandViewModel;
import com.dalteria.parking.presentation.ondemand.OnDemandViewModel_Factory;
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutViewModel;
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutViewModel_Factory;
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoViewModel;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkingAtMyReservationGarageViewModel;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkingAtMyReservationGarageViewModel_Factory;
import com.dalteria.parking.presentation.payments.add.AddPaymentViewModel;
import com.dalteria.parking.presentation.payments.add.AddPaymentViewModel_Factory;
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentViewModel;
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentViewModel_Factory;
import com.dalteria.parking.presentation.payments.list.PaymentsListViewModel;
import com.dalteria.parking.presentation.payments.list.PaymentsListViewModel_Factory;
import com.dalteria.parking.presentation.profile.ProfileViewModel;
import com.dalteria.parking.presentation.profile.ProfileViewModel_Factory;
import com.dalteria.parking.presentation.purchase.PurchaseViewModel;
import com.dalteria.parking.presentation.purchase.PurchaseViewModel_Factory;
import com.dalteria.parking.presentation.reservations.ReservationsViewModel;
import com.dalteria.parking.presentation.reservations.ReservationsViewModel_Factory;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordViewModel;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordViewModel_Factory;
import com.dalteria.parking.presentation.signin.SignInViewModel;
import com.dalteria.parking.presentation.signin.SignInViewModel_Factory;
import com.dalteria.parking.presentation.signup.SignUpViewModel;
import com.dalteria.parking.presentation.signup.SignUpViewModel_Factory;
import com.dalteria.parking.presentation.splash.SplashViewModel;
import com.dalteria.parking.presentation.subscriptions.ActiveSubscriptionsViewModel;
import com.dalteria.parking.presentation.subscriptions.ActiveSubscriptionsViewModel_Factory;
import com.dalteria.parking.presentation.utils.GlideCreator_Factory;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleViewModel;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleViewModel_Factory;
import com.dalteria.parking.presentation.vehicle.list.ListVehicleViewModel;
import com.dalteria.parking.presentation.vehicle.list.ListVehicleViewModel_Factory;
import com.dalteria.parking.repositories.CouponRepository_Factory;
import com.dalteria.parking.repositories.GarageRepository_Factory;
import com.dalteria.parking.repositories.OnDemandOrderRepository_Factory;
import com.dalteria.parking.repositories.OrderRepository_Factory;
import com.dalteria.parking.repositories.ParkingOrderRepository_Factory;
import com.dalteria.parking.repositories.ReservationTokenRepository_Factory;
import com.dalteria.parking.repositories.SpotRepository_Factory;
import com.dalteria.parking.touchlessgarage.GarageManager_Factory;

/**
 * Component that wires the app's objects. Each provider field is assigned once during
 * initialization. A factory reads the providers passed to create at the moment of the call, so any
 * provider it depends on must be assigned on an earlier line.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider providesApplicationProvider;

    private Provider providesContextProvider;

    private Provider gsonProvider;

    private Provider retrofitNetworkAPIProvider;

    private Provider authenticatedRestAPIProvider;

    private Provider authenticationControllerProvider;

    private Provider sessionManagerProvider;

    private Provider providesLocalSettingsProvider;

    private Provider profileControllerProvider;

    private Provider dashboardNavigatorProvider;

    private Provider searchControllerProvider;

    private Provider checkoutControllerProvider;

    private Provider preferredCardControllerProvider;

    private Provider findParkingViewModelProvider;

    private Provider onDemandOrderRepositoryProvider;

    private Provider sessionRepositoryProvider;

    private Provider onDemandSessionControllerProvider;

    private Provider paymentsControllerProvider;

    private Provider onDemandControllerProvider;

    private Provider reservationsControllerProvider;

    private Provider searchPanelViewModelProvider;

    private Provider enterCodeViewModelProvider;

    private Provider favoriteControllerProvider;

    private Provider favoritesViewModelProvider;

    private Provider currentReservationViewModelProvider;

    private Provider settingsViewModelProvider;

    private Provider couponRepositoryProvider;

    private Provider couponControllerProvider;

    private Provider myCouponsViewModelProvider;

    private Provider emailSupportViewModelProvider;

    private Provider fAQViewModelProvider;

    private Provider monthlyAccountControllerProvider;

    private Provider monthlyAccountViewModelProvider;

    private Provider preferredCardSelectViewModelProvider;

    private Provider preferredCardMonthlyViewModelProvider;

    private Provider preferredCardQrCodeViewModelProvider;

    private Provider preferredCardTransientViewModelProvider;

    private Provider eventControllerProvider;

    private Provider lotDetailViewModelProvider;

    private Provider orderRepositoryProvider;

    private Provider reservationTokenRepositoryProvider;

    private Provider orderControllerProvider;

    private Provider parkingAtMyReservationGarageViewModelProvider;

    private Provider mySpotViewModelProvider;

    private Provider garageDetailEventModalViewModelProvider;

    private Provider lotListViewModelProvider;

    private Provider purchaseViewModelProvider;

    private Provider filtersViewModelProvider;

    private Provider sideMenuViewModelProvider;

    private Provider signUpViewModelProvider;

    private Provider signInViewModelProvider;

    private Provider addPhoneNumberViewModelProvider;

    private Provider authIntroViewModelProvider;

    private Provider addVehicleViewModelProvider;

    private Provider listVehicleViewModelProvider;

    private Provider accountViewModelProvider;

    private Provider forgotPasswordViewModelProvider;

    private Provider profileViewModelProvider;

    private Provider activeSubscriptionsViewModelProvider;

    private Provider resetPasswordViewModelProvider;

    private Provider changePasswordViewModelProvider;

    private Provider checkoutViewModelProvider;

    private Provider personalInfoViewModelProvider;

    private Provider paymentViewModelProvider;

    private Provider editPhoneNumberViewModelProvider;

    private Provider paymentSelectionViewModelProvider;

    private Provider reservationCheckoutViewModelProvider;

    private Provider cicoCheckoutViewModelProvider;

    private Provider personalRegisteredViewModelProvider;

    private Provider addPaymentViewModelProvider;

    private Provider editPaymentViewModelProvider;

    private Provider paymentsListViewModelProvider;

    private Provider reservationsViewModelProvider;

    private Provider onDemandViewModelProvider;

    private Provider onDemandCheckoutViewModelProvider;

    private Provider personalInfoViewModelProvider2;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider checkoutOrderRepositoryProvider;

    private Provider parkingOrderRepositoryProvider;

    private Provider parkingOrderControllerProvider;

    private Provider garageRepositoryProvider;

    private Provider sharedPreferencesLocalSettingsProvider;

    private Provider garageManagerProvider;

    private Provider provideLazyHeadersProvider;

    private Provider glideCreatorProvider;

    private Provider checkoutNavigationHelperProvider;

    private void initialize2(final HttpModule httpModuleParam, final AppModule appModuleParam,
        final DalteRiaApplication dalteRiaApplicationParam) {
        // DoubleCheck makes the controller lazy and single. It is created on the first get() and
        // the same instance is returned afterwards, from any thread. It has to be assigned before
        // FindParkingViewModel, onDemandController and the other users below, since they capture
        // this field's value when they are created.
        this.profileControllerProvider = DoubleCheck.provider(ProfileController_Factory.create(authenticatedRestAPIProvider,
            wrapperAPIProvider, sessionManagerProvider));
        // ViewModel providers are not wrapped in DoubleCheck, so each get() builds a new
        // ViewModel. The controllers they receive are the shared instances, wherever those
        // controllers are wrapped.
        this.findParkingViewModelProvider = FindParkingViewModel_Factory.create(dashboardNavigatorProvider,
            searchControllerProvider, checkoutControllerProvider, providesLocalSettingsProvider,
            preferredCardControllerProvider, profileControllerProvider, authenticatedRestAPIProvider,
            retrofitNetworkAPIProvider);
        // Assigned here, ahead of SearchPanelViewModel, ListVehicleViewModel,
        // PaymentsListViewModel and OnDemandCheckoutViewModel, which all take it. Moving it below
        // any of them would hand those factories an unassigned provider.
        this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
        // A single repository that both OnDemandSessionController and OnDemandController receive.
        // Both controllers are single instances, so they see the same stored on-demand order
        // state.
        this.onDemandOrderRepositoryProvider = DoubleCheck.provider(OnDemandOrderRepository_Factory.create());
        this.onDemandSessionControllerProvider = DoubleCheck.provider(OnDemandSessionController_Factory.create(retrofitNetworkAPIProvider,
            sessionRepositoryProvider, sessionManagerProvider, onDemandOrderRepositoryProvider));
        // Must come before OnDemandController, which takes it.
        this.paymentsControllerProvider = DoubleCheck.provider(PaymentsController_Factory.create(authenticatedRestAPIProvider, sessionManagerProvider));
        // Depends on profileController, paymentsController and onDemandSessionController, so it
        // must follow all three.
        this.onDemandControllerProvider = DoubleCheck.provider(OnDemandController_Factory.create(providesContextProvider,
            profileControllerProvider, authenticationControllerProvider, paymentsControllerProvider,
            sessionManagerProvider, retrofitNetworkAPIProvider, authenticatedRestAPIProvider,
            onDemandOrderRepositoryProvider, onDemandSessionControllerProvider));
        // Assigned before SearchPanelViewModel and the checkout, vehicle and reservation
        // ViewModels that take it.
        this.reservationsControllerProvider = DoubleCheck.provider(ReservationsController_Factory.create(retrofitNetworkAPIProvider,
            sessionRepositoryProvider, wrapperAPIProvider, checkoutOrderRepositoryProvider,
            sessionManagerProvider, authenticationControllerProvider));
        // Depends on providers from both this method and earlier initialization. All of them must
        // be assigned before this line.
        this.searchPanelViewModelProvider = SearchPanelViewModel_Factory.create(providesApplicationProvider,
            authenticationControllerProvider, searchControllerProvider, dashboardNavigatorProvider,
            onDemandSessionControllerProvider, sessionRepositoryProvider, onDemandControllerProvider,
            checkoutControllerProvider, providesLocalSettingsProvider, reservationsControllerProvider);
        this.enterCodeViewModelProvider = EnterCodeViewModel_Factory.create(providesContextProvider, 
            onDemandControllerProvider, authenticationControllerProvider, sessionRepositoryProvider);
        // A single instance shared by FavoritesViewModel and LotDetailViewModel. Both are created
        // after this line.
        this.favoriteControllerProvider = DoubleCheck.provider(FavoriteController_Factory.create(wrapperAPIProvider, authenticatedRestAPIProvider,
            sessionRepositoryProvider, sessionManagerProvider));
        // Built after favoriteController, whose single instance it receives.
        this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(dashboardNavigatorProvider, favoriteControllerProvider);
        this.currentReservationViewModelProvider = CurrentReservationViewModel_Factory.create(reservationsControllerProvider, 
            authenticationControllerProvider);
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(dashboardNavigatorProvider);
        // The repository is single, so it is shared by CouponController and anything else given
        // this provider.
        this.couponRepositoryProvider = DoubleCheck.provider(CouponRepository_Factory.create());
        // A single controller over the single coupon repository, shared by every
        // MyCouponsViewModel.
        this.couponControllerProvider = DoubleCheck.provider(CouponController_Factory.create(retrofitNetworkAPIProvider, couponRepositoryProvider));
        this.myCouponsViewModelProvider = MyCouponsViewModel_Factory.create(dashboardNavigatorProvider, couponControllerProvider);
        this.emailSupportViewModelProvider = EmailSupportViewModel_Factory.create(systemControllerProvider);
        this.fAQViewModelProvider = FAQViewModel_Factory.create(systemControllerProvider);
        // Not wrapped in DoubleCheck, so every MonthlyAccountViewModel receives its own
        // MonthlyAccountController.
        this.monthlyAccountControllerProvider = MonthlyAccountController_Factory.create(retrofitNetworkAPIProvider);
        this.monthlyAccountViewModelProvider = MonthlyAccountViewModel_Factory.create(dashboardNavigatorProvider, monthlyAccountControllerProvider);
        this.preferredCardSelectViewModelProvider =
            PreferredCardSelectViewModel_Factory.create(dashboardNavigatorProvider, preferredCardControllerProvider);
        this.preferredCardMonthlyViewModelProvider =
            PreferredCardMonthlyViewModel_Factory.create(dashboardNavigatorProvider, preferredCardControllerProvider);
        this.preferredCardQrCodeViewModelProvider =
            PreferredCardQrCodeViewModel_Factory.create(preferredCardControllerProvider, searchControllerProvider);
        this.preferredCardTransientViewModelProvider =
            PreferredCardTransientViewModel_Factory.create(dashboardNavigatorProvider, preferredCardControllerProvider);
        // The repository is single even though SpotController below is not. Every SpotController
        // instance, as used by LotDetail, WhereIParked and MySpot ViewModels, works against this
        // one SpotRepository.
        this.spotRepositoryProvider = DoubleCheck.provider(SpotRepository_Factory.create());
        // Not wrapped in DoubleCheck, so each ViewModel that needs it gets a new SpotController.
        // State shared between them lives only in the repository.
        this.spotControllerProvider = SpotController_Factory.create(spotRepositoryProvider);
        // Not wrapped in DoubleCheck, so LotDetailViewModel and GarageDetailEventModalViewModel
        // each get separate EventController instances.
        this.eventControllerProvider = EventController_Factory.create(retrofitNetworkAPIProvider, wrapperAPIProvider);
        // Takes spotController and eventController, both unscoped. Each LotDetailViewModel
        // therefore gets fresh instances of those two and the shared instances of the others.
        this.lotDetailViewModelProvider = LotDetailViewModel_Factory.create(searchControllerProvider, favoriteControllerProvider,
            spotControllerProvider, eventControllerProvider, checkoutControllerProvider, authenticationControllerProvider);
        this.whereIParkedViewModelProvider = WhereIParkedViewModel_Factory.create(spotControllerProvider);
        // Both repositories are single, so every OrderController instance shares the same stored
        // orders and reservation tokens.
        this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create());
        this.reservationTokenRepositoryProvider = DoubleCheck.provider(ReservationTokenRepository_Factory.create());
        // Not wrapped in DoubleCheck, so ParkingAtMyReservationGarageViewModel and
        // PurchaseViewModel each get their own OrderController. They share only the two
        // repositories above.
        this.orderControllerProvider =
            OrderController_Factory.create(retrofitNetworkAPIProvider, wrapperAPIProvider,
                orderRepositoryProvider, reservationTokenRepositoryProvider);
        this.parkingAtMyReservationGarageViewModelProvider =
            ParkingAtMyReservationGarageViewModel_Factory.create(orderControllerProvider);
        this.mySpotViewModelProvider = MySpotViewModel_Factory.create(providesContextProvider, spotControllerProvider);
        this.garageDetailEventModalViewModelProvider = GarageDetailEventModalViewModel_Factory.create(
            checkoutControllerProvider, eventControllerProvider, searchControllerProvider);
        this.lotListViewModelProvider = LotListViewModel_Factory.create(searchControllerProvider,
            checkoutControllerProvider, retrofitNetworkAPIProvider);
        this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(orderControllerProvider);
        this.filtersViewModelProvider = FiltersViewModel_Factory.create(searchControllerProvider);
        this.signUpViewModelProvider = SignUpViewModel_Factory.create(authenticationControllerProvider,
            onDemandControllerProvider);
        this.signInViewModelProvider = SignInViewModel_Factory.create(authenticationControllerProvider,
            providesLocalSettingsProvider);
        this.addPhoneNumberViewModelProvider = AddPhoneNumberViewModel_Factory.create(profileControllerProvider);
        this.authIntroViewModelProvider = AuthIntroViewModel_Factory.create(authenticationControllerProvider);
        // Must precede AddVehicleViewModel, ListVehicleViewModel and ProfileViewModel, which take
        // it.
        this.vehicleControllerProvider = DoubleCheck.provider(VehicleController_Factory.create(authenticatedRestAPIProvider, providesLocalSettingsProvider,
            sessionRepositoryProvider, sessionManagerProvider));
        this.addVehicleViewModelProvider = AddVehicleViewModel_Factory.create(vehicleControllerProvider,
            checkoutControllerProvider, onDemandControllerProvider, profileControllerProvider, reservationsControllerProvider);
        this.listVehicleViewModelProvider = ListVehicleViewModel_Factory.create(providesApplicationProvider, vehicleControllerProvider);
        // Receives the same paymentsController and profileController instances as the checkout and
        // on-demand ViewModels.
        this.accountViewModelProvider = AccountViewModel_Factory.create(authenticationControllerProvider, paymentsControllerProvider,
            profileControllerProvider);
        this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(authenticationControllerProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(vehicleControllerProvider, profileControllerProvider,
            authenticationControllerProvider, sessionManagerProvider, providesLocalSettingsProvider, checkoutControllerProvider,
            authenticatedRestAPIProvider, retrofitNetworkAPIProvider);
        this.activeSubscriptionsViewModelProvider = ActiveSubscriptionsViewModel_Factory.create(
            authenticationControllerProvider, checkoutControllerProvider, sessionManagerProvider,
            authenticatedRestAPIProvider, retrofitNetworkAPIProvider, paymentsControllerProvider);
        this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(authenticationControllerProvider);
        this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(authenticationControllerProvider);
        this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(checkoutControllerProvider,
            reservationsControllerProvider, searchControllerProvider, providesLocalSettingsProvider);
        // Built with the PersonalInfoViewModel_Factory imported from the checkout guest
        // personal-info package. In the map it sits under that package's fully qualified
        // PersonalInfoViewModel class, not under the imported short name.
        this.personalInfoViewModelProvider = PersonalInfoViewModel_Factory.create(checkoutControllerProvider);
        this.vehicleInfoViewModelProvider = VehicleInfoViewModel_Factory.create(checkoutControllerProvider, reservationsControllerProvider);
        // Combines the checkout and on-demand controllers. Both are already assigned above.
        this.paymentViewModelProvider = PaymentViewModel_Factory.create(checkoutControllerProvider, onDemandControllerProvider);
        this.editPhoneNumberViewModelProvider = EditPhoneNumberViewModel_Factory.create(checkoutControllerProvider, profileControllerProvider);
        this.vehicleSelectionViewModelProvider = VehicleSelectionViewModel_Factory.create(checkoutControllerProvider);
        this.paymentSelectionViewModelProvider = PaymentSelectionViewModel_Factory.create(checkoutControllerProvider);
        this.reservationCheckoutViewModelProvider = ReservationCheckoutViewModel_Factory.create(checkoutControllerProvider,
            reservationsControllerProvider, authenticationControllerProvider, searchControllerProvider,
            onDemandSessionControllerProvider, providesLocalSettingsProvider);
        // Takes the widest set of controllers among the checkout ViewModels. Each of them must be
        // assigned before this line.
        this.subscriptionsCheckoutViewModelProvider = SubscriptionsCheckoutViewModel_Factory.create(checkoutControllerProvider,
            onDemandControllerProvider, profileControllerProvider, reservationsControllerProvider, authenticationControllerProvider,
            searchControllerProvider, onDemandSessionControllerProvider, providesLocalSettingsProvider);
        this.cicoCheckoutViewModelProvider = CicoCheckoutViewModel_Factory.create(checkoutControllerProvider,
            onDemandControllerProvider, retrofitNetworkAPIProvider, authenticatedRestAPIProvider);
        this.personalRegisteredViewModelProvider = PersonalRegisteredViewModel_Factory.create(checkoutControllerProvider,
            authenticationControllerProvider, profileControllerProvider);
        this.addPaymentViewModelProvider = AddPaymentViewModel_Factory.create(paymentsControllerProvider,
            checkoutControllerProvider, onDemandControllerProvider);
        this.editPaymentViewModelProvider = EditPaymentViewModel_Factory.create(paymentsControllerProvider);
        // Uses the application provider assigned near the top of this method.
        this.paymentsListViewModelProvider = PaymentsListViewModel_Factory.create(paymentsControllerProvider, providesApplicationProvider);
        this.reservationsViewModelProvider = ReservationsViewModel_Factory.create(reservationsControllerProvider, authenticationControllerProvider);
        this.onDemandViewModelProvider = OnDemandViewModel_Factory.create(onDemandControllerProvider, checkoutControllerProvider, authenticationControllerProvider);
        // Needs onDemandSessionController and the application provider, both assigned earlier in
        // this method.
        this.onDemandCheckoutViewModelProvider = OnDemandCheckoutViewModel_Factory.create(providesApplicationProvider,
            onDemandControllerProvider, authenticationControllerProvider, onDemandSessionControllerProvider, providesLocalSettingsProvider);
        // This factory is fully qualified because the imported PersonalInfoViewModel_Factory
        // belongs to the checkout guest personal-info package. The imported PersonalInfoViewModel
        // class, however, belongs to this on-demand package. So this provider pairs with the short
        // PersonalInfoViewModel key in the map, and personalInfoViewModelProvider pairs with the
        // fully qualified key. Swapping them would build the wrong ViewModel class for a request.
        this.personalInfoViewModelProvider2 = com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoViewModel_Factory.create(onDemandControllerProvider,
            authenticationControllerProvider, profileControllerProvider);
        // Maps each ViewModel class to the provider that ViewModelFactory uses to build it
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(54)
            .put(SplashViewModel.class, splashViewModelProvider)
            .put(SideMenuViewModel.class, sideMenuViewModelProvider)
            .put(FindParkingViewModel.class, findParkingViewModelProvider)
            .put(SearchPanelViewModel.class, searchPanelViewModelProvider)
            .put(EnterCodeViewModel.class, enterCodeViewModelProvider)
            .put(FavoritesViewModel.class, favoritesViewModelProvider)
            .put(CurrentReservationViewModel.class, currentReservationViewModelProvider)
            .put(SettingsViewModel.class, settingsViewModelProvider)
            .put(MyCouponsViewModel.class, myCouponsViewModelProvider)
            .put(EmailSupportViewModel.class, emailSupportViewModelProvider)
            .put(FAQViewModel.class, fAQViewModelProvider)
            .put(MonthlyAccountViewModel.class, monthlyAccountViewModelProvider)
            .put(PreferredCardSelectViewModel.class, preferredCardSelectViewModelProvider)
            .put(PreferredCardMonthlyViewModel.class, preferredCardMonthlyViewModelProvider)
            .put(PreferredCardQrCodeViewModel.class, preferredCardQrCodeViewModelProvider)
            .put(PreferredCardTransientViewModel.class, preferredCardTransientViewModelProvider)
            .put(LotDetailViewModel.class, lotDetailViewModelProvider)
            .put(WhereIParkedViewModel.class, whereIParkedViewModelProvider)
            .put(ParkingAtMyReservationGarageViewModel.class, parkingAtMyReservationGarageViewModelProvider)
            .put(MySpotViewModel.class, mySpotViewModelProvider)
            .put(GarageDetailEventModalViewModel.class, garageDetailEventModalViewModelProvider)
            .put(LotListViewModel.class, lotListViewModelProvider)
            .put(PurchaseViewModel.class, purchaseViewModelProvider)
            .put(FiltersViewModel.class, filtersViewModelProvider)
            .put(SignUpViewModel.class, signUpViewModelProvider)
            .put(SignInViewModel.class, signInViewModelProvider)
            .put(AddPhoneNumberViewModel.class, addPhoneNumberViewModelProvider)
            .put(AuthIntroViewModel.class, authIntroViewModelProvider)
            .put(AddVehicleViewModel.class, addVehicleViewModelProvider)
            .put(ListVehicleViewModel.class, listVehicleViewModelProvider)
            .put(AccountViewModel.class, accountViewModelProvider)
            .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
            .put(ProfileViewModel.class, profileViewModelProvider)
            .put(ActiveSubscriptionsViewModel.class, activeSubscriptionsViewModelProvider)
            .put(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
            .put(ChangePasswordViewModel.class, changePasswordViewModelProvider)
            .put(CheckoutViewModel.class, checkoutViewModelProvider)
            .put(com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoViewModel.class,
                personalInfoViewModelProvider)
            .put(VehicleInfoViewModel.class, vehicleInfoViewModelProvider)
            .put(PaymentViewModel.class, paymentViewModelProvider)
            .put(EditPhoneNumberViewModel.class, editPhoneNumberViewModelProvider)
            .put(VehicleSelectionViewModel.class, vehicleSelectionViewModelProvider)
            .put(PaymentSelectionViewModel.class, paymentSelectionViewModelProvider)
            .put(ReservationCheckoutViewModel.class, reservationCheckoutViewModelProvider)
            .put(SubscriptionsCheckoutViewModel.class, subscriptionsCheckoutViewModelProvider)
            .put(CicoCheckoutViewModel.class, cicoCheckoutViewModelProvider)
            .put(PersonalRegisteredViewModel.class, personalRegisteredViewModelProvider)
            .put(AddPaymentViewModel.class, addPaymentViewModelProvider)
            .put(EditPaymentViewModel.class, editPaymentViewModelProvider)
            .put(PaymentsListViewModel.class, paymentsListViewModelProvider)
            .put(ReservationsViewModel.class, reservationsViewModelProvider)
            .put(OnDemandViewModel.class, onDemandViewModelProvider)
            .put(OnDemandCheckoutViewModel.class, onDemandCheckoutViewModelProvider)
            .put(PersonalInfoViewModel.class, personalInfoViewModelProvider2)
            .build();
        // The map built just above asks its builder for 54 entries, which matches the 54 put
        // calls. Adding or removing a ViewModel means changing that count along with the put.
        // Every provider put into the map must already be assigned at that point, so
        // ViewModelFactory can only be created after all the ViewModel providers. Wrapped in
        // DoubleCheck, so every caller shares one ViewModelFactory.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        // A single repository shared by every ParkingOrderController instance.
        this.parkingOrderRepositoryProvider = DoubleCheck.provider(ParkingOrderRepository_Factory.create());
        // Not wrapped in DoubleCheck. GarageManager is single, so it holds the one
        // ParkingOrderController created when GarageManager is first requested.
        this.parkingOrderControllerProvider = ParkingOrderController_Factory.create(authenticatedRestAPIProvider,
            parkingOrderRepositoryProvider, sessionManagerProvider);
        this.garageRepositoryProvider = DoubleCheck.provider(GarageRepository_Factory.create());
        // This is a separate provider from providesLocalSettingsProvider and is not wrapped in
        // DoubleCheck. GarageManager gets a SharedPreferencesLocalSettings built from the context
        // and gson providers, rather than the object other classes receive as local settings.
        this.sharedPreferencesLocalSettingsProvider = SharedPreferencesLocalSettings_Factory.create(providesContextProvider, gsonProvider);
        // Must come after parkingOrderController, garageRepository and
        // sharedPreferencesLocalSettings. Their instances are fixed when GarageManager is first
        // created.
        this.garageManagerProvider = DoubleCheck.provider(GarageManager_Factory.create(providesContextProvider,
            authenticatedRestAPIProvider, authenticationControllerProvider, parkingOrderControllerProvider,
            garageRepositoryProvider, sessionRepositoryProvider, profileControllerProvider, wrapperAPIProvider,
            sharedPreferencesLocalSettingsProvider));
        // Single, so GlideCreator and any other user receive the same header object.
        this.provideLazyHeadersProvider = DoubleCheck.provider(HttpModule_ProvideLazyHeadersFactory.create(httpModuleParam));
        // Must follow provideLazyHeadersProvider, which it takes.
        this.glideCreatorProvider = DoubleCheck.provider(GlideCreator_Factory.create(provideLazyHeadersProvider));
        // Has no dependencies. DoubleCheck keeps one shared CheckoutNavigationHelper.
        this.checkoutNavigationHelperProvider = DoubleCheck.provider(CheckoutNavigationHelper_Factory.create());
    }

}
