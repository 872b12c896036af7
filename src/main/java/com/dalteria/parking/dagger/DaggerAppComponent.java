/*
 * Builds the app's object graph and uses it to fill the injected members of the application and of
 * each activity and fragment. Builder.build takes the seeded application and an AppModule, and the
 * constructor then runs initialize and initialize2 to assign every provider field. The application
 * receives a dispatching injector built from a 76-entry class-keyed map of subcomponent-factory
 * providers. That injector picks the factory for each screen; the factory null-checks the screen
 * and returns a stateless subcomponent, whose inject reads the shared providers. Most services are
 * cached through DoubleCheck, and view models come from one ViewModelFactory backed by a 54-entry
 * map.
 */
package com.dalteria.parking.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.model.LazyHeaders;
import com.dalteria.parking.CicoRetryCheckoutActivity;
import com.dalteria.parking.CicoRetryCheckoutActivity_MembersInjector;
import com.dalteria.parking.DalteRiaApplication;
import com.dalteria.parking.DalteRiaApplication_MembersInjector;
import com.dalteria.parking.SelectedSubscriptionsDetailActivity;
import com.dalteria.parking.SelectedSubscriptionsDetailActivity_MembersInjector;
import com.dalteria.parking.SubscriptionsDetailActivity;
import com.dalteria.parking.SubscriptionsDetailActivity_MembersInjector;
import com.dalteria.parking.app.AppModule;
import com.dalteria.parking.app.AppModule_GsonFactory;
import com.dalteria.parking.app.AppModule_ProvidesApplicationFactory;
import com.dalteria.parking.app.AppModule_ProvidesContextFactory;
import com.dalteria.parking.app.AppModule_ProvidesLocalSettingsFactory;
import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.app.SharedPreferencesLocalSettings;
import com.dalteria.parking.app.SharedPreferencesLocalSettings_Factory;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.AuthenticationController_Factory;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.CheckoutController_Factory;
import com.dalteria.parking.controllers.CouponController;
import com.dalteria.parking.controllers.CouponController_Factory;
import com.dalteria.parking.controllers.EventController;
import com.dalteria.parking.controllers.EventController_Factory;
import com.dalteria.parking.controllers.FavoriteController;
import com.dalteria.parking.controllers.FavoriteController_Factory;
import com.dalteria.parking.controllers.MonthlyAccountController;
import com.dalteria.parking.controllers.MonthlyAccountController_Factory;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.OnDemandController_Factory;
import com.dalteria.parking.controllers.OnDemandSessionController;
import com.dalteria.parking.controllers.OnDemandSessionController_Factory;
import com.dalteria.parking.controllers.OrderController;
import com.dalteria.parking.controllers.OrderController_Factory;
import com.dalteria.parking.controllers.ParkingOrderController;
import com.dalteria.parking.controllers.ParkingOrderController_Factory;
import com.dalteria.parking.controllers.PaymentsController;
import com.dalteria.parking.controllers.PaymentsController_Factory;
import com.dalteria.parking.controllers.PreferredCardController;
import com.dalteria.parking.controllers.PreferredCardController_Factory;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.controllers.ProfileController_Factory;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.PromotionsController_Factory;
import com.dalteria.parking.controllers.ReservationsController;
import com.dalteria.parking.controllers.ReservationsController_Factory;
import com.dalteria.parking.controllers.SearchController;
import com.dalteria.parking.controllers.SearchController_Factory;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.controllers.SessionManager_Factory;
import com.dalteria.parking.controllers.SpotController;
import com.dalteria.parking.controllers.SpotController_Factory;
import com.dalteria.parking.controllers.SystemController;
import com.dalteria.parking.controllers.SystemController_Factory;
import com.dalteria.parking.controllers.VehicleController;
import com.dalteria.parking.controllers.VehicleController_Factory;
import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.HttpModule;
import com.dalteria.parking.network.HttpModule_ProvideLazyHeadersFactory;
import com.dalteria.parking.network.HttpModule_ProvideOkHttpClientFactory;
import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.network.retrofit.AuthenticatedRestAPI_Factory;
import com.dalteria.parking.network.retrofit.RetrofitNetworkAPI_Factory;
import com.dalteria.parking.network.retrofit.WrapperAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI_Factory;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.ViewModelFactory_Factory;
import com.dalteria.parking.presentation.account.AccountActivity;
import com.dalteria.parking.presentation.account.AccountActivity_MembersInjector;
import com.dalteria.parking.presentation.account.AccountBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.account.AccountViewModel;
import com.dalteria.parking.presentation.account.AccountViewModel_Factory;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberActivity;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberActivity_MembersInjector;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberViewModel;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberViewModel_Factory;
import com.dalteria.parking.presentation.authintro.AuthIntroActivity;
import com.dalteria.parking.presentation.authintro.AuthIntroActivity_MembersInjector;
import com.dalteria.parking.presentation.authintro.AuthIntroBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.authintro.AuthIntroViewModel;
import com.dalteria.parking.presentation.authintro.AuthIntroViewModel_Factory;
import com.dalteria.parking.presentation.changepassword.ChangePasswordActivity;
import com.dalteria.parking.presentation.changepassword.ChangePasswordActivity_MembersInjector;
import com.dalteria.parking.presentation.changepassword.ChangePasswordBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.changepassword.ChangePasswordViewModel;
import com.dalteria.parking.presentation.changepassword.ChangePasswordViewModel_Factory;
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
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper_Factory;
import com.dalteria.parking.presentation.checkout.CheckoutViewModel;
import com.dalteria.parking.presentation.checkout.CheckoutViewModel_Factory;
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity;
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.ReservationCheckoutViewModel;
import com.dalteria.parking.presentation.checkout.ReservationCheckoutViewModel_Factory;
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentActivity;
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentViewModel;
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentViewModel_Factory;
import com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoViewModel_Factory;
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity;
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoViewModel;
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.CicoCheckoutViewModel;
import com.dalteria.parking.presentation.checkout.registered.CicoCheckoutViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.SubscriptionsCheckoutViewModel;
import com.dalteria.parking.presentation.checkout.registered.SubscriptionsCheckoutViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment_MembersInjector;
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionViewModel;
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity;
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredViewModel;
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity;
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberViewModel;
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberViewModel_Factory;
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment_MembersInjector;
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionViewModel;
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionViewModel_Factory;
import com.dalteria.parking.presentation.common.CommonBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.common.SocialNetworkSignUpActivity;
import com.dalteria.parking.presentation.coupon.CouponActivity;
import com.dalteria.parking.presentation.coupon.CouponActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.DashboardActivity;
import com.dalteria.parking.presentation.dashboard.DashboardActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.DashboardBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator_Factory;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeBuilder_EnterCodeFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeViewModel;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesFragment;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesViewModel;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingBuilder_SideMenuFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingFragment;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingViewModel;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelBuilder_SideMenuFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelFragment;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelViewModel;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountFragment;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountViewModel;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsFragment;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsViewModel;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationActivity;
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationViewModel;
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.myreservations.MyReservationsBuilder_CurrentActivity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.myreservations.MyReservationsBuilder_PreviousActivity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.myreservations.PreviousReservationActivity;
import com.dalteria.parking.presentation.dashboard.myreservations.PreviousReservationActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyViewModel;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeViewModel;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectViewModel;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientViewModel;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.settings.SettingsBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.settings.SettingsFragment;
import com.dalteria.parking.presentation.dashboard.settings.SettingsFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.settings.SettingsViewModel;
import com.dalteria.parking.presentation.dashboard.settings.SettingsViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuBuilder_SideMenuFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuFragment;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuViewModel;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuViewModel_Factory;
import com.dalteria.parking.presentation.dashboard.sitespecials.SiteSpecialsBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.sitespecials.SiteSpecialsFragment;
import com.dalteria.parking.presentation.dashboard.sitespecials.SiteSpecialsFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.support.CallSupportActivity;
import com.dalteria.parking.presentation.dashboard.support.CallSupportActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.support.CallSupportBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.support.SupportBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.support.SupportFragment;
import com.dalteria.parking.presentation.dashboard.support.SupportFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedFragment;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedViewModel;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedViewModel_Factory;
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity;
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity_MembersInjector;
import com.dalteria.parking.presentation.emailsupport.EmailSupportBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.emailsupport.EmailSupportViewModel;
import com.dalteria.parking.presentation.emailsupport.EmailSupportViewModel_Factory;
import com.dalteria.parking.presentation.faq.FAQActivity;
import com.dalteria.parking.presentation.faq.FAQActivity_MembersInjector;
import com.dalteria.parking.presentation.faq.FAQBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.faq.FAQViewModel;
import com.dalteria.parking.presentation.faq.FAQViewModel_Factory;
import com.dalteria.parking.presentation.filters.FiltersBuilder_Fragment$app_productionRelease;
import com.dalteria.parking.presentation.filters.FiltersFragment;
import com.dalteria.parking.presentation.filters.FiltersFragment_MembersInjector;
import com.dalteria.parking.presentation.filters.FiltersViewModel;
import com.dalteria.parking.presentation.filters.FiltersViewModel_Factory;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordActivity;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordViewModel;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordViewModel_Factory;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalActivity;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalActivity_MembersInjector;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalViewModel;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalViewModel_Factory;
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity;
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity_MembersInjector;
import com.dalteria.parking.presentation.lot.detail.LotDetailBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.lot.detail.LotDetailViewModel;
import com.dalteria.parking.presentation.lot.detail.LotDetailViewModel_Factory;
import com.dalteria.parking.presentation.lot.list.LotListActivity;
import com.dalteria.parking.presentation.lot.list.LotListActivity_MembersInjector;
import com.dalteria.parking.presentation.lot.list.LotListBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.lot.list.LotListViewModel;
import com.dalteria.parking.presentation.lot.list.LotListViewModel_Factory;
import com.dalteria.parking.presentation.markgarage.MarkGarageActivity;
import com.dalteria.parking.presentation.markgarage.MarkGarageBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.mylocation.AdditionalInformationActivity;
import com.dalteria.parking.presentation.mylocation.AdditionalInformationBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.mylocation.MyLocationActivity;
import com.dalteria.parking.presentation.mylocation.MyLocationBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.myspot.MySpotActivity;
import com.dalteria.parking.presentation.myspot.MySpotActivity_MembersInjector;
import com.dalteria.parking.presentation.myspot.MySpotBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.myspot.MySpotViewModel;
import com.dalteria.parking.presentation.myspot.MySpotViewModel_Factory;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindLocationCheckoutActivity;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindLocationIDActivity;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindMultipleLocationActivity;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindPersonalInfoActivity;
import com.dalteria.parking.presentation.ondemand.OnDemandActivity;
import com.dalteria.parking.presentation.ondemand.OnDemandActivity_MembersInjector;
import com.dalteria.parking.presentation.ondemand.OnDemandViewModel;
import com.dalteria.parking.presentation.ondemand.OnDemandViewModel_Factory;
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity;
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity_MembersInjector;
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutViewModel;
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutViewModel_Factory;
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoActivity;
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoActivity_MembersInjector;
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoViewModel;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageActivity;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageActivity_MembersInjector;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkingAtMyReservationGarageViewModel;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkingAtMyReservationGarageViewModel_Factory;
import com.dalteria.parking.presentation.passport.MultipleLocationActivity;
import com.dalteria.parking.presentation.passport.MultipleLocationActivity_MembersInjector;
import com.dalteria.parking.presentation.payments.PaymentBuilder_AddEditPaymentActivity;
import com.dalteria.parking.presentation.payments.PaymentBuilder_AddPhoneNumberActivity;
import com.dalteria.parking.presentation.payments.PaymentBuilder_BindPaymentsListActivity;
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity;
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.payments.add.AddPaymentViewModel;
import com.dalteria.parking.presentation.payments.add.AddPaymentViewModel_Factory;
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentActivity;
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentViewModel;
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentViewModel_Factory;
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity;
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity_MembersInjector;
import com.dalteria.parking.presentation.payments.list.PaymentsListViewModel;
import com.dalteria.parking.presentation.payments.list.PaymentsListViewModel_Factory;
import com.dalteria.parking.presentation.profile.ProfileActivity;
import com.dalteria.parking.presentation.profile.ProfileActivity_MembersInjector;
import com.dalteria.parking.presentation.profile.ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileViewModel;
import com.dalteria.parking.presentation.profile.ProfileViewModel_Factory;
import com.dalteria.parking.presentation.promotions.PromotionActivity;
import com.dalteria.parking.presentation.promotions.PromotionActivity_MembersInjector;
import com.dalteria.parking.presentation.promotions.PromotionBuilder_SplashActivity$app_productionRelease;
import com.dalteria.parking.presentation.purchase.PurchaseActivity;
import com.dalteria.parking.presentation.purchase.PurchaseActivity_MembersInjector;
import com.dalteria.parking.presentation.purchase.PurchaseBuilder_SplashActivity$app_productionRelease;
import com.dalteria.parking.presentation.purchase.PurchaseViewModel;
import com.dalteria.parking.presentation.purchase.PurchaseViewModel_Factory;
import com.dalteria.parking.presentation.reservations.ReservationsActivity;
import com.dalteria.parking.presentation.reservations.ReservationsActivity_MembersInjector;
import com.dalteria.parking.presentation.reservations.ReservationsBuilder_BindReservationsActivity;
import com.dalteria.parking.presentation.reservations.ReservationsViewModel;
import com.dalteria.parking.presentation.reservations.ReservationsViewModel_Factory;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordActivity;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordActivity_MembersInjector;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordViewModel;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordViewModel_Factory;
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity;
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity_MembersInjector;
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.signin.SignInActivity;
import com.dalteria.parking.presentation.signin.SignInActivity_MembersInjector;
import com.dalteria.parking.presentation.signin.SignInBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.signin.SignInViewModel;
import com.dalteria.parking.presentation.signin.SignInViewModel_Factory;
import com.dalteria.parking.presentation.signup.SignUpActivity;
import com.dalteria.parking.presentation.signup.SignUpActivity_MembersInjector;
import com.dalteria.parking.presentation.signup.SignUpBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.signup.SignUpViewModel;
import com.dalteria.parking.presentation.signup.SignUpViewModel_Factory;
import com.dalteria.parking.presentation.splash.SplashActivity;
import com.dalteria.parking.presentation.splash.SplashActivity_MembersInjector;
import com.dalteria.parking.presentation.splash.SplashBuilder_SplashActivity$app_productionRelease;
import com.dalteria.parking.presentation.splash.SplashViewModel;
import com.dalteria.parking.presentation.splash.SplashViewModel_Factory;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivity;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.ActiveSubscriptionsViewModel;
import com.dalteria.parking.presentation.subscriptions.ActiveSubscriptionsViewModel_Factory;
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity;
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.SubscriptionPaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.subscriptions.SubscriptionPaymentSelectionDialogFragment_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsAddPaymentActivity;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsAddPaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsPaymentHistoryActivity;
import com.dalteria.parking.presentation.textngo.TextAndGoActivity;
import com.dalteria.parking.presentation.textngo.TextAndGoActivity_MembersInjector;
import com.dalteria.parking.presentation.textngo.TextAndGoBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.presentation.utils.GlideCreator_Factory;
import com.dalteria.parking.presentation.vehicle.VehicleBuilder_AddVehicleActivity$app_productionRelease;
import com.dalteria.parking.presentation.vehicle.VehicleBuilder_ListVehicleActivity$app_productionRelease;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity_MembersInjector;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleViewModel;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleViewModel_Factory;
import com.dalteria.parking.presentation.vehicle.list.ListVehicleActivity;
import com.dalteria.parking.presentation.vehicle.list.ListVehicleActivity_MembersInjector;
import com.dalteria.parking.presentation.vehicle.list.ListVehicleViewModel;
import com.dalteria.parking.presentation.vehicle.list.ListVehicleViewModel_Factory;
import com.dalteria.parking.presentation.webview.WebViewActivity;
import com.dalteria.parking.presentation.webview.WebViewActivity_MembersInjector;
import com.dalteria.parking.presentation.webview.WebViewBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.welcome.WelcomeActivity;
import com.dalteria.parking.presentation.welcome.WelcomeActivity_MembersInjector;
import com.dalteria.parking.presentation.welcome.WelcomeBuilder_Activity$app_productionRelease;
import com.dalteria.parking.repositories.CheckoutOrderRepository;
import com.dalteria.parking.repositories.CheckoutOrderRepository_Factory;
import com.dalteria.parking.repositories.CouponRepository;
import com.dalteria.parking.repositories.CouponRepository_Factory;
import com.dalteria.parking.repositories.GarageRepository;
import com.dalteria.parking.repositories.GarageRepository_Factory;
import com.dalteria.parking.repositories.MonthlyPreferredCardRepository;
import com.dalteria.parking.repositories.MonthlyPreferredCardRepository_Factory;
import com.dalteria.parking.repositories.OnDemandOrderRepository;
import com.dalteria.parking.repositories.OnDemandOrderRepository_Factory;
import com.dalteria.parking.repositories.OrderRepository;
import com.dalteria.parking.repositories.OrderRepository_Factory;
import com.dalteria.parking.repositories.ParkingOrderRepository;
import com.dalteria.parking.repositories.ParkingOrderRepository_Factory;
import com.dalteria.parking.repositories.PromotionRepository;
import com.dalteria.parking.repositories.PromotionRepository_Factory;
import com.dalteria.parking.repositories.ReservationTokenRepository;
import com.dalteria.parking.repositories.ReservationTokenRepository_Factory;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.repositories.SessionRepository_Factory;
import com.dalteria.parking.repositories.SpotRepository;
import com.dalteria.parking.repositories.SpotRepository_Factory;
import com.dalteria.parking.repositories.TransientPreferredCardRepository;
import com.dalteria.parking.repositories.TransientPreferredCardRepository_Factory;
import com.dalteria.parking.touchlessgarage.GarageManager;
import com.dalteria.parking.touchlessgarage.GarageManager_Factory;
import com.dalteria.parking.touchlessgarage.PinaController;
import com.dalteria.parking.tracking.FirebaseTrackingAnalytics;
import com.dalteria.parking.tracking.FirebaseTrackingAnalytics_Factory;
import com.dalteria.parking.tracking.TrackingAnalytics;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implementation of AppComponent that keeps every binding it serves in one Provider field,
 * covering repositories, controllers, view models and per-screen subcomponent factories.
 *
 * The injector factory map and some provider casts use the raw Provider type; this
 * suppression silences the raw-type and unchecked warnings those casts produce. A provider that
 * yields a different type than the cast expects fails with ClassCastException at that call, not
 * when the component is built.
 *
 * Component that holds one Provider field per binding. Every field declared here is
 * assigned in initialize, and none is final, so each one stays null until initialize has run.
 * Anything that reads a field earlier sees null rather than a provider.
 *
 * Component that wires the app's objects. Each provider field is assigned once during
 * initialization. A factory reads the providers passed to create at the moment of the call, so any
 * provider it depends on must be assigned on an earlier line.
 *
 * Root component that fills the checkout, payment and subscription screens. Every nested class is
 * an inner class, so each factory and subcomponent reads this component's provider fields and
 * stays tied to the component that created it.
 *
 * Wires checkout, password and subscription screens. Every screen type has a factory that checks
 * its argument and a subcomponent that assigns fields from the shared providers held by this
 * component.
 *
 * Root component. Its providers are shared by every per-activity subcomponent below. The inner
 * classes are non-static so they can read those providers directly. All of them must be assigned
 * before any activity is injected, or the first get() throws NullPointerException.
 *
 * Wires each listed screen to its dependencies. Each screen has a Factory that builds a
 * subcomponent, and that subcomponent's inject() fills the screen's fields from the providers held
 * here.
 *
 * Root component holding one provider per shared dependency. The nested subcomponents are inner,
 * non-static classes. They read these fields through DaggerAppComponent.this, so each one needs a
 * live component instance to exist.
 *
 * Root injector for the app. Each nested factory/impl pair serves one Android screen type. They
 * are inner classes because they read this component's providers through DaggerAppComponent.this,
 * so every subcomponent is tied to the component instance that created its factory.
 *
 * Component that fills the injected members of each dashboard screen, plus the coupon,
 * reservation, Text & Go and email support screens. Every subcomponent below is a non-static inner
 * class, so it reads the provider fields of its enclosing instance each time it injects.
 * Those fields must therefore be set before any screen is injected.
 *
 * Root injection graph for the app. Each screen type has a Factory that builds a SubcomponentImpl
 * for one instance. The inner classes are non-static, so they read the providers below straight
 * from this component.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields has an initializer, so each starts as null and stays null until assigned.
   * A binding that reads one of these fields before it is assigned gets null rather than a
   * provider. Their declaration order carries no meaning in Java, so reordering or grouping them
   * changes nothing by itself.
   *
   * Fields are not listed in the order initialize assigns them. Where they
   * are assigned decides which providers can see which, so reordering this list has no effect on
   * behaviour.
   *
   * These providers are shared by every subcomponent below. get() is called once per injected
   * field on each inject() call, so whether two screens receive the same instance depends on how
   * each provider was built, not on the code here.
   *
   * All providers are typed by the value they yield, yet every get() result is still cast at the call site.
   * Whether a call returns a shared or a fresh instance is decided by the binding behind each
   * provider, not here.
   */
  // Each SubcomponentFactoryProvider field below holds the provider of an injector factory for one
  // activity or fragment.
  // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads these fields when it is called.
  // The map lists them in its own order, so adding a
  // screen means touching both places.

  // This field is not a subcomponent factory. It feeds
  // getSharedPreferencesLocalSettings, where its value is cast to Gson.
  private Provider<Gson> gsonProvider;

  // Cached through DoubleCheck, so the first get() builds the client and later calls return it.
  // RetrofitNetworkAPI_Factory and WrapperAPI_Factory are the two bindings given this provider, so
  // both APIs end up on one OkHttpClient.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Cached, and DoubleCheck does not call the module until the first get(). GlideCreator_Factory
  // is the only binding in this class that takes it.
  private Provider<LazyHeaders> provideLazyHeadersProvider;

  // Cached, so LotList, LotDetail, Coupon, CurrentReservation and PreviousReservation activities
  // and the MyCoupons, Settings and FindParking fragments all receive one GlideCreator.
  private Provider<GlideCreator> glideCreatorProvider;

  // Typed by the AuthenticatedNetworkAPI interface but filled from AuthenticatedRestAPI_Factory
  // through a raw Provider cast. The cast only silences the generic mismatch, so the compiler does
  // not check here that the factory's values fit the interface.
  private Provider<AuthenticatedNetworkAPI> authenticatedRestAPIProvider;

  // Filled the same way as authenticatedRestAPIProvider, through a raw cast of
  // RetrofitNetworkAPI_Factory. This NetworkAPI is the most widely passed provider here:
  // controllers, several view models and PreferredCardController all take it.
  private Provider<NetworkAPI> retrofitNetworkAPIProvider;

  // Cached; built from the OkHttp client, the session repository and Gson, so initialize must
  // assign all three before it. Search, checkout, profile, reservations, favorite, event, order
  // and GarageManager bindings share this one WrapperAPI.
  private Provider<WrapperAPI> wrapperAPIProvider;

  // Cached repository whose only consumer in this class is GarageManager_Factory, as its fifth
  // input.
  private Provider<GarageRepository> garageRepositoryProvider;

  // Cached, with no inputs; PromotionsController_Factory is the only binding that takes it.
  private Provider<PromotionRepository> promotionRepositoryProvider;

  // Cached and paired with the monthly repository as inputs to PreferredCardController_Factory.
  // The controller binding is not cached, but each time it asks for this repository DoubleCheck
  // hands back the same object.
  private Provider<TransientPreferredCardRepository> transientPreferredCardRepositoryProvider;

  // Cached even though SpotController above it is not, so every SpotController this graph builds
  // reads one repository.
  private Provider<SpotRepository> spotRepositoryProvider;

  // Cached. It takes checkoutControllerProvider as its last input, so initialize assigns the
  // checkout controller first; nearly every view model and several screens take this provider.
  private Provider<AuthenticationController> authenticationControllerProvider;

  // Cached with no inputs; PreferredCardController_Factory is its only consumer here.
  private Provider<MonthlyPreferredCardRepository> monthlyPreferredCardRepositoryProvider;

  // Assigned in initialize2 and cached. OnDemandController, the account, subscription and payment
  // view models, and each PinaController built here all get this one object.
  private Provider<PaymentsController> paymentsControllerProvider;

  // Cached, so one GarageManager serves the whole component. LotDetailActivity and
  // FindParkingFragment receive it directly, and every PinaController built by getPinaController
  // receives the same object.
  private Provider<GarageManager> garageManagerProvider;

  // Cached and injected into every BaseInjectableActivity. The application instead receives it
  // through DoubleCheck.lazy, which leaves it unbuilt until the application first calls get() on
  // that Lazy.
  private Provider<PromotionsController> promotionsControllerProvider;

  // Cached, though the OrderController built from it is not; each OrderController therefore sees
  // the same repository.
  private Provider<OrderRepository> orderRepositoryProvider;

  // Cached. The splash, email support and FAQ view models are built from this provider, so all
  // three share one SystemController.
  private Provider<SystemController> systemControllerProvider;

  // Cached Context from AppModule. Factories for promotions, search, checkout and tracking take
  // it, and getSharedPreferencesLocalSettings casts its value back to Context.
  private Provider<Context> providesContextProvider;

  // Stored without DoubleCheck, so this class keeps no single EventController. LotDetailViewModel
  // and GarageDetailEventModalViewModel are each given this provider, not a shared instance.
  private Provider<EventController> eventControllerProvider;

  // Stored without DoubleCheck, and only MonthlyAccountViewModel_Factory takes it. The component
  // keeps no cached MonthlyAccountController.
  private Provider<MonthlyAccountController> monthlyAccountControllerProvider;

  // Cached with no inputs. Screens that inject it and the view models built from this provider
  // (side menu, favorites, settings, coupons, monthly account, preferred cards, find parking,
  // search panel) all reach the same DashboardNavigator.
  private Provider<DashboardNavigator> dashboardNavigatorProvider;

  /**
   * Keeps the provider that comes straight from FirebaseTrackingAnalytics_Factory. Unlike most
   * providers in initialize, it is not passed through DoubleCheck.provider itself; only its copy in
   * bindsTrackingAnalytics$app_productionReleaseProvider is.
   */
  private Provider<FirebaseTrackingAnalytics> firebaseTrackingAnalyticsProvider;

  // Holds the MapProviderFactory built near the end of initialize2. Each map value is a view model
  // provider, not a view model, so ViewModelFactory can ask for a value when it needs one.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every activity and fragment that takes a view model factory receives the same
  // ViewModelFactory, which wraps the 54-entry map.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // The first field initialize2 assigns, because the FindParkingViewModel_Factory call right after
  // it takes this provider, and so do many later factories.
  private Provider<ProfileController> profileControllerProvider;

  /**
   * The dollar sign is a legal Java identifier character; the name is used as it stands, and
   * renaming it means renaming every use.
   *
   * Assigned from firebaseTrackingAnalyticsProvider passed through DoubleCheck.provider. It therefore has to be
   * assigned after that field, and the two fields hold different objects.
   */
  private Provider<TrackingAnalytics> bindsTrackingAnalytics$app_productionReleaseProvider;

  // Cached and created with no inputs. It is an input to authenticatedRestAPI, WrapperAPI,
  // SessionManager and several controllers, and every BaseInjectableActivity receives it directly.
  private Provider<SessionRepository> sessionRepositoryProvider;

  // Cached LocalSettings from AppModule. Dashboard, Welcome, Splash, ScanQRCode, EnterCode,
  // LotDetail and SearchPanel receive it. FindParkingFragment is the exception: it gets a
  // SharedPreferencesLocalSettings from getSharedPreferencesLocalSettings instead.
  private Provider<LocalSettings> providesLocalSettingsProvider;

  // Cached; built from authenticatedRestAPIProvider and sessionRepositoryProvider, so both are
  // assigned before it. Every BaseInjectableActivity receives this one SessionManager.
  private Provider<SessionManager> sessionManagerProvider;

  // Cached Application taken from AppModule, not the DalteRiaApplication seeded into the Builder,
  // which the constructor passes along but never stores in a field.
  private Provider<Application> providesApplicationProvider;

  // An uncached binding over context and Gson. In this class only GarageManager_Factory takes it,
  // and it is separate from providesLocalSettingsProvider.
  private Provider<SharedPreferencesLocalSettings> sharedPreferencesLocalSettingsProvider;

  // Cached. It takes retrofit, WrapperAPI and context, all assigned before it in initialize.
  private Provider<SearchController> searchControllerProvider;

  // Cached with no inputs; OrderController_Factory is its only consumer.
  private Provider<ReservationTokenRepository> reservationTokenRepositoryProvider;

  // Cached. It takes seven providers, and authenticationControllerProvider takes this one, so the
  // two assignments in initialize must keep their order.
  private Provider<CheckoutController> checkoutControllerProvider;

  // View model providers from here on are plain factories, not DoubleCheck wrappers. Whether a
  // view model is reused is left to ViewModelFactory and its callers, not to this class.
  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<ActiveSubscriptionsViewModel> activeSubscriptionsViewModelProvider;

  private Provider<AddPaymentViewModel> addPaymentViewModelProvider;

  private Provider<AddPhoneNumberViewModel> addPhoneNumberViewModelProvider;

  private Provider<AddVehicleViewModel> addVehicleViewModelProvider;

  private Provider<AuthIntroViewModel> authIntroViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<EditPaymentViewModel> editPaymentViewModelProvider;

  private Provider<EditPhoneNumberViewModel> editPhoneNumberViewModelProvider;

  private Provider<EmailSupportViewModel> emailSupportViewModelProvider;

  private Provider<EnterCodeViewModel> enterCodeViewModelProvider;

  private Provider<FAQViewModel> fAQViewModelProvider;

  private Provider<ListVehicleViewModel> listVehicleViewModelProvider;

  private Provider<MonthlyAccountViewModel> monthlyAccountViewModelProvider;

  private Provider<MyCouponsViewModel> myCouponsViewModelProvider;

  // Stored without DoubleCheck over a cached SpotRepository. MySpot, WhereIParked and LotDetail
  // view models are each given this provider.
  private Provider<SpotController> spotControllerProvider;

  private Provider<MySpotViewModel> mySpotViewModelProvider;

  private Provider<PaymentsListViewModel> paymentsListViewModelProvider;

  private Provider<PaymentSelectionViewModel> paymentSelectionViewModelProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;

  private Provider<PersonalRegisteredViewModel> personalRegisteredViewModelProvider;

  private Provider<PreferredCardSelectViewModel> preferredCardSelectViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<SideMenuViewModel> sideMenuViewModelProvider;

  private Provider<SignInViewModel> signInViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  // Cached; assigned in initialize2 before the AddVehicle, ListVehicle and Profile view models
  // that take it. Each PinaController built here also receives it.
  private Provider<VehicleController> vehicleControllerProvider;

  private Provider<VehicleSelectionViewModel> vehicleSelectionViewModelProvider;

  // Mapped from MyLocationActivity.class. The factory it yields takes an Object in create and
  // casts it to MyLocationActivity.
  private Provider<MyLocationBuilder_Activity$app_productionRelease.MyLocationActivitySubcomponent.Factory> myLocationActivitySubcomponentFactoryProvider;

  private Provider<VehicleInfoViewModel> vehicleInfoViewModelProvider;

  // The checkout guest personal-info view model, written with its full name because the imported
  // PersonalInfoViewModel is the on-demand one held in personalInfoViewModelProvider2.
  private Provider<com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoViewModel> personalInfoViewModelProvider;

  // The outer builder type is named after AddPhoneNumberActivity, yet the factory it yields builds
  // the AddPaymentActivity subcomponent, and the map keys it by AddPaymentActivity.class.
  private Provider<PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent.Factory> addPaymentActivitySubcomponentFactoryProvider;

  // The outer builder type is named AddEditPaymentActivity; the map keys this provider by
  // EditPaymentActivity.class.
  private Provider<PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent.Factory> editPaymentActivitySubcomponentFactoryProvider;

  private Provider<PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent.Factory> paymentsListActivitySubcomponentFactoryProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<CheckoutViewModel> checkoutViewModelProvider;

  private Provider<CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider;

  // Cached and shared by OnDemandSessionController and OnDemandController, both of which take this
  // provider.
  private Provider<OnDemandOrderRepository> onDemandOrderRepositoryProvider;

  // Cached; assigned before OnDemandController and the search panel, checkout and on-demand view
  // models that take it.
  private Provider<OnDemandSessionController> onDemandSessionControllerProvider;

  // Stored without DoubleCheck over two cached repositories. ParkingAtMyReservationGarageViewModel
  // and PurchaseViewModel are each given this provider.
  private Provider<OrderController> orderControllerProvider;

  private Provider<MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent.Factory> previousReservationActivitySubcomponentFactoryProvider;

  private Provider<MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent.Factory> currentReservationActivitySubcomponentFactoryProvider;

  private Provider<AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent.Factory> accountActivitySubcomponentFactoryProvider;

  private Provider<WebViewBuilder_Activity$app_productionRelease.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent.Factory> callSupportActivitySubcomponentFactoryProvider;

  private Provider<ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent.Factory> deleteSubscriptionsPaymentActivitySubcomponentFactoryProvider;

  private Provider<CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent.Factory> personalRegisteredActivitySubcomponentFactoryProvider;

  private Provider<ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  // This provider is paired with
  // com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity, the one
  // written with its full name in the map.
  private Provider<CheckoutBuilder_PersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory> personalInfoActivitySubcomponentFactoryProvider;

  /**
   * This is a separate field from personalInfoActivitySubcomponentFactoryProvider, and the two
   * hold separate bindings. Merging them into one field would leave one of the two bindings
   * without its own provider.
   *
   * The suffix 2 keeps this apart from personalInfoActivitySubcomponentFactoryProvider. That field
   * serves CheckoutBuilder_PersonalInfoActivity, while this one serves
   * LocationBuilder_BindPersonalInfoActivity. Both nested types are called
   * PersonalInfoActivitySubcomponent, so only the field name and the CB_PIA_ / LB_BPIA_ factory
   * prefixes tell them apart.
   */
  // The suffix 2 keeps this field apart from the one above. It is paired with the imported
  // PersonalInfoActivity from presentation.ondemand.checkout.guest. The two classes share a simple
  // name, so swapping these fields would inject one screen through the other's factory.
  private Provider<LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory> personalInfoActivitySubcomponentFactoryProvider2;

  private Provider<CheckoutBuilder_VehicleInfoActivity.VehicleInfoActivitySubcomponent.Factory> vehicleInfoActivitySubcomponentFactoryProvider;

  private Provider<VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent.Factory> addVehicleActivitySubcomponentFactoryProvider;

  private Provider<VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent.Factory> listVehicleActivitySubcomponentFactoryProvider;

  private Provider<CheckoutBuilder_PaymentSelectionDialogFragment.PaymentSelectionDialogFragmentSubcomponent.Factory> paymentSelectionDialogFragmentSubcomponentFactoryProvider;

  private Provider<CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent.Factory> subscriptionPaymentSelectionDialogFragmentSubcomponentFactoryProvider;

  private Provider<SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent.Factory> reservationCheckoutActivitySubcomponentFactoryProvider;

  // Cached; built in initialize2 from retrofit, session, WrapperAPI, the checkout order
  // repository, the session manager and the authentication controller.
  private Provider<ReservationsController> reservationsControllerProvider;

  // Cached in initialize and shared by CheckoutController and ReservationsController, which both
  // take this provider.
  private Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider;

  // Cached with no inputs. Only inject methods read it, never a factory, so its late assignment at
  // the end of initialize2 affects nothing else.
  private Provider<CheckoutNavigationHelper> checkoutNavigationHelperProvider;

  private Provider<ReservationCheckoutViewModel> reservationCheckoutViewModelProvider;

  private Provider<ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent.Factory> reservationsActivitySubcomponentFactoryProvider;

  private Provider<SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent.Factory> searchPanelFragmentSubcomponentFactoryProvider;

  // Cached; FavoritesViewModel and LotDetailViewModel both take it, so they reach one
  // FavoriteController.
  private Provider<FavoriteController> favoriteControllerProvider;

  // Stored without DoubleCheck; its only consumer is the cached GarageManager.
  private Provider<ParkingOrderController> parkingOrderControllerProvider;

  // Cached with no inputs; ParkingOrderController_Factory is its only consumer.
  private Provider<ParkingOrderRepository> parkingOrderRepositoryProvider;

  private Provider<MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent.Factory> monthlyAccountFragmentSubcomponentFactoryProvider;

  private Provider<ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent.Factory> parkedAtMyReservationGarageActivitySubcomponentFactoryProvider;

  // The field and view model are named ParkingAt, while the screen is
  // ParkedAtMyReservationGarageActivity. The map keys this provider by
  // ParkingAtMyReservationGarageViewModel.class.
  private Provider<ParkingAtMyReservationGarageViewModel> parkingAtMyReservationGarageViewModelProvider;

  private Provider<DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

  private Provider<PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent.Factory> preferredCardQrCodeFragmentSubcomponentFactoryProvider;

  private Provider<PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent.Factory> preferredCardMonthlyFragmentSubcomponentFactoryProvider;

  private Provider<PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent.Factory> preferredCardTransientFragmentSubcomponentFactoryProvider;

  private Provider<PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent.Factory> preferredCardSelectFragmentSubcomponentFactoryProvider;

  private Provider<FindParkingBuilder_SideMenuFragment$app_productionRelease.FindParkingFragmentSubcomponent.Factory> findParkingFragmentSubcomponentFactoryProvider;

  private Provider<FiltersBuilder_Fragment$app_productionRelease.FiltersFragmentSubcomponent.Factory> filtersFragmentSubcomponentFactoryProvider;

  private Provider<SideMenuBuilder_SideMenuFragment$app_productionRelease.SideMenuFragmentSubcomponent.Factory> sideMenuFragmentSubcomponentFactoryProvider;

  private Provider<SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

  private Provider<LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent.Factory> lotDetailActivitySubcomponentFactoryProvider;

  private Provider<MarkGarageBuilder_Activity$app_productionRelease.MarkGarageActivitySubcomponent.Factory> markGarageActivitySubcomponentFactoryProvider;

  private Provider<GarageDetailEventModalViewModel> garageDetailEventModalViewModelProvider;

  private Provider<GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent.Factory> garageDetailEventModalActivitySubcomponentFactoryProvider;

  private Provider<SiteSpecialsBuilder_Builder$app_productionRelease.SiteSpecialsFragmentSubcomponent.Factory> siteSpecialsFragmentSubcomponentFactoryProvider;

  private Provider<TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent.Factory> textAndGoActivitySubcomponentFactoryProvider;

  private Provider<SignUpBuilder_Activity$app_productionRelease.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<SignInBuilder_Activity$app_productionRelease.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent.Factory> socialNetworkSignUpActivitySubcomponentFactoryProvider;

  private Provider<LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent.Factory> lotListActivitySubcomponentFactoryProvider;

  private Provider<WelcomeBuilder_Activity$app_productionRelease.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent.Factory> selectedSubscriptionsDetailActivitySubcomponentFactoryProvider;

  private Provider<ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent.Factory> activeMonthlySubscriptionsActivitySubcomponentFactoryProvider;

  private Provider<ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent.Factory> activeMonthlySubscriptionDetailActivitySubcomponentFactoryProvider;

  private Provider<CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent.Factory> subscriptionsAddPaymentActivitySubcomponentFactoryProvider;

  private Provider<CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent.Factory> subscriptionsCheckoutActivitySubcomponentFactoryProvider;

  private Provider<SubscriptionsCheckoutViewModel> subscriptionsCheckoutViewModelProvider;

  private Provider<CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent.Factory> subscriptionsDetailActivitySubcomponentFactoryProvider;

  private Provider<ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent.Factory> subscriptionsPaymentHistoryActivitySubcomponentFactoryProvider;

  private Provider<CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent.Factory> cicoRetryCheckoutActivitySubcomponentFactoryProvider;

  private Provider<CicoCheckoutViewModel> cicoCheckoutViewModelProvider;

  private Provider<OnDemandCheckoutViewModel> onDemandCheckoutViewModelProvider;

  private Provider<LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent.Factory> onDemandCheckoutActivitySubcomponentFactoryProvider;

  private Provider<LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent.Factory> onDemandActivitySubcomponentFactoryProvider;

  private Provider<MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent.Factory> couponActivitySubcomponentFactoryProvider;

  private Provider<MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent.Factory> myCouponsFragmentSubcomponentFactoryProvider;

  private Provider<FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<PurchaseBuilder_SplashActivity$app_productionRelease.PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;

  private Provider<AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent.Factory> authIntroActivitySubcomponentFactoryProvider;

  private Provider<SplashBuilder_SplashActivity$app_productionRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<PromotionBuilder_SplashActivity$app_productionRelease.PromotionActivitySubcomponent.Factory> promotionActivitySubcomponentFactoryProvider;

  private Provider<AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent.Factory> additionalInformationActivitySubcomponentFactoryProvider;

  private Provider<FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent.Factory> fAQActivitySubcomponentFactoryProvider;

  private Provider<ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent.Factory> scanQRCodeActivitySubcomponentFactoryProvider;

  private Provider<EnterCodeBuilder_EnterCodeFragment$app_productionRelease.EnterCodeActivitySubcomponent.Factory> enterCodeActivitySubcomponentFactoryProvider;

  private Provider<EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent.Factory> emailSupportActivitySubcomponentFactoryProvider;

  private Provider<AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease.AddPhoneNumberActivitySubcomponent.Factory> addPhoneNumberActivitySubcomponentFactoryProvider;

  private Provider<CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent.Factory> editPhoneNumberActivitySubcomponentFactoryProvider;

  private Provider<ResetPasswordBuilder_Activity$app_productionRelease.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent.Factory> multipleLocationActivitySubcomponentFactoryProvider;

  // Cached; built from retrofit and the cached coupon repository, and its only consumer is
  // MyCouponsViewModel.
  private Provider<CouponController> couponControllerProvider;

  // Cached with no inputs; assigned just before CouponController, which takes it.
  private Provider<CouponRepository> couponRepositoryProvider;

  private Provider<CurrentReservationViewModel> currentReservationViewModelProvider;

  private Provider<FavoritesViewModel> favoritesViewModelProvider;

  private Provider<FiltersViewModel> filtersViewModelProvider;

  private Provider<FindParkingViewModel> findParkingViewModelProvider;

  private Provider<LotDetailViewModel> lotDetailViewModelProvider;

  private Provider<LotListViewModel> lotListViewModelProvider;

  private Provider<MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent.Factory> mySpotActivitySubcomponentFactoryProvider;

  // Cached; built from nine providers in initialize2, after the payments and on-demand session
  // controllers it takes. DashboardActivity receives it directly.
  private Provider<OnDemandController> onDemandControllerProvider;

  private Provider<OnDemandViewModel> onDemandViewModelProvider;

  // The on-demand guest PersonalInfoViewModel, the imported simple name, paired in the view model
  // map with PersonalInfoViewModel.class.
  private Provider<PersonalInfoViewModel> personalInfoViewModelProvider2;

  // Stored without DoubleCheck, so this class keeps no single PreferredCardController. The four
  // preferred-card view models and FindParkingViewModel are each given the provider, not a shared
  // instance.
  private Provider<PreferredCardController> preferredCardControllerProvider;

  private Provider<PreferredCardMonthlyViewModel> preferredCardMonthlyViewModelProvider;

  private Provider<PreferredCardQrCodeViewModel> preferredCardQrCodeViewModelProvider;

  private Provider<PreferredCardTransientViewModel> preferredCardTransientViewModelProvider;

  private Provider<ReservationsViewModel> reservationsViewModelProvider;

  private Provider<SearchPanelViewModel> searchPanelViewModelProvider;

  private Provider<CheckoutBuilder_VehicleSelectionDialogFragment.VehicleSelectionDialogFragmentSubcomponent.Factory> vehicleSelectionDialogFragmentSubcomponentFactoryProvider;

  private Provider<WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent.Factory> whereIParkedFragmentSubcomponentFactoryProvider;

  // Uncached factory over spotControllerProvider, itself uncached.
  private Provider<WhereIParkedViewModel> whereIParkedViewModelProvider;

  // The only way to get a Builder, since its constructor is private. Callers must set both
  // seedInstance and appModule before build.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Every call builds a fresh class-keyed map and wraps it in a new DispatchingAndroidInjector.
  // Each screen injected here therefore gets its own injector object, while all of them share the
  // same factory providers.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is for injector factories keyed by class name rather than by class. It is
    // passed as ImmutableMap.of(), so every injectable type must be registered in the class-keyed
    // map from getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(). Dagger's
    // DispatchingAndroidInjector throws when asked to inject an instance whose class has no
    // factory in either map. So an activity or fragment added to the app without a matching entry
    // fails at injection time, not at build time.
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Maps each injectable activity and fragment class to the provider of its injector factory.
  private Map<Class<?>, Provider> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Holds 76 puts, matching the expected size passed here. Guava's ImmutableMap.Builder throws
    // IllegalArgumentException at build() if two puts share a key, and throws NullPointerException
    // on a null value, so every field here must be assigned before this runs.
    return ImmutableMap.<Class<?>, Provider>builderWithExpectedSize(76)
        .put(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .put(WelcomeActivity.class, welcomeActivitySubcomponentFactoryProvider)
        .put(SideMenuFragment.class, sideMenuFragmentSubcomponentFactoryProvider)
        .put(SearchPanelFragment.class, searchPanelFragmentSubcomponentFactoryProvider)
        .put(FindParkingFragment.class, findParkingFragmentSubcomponentFactoryProvider)
        .put(EnterCodeActivity.class, enterCodeActivitySubcomponentFactoryProvider)
        .put(DashboardActivity.class, dashboardActivitySubcomponentFactoryProvider)
        .put(TextAndGoActivity.class, textAndGoActivitySubcomponentFactoryProvider)
        .put(SupportFragment.class, supportFragmentSubcomponentFactoryProvider)
        .put(FavoritesFragment.class, favoritesFragmentSubcomponentFactoryProvider)
        .put(
            PreviousReservationActivity.class,
            previousReservationActivitySubcomponentFactoryProvider)
        .put(
            CurrentReservationActivity.class,
            currentReservationActivitySubcomponentFactoryProvider)
        .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
        .put(CouponActivity.class, couponActivitySubcomponentFactoryProvider)
        .put(MyCouponsFragment.class, myCouponsFragmentSubcomponentFactoryProvider)
        .put(EmailSupportActivity.class, emailSupportActivitySubcomponentFactoryProvider)
        .put(FAQActivity.class, fAQActivitySubcomponentFactoryProvider)
        .put(CallSupportActivity.class, callSupportActivitySubcomponentFactoryProvider)
        .put(MonthlyAccountFragment.class, monthlyAccountFragmentSubcomponentFactoryProvider)
        .put(
            PreferredCardSelectFragment.class,
            preferredCardSelectFragmentSubcomponentFactoryProvider)
        .put(
            PreferredCardMonthlyFragment.class,
            preferredCardMonthlyFragmentSubcomponentFactoryProvider)
        .put(
            PreferredCardQrCodeFragment.class,
            preferredCardQrCodeFragmentSubcomponentFactoryProvider)
        .put(
            PreferredCardTransientFragment.class,
            preferredCardTransientFragmentSubcomponentFactoryProvider)
        .put(LotDetailActivity.class, lotDetailActivitySubcomponentFactoryProvider)
        .put(WhereIParkedFragment.class, whereIParkedFragmentSubcomponentFactoryProvider)
        .put(ScanQRCodeActivity.class, scanQRCodeActivitySubcomponentFactoryProvider)
        .put(MarkGarageActivity.class, markGarageActivitySubcomponentFactoryProvider)
        .put(
            ParkedAtMyReservationGarageActivity.class,
            parkedAtMyReservationGarageActivitySubcomponentFactoryProvider)
        .put(MyLocationActivity.class, myLocationActivitySubcomponentFactoryProvider)
        .put(MySpotActivity.class, mySpotActivitySubcomponentFactoryProvider)
        .put(
            AdditionalInformationActivity.class,
            additionalInformationActivitySubcomponentFactoryProvider)
        .put(
            GarageDetailEventModalActivity.class,
            garageDetailEventModalActivitySubcomponentFactoryProvider)
        .put(LotListActivity.class, lotListActivitySubcomponentFactoryProvider)
        .put(PurchaseActivity.class, purchaseActivitySubcomponentFactoryProvider)
        .put(FiltersFragment.class, filtersFragmentSubcomponentFactoryProvider)
        .put(PromotionActivity.class, promotionActivitySubcomponentFactoryProvider)
        .put(SiteSpecialsFragment.class, siteSpecialsFragmentSubcomponentFactoryProvider)
        .put(SignUpActivity.class, signUpActivitySubcomponentFactoryProvider)
        .put(SignInActivity.class, signInActivitySubcomponentFactoryProvider)
        .put(AddPhoneNumberActivity.class, addPhoneNumberActivitySubcomponentFactoryProvider)
        .put(AuthIntroActivity.class, authIntroActivitySubcomponentFactoryProvider)
        .put(AddVehicleActivity.class, addVehicleActivitySubcomponentFactoryProvider)
        .put(ListVehicleActivity.class, listVehicleActivitySubcomponentFactoryProvider)
        .put(AccountActivity.class, accountActivitySubcomponentFactoryProvider)
        .put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider)
        .put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider)
        .put(
            SubscriptionsPaymentHistoryActivity.class,
            subscriptionsPaymentHistoryActivitySubcomponentFactoryProvider)
        .put(
            ActiveMonthlySubscriptionsActivity.class,
            activeMonthlySubscriptionsActivitySubcomponentFactoryProvider)
        .put(
            ActiveMonthlySubscriptionDetailActivity.class,
            activeMonthlySubscriptionDetailActivitySubcomponentFactoryProvider)
        .put(
            DeleteSubscriptionsPaymentActivity.class,
            deleteSubscriptionsPaymentActivitySubcomponentFactoryProvider)
        .put(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider)
        .put(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider)
        .put(
            com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity.class,
            personalInfoActivitySubcomponentFactoryProvider)
        .put(VehicleInfoActivity.class, vehicleInfoActivitySubcomponentFactoryProvider)
        .put(PaymentActivity.class, paymentActivitySubcomponentFactoryProvider)
        .put(EditPhoneNumberActivity.class, editPhoneNumberActivitySubcomponentFactoryProvider)
        .put(
            VehicleSelectionDialogFragment.class,
            vehicleSelectionDialogFragmentSubcomponentFactoryProvider)
        .put(
            PaymentSelectionDialogFragment.class,
            paymentSelectionDialogFragmentSubcomponentFactoryProvider)
        .put(
            SubscriptionPaymentSelectionDialogFragment.class,
            subscriptionPaymentSelectionDialogFragmentSubcomponentFactoryProvider)
        .put(
            SubscriptionsAddPaymentActivity.class,
            subscriptionsAddPaymentActivitySubcomponentFactoryProvider)
        .put(SubscriptionsDetailActivity.class, subscriptionsDetailActivitySubcomponentFactoryProvider)
        .put(
            SelectedSubscriptionsDetailActivity.class,
            selectedSubscriptionsDetailActivitySubcomponentFactoryProvider)
        .put(
            ReservationCheckoutActivity.class,
            reservationCheckoutActivitySubcomponentFactoryProvider)
        .put(
            SubscriptionsCheckoutActivity.class,
            subscriptionsCheckoutActivitySubcomponentFactoryProvider)
        .put(CicoRetryCheckoutActivity.class, cicoRetryCheckoutActivitySubcomponentFactoryProvider)
        .put(PersonalRegisteredActivity.class, personalRegisteredActivitySubcomponentFactoryProvider)
        .put(AddPaymentActivity.class, addPaymentActivitySubcomponentFactoryProvider)
        .put(EditPaymentActivity.class, editPaymentActivitySubcomponentFactoryProvider)
        .put(PaymentsListActivity.class, paymentsListActivitySubcomponentFactoryProvider)
        .put(
            SocialNetworkSignUpActivity.class,
            socialNetworkSignUpActivitySubcomponentFactoryProvider)
        .put(ReservationsActivity.class, reservationsActivitySubcomponentFactoryProvider)
        .put(OnDemandActivity.class, onDemandActivitySubcomponentFactoryProvider)
        .put(OnDemandCheckoutActivity.class, onDemandCheckoutActivitySubcomponentFactoryProvider)
        .put(MultipleLocationActivity.class, multipleLocationActivitySubcomponentFactoryProvider)
        .put(PersonalInfoActivity.class, personalInfoActivitySubcomponentFactoryProvider2)
        .build();
  }

  // Every call builds a new SharedPreferencesLocalSettings, and nothing here keeps the result.
  // Whether two calls see the same context and Gson objects depends only on what the two
  // providers return. The context comes from providesContextProvider and is cast to Context, while
  // the second argument comes from gsonProvider.
  private SharedPreferencesLocalSettings getSharedPreferencesLocalSettings() {
    // Only FindParkingFragment's injector calls this. That fragment gets a new
    // SharedPreferencesLocalSettings per injection, while every other screen gets the cached
    // LocalSettings from AppModule.
    return new SharedPreferencesLocalSettings(
        (Context) providesContextProvider.get(), (Gson) gsonProvider.get());
  }

  // The first of the two setup passes the constructor runs. It assigns the 76 subcomponent-factory
  // providers and the core network, session and controller bindings that initialize2 later passes
  // into its own factories.
  private void initialize(final HttpModule httpModuleParam, final AppModule appModuleParam,
      final DalteRiaApplication applicationParam) {
    // The subcomponent factory providers come first. Each assignment only builds an anonymous
    // Provider and reads no other field, so none of them depends on the network and controller
    // providers assigned further down. Every get() call builds a new factory object. Callers that
    // compare or cache the returned factory must not expect the same instance from two calls.
    webViewActivitySubcomponentFactoryProvider = new Provider<WebViewBuilder_Activity$app_productionRelease.WebViewActivitySubcomponent.Factory>() {
      @Override
      public WebViewBuilder_Activity$app_productionRelease.WebViewActivitySubcomponent.Factory get() {
        // The factory is an inner class, so each one built here holds a hidden reference to this
        // component and reads its provider fields when create and inject run.
        return new WebViewActivitySubcomponentFactory();
      }
    };
    splashActivitySubcomponentFactoryProvider = new Provider<SplashBuilder_SplashActivity$app_productionRelease.SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashBuilder_SplashActivity$app_productionRelease.SplashActivitySubcomponent.Factory get() {
        // The screen this factory serves later receives local settings and the view model factory
        // after the four base-class members.
        return new SplashActivitySubcomponentFactory();
      }
    };
    welcomeActivitySubcomponentFactoryProvider = new Provider<WelcomeBuilder_Activity$app_productionRelease.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public WelcomeBuilder_Activity$app_productionRelease.WelcomeActivitySubcomponent.Factory get() {
        // Mapped from WelcomeActivity.class; that screen receives tracking and local settings but
        // no view model factory.
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    sideMenuFragmentSubcomponentFactoryProvider = new Provider<SideMenuBuilder_SideMenuFragment$app_productionRelease.SideMenuFragmentSubcomponent.Factory>() {
      @Override
      public SideMenuBuilder_SideMenuFragment$app_productionRelease.SideMenuFragmentSubcomponent.Factory get() {
        // Builds the factory for SideMenuFragment. That fragment injector sets the dispatching
        // injector, the view model factory and the authentication controller, and none of the
        // activity base members.
        return new SideMenuFragmentSubcomponentFactory();
      }
    };
    searchPanelFragmentSubcomponentFactoryProvider = new Provider<SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent.Factory>() {
      @Override
      public SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent.Factory get() {
        // The outer builder type is named SideMenuFragment, but this provider is keyed by
        // SearchPanelFragment.class and its factory takes an Object in create.
        return new SearchPanelFragmentSubcomponentFactory();
      }
    };
    findParkingFragmentSubcomponentFactoryProvider = new Provider<FindParkingBuilder_SideMenuFragment$app_productionRelease.FindParkingFragmentSubcomponent.Factory>() {
      @Override
      public FindParkingBuilder_SideMenuFragment$app_productionRelease.FindParkingFragmentSubcomponent.Factory get() {
        // Also under a builder type named SideMenuFragment; the map keys this one by
        // FindParkingFragment.class.
        return new FindParkingFragmentSubcomponentFactory();
      }
    };
    enterCodeActivitySubcomponentFactoryProvider = new Provider<EnterCodeBuilder_EnterCodeFragment$app_productionRelease.EnterCodeActivitySubcomponent.Factory>() {
      @Override
      public EnterCodeBuilder_EnterCodeFragment$app_productionRelease.EnterCodeActivitySubcomponent.Factory get() {
        // The builder type is named EnterCodeFragment, yet the factory builds
        // EnterCodeActivitySubcomponent and the map keys it by EnterCodeActivity.class.
        return new EnterCodeActivitySubcomponentFactory();
      }
    };
    dashboardActivitySubcomponentFactoryProvider = new Provider<DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent.Factory>() {
      @Override
      public DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent.Factory get() {
        // DashboardActivity's factory; its injector fills the largest set of direct controller
        // members of any activity here.
        return new DashboardActivitySubcomponentFactory();
      }
    };
    textAndGoActivitySubcomponentFactoryProvider = new Provider<TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent.Factory>() {
      @Override
      public TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent.Factory get() {
        return new TextAndGoActivitySubcomponentFactory();
      }
    };
    supportFragmentSubcomponentFactoryProvider = new Provider<SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent.Factory>() {
      @Override
      public SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent.Factory get() {
        return new SupportFragmentSubcomponentFactory();
      }
    };
    favoritesFragmentSubcomponentFactoryProvider = new Provider<FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent.Factory>() {
      @Override
      public FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent.Factory get() {
        return new FavoritesFragmentSubcomponentFactory();
      }
    };
    previousReservationActivitySubcomponentFactoryProvider = new Provider<MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent.Factory>() {
      @Override
      public MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent.Factory get() {
        // The factory returned here casts its Object argument to PreviousReservationActivity after
        // the null check.
        return new PreviousReservationActivitySubcomponentFactory();
      }
    };
    currentReservationActivitySubcomponentFactoryProvider = new Provider<MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent.Factory>() {
      @Override
      public MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent.Factory get() {
        return new CurrentReservationActivitySubcomponentFactory();
      }
    };
    settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    couponActivitySubcomponentFactoryProvider = new Provider<MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent.Factory>() {
      @Override
      public MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent.Factory get() {
        // Mapped from CouponActivity.class, while the builder type is MyCouponsBuilder_Activity;
        // the fragment of the same builder family uses
        // myCouponsFragmentSubcomponentFactoryProvider.
        return new CouponActivitySubcomponentFactory();
      }
    };
    myCouponsFragmentSubcomponentFactoryProvider = new Provider<MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent.Factory>() {
      @Override
      public MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent.Factory get() {
        return new MyCouponsFragmentSubcomponentFactory();
      }
    };
    emailSupportActivitySubcomponentFactoryProvider = new Provider<EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent.Factory>() {
      @Override
      public EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent.Factory get() {
        return new EmailSupportActivitySubcomponentFactory();
      }
    };
    fAQActivitySubcomponentFactoryProvider = new Provider<FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent.Factory>() {
      @Override
      public FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent.Factory get() {
        return new FAQActivitySubcomponentFactory();
      }
    };
    callSupportActivitySubcomponentFactoryProvider = new Provider<CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent.Factory>() {
      @Override
      public CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent.Factory get() {
        return new CallSupportActivitySubcomponentFactory();
      }
    };
    monthlyAccountFragmentSubcomponentFactoryProvider = new Provider<MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent.Factory>() {
      @Override
      public MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent.Factory get() {
        // The factory this returns accepts an Object in create, so a wrong type is caught only by
        // the cast inside it.
        return new MonthlyAccountFragmentSubcomponentFactory();
      }
    };
    preferredCardSelectFragmentSubcomponentFactoryProvider = new Provider<PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent.Factory>() {
      @Override
      public PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent.Factory get() {
        return new PreferredCardSelectFragmentSubcomponentFactory();
      }
    };
    preferredCardMonthlyFragmentSubcomponentFactoryProvider = new Provider<PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent.Factory>() {
      @Override
      public PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent.Factory get() {
        return new PreferredCardMonthlyFragmentSubcomponentFactory();
      }
    };
    preferredCardQrCodeFragmentSubcomponentFactoryProvider = new Provider<PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent.Factory>() {
      @Override
      public PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent.Factory get() {
        return new PreferredCardQrCodeFragmentSubcomponentFactory();
      }
    };
    preferredCardTransientFragmentSubcomponentFactoryProvider = new Provider<PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent.Factory>() {
      @Override
      public PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent.Factory get() {
        return new PreferredCardTransientFragmentSubcomponentFactory();
      }
    };
    lotDetailActivitySubcomponentFactoryProvider = new Provider<LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent.Factory>() {
      @Override
      public LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent.Factory get() {
        return new LotDetailActivitySubcomponentFactory();
      }
    };
    whereIParkedFragmentSubcomponentFactoryProvider = new Provider<WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent.Factory>() {
      @Override
      public WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent.Factory get() {
        return new WhereIParkedFragmentSubcomponentFactory();
      }
    };
    scanQRCodeActivitySubcomponentFactoryProvider = new Provider<ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent.Factory>() {
      @Override
      public ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent.Factory get() {
        return new ScanQRCodeActivitySubcomponentFactory();
      }
    };
    markGarageActivitySubcomponentFactoryProvider = new Provider<MarkGarageBuilder_Activity$app_productionRelease.MarkGarageActivitySubcomponent.Factory>() {
      @Override
      public MarkGarageBuilder_Activity$app_productionRelease.MarkGarageActivitySubcomponent.Factory get() {
        return new MarkGarageActivitySubcomponentFactory();
      }
    };
    parkedAtMyReservationGarageActivitySubcomponentFactoryProvider = new Provider<ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent.Factory>() {
      @Override
      public ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent.Factory get() {
        // The factory returned here takes an Object and casts it to
        // ParkedAtMyReservationGarageActivity after its null check.
        return new ParkedAtMyReservationGarageActivitySubcomponentFactory();
      }
    };
    myLocationActivitySubcomponentFactoryProvider = new Provider<MyLocationBuilder_Activity$app_productionRelease.MyLocationActivitySubcomponent.Factory>() {
      @Override
      public MyLocationBuilder_Activity$app_productionRelease.MyLocationActivitySubcomponent.Factory get() {
        return new MyLocationActivitySubcomponentFactory();
      }
    };
    mySpotActivitySubcomponentFactoryProvider = new Provider<MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent.Factory>() {
      @Override
      public MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent.Factory get() {
        return new MySpotActivitySubcomponentFactory();
      }
    };
    additionalInformationActivitySubcomponentFactoryProvider = new Provider<AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent.Factory>() {
      @Override
      public AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent.Factory get() {
        return new AdditionalInformationActivitySubcomponentFactory();
      }
    };
    garageDetailEventModalActivitySubcomponentFactoryProvider = new Provider<GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent.Factory>() {
      @Override
      public GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent.Factory get() {
        return new GarageDetailEventModalActivitySubcomponentFactory();
      }
    };
    lotListActivitySubcomponentFactoryProvider = new Provider<LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent.Factory>() {
      @Override
      public LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent.Factory get() {
        return new LotListActivitySubcomponentFactory();
      }
    };
    purchaseActivitySubcomponentFactoryProvider = new Provider<PurchaseBuilder_SplashActivity$app_productionRelease.PurchaseActivitySubcomponent.Factory>() {
      @Override
      public PurchaseBuilder_SplashActivity$app_productionRelease.PurchaseActivitySubcomponent.Factory get() {
        // The builder type is named SplashActivity, but the map keys this provider by
        // PurchaseActivity.class.
        return new PurchaseActivitySubcomponentFactory();
      }
    };
    filtersFragmentSubcomponentFactoryProvider = new Provider<FiltersBuilder_Fragment$app_productionRelease.FiltersFragmentSubcomponent.Factory>() {
      @Override
      public FiltersBuilder_Fragment$app_productionRelease.FiltersFragmentSubcomponent.Factory get() {
        return new FiltersFragmentSubcomponentFactory();
      }
    };
    promotionActivitySubcomponentFactoryProvider = new Provider<PromotionBuilder_SplashActivity$app_productionRelease.PromotionActivitySubcomponent.Factory>() {
      @Override
      public PromotionBuilder_SplashActivity$app_productionRelease.PromotionActivitySubcomponent.Factory get() {
        // Another builder type named SplashActivity; this one is keyed by PromotionActivity.class,
        // and SplashActivity itself has its own provider above.
        return new PromotionActivitySubcomponentFactory();
      }
    };
    siteSpecialsFragmentSubcomponentFactoryProvider = new Provider<SiteSpecialsBuilder_Builder$app_productionRelease.SiteSpecialsFragmentSubcomponent.Factory>() {
      @Override
      public SiteSpecialsBuilder_Builder$app_productionRelease.SiteSpecialsFragmentSubcomponent.Factory get() {
        return new SiteSpecialsFragmentSubcomponentFactory();
      }
    };
    signUpActivitySubcomponentFactoryProvider = new Provider<SignUpBuilder_Activity$app_productionRelease.SignUpActivitySubcomponent.Factory>() {
      @Override
      public SignUpBuilder_Activity$app_productionRelease.SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }
    };
    signInActivitySubcomponentFactoryProvider = new Provider<SignInBuilder_Activity$app_productionRelease.SignInActivitySubcomponent.Factory>() {
      @Override
      public SignInBuilder_Activity$app_productionRelease.SignInActivitySubcomponent.Factory get() {
        return new SignInActivitySubcomponentFactory();
      }
    };
    addPhoneNumberActivitySubcomponentFactoryProvider = new Provider<AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease.AddPhoneNumberActivitySubcomponent.Factory>() {
      @Override
      public AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease.AddPhoneNumberActivitySubcomponent.Factory get() {
        return new AddPhoneNumberActivitySubcomponentFactory();
      }
    };
    authIntroActivitySubcomponentFactoryProvider = new Provider<AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent.Factory>() {
      @Override
      public AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent.Factory get() {
        return new AuthIntroActivitySubcomponentFactory();
      }
    };
    addVehicleActivitySubcomponentFactoryProvider = new Provider<VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent.Factory>() {
      @Override
      public VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent.Factory get() {
        return new AddVehicleActivitySubcomponentFactory();
      }
    };
    listVehicleActivitySubcomponentFactoryProvider = new Provider<VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent.Factory>() {
      @Override
      public VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent.Factory get() {
        return new ListVehicleActivitySubcomponentFactory();
      }
    };
    accountActivitySubcomponentFactoryProvider = new Provider<AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent.Factory>() {
      @Override
      public AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent.Factory get() {
        // The AccountActivity factory returned here takes an Object and casts it, unlike most
        // activity factories, which take the typed activity.
        return new AccountActivitySubcomponentFactory();
      }
    };
    forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent.Factory get() {
        return new ForgotPasswordActivitySubcomponentFactory();
      }
    };
    profileActivitySubcomponentFactoryProvider = new Provider<ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    subscriptionsPaymentHistoryActivitySubcomponentFactoryProvider = new Provider<ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent.Factory>() {
      @Override
      public ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent.Factory get() {
        return new SubscriptionsPaymentHistoryActivitySubcomponentFactory();
      }
    };
    activeMonthlySubscriptionsActivitySubcomponentFactoryProvider = new Provider<ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent.Factory>() {
      @Override
      public ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent.Factory get() {
        return new ActiveMonthlySubscriptionsActivitySubcomponentFactory();
      }
    };
    activeMonthlySubscriptionDetailActivitySubcomponentFactoryProvider = new Provider<ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent.Factory>() {
      @Override
      public ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent.Factory get() {
        return new ActiveMonthlySubscriptionDetailActivitySubcomponentFactory();
      }
    };
    deleteSubscriptionsPaymentActivitySubcomponentFactoryProvider = new Provider<ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent.Factory>() {
      @Override
      public ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent.Factory get() {
        return new DeleteSubscriptionsPaymentActivitySubcomponentFactory();
      }
    };
    resetPasswordActivitySubcomponentFactoryProvider = new Provider<ResetPasswordBuilder_Activity$app_productionRelease.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ResetPasswordBuilder_Activity$app_productionRelease.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    changePasswordActivitySubcomponentFactoryProvider = new Provider<ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent.Factory>() {
      @Override
      public ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    personalInfoActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_PersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_PersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory get() {
        // The CB_PIA_ factory serves the checkout guest PersonalInfoActivity, mapped by its full
        // class name; the on-demand screen of the same simple name uses the LB_BPIA_ factory at
        // the end of this block.
        return new CB_PIA_PersonalInfoActivitySubcomponentFactory();
      }
    };
    vehicleInfoActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_VehicleInfoActivity.VehicleInfoActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_VehicleInfoActivity.VehicleInfoActivitySubcomponent.Factory get() {
        return new VehicleInfoActivitySubcomponentFactory();
      }
    };
    paymentActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent.Factory get() {
        return new PaymentActivitySubcomponentFactory();
      }
    };
    editPhoneNumberActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent.Factory get() {
        return new EditPhoneNumberActivitySubcomponentFactory();
      }
    };
    vehicleSelectionDialogFragmentSubcomponentFactoryProvider = new Provider<CheckoutBuilder_VehicleSelectionDialogFragment.VehicleSelectionDialogFragmentSubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_VehicleSelectionDialogFragment.VehicleSelectionDialogFragmentSubcomponent.Factory get() {
        return new VehicleSelectionDialogFragmentSubcomponentFactory();
      }
    };
    paymentSelectionDialogFragmentSubcomponentFactoryProvider = new Provider<CheckoutBuilder_PaymentSelectionDialogFragment.PaymentSelectionDialogFragmentSubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_PaymentSelectionDialogFragment.PaymentSelectionDialogFragmentSubcomponent.Factory get() {
        return new PaymentSelectionDialogFragmentSubcomponentFactory();
      }
    };
    subscriptionPaymentSelectionDialogFragmentSubcomponentFactoryProvider = new Provider<CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent.Factory get() {
        return new SubscriptionPaymentSelectionDialogFragmentSubcomponentFactory();
      }
    };
    subscriptionsAddPaymentActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent.Factory get() {
        return new SubscriptionsAddPaymentActivitySubcomponentFactory();
      }
    };
    subscriptionsDetailActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent.Factory get() {
        return new SubscriptionsDetailActivitySubcomponentFactory();
      }
    };
    selectedSubscriptionsDetailActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent.Factory get() {
        return new SelectedSubscriptionsDetailActivitySubcomponentFactory();
      }
    };
    reservationCheckoutActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent.Factory get() {
        return new ReservationCheckoutActivitySubcomponentFactory();
      }
    };
    subscriptionsCheckoutActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent.Factory get() {
        return new SubscriptionsCheckoutActivitySubcomponentFactory();
      }
    };
    cicoRetryCheckoutActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent.Factory get() {
        return new CicoRetryCheckoutActivitySubcomponentFactory();
      }
    };
    personalRegisteredActivitySubcomponentFactoryProvider = new Provider<CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent.Factory>() {
      @Override
      public CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent.Factory get() {
        return new PersonalRegisteredActivitySubcomponentFactory();
      }
    };
    addPaymentActivitySubcomponentFactoryProvider = new Provider<PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent.Factory>() {
      @Override
      public PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent.Factory get() {
        // Returns the AddPaymentActivity factory even though its interface sits under
        // PaymentBuilder_AddPhoneNumberActivity; the separate AddPhoneNumberActivity screen has
        // its own provider above.
        return new AddPaymentActivitySubcomponentFactory();
      }
    };
    editPaymentActivitySubcomponentFactoryProvider = new Provider<PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent.Factory>() {
      @Override
      public PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent.Factory get() {
        return new EditPaymentActivitySubcomponentFactory();
      }
    };
    paymentsListActivitySubcomponentFactoryProvider = new Provider<PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent.Factory>() {
      @Override
      public PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent.Factory get() {
        return new PaymentsListActivitySubcomponentFactory();
      }
    };
    socialNetworkSignUpActivitySubcomponentFactoryProvider = new Provider<CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent.Factory>() {
      @Override
      public CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent.Factory get() {
        return new SocialNetworkSignUpActivitySubcomponentFactory();
      }
    };
    reservationsActivitySubcomponentFactoryProvider = new Provider<ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent.Factory>() {
      @Override
      public ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent.Factory get() {
        return new ReservationsActivitySubcomponentFactory();
      }
    };
    onDemandActivitySubcomponentFactoryProvider = new Provider<LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent.Factory>() {
      @Override
      public LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent.Factory get() {
        return new OnDemandActivitySubcomponentFactory();
      }
    };
    onDemandCheckoutActivitySubcomponentFactoryProvider = new Provider<LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent.Factory>() {
      @Override
      public LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent.Factory get() {
        return new OnDemandCheckoutActivitySubcomponentFactory();
      }
    };
    multipleLocationActivitySubcomponentFactoryProvider = new Provider<LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent.Factory>() {
      @Override
      public LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent.Factory get() {
        return new MultipleLocationActivitySubcomponentFactory();
      }
    };
    personalInfoActivitySubcomponentFactoryProvider2 = new Provider<LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory>() {
      @Override
      public LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory get() {
        // The last subcomponent-factory provider. After this line initialize turns to the cached
        // service bindings, none of which these anonymous providers read.
        return new LB_BPIA_PersonalInfoActivitySubcomponentFactory();
      }
    };
    // Assigned first among the services because RetrofitNetworkAPI and WrapperAPI take this
    // provider. DoubleCheck makes every later get() return the first client.
    provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam));
    // Gson is read by the retrofit API, the authenticated API, WrapperAPI and both
    // SharedPreferencesLocalSettings paths, so it has to precede all of them.
    gsonProvider = DoubleCheck.provider(AppModule_GsonFactory.create(appModuleParam));
    // The raw cast lets the RetrofitNetworkAPI factory be stored as a Provider<NetworkAPI>. It
    // needs the two providers assigned just above; moving it up would pass null fields into the
    // factory.
    retrofitNetworkAPIProvider = DoubleCheck.provider((Provider) RetrofitNetworkAPI_Factory.create(provideOkHttpClientProvider, gsonProvider));
    // Context from AppModule, cached; promotions, the authenticated API, tracking, search and
    // checkout bindings take it.
    providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
    promotionRepositoryProvider = DoubleCheck.provider(PromotionRepository_Factory.create());
    // Needs the three providers from the three statements above it, so it must stay after all of
    // them; its value later reaches every BaseInjectableActivity.
    promotionsControllerProvider = DoubleCheck.provider(PromotionsController_Factory.create(retrofitNetworkAPIProvider,
        providesContextProvider, promotionRepositoryProvider));
    // Created before the authenticated API and SessionManager, both of which take it as an input.
    sessionRepositoryProvider = DoubleCheck.provider(SessionRepository_Factory.create());
    // Same raw-cast pattern as the retrofit API. This provider feeds SessionManager on the next
    // line and many later controllers.
    authenticatedRestAPIProvider = DoubleCheck.provider((Provider) AuthenticatedRestAPI_Factory.create(sessionRepositoryProvider,
        providesContextProvider, gsonProvider));
    // Takes the authenticated API just assigned plus the session repository; both must be non-null
    // fields when this line runs.
    sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(authenticatedRestAPIProvider, sessionRepositoryProvider));
    // This result is stored without going through DoubleCheck.provider. The next line stores the DoubleCheck.provider form under
    // the binding name, so the two fields are assigned in this fixed order.
    firebaseTrackingAnalyticsProvider = FirebaseTrackingAnalytics_Factory.create(providesContextProvider);
    bindsTrackingAnalytics$app_productionReleaseProvider = DoubleCheck.provider((Provider) firebaseTrackingAnalyticsProvider);
    // Cached LocalSettings from AppModule; it is assigned before the authentication controller and
    // splash view model that take it.
    providesLocalSettingsProvider = DoubleCheck.provider(AppModule_ProvidesLocalSettingsFactory.create(appModuleParam));
    // Cached, with the retrofit API as its only input.
    systemControllerProvider = DoubleCheck.provider(SystemController_Factory.create(retrofitNetworkAPIProvider));
    // Takes the OkHttp client, session repository and Gson, all assigned above. Search, checkout
    // and many initialize2 bindings depend on it.
    wrapperAPIProvider = DoubleCheck.provider(WrapperAPI_Factory.create(provideOkHttpClientProvider,
        sessionRepositoryProvider, gsonProvider));
    // Assigned before CheckoutController, whose seven inputs do not include it, and before the
    // splash view model that does.
    searchControllerProvider = DoubleCheck.provider(SearchController_Factory.create(retrofitNetworkAPIProvider, wrapperAPIProvider,
        providesContextProvider));
    // Cached with no inputs; placed right before CheckoutController, its first consumer.
    checkoutOrderRepositoryProvider = DoubleCheck.provider(CheckoutOrderRepository_Factory.create());
    // Seven inputs, every one assigned earlier in this method, including SessionManager and the
    // checkout order repository from the line above.
    checkoutControllerProvider = DoubleCheck.provider(CheckoutController_Factory.create(providesContextProvider,
        retrofitNetworkAPIProvider, authenticatedRestAPIProvider, wrapperAPIProvider, sessionRepositoryProvider,
        sessionManagerProvider, checkoutOrderRepositoryProvider));
    // Takes checkoutControllerProvider, so it must follow the previous statement. Almost every
    // view model built later depends on this provider.
    authenticationControllerProvider = DoubleCheck.provider(AuthenticationController_Factory.create(authenticatedRestAPIProvider,
        sessionRepositoryProvider, providesLocalSettingsProvider, sessionManagerProvider, checkoutControllerProvider));
    // Stored without going through DoubleCheck.provider, unlike the controllers it takes. It needs the system,
    // search and authentication controllers and the local settings, all assigned above.
    splashViewModelProvider = SplashViewModel_Factory.create(systemControllerProvider, searchControllerProvider,
        authenticationControllerProvider, providesLocalSettingsProvider);
    // Cached with no inputs; assigned before SideMenuViewModel, which takes it on the next
    // statement.
    dashboardNavigatorProvider = DoubleCheck.provider(DashboardNavigator_Factory.create());
    // Uncached view model provider over the navigator and authentication controller, both cached.
    sideMenuViewModelProvider = SideMenuViewModel_Factory.create(dashboardNavigatorProvider,
        authenticationControllerProvider);
    // The two preferred-card repositories are assigned back to back because the final statement of
    // this method passes both to PreferredCardController_Factory.
    monthlyPreferredCardRepositoryProvider = DoubleCheck.provider(MonthlyPreferredCardRepository_Factory.create());
    transientPreferredCardRepositoryProvider = DoubleCheck.provider(TransientPreferredCardRepository_Factory.create());
    // The last assignment, and stored without DoubleCheck.provider. Its three arguments are the retrofit API and
    // the monthly and transient repositories. Nothing else in this method reads
    // preferredCardControllerProvider, so new lines that need it must be placed after this one.
    preferredCardControllerProvider = PreferredCardController_Factory.create(retrofitNetworkAPIProvider,
        monthlyPreferredCardRepositoryProvider, transientPreferredCardRepositoryProvider);
  }

    // The second setup pass, run right after initialize. Every field it reads but does not assign
    // itself, such as authenticationControllerProvider or preferredCardControllerProvider, must
    // already hold the value that the first pass set.
    private void initialize2(final HttpModule httpModuleParam, final AppModule appModuleParam,
        final DalteRiaApplication dalteRiaApplicationParam) {
        // Cached; built from the authenticated API, WrapperAPI and SessionManager, all set in
        // initialize.
        this.profileControllerProvider = DoubleCheck.provider(ProfileController_Factory.create(authenticatedRestAPIProvider,
            wrapperAPIProvider, sessionManagerProvider));
        // Eight inputs, including profileControllerProvider from the statement above and
        // preferredCardControllerProvider from the end of initialize.
        this.findParkingViewModelProvider = FindParkingViewModel_Factory.create(dashboardNavigatorProvider,
            searchControllerProvider, checkoutControllerProvider, providesLocalSettingsProvider,
            preferredCardControllerProvider, profileControllerProvider, authenticatedRestAPIProvider,
            retrofitNetworkAPIProvider);
        // Application from AppModule, cached. SearchPanel, ListVehicle, PaymentsList and
        // OnDemandCheckout view models take it.
        this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
        this.onDemandOrderRepositoryProvider = DoubleCheck.provider(OnDemandOrderRepository_Factory.create());
        // Needs the on-demand order repository from the line above; the same repository provider
        // goes to OnDemandController below.
        this.onDemandSessionControllerProvider = DoubleCheck.provider(OnDemandSessionController_Factory.create(retrofitNetworkAPIProvider,
            sessionRepositoryProvider, sessionManagerProvider, onDemandOrderRepositoryProvider));
        // Assigned before OnDemandController, whose nine inputs include it; moving it lower would
        // pass a null field into that factory.
        this.paymentsControllerProvider = DoubleCheck.provider(PaymentsController_Factory.create(authenticatedRestAPIProvider, sessionManagerProvider));
        // Every one of its nine inputs is set above. Because it is cached, DashboardActivity and
        // every view model built from it share one OnDemandController.
        this.onDemandControllerProvider = DoubleCheck.provider(OnDemandController_Factory.create(providesContextProvider,
            profileControllerProvider, authenticationControllerProvider, paymentsControllerProvider,
            sessionManagerProvider, retrofitNetworkAPIProvider, authenticatedRestAPIProvider,
            onDemandOrderRepositoryProvider, onDemandSessionControllerProvider));
        // Needs the checkout order repository and authentication controller from initialize; it
        // precedes the search panel, reservation, checkout and vehicle view models that take it.
        this.reservationsControllerProvider = DoubleCheck.provider(ReservationsController_Factory.create(retrofitNetworkAPIProvider,
            sessionRepositoryProvider, wrapperAPIProvider, checkoutOrderRepositoryProvider,
            sessionManagerProvider, authenticationControllerProvider));
        // Ten inputs, the last being reservationsControllerProvider from the statement above.
        this.searchPanelViewModelProvider = SearchPanelViewModel_Factory.create(providesApplicationProvider,
            authenticationControllerProvider, searchControllerProvider, dashboardNavigatorProvider,
            onDemandSessionControllerProvider, sessionRepositoryProvider, onDemandControllerProvider,
            checkoutControllerProvider, providesLocalSettingsProvider, reservationsControllerProvider);
        // Takes the on-demand and authentication controllers and the session repository; all three
        // are cached, so each EnterCodeViewModel built sees the same objects.
        this.enterCodeViewModelProvider = EnterCodeViewModel_Factory.create(providesContextProvider, 
            onDemandControllerProvider, authenticationControllerProvider, sessionRepositoryProvider);
        // Cached; WrapperAPI, the authenticated API, the session repository and SessionManager all
        // come from initialize.
        this.favoriteControllerProvider = DoubleCheck.provider(FavoriteController_Factory.create(wrapperAPIProvider, authenticatedRestAPIProvider,
            sessionRepositoryProvider, sessionManagerProvider));
        this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(dashboardNavigatorProvider, favoriteControllerProvider);
        // Built from the reservations and authentication controllers; both are cached above.
        this.currentReservationViewModelProvider = CurrentReservationViewModel_Factory.create(reservationsControllerProvider, 
            authenticationControllerProvider);
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(dashboardNavigatorProvider);
        // The coupon repository must precede CouponController on the next line, which takes it.
        this.couponRepositoryProvider = DoubleCheck.provider(CouponRepository_Factory.create());
        this.couponControllerProvider = DoubleCheck.provider(CouponController_Factory.create(retrofitNetworkAPIProvider, couponRepositoryProvider));
        this.myCouponsViewModelProvider = MyCouponsViewModel_Factory.create(dashboardNavigatorProvider, couponControllerProvider);
        this.emailSupportViewModelProvider = EmailSupportViewModel_Factory.create(systemControllerProvider);
        this.fAQViewModelProvider = FAQViewModel_Factory.create(systemControllerProvider);
        // Stored without DoubleCheck, unlike most controllers; only
        // MonthlyAccountViewModel_Factory takes it, on the next line.
        this.monthlyAccountControllerProvider = MonthlyAccountController_Factory.create(retrofitNetworkAPIProvider);
        this.monthlyAccountViewModelProvider = MonthlyAccountViewModel_Factory.create(dashboardNavigatorProvider, monthlyAccountControllerProvider);
        // The four preferred-card view models all take the uncached
        // preferredCardControllerProvider, so this class hands none of them a shared controller.
        this.preferredCardSelectViewModelProvider =
            PreferredCardSelectViewModel_Factory.create(dashboardNavigatorProvider, preferredCardControllerProvider);
        this.preferredCardMonthlyViewModelProvider =
            PreferredCardMonthlyViewModel_Factory.create(dashboardNavigatorProvider, preferredCardControllerProvider);
        this.preferredCardQrCodeViewModelProvider =
            PreferredCardQrCodeViewModel_Factory.create(preferredCardControllerProvider, searchControllerProvider);
        this.preferredCardTransientViewModelProvider =
            PreferredCardTransientViewModel_Factory.create(dashboardNavigatorProvider, preferredCardControllerProvider);
        // Cached repository placed ahead of SpotController, which is stored uncached on the next
        // line.
        this.spotRepositoryProvider = DoubleCheck.provider(SpotRepository_Factory.create());
        this.spotControllerProvider = SpotController_Factory.create(spotRepositoryProvider);
        // Stored without DoubleCheck; LotDetail and GarageDetailEventModal view models are given
        // this provider.
        this.eventControllerProvider = EventController_Factory.create(retrofitNetworkAPIProvider, wrapperAPIProvider);
        // Six inputs; spotControllerProvider and eventControllerProvider are the two uncached ones
        // from just above.
        this.lotDetailViewModelProvider = LotDetailViewModel_Factory.create(searchControllerProvider, favoriteControllerProvider,
            spotControllerProvider, eventControllerProvider, checkoutControllerProvider, authenticationControllerProvider);
        this.whereIParkedViewModelProvider = WhereIParkedViewModel_Factory.create(spotControllerProvider);
        this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create());
        this.reservationTokenRepositoryProvider = DoubleCheck.provider(ReservationTokenRepository_Factory.create());
        // Not cached, while both repositories it takes are, so any OrderController built through
        // it reads the same two repositories.
        this.orderControllerProvider =
            OrderController_Factory.create(retrofitNetworkAPIProvider, wrapperAPIProvider,
                orderRepositoryProvider, reservationTokenRepositoryProvider);
        this.parkingAtMyReservationGarageViewModelProvider =
            ParkingAtMyReservationGarageViewModel_Factory.create(orderControllerProvider);
        // Takes the cached context and the uncached spot controller.
        this.mySpotViewModelProvider = MySpotViewModel_Factory.create(providesContextProvider, spotControllerProvider);
        this.garageDetailEventModalViewModelProvider = GarageDetailEventModalViewModel_Factory.create(
            checkoutControllerProvider, eventControllerProvider, searchControllerProvider);
        this.lotListViewModelProvider = LotListViewModel_Factory.create(searchControllerProvider,
            checkoutControllerProvider, retrofitNetworkAPIProvider);
        this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(orderControllerProvider);
        this.filtersViewModelProvider = FiltersViewModel_Factory.create(searchControllerProvider);
        // SignUpViewModel takes the authentication and on-demand controllers, both cached and
        // assigned above.
        this.signUpViewModelProvider = SignUpViewModel_Factory.create(authenticationControllerProvider,
            onDemandControllerProvider);
        this.signInViewModelProvider = SignInViewModel_Factory.create(authenticationControllerProvider,
            providesLocalSettingsProvider);
        this.addPhoneNumberViewModelProvider = AddPhoneNumberViewModel_Factory.create(profileControllerProvider);
        this.authIntroViewModelProvider = AuthIntroViewModel_Factory.create(authenticationControllerProvider);
        // Cached. It must precede the AddVehicle, ListVehicle and Profile view model factories
        // below, which take it.
        this.vehicleControllerProvider = DoubleCheck.provider(VehicleController_Factory.create(authenticatedRestAPIProvider, providesLocalSettingsProvider,
            sessionRepositoryProvider, sessionManagerProvider));
        // Five inputs; vehicleControllerProvider comes from the previous statement.
        this.addVehicleViewModelProvider = AddVehicleViewModel_Factory.create(vehicleControllerProvider,
            checkoutControllerProvider, onDemandControllerProvider, profileControllerProvider, reservationsControllerProvider);
        this.listVehicleViewModelProvider = ListVehicleViewModel_Factory.create(providesApplicationProvider, vehicleControllerProvider);
        this.accountViewModelProvider = AccountViewModel_Factory.create(authenticationControllerProvider, paymentsControllerProvider,
            profileControllerProvider);
        this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(authenticationControllerProvider);
        // Eight inputs, from both setup passes; all are assigned by the time this line runs.
        this.profileViewModelProvider = ProfileViewModel_Factory.create(vehicleControllerProvider, profileControllerProvider,
            authenticationControllerProvider, sessionManagerProvider, providesLocalSettingsProvider, checkoutControllerProvider,
            authenticatedRestAPIProvider, retrofitNetworkAPIProvider);
        // Takes six providers, including the payments controller assigned near the top of this
        // method.
        this.activeSubscriptionsViewModelProvider = ActiveSubscriptionsViewModel_Factory.create(
            authenticationControllerProvider, checkoutControllerProvider, sessionManagerProvider,
            authenticatedRestAPIProvider, retrofitNetworkAPIProvider, paymentsControllerProvider);
        this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(authenticationControllerProvider);
        this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(authenticationControllerProvider);
        // CheckoutViewModel takes the checkout, reservations and search controllers and local
        // settings.
        this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(checkoutControllerProvider,
            reservationsControllerProvider, searchControllerProvider, providesLocalSettingsProvider);
        // The imported PersonalInfoViewModel_Factory here belongs to the checkout guest screen,
        // matching the fully named view model type of this field.
        this.personalInfoViewModelProvider = PersonalInfoViewModel_Factory.create(checkoutControllerProvider);
        this.vehicleInfoViewModelProvider = VehicleInfoViewModel_Factory.create(checkoutControllerProvider, reservationsControllerProvider);
        this.paymentViewModelProvider = PaymentViewModel_Factory.create(checkoutControllerProvider, onDemandControllerProvider);
        this.editPhoneNumberViewModelProvider = EditPhoneNumberViewModel_Factory.create(checkoutControllerProvider, profileControllerProvider);
        this.vehicleSelectionViewModelProvider = VehicleSelectionViewModel_Factory.create(checkoutControllerProvider);
        this.paymentSelectionViewModelProvider = PaymentSelectionViewModel_Factory.create(checkoutControllerProvider);
        this.reservationCheckoutViewModelProvider = ReservationCheckoutViewModel_Factory.create(checkoutControllerProvider,
            reservationsControllerProvider, authenticationControllerProvider, searchControllerProvider,
            onDemandSessionControllerProvider, providesLocalSettingsProvider);
        this.subscriptionsCheckoutViewModelProvider = SubscriptionsCheckoutViewModel_Factory.create(checkoutControllerProvider,
            onDemandControllerProvider, profileControllerProvider, reservationsControllerProvider, authenticationControllerProvider,
            searchControllerProvider, onDemandSessionControllerProvider, providesLocalSettingsProvider);
        // The raw cast removes the generic type from authenticatedRestAPIProvider for this one
        // call; no other factory here receives that provider through a cast.
        this.cicoCheckoutViewModelProvider = CicoCheckoutViewModel_Factory.create(checkoutControllerProvider,
            onDemandControllerProvider, retrofitNetworkAPIProvider, (Provider) authenticatedRestAPIProvider);
        this.personalRegisteredViewModelProvider = PersonalRegisteredViewModel_Factory.create(checkoutControllerProvider,
            authenticationControllerProvider, profileControllerProvider);
        this.addPaymentViewModelProvider = AddPaymentViewModel_Factory.create(paymentsControllerProvider,
            checkoutControllerProvider, onDemandControllerProvider);
        this.editPaymentViewModelProvider = EditPaymentViewModel_Factory.create(paymentsControllerProvider);
        // PaymentsListViewModel takes the payments controller and the Application from AppModule.
        this.paymentsListViewModelProvider = PaymentsListViewModel_Factory.create(paymentsControllerProvider, providesApplicationProvider);
        this.reservationsViewModelProvider = ReservationsViewModel_Factory.create(reservationsControllerProvider, authenticationControllerProvider);
        this.onDemandViewModelProvider = OnDemandViewModel_Factory.create(onDemandControllerProvider, checkoutControllerProvider, authenticationControllerProvider);
        this.onDemandCheckoutViewModelProvider = OnDemandCheckoutViewModel_Factory.create(providesApplicationProvider,
            onDemandControllerProvider, authenticationControllerProvider, onDemandSessionControllerProvider, providesLocalSettingsProvider);
        // The on-demand PersonalInfoViewModel_Factory is spelled out in full because the imported
        // factory of that simple name serves the checkout guest screen.
        this.personalInfoViewModelProvider2 = com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoViewModel_Factory.create(onDemandControllerProvider,
            authenticationControllerProvider, profileControllerProvider);
        // Maps each ViewModel class to the provider that ViewModelFactory uses to build it
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(54)
            .put(SplashViewModel.class, (Provider) splashViewModelProvider)
            .put(SideMenuViewModel.class, (Provider) sideMenuViewModelProvider)
            .put(FindParkingViewModel.class, (Provider) findParkingViewModelProvider)
            .put(SearchPanelViewModel.class, (Provider) searchPanelViewModelProvider)
            .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
            .put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider)
            .put(CurrentReservationViewModel.class, (Provider) currentReservationViewModelProvider)
            .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
            .put(MyCouponsViewModel.class, (Provider) myCouponsViewModelProvider)
            .put(EmailSupportViewModel.class, (Provider) emailSupportViewModelProvider)
            .put(FAQViewModel.class, (Provider) fAQViewModelProvider)
            .put(MonthlyAccountViewModel.class, (Provider) monthlyAccountViewModelProvider)
            .put(PreferredCardSelectViewModel.class, (Provider) preferredCardSelectViewModelProvider)
            .put(PreferredCardMonthlyViewModel.class, (Provider) preferredCardMonthlyViewModelProvider)
            .put(PreferredCardQrCodeViewModel.class, (Provider) preferredCardQrCodeViewModelProvider)
            .put(PreferredCardTransientViewModel.class, (Provider) preferredCardTransientViewModelProvider)
            .put(LotDetailViewModel.class, (Provider) lotDetailViewModelProvider)
            .put(WhereIParkedViewModel.class, (Provider) whereIParkedViewModelProvider)
            .put(ParkingAtMyReservationGarageViewModel.class, (Provider) parkingAtMyReservationGarageViewModelProvider)
            .put(MySpotViewModel.class, (Provider) mySpotViewModelProvider)
            .put(GarageDetailEventModalViewModel.class, (Provider) garageDetailEventModalViewModelProvider)
            .put(LotListViewModel.class, (Provider) lotListViewModelProvider)
            .put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider)
            .put(FiltersViewModel.class, (Provider) filtersViewModelProvider)
            .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
            .put(SignInViewModel.class, (Provider) signInViewModelProvider)
            .put(AddPhoneNumberViewModel.class, (Provider) addPhoneNumberViewModelProvider)
            .put(AuthIntroViewModel.class, (Provider) authIntroViewModelProvider)
            .put(AddVehicleViewModel.class, (Provider) addVehicleViewModelProvider)
            .put(ListVehicleViewModel.class, (Provider) listVehicleViewModelProvider)
            .put(AccountViewModel.class, (Provider) accountViewModelProvider)
            .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
            .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
            .put(ActiveSubscriptionsViewModel.class, (Provider) activeSubscriptionsViewModelProvider)
            .put(ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider)
            .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
            .put(CheckoutViewModel.class, (Provider) checkoutViewModelProvider)
            .put(com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoViewModel.class,
                (Provider) personalInfoViewModelProvider)
            .put(VehicleInfoViewModel.class, (Provider) vehicleInfoViewModelProvider)
            .put(PaymentViewModel.class, (Provider) paymentViewModelProvider)
            .put(EditPhoneNumberViewModel.class, (Provider) editPhoneNumberViewModelProvider)
            .put(VehicleSelectionViewModel.class, (Provider) vehicleSelectionViewModelProvider)
            .put(PaymentSelectionViewModel.class, (Provider) paymentSelectionViewModelProvider)
            .put(ReservationCheckoutViewModel.class, (Provider) reservationCheckoutViewModelProvider)
            .put(SubscriptionsCheckoutViewModel.class, (Provider) subscriptionsCheckoutViewModelProvider)
            .put(CicoCheckoutViewModel.class, (Provider) cicoCheckoutViewModelProvider)
            .put(PersonalRegisteredViewModel.class, (Provider) personalRegisteredViewModelProvider)
            .put(AddPaymentViewModel.class, (Provider) addPaymentViewModelProvider)
            .put(EditPaymentViewModel.class, (Provider) editPaymentViewModelProvider)
            .put(PaymentsListViewModel.class, (Provider) paymentsListViewModelProvider)
            .put(ReservationsViewModel.class, (Provider) reservationsViewModelProvider)
            .put(OnDemandViewModel.class, (Provider) onDemandViewModelProvider)
            .put(OnDemandCheckoutViewModel.class, (Provider) onDemandCheckoutViewModelProvider)
            .put(PersonalInfoViewModel.class, (Provider) personalInfoViewModelProvider2)
            .build();
        // Created after the map, since ViewModelFactory_Factory captures the map provider. Cached,
        // so the whole app uses one ViewModelFactory.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        this.parkingOrderRepositoryProvider = DoubleCheck.provider(ParkingOrderRepository_Factory.create());
        // Stored without DoubleCheck and passed only to GarageManager_Factory below.
        this.parkingOrderControllerProvider = ParkingOrderController_Factory.create(authenticatedRestAPIProvider,
            parkingOrderRepositoryProvider, sessionManagerProvider);
        this.garageRepositoryProvider = DoubleCheck.provider(GarageRepository_Factory.create());
        // An uncached SharedPreferencesLocalSettings binding, separate from
        // providesLocalSettingsProvider; GarageManager receives this one as its last input.
        this.sharedPreferencesLocalSettingsProvider = SharedPreferencesLocalSettings_Factory.create(providesContextProvider, gsonProvider);
        // Nine inputs from both passes. DoubleCheck builds the manager at most once, on the first
        // get() from an injector or a PinaController.
        this.garageManagerProvider = DoubleCheck.provider(GarageManager_Factory.create(providesContextProvider,
            authenticatedRestAPIProvider, authenticationControllerProvider, parkingOrderControllerProvider,
            garageRepositoryProvider, sessionRepositoryProvider, profileControllerProvider, wrapperAPIProvider,
            sharedPreferencesLocalSettingsProvider));
        // Lazy headers come from the same HttpModule that supplied the OkHttp client, and they
        // must precede GlideCreator on the next line.
        this.provideLazyHeadersProvider = DoubleCheck.provider(HttpModule_ProvideLazyHeadersFactory.create(httpModuleParam));
        this.glideCreatorProvider = DoubleCheck.provider(GlideCreator_Factory.create(provideLazyHeadersProvider));
        // The last assignment. Its position does not matter because only inject methods read it,
        // and none of them can run before the constructor returns.
        this.checkoutNavigationHelperProvider = DoubleCheck.provider(CheckoutNavigationHelper_Factory.create());
    }


  // Fills the application's two injected members: a dispatching injector for its screens and a
  // lazy handle on the promotions controller.
  @SuppressWarnings("unchecked")
	private DalteRiaApplication injectDalteRiaApplication(DalteRiaApplication instance) {
    // The application keeps this injector. dagger.android's DaggerAppCompatActivity and
    // DaggerFragment base classes find it through the application when they inject themselves.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // DoubleCheck.lazy defers the controller: nothing is built until the application calls get()
    // on the Lazy, and later calls return the same object.
    DalteRiaApplication_MembersInjector.injectPromotionsController(
        instance, DoubleCheck.lazy(promotionsControllerProvider));
    return instance;
  }

  @SuppressWarnings("unchecked")
	@Override
  public void inject(Object instance) {
    // The bridge for the untyped interface method. Anything other than an DalteRiaApplication fails
    // here with a ClassCastException before any field is touched.
    inject((DalteRiaApplication) instance);
  }

  // Private, so Builder.build is the only way to make a component. None of the three arguments is
  // stored in a field.
  private DaggerAppComponent(
      final HttpModule httpModuleParam,
      final AppModule appModuleParam,
      final DalteRiaApplication applicationParam) {
    // Runs first because initialize2 passes fields this call sets into its own factories;
    // reversing the two calls would hand those factories nulls.
    initialize(httpModuleParam, appModuleParam, applicationParam);
    initialize2(httpModuleParam, appModuleParam, applicationParam);
  }

  // The typed entry point behind inject(Object). It leaves the application holding its injector
  // and the lazy promotions controller.
  public void inject(DalteRiaApplication application) {
    injectDalteRiaApplication(application);
  }

  // Collects the two required inputs. It extends AppComponent.Builder, whose untyped
  // seedInstance(Object) is bridged to the typed overload at the bottom.
  public static final class Builder extends AppComponent.Builder {
    /**
     * Null until appModule is called; build refuses to run while it is still null.
     */
    private AppModule appModule;

    /**
     * Null until seedInstance is called; build checks it before the module.
     */
    private DalteRiaApplication seedInstance;

    private Builder() {
    }

    @Override
    public void seedInstance(Object instance) {
      // A bridge from the untyped override. A value that is not an DalteRiaApplication throws a
      // ClassCastException, and null is rejected by the typed overload.
      seedInstance((DalteRiaApplication) instance);
    }

    /**
     * Rejects null with NullPointerException at once, so a missing module surfaces here rather
     * than in build. A second call replaces the earlier module.
     */
    @Override
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call makes a separate component with its own HttpModule and its own DoubleCheck caches,
     * so two builds give two sets of cached services.
     */
    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. Because the
      // seed is checked first, a builder missing both inputs reports DalteRiaApplication.
      Preconditions.checkBuilderRequirement(seedInstance, DalteRiaApplication.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // HttpModule is created here with its no-argument constructor, so the builder offers no
      // setter for it.
      return new DaggerAppComponent(
          new HttpModule(),
          appModule,
          seedInstance);
    }

    /**
     * Stores the application after a null check. The Object overload above reaches this one after
     * its cast.
     */
    public void seedInstance(DalteRiaApplication instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injector for MultipleLocationActivity. Like the other subcomponents it has no fields, so
  // creating one per screen costs only an object; every dependency is read from the enclosing
  // component when inject runs.
  public final class MultipleLocationActivitySubcomponentImpl implements LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent {
    /**
     * The activity is accepted but not kept; the same object arrives again through inject.
     */
    private MultipleLocationActivitySubcomponentImpl(MultipleLocationActivity instance) {

    }

    /**
     * Base-class members come first: the dispatching injector, then promotions, session manager
     * and session repository, all cached, so every activity receives the same three service
     * objects. The screen's own view model factory follows.
     */
    private MultipleLocationActivity injectMultipleLocationActivity(MultipleLocationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(
          instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(
          instance, sessionRepositoryProvider.get());
      MultipleLocationActivity_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MultipleLocationActivity arg0) {
      injectMultipleLocationActivity(arg0);
    }
  }

  // Gives ReservationsActivity the navigator and authentication controller as direct members
  // alongside the view model factory. All three are cached, so the activity and the view models
  // built from those providers share the same objects.
  public final class ReservationsActivitySubcomponentImpl implements ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent {
    private ReservationsActivitySubcomponentImpl(ReservationsActivity instance) {

    }

    /**
     * Same base-class sequence as every BaseInjectableActivity here, then the three screen
     * members. A null provider field at this point would throw NullPointerException on its get().
     */
    private ReservationsActivity injectReservationsActivity(ReservationsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(
          instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(
          instance, sessionRepositoryProvider.get());
      ReservationsActivity_MembersInjector.injectDashboardNavigator(
          instance, dashboardNavigatorProvider.get());
      ReservationsActivity_MembersInjector.injectAuthenticationController(
          instance, authenticationControllerProvider.get());
      ReservationsActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ReservationsActivity arg0) {
      injectReservationsActivity(arg0);
    }
  }

  // Injector for OnDemandActivity, keyed in the injector map by OnDemandActivity.class.
  public final class OnDemandActivitySubcomponentImpl implements LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent {
    private OnDemandActivitySubcomponentImpl(OnDemandActivity instance) {

    }

    private OnDemandActivity injectOnDemandActivity(OnDemandActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(
          instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(
          instance, sessionRepositoryProvider.get());
      // Tracking comes from the DoubleCheck wrapper, so this activity shares one tracking object
      // with every other screen that receives tracking.
      OnDemandActivity_MembersInjector.injectTrackingAnalytics(
          instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
      OnDemandActivity_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnDemandActivity arg0) {
      injectOnDemandActivity(arg0);
    }
  }

  // Injector for EditPaymentActivity: base members, then tracking and the view model factory.
  public final class EditPaymentActivitySubcomponentImpl implements PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent {
    private EditPaymentActivitySubcomponentImpl(EditPaymentActivity instance) {

    }

    private EditPaymentActivity injectEditPaymentActivity(EditPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(
          instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(
          instance, sessionRepositoryProvider.get());
      EditPaymentActivity_MembersInjector.injectTrackingAnalytics(
          instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
      EditPaymentActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EditPaymentActivity arg0) {
      injectEditPaymentActivity(arg0);
    }
  }

  // Injector for OnDemandCheckoutActivity. Its view model factory member is named factory, as on
  // OnDemandActivity and MultipleLocationActivity.
  public final class OnDemandCheckoutActivitySubcomponentImpl implements LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent {
    private OnDemandCheckoutActivitySubcomponentImpl(OnDemandCheckoutActivity instance) {

    }

    private OnDemandCheckoutActivity injectOnDemandCheckoutActivity(OnDemandCheckoutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(
          instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(
          instance, sessionRepositoryProvider.get());
      OnDemandCheckoutActivity_MembersInjector.injectTrackingAnalytics(
          instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
      OnDemandCheckoutActivity_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnDemandCheckoutActivity arg0) {
      injectOnDemandCheckoutActivity(arg0);
    }
  }

  // Injector for the on-demand PersonalInfoActivity, the imported type. The LB_BPIA_ prefix
  // matches its factory and keeps it apart from CB_PIA_PersonalInfoActivitySubcomponentImpl, which
  // serves the checkout screen of the same simple name.
  public final class LB_BPIA_PersonalInfoActivitySubcomponentImpl implements LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent {
    private LB_BPIA_PersonalInfoActivitySubcomponentImpl(PersonalInfoActivity instance) {

    }

    /**
     * Uses the on-demand PersonalInfoActivity_MembersInjector that matches the imported activity;
     * the checkout screen's injector is written with its full package instead.
     */
    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(
          instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(
          instance, sessionRepositoryProvider.get());
      PersonalInfoActivity_MembersInjector.injectTrackingAnalytics(
          instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
      PersonalInfoActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PersonalInfoActivity arg0) {
      injectPersonalInfoActivity(arg0);
    }
  }

  // Injector for PaymentsListActivity, one of the few activities here that also receives the
  // authentication controller directly.
  public final class PaymentsListActivitySubcomponentImpl implements PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent {
    private PaymentsListActivitySubcomponentImpl(PaymentsListActivity instance) {

    }

    /**
     * The authentication controller is set before tracking and the view model factory; all three
     * come from cached providers.
     */
    private PaymentsListActivity injectPaymentsListActivity(PaymentsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(
          instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(
          instance, sessionRepositoryProvider.get());
      PaymentsListActivity_MembersInjector.injectAuthenticationController(
          instance, authenticationControllerProvider.get());
      PaymentsListActivity_MembersInjector.injectTrackingAnalytics(
          instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
      PaymentsListActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentsListActivity arg0) {
      injectPaymentsListActivity(arg0);
    }
  }

  // Stored in personalInfoActivitySubcomponentFactoryProvider2 and mapped from the imported
  // PersonalInfoActivity.class.
  public final class LB_BPIA_PersonalInfoActivitySubcomponentFactory implements LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory {
    private LB_BPIA_PersonalInfoActivitySubcomponentFactory() {
    }

    @Override
    public LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent create(PersonalInfoActivity instance) {
      // A null activity fails here with NullPointerException, so no subcomponent exists for it.
      // The subcomponent then ignores the instance it is given.
      Preconditions.checkNotNull(instance);
      return new LB_BPIA_PersonalInfoActivitySubcomponentImpl(instance);
    }
  }

  // Factory for the OnDemandActivity subcomponent; it is stateless, so every call returns a new,
  // empty injector.
  public final class OnDemandActivitySubcomponentFactory implements LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent.Factory {
    private OnDemandActivitySubcomponentFactory() {
    }

    @Override
    public LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent create(OnDemandActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnDemandActivitySubcomponentImpl(instance);
    }
  }

  // Factory for ReservationsActivity; a new subcomponent per create, after the null check.
  public final class ReservationsActivitySubcomponentFactory implements ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent.Factory {
    private ReservationsActivitySubcomponentFactory() {
    }

    @Override
    public ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent create(ReservationsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReservationsActivitySubcomponentImpl(instance);
    }
  }

  // Factory for PaymentsListActivity; same null check, then a new stateless subcomponent.
  public final class PaymentsListActivitySubcomponentFactory implements PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent.Factory {
    private PaymentsListActivitySubcomponentFactory() {
    }

    @Override
    public PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent create(PaymentsListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentsListActivitySubcomponentImpl(instance);
    }
  }

  // Fills only the dispatching injector and the three base-class members; this screen has no other
  // members set here.
  public final class SocialNetworkSignUpActivitySubcomponentImpl implements CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent {
    private SocialNetworkSignUpActivitySubcomponentImpl(SocialNetworkSignUpActivity instance) {

    }

    /**
     * The shortest activity injection: four calls, all through the DaggerAppCompatActivity and
     * BaseInjectableActivity injectors.
     */
    private SocialNetworkSignUpActivity injectSocialNetworkSignUpActivity(SocialNetworkSignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(
          instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(
          instance, sessionRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SocialNetworkSignUpActivity arg0) {
      injectSocialNetworkSignUpActivity(arg0);
    }
  }

  // Factory for MultipleLocationActivity, reached through
  // multipleLocationActivitySubcomponentFactoryProvider.
  public final class MultipleLocationActivitySubcomponentFactory implements LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent.Factory {
    private MultipleLocationActivitySubcomponentFactory() {
    }

    @Override
    public LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent create(MultipleLocationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MultipleLocationActivitySubcomponentImpl(instance);
    }
  }

  // Factory for OnDemandCheckoutActivity; it takes the typed activity, so a wrong type cannot
  // reach it through this signature.
  public final class OnDemandCheckoutActivitySubcomponentFactory implements LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent.Factory {
    private OnDemandCheckoutActivitySubcomponentFactory() {
    }

    @Override
    public LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent create(OnDemandCheckoutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnDemandCheckoutActivitySubcomponentImpl(instance);
    }
  }

  // Factory for SocialNetworkSignUpActivity; null is rejected before the subcomponent is built.
  public final class SocialNetworkSignUpActivitySubcomponentFactory implements CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent.Factory {
    private SocialNetworkSignUpActivitySubcomponentFactory() {
    }

    @Override
    public CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent create(SocialNetworkSignUpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SocialNetworkSignUpActivitySubcomponentImpl(instance);
    }
  }

  // Factory for EditPaymentActivity, mapped under EditPaymentActivity.class from a builder type
  // named AddEditPaymentActivity.
  public final class EditPaymentActivitySubcomponentFactory implements PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent.Factory {
    private EditPaymentActivitySubcomponentFactory() {
    }

    @Override
    public PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent create(EditPaymentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditPaymentActivitySubcomponentImpl(instance);
    }
  }

    // Factory for AddPaymentActivity under the PaymentBuilder_AddPhoneNumberActivity interface;
    // create rejects null and then builds the injector.
    public final class AddPaymentActivitySubcomponentFactory implements PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent.Factory {
        private AddPaymentActivitySubcomponentFactory() {
        }

        @Override
        public PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent create(AddPaymentActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddPaymentActivitySubcomponentImpl(activity);
        }
    }

    // Injector for AddPaymentActivity: base members, tracking, then the view model factory.
    public final class AddPaymentActivitySubcomponentImpl implements PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent {

        @Override
        public void inject(AddPaymentActivity activity) {
            injectAddPaymentActivity(activity);
        }

        private AddPaymentActivitySubcomponentImpl(AddPaymentActivity addPaymentActivity) {

        }

        /**
         * Each get() on a cached provider returns the object built on its first call, so this
         * activity shares these five services with every other screen.
         */
        private AddPaymentActivity injectAddPaymentActivity(AddPaymentActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            AddPaymentActivity_MembersInjector.injectTrackingAnalytics(instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
            AddPaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Factory for PersonalRegisteredActivity; null fails before the subcomponent is built.
    public final class PersonalRegisteredActivitySubcomponentFactory implements CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent.Factory {
        private PersonalRegisteredActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent create(PersonalRegisteredActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PersonalRegisteredActivitySubcomponentImpl(activity);
        }
    }

    // Injector for PersonalRegisteredActivity, registered in the injector map under its own class.
    public final class PersonalRegisteredActivitySubcomponentImpl implements CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent {

        @Override
        public void inject(PersonalRegisteredActivity activity) {
            injectPersonalRegisteredActivity(activity);
        }

        private PersonalRegisteredActivitySubcomponentImpl(PersonalRegisteredActivity personalRegisteredActivity) {

        }

        /**
         * Tracking and the view model factory follow the four base-class steps, as for most
         * checkout activities.
         */
        private PersonalRegisteredActivity injectPersonalRegisteredActivity(PersonalRegisteredActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            PersonalRegisteredActivity_MembersInjector.injectTrackingAnalytics(instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
            PersonalRegisteredActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Factory for CicoRetryCheckoutActivity, which lives in the app's root package rather than
    // under presentation.
    public final class CicoRetryCheckoutActivitySubcomponentFactory implements CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent.Factory {
        private CicoRetryCheckoutActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent create(CicoRetryCheckoutActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CicoRetryCheckoutActivitySubcomponentImpl(activity);
        }
    }

    // Injector for CicoRetryCheckoutActivity; it sets no tracking member.
    public final class CicoRetryCheckoutActivitySubcomponentImpl implements CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent {

        @Override
        public void inject(CicoRetryCheckoutActivity activity) {
            injectCicoRetryCheckoutActivity(activity);
        }

        private CicoRetryCheckoutActivitySubcomponentImpl(CicoRetryCheckoutActivity cicoRetryCheckoutActivity) {

        }

        /**
         * After the base members only the view model factory is set; the activity's view models
         * come through that factory.
         */
        private CicoRetryCheckoutActivity injectCicoRetryCheckoutActivity(CicoRetryCheckoutActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            CicoRetryCheckoutActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Factory for SubscriptionsCheckoutActivity; create checks for null and builds a new injector.
    public final class SubscriptionsCheckoutActivitySubcomponentFactory implements CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent.Factory {
        private SubscriptionsCheckoutActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent create(SubscriptionsCheckoutActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SubscriptionsCheckoutActivitySubcomponentImpl(activity);
        }
    }

    // Injector for SubscriptionsCheckoutActivity; like CicoRetry, it sets no tracking member.
    public final class SubscriptionsCheckoutActivitySubcomponentImpl implements CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent {

        @Override
        public void inject(SubscriptionsCheckoutActivity activity) {
            injectSubscriptionsCheckoutActivity(activity);
        }

        private SubscriptionsCheckoutActivitySubcomponentImpl(SubscriptionsCheckoutActivity subscriptionsCheckoutActivity) {

        }

        /**
         * Base members, then the shared ViewModelFactory, whose map includes
         * SubscriptionsCheckoutViewModel.
         */
        private SubscriptionsCheckoutActivity injectSubscriptionsCheckoutActivity(SubscriptionsCheckoutActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            SubscriptionsCheckoutActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Factory for ReservationCheckoutActivity; null is rejected first.
    public final class ReservationCheckoutActivitySubcomponentFactory implements CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent.Factory {
        private ReservationCheckoutActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent create(ReservationCheckoutActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReservationCheckoutActivitySubcomponentImpl(activity);
        }
    }

    // Injector for ReservationCheckoutActivity: base members, tracking, view model factory.
    public final class ReservationCheckoutActivitySubcomponentImpl implements CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent {

        @Override
        public void inject(ReservationCheckoutActivity activity) {
            injectReservationCheckoutActivity(activity);
        }

        private ReservationCheckoutActivitySubcomponentImpl(ReservationCheckoutActivity reservationCheckoutActivity) {

        }

        /**
         * All five providers read here are cached, so repeated injections of this screen receive
         * the same five objects.
         */
        private ReservationCheckoutActivity injectReservationCheckoutActivity(ReservationCheckoutActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            ReservationCheckoutActivity_MembersInjector.injectTrackingAnalytics(instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
            ReservationCheckoutActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Factory for SelectedSubscriptionsDetailActivity; it returns a new stateless injector per
    // call.
    public final class SelectedSubscriptionsDetailActivitySubcomponentFactory implements CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent.Factory {
        private SelectedSubscriptionsDetailActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent create(SelectedSubscriptionsDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SelectedSubscriptionsDetailActivitySubcomponentImpl(activity);
        }
    }

    // Injector for SelectedSubscriptionsDetailActivity, which also receives the checkout
    // navigation helper.
    public final class SelectedSubscriptionsDetailActivitySubcomponentImpl implements CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent {

        @Override
        public void inject(SelectedSubscriptionsDetailActivity activity) {
            injectSelectedSubscriptionsDetailActivity(activity);
        }

        private SelectedSubscriptionsDetailActivitySubcomponentImpl(SelectedSubscriptionsDetailActivity selectedSubscriptionsDetailActivity) {

        }

        private SelectedSubscriptionsDetailActivity injectSelectedSubscriptionsDetailActivity(SelectedSubscriptionsDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            // The navigation helper is cached, so this screen, LotList, LotDetail,
            // GarageDetailEventModal and FindParking share one instance.
            SelectedSubscriptionsDetailActivity_MembersInjector.injectCheckoutNavigationHelper(instance, checkoutNavigationHelperProvider.get());
            SelectedSubscriptionsDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Factory for SubscriptionsDetailActivity; null is rejected before the injector is built.
    public final class SubscriptionsDetailActivitySubcomponentFactory implements CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent.Factory {
        private SubscriptionsDetailActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent create(SubscriptionsDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SubscriptionsDetailActivitySubcomponentImpl(activity);
        }
    }

    // Injector for SubscriptionsDetailActivity: base members and the view model factory only.
    public final class SubscriptionsDetailActivitySubcomponentImpl implements CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent {

        @Override
        public void inject(SubscriptionsDetailActivity activity) {
            injectSubscriptionsDetailActivity(activity);
        }

        private SubscriptionsDetailActivitySubcomponentImpl(SubscriptionsDetailActivity subscriptionsDetailActivity) {

        }

        private SubscriptionsDetailActivity injectSubscriptionsDetailActivity(SubscriptionsDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            SubscriptionsDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Factory for SubscriptionsAddPaymentActivity; it hands back a new injector after the null
    // check.
    public final class SubscriptionsAddPaymentActivitySubcomponentFactory implements CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent.Factory {
        private SubscriptionsAddPaymentActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent create(SubscriptionsAddPaymentActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SubscriptionsAddPaymentActivitySubcomponentImpl(activity);
        }
    }

    // Injector for SubscriptionsAddPaymentActivity: base members, tracking, view model factory.
    public final class SubscriptionsAddPaymentActivitySubcomponentImpl implements CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent {

        @Override
        public void inject(SubscriptionsAddPaymentActivity activity) {
            injectSubscriptionsAddPaymentActivity(activity);
        }

        private SubscriptionsAddPaymentActivitySubcomponentImpl(SubscriptionsAddPaymentActivity subscriptionsAddPaymentActivity) {

        }

        private SubscriptionsAddPaymentActivity injectSubscriptionsAddPaymentActivity(SubscriptionsAddPaymentActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            SubscriptionsAddPaymentActivity_MembersInjector.injectTrackingAnalytics(instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
            SubscriptionsAddPaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    // Dialog-fragment injector that sets only the view model factory. It sets no dispatching
    // injector and none of the activity base members.
    public final class SubscriptionPaymentSelectionDialogFragmentSubcomponentImpl implements CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent {

        @Override
        public void inject(SubscriptionPaymentSelectionDialogFragment fragment) {
            injectSubscriptionPaymentSelectionDialogFragment(fragment);
        }

        private SubscriptionPaymentSelectionDialogFragmentSubcomponentImpl(SubscriptionPaymentSelectionDialogFragment fragment) {
        }

        /**
         * A single call; the fragment receives the same ViewModelFactory as every activity.
         */
        private SubscriptionPaymentSelectionDialogFragment injectSubscriptionPaymentSelectionDialogFragment(SubscriptionPaymentSelectionDialogFragment instance) {
            SubscriptionPaymentSelectionDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

  // Factory for SubscriptionPaymentSelectionDialogFragment; create rejects null and returns a new
  // injector.
  public final class SubscriptionPaymentSelectionDialogFragmentSubcomponentFactory
      implements CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent.Factory {
    private SubscriptionPaymentSelectionDialogFragmentSubcomponentFactory() {}

    @Override
    public CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent create(
        SubscriptionPaymentSelectionDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubscriptionPaymentSelectionDialogFragmentSubcomponentImpl(fragment);
    }
  }

  // Injector for PaymentSelectionDialogFragment; like the other dialog fragments here, only the
  // view model factory is set.
  public final class PaymentSelectionDialogFragmentSubcomponentImpl
      implements CheckoutBuilder_PaymentSelectionDialogFragment.PaymentSelectionDialogFragmentSubcomponent {
    private PaymentSelectionDialogFragment injectPaymentSelectionDialogFragment(
        PaymentSelectionDialogFragment fragment) {
      // The value is cast to ViewModelFactory here, while many screens cast the same value to
      // ViewModelProvider.Factory; it is one cached object either way.
      PaymentSelectionDialogFragment_MembersInjector.injectViewModelFactory(fragment,
          (ViewModelFactory) viewModelFactoryProvider.get());
      return fragment;
    }

    private PaymentSelectionDialogFragmentSubcomponentImpl(PaymentSelectionDialogFragment fragment) {}

    @Override
    public void inject(PaymentSelectionDialogFragment fragment) {
      injectPaymentSelectionDialogFragment(fragment);
    }
  }

  // Factory for PaymentSelectionDialogFragment; null is rejected first.
  public final class PaymentSelectionDialogFragmentSubcomponentFactory
      implements CheckoutBuilder_PaymentSelectionDialogFragment.PaymentSelectionDialogFragmentSubcomponent.Factory {
    private PaymentSelectionDialogFragmentSubcomponentFactory() {}

    @Override
    public CheckoutBuilder_PaymentSelectionDialogFragment.PaymentSelectionDialogFragmentSubcomponent create(
        PaymentSelectionDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentSelectionDialogFragmentSubcomponentImpl(fragment);
    }
  }

  // Injector for VehicleSelectionDialogFragment; only the view model factory is set.
  public final class VehicleSelectionDialogFragmentSubcomponentImpl
      implements CheckoutBuilder_VehicleSelectionDialogFragment.VehicleSelectionDialogFragmentSubcomponent {
    private VehicleSelectionDialogFragment injectVehicleSelectionDialogFragment(
        VehicleSelectionDialogFragment fragment) {
      VehicleSelectionDialogFragment_MembersInjector.injectViewModelFactory(fragment,
          (ViewModelFactory) viewModelFactoryProvider.get());
      return fragment;
    }

    private VehicleSelectionDialogFragmentSubcomponentImpl(VehicleSelectionDialogFragment fragment) {}

    @Override
    public void inject(VehicleSelectionDialogFragment fragment) {
      injectVehicleSelectionDialogFragment(fragment);
    }
  }

  // Factory for VehicleSelectionDialogFragment; a new injector after the null check.
  public final class VehicleSelectionDialogFragmentSubcomponentFactory
      implements CheckoutBuilder_VehicleSelectionDialogFragment.VehicleSelectionDialogFragmentSubcomponent.Factory {
    private VehicleSelectionDialogFragmentSubcomponentFactory() {}

    @Override
    public CheckoutBuilder_VehicleSelectionDialogFragment.VehicleSelectionDialogFragmentSubcomponent create(
        VehicleSelectionDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VehicleSelectionDialogFragmentSubcomponentImpl(fragment);
    }
  }

  // Injector for EditPhoneNumberActivity: base members, tracking, view model factory.
  public final class EditPhoneNumberActivitySubcomponentImpl
      implements CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent {
    /**
     * Casts here restate the provider types because the fields are read through generic Provider
     * get() calls; they do not change which objects are injected.
     */
    private EditPhoneNumberActivity injectEditPhoneNumberActivity(EditPhoneNumberActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(activity,
          (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(activity,
          (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(activity,
          (SessionRepository) sessionRepositoryProvider.get());
      EditPhoneNumberActivity_MembersInjector.injectTrackingAnalytics(activity,
          (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      EditPhoneNumberActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return activity;
    }

    private EditPhoneNumberActivitySubcomponentImpl(EditPhoneNumberActivity activity) {}

    @Override
    public void inject(EditPhoneNumberActivity activity) {
      injectEditPhoneNumberActivity(activity);
    }
  }

  // Factory for EditPhoneNumberActivity; null is rejected before construction.
  public final class EditPhoneNumberActivitySubcomponentFactory
      implements CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent.Factory {
    private EditPhoneNumberActivitySubcomponentFactory() {}

    @Override
    public CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent create(
        EditPhoneNumberActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditPhoneNumberActivitySubcomponentImpl(activity);
    }
  }

  // Injector for the guest checkout PaymentActivity: base members, tracking and the view model
  // factory.
  public final class PaymentActivitySubcomponentImpl
      implements CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent {
    private PaymentActivity injectPaymentActivity(PaymentActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(activity,
          (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(activity,
          (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(activity,
          (SessionRepository) sessionRepositoryProvider.get());
      PaymentActivity_MembersInjector.injectTrackingAnalytics(activity,
          (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      PaymentActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return activity;
    }

    private PaymentActivitySubcomponentImpl(PaymentActivity activity) {}

    @Override
    public void inject(PaymentActivity activity) {
      injectPaymentActivity(activity);
    }
  }

  // Factory for PaymentActivity; it rejects null and builds a new injector.
  public final class PaymentActivitySubcomponentFactory
      implements CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent.Factory {
    private PaymentActivitySubcomponentFactory() {}

    @Override
    public CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent create(PaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentActivitySubcomponentImpl(activity);
    }
  }

  // Injector for VehicleInfoActivity, with the same five post-injector steps as PaymentActivity.
  public final class VehicleInfoActivitySubcomponentImpl
      implements CheckoutBuilder_VehicleInfoActivity.VehicleInfoActivitySubcomponent {
    private VehicleInfoActivity injectVehicleInfoActivity(VehicleInfoActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(activity,
          (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(activity,
          (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(activity,
          (SessionRepository) sessionRepositoryProvider.get());
      VehicleInfoActivity_MembersInjector.injectTrackingAnalytics(activity,
          (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      VehicleInfoActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return activity;
    }

    private VehicleInfoActivitySubcomponentImpl(VehicleInfoActivity activity) {}

    @Override
    public void inject(VehicleInfoActivity activity) {
      injectVehicleInfoActivity(activity);
    }
  }

  // Factory for VehicleInfoActivity; null fails before construction.
  public final class VehicleInfoActivitySubcomponentFactory
      implements CheckoutBuilder_VehicleInfoActivity.VehicleInfoActivitySubcomponent.Factory {
    private VehicleInfoActivitySubcomponentFactory() {}

    @Override
    public CheckoutBuilder_VehicleInfoActivity.VehicleInfoActivitySubcomponent create(VehicleInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehicleInfoActivitySubcomponentImpl(activity);
    }
  }

  // Injector for the checkout guest PersonalInfoActivity, which is written with its full name to
  // tell it apart from the imported on-demand one.
  public final class CB_PIA_PersonalInfoActivitySubcomponentImpl
      implements CheckoutBuilder_PersonalInfoActivity.PersonalInfoActivitySubcomponent {
    /**
     * Uses the checkout package's own PersonalInfoActivity_MembersInjector, also fully named, so
     * it never calls the on-demand injector.
     */
    private com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity injectPersonalInfoActivity(
        com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(activity,
          (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(activity,
          (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(activity,
          (SessionRepository) sessionRepositoryProvider.get());
      com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity_MembersInjector.injectTrackingAnalytics(activity,
          (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return activity;
    }

    private CB_PIA_PersonalInfoActivitySubcomponentImpl(
        com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity activity) {}

    @Override
    public void inject(com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity activity) {
      injectPersonalInfoActivity(activity);
    }
  }

  // Factory held by personalInfoActivitySubcomponentFactoryProvider and mapped from the fully
  // named checkout PersonalInfoActivity.class.
  public final class CB_PIA_PersonalInfoActivitySubcomponentFactory
      implements CheckoutBuilder_PersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory {
    private CB_PIA_PersonalInfoActivitySubcomponentFactory() {}

    @Override
    public CheckoutBuilder_PersonalInfoActivity.PersonalInfoActivitySubcomponent create(
        com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CB_PIA_PersonalInfoActivitySubcomponentImpl(activity);
    }
  }

  // Injector for ChangePasswordActivity, whose inject takes an Object rather than the typed
  // activity.
  public final class ChangePasswordActivitySubcomponentImpl
      implements ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent {
    /**
     * Base members, then tracking and the view model factory; ChangePasswordViewModel, in the map,
     * takes only the authentication controller.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(activity,
          (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(activity,
          (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(activity,
          (SessionRepository) sessionRepositoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectTrackingAnalytics(activity,
          (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      ChangePasswordActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return activity;
    }

    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {}

    /**
     * Because inject takes an Object, a wrong type passes the compiler and fails here with
     * ClassCastException before any member is set.
     */
    @Override
    public void inject(Object activity) {
      injectChangePasswordActivity((ChangePasswordActivity) activity);
    }
  }

  // Factory for ChangePasswordActivity whose create also takes an Object.
  public final class ChangePasswordActivitySubcomponentFactory
      implements ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent.Factory {
    private ChangePasswordActivitySubcomponentFactory() {}

    @Override
    public ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent create(
        Object activity) {
      // The null check runs before the cast, so null gives NullPointerException and a wrong type
      // gives ClassCastException; either way no subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new ChangePasswordActivitySubcomponentImpl((ChangePasswordActivity) activity);
    }
  }

  // Injector for ResetPasswordActivity: base members, tracking, view model factory.
  public final class ResetPasswordActivitySubcomponentImpl
      implements ResetPasswordBuilder_Activity$app_productionRelease.ResetPasswordActivitySubcomponent {
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(activity,
          (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(activity,
          (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(activity,
          (SessionRepository) sessionRepositoryProvider.get());
      ResetPasswordActivity_MembersInjector.injectTrackingAnalytics(activity,
          (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      ResetPasswordActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return activity;
    }

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity activity) {}

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }
  }

  // Factory for ResetPasswordActivity; a typed create, so only null needs checking at runtime.
  public final class ResetPasswordActivitySubcomponentFactory
      implements ResetPasswordBuilder_Activity$app_productionRelease.ResetPasswordActivitySubcomponent.Factory {
    private ResetPasswordActivitySubcomponentFactory() {}

    @Override
    public ResetPasswordBuilder_Activity$app_productionRelease.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordActivitySubcomponentImpl(activity);
    }
  }

  // Injector for DeleteSubscriptionsPaymentActivity: base members and the view model factory, with
  // no tracking.
  public final class DeleteSubscriptionsPaymentActivitySubcomponentImpl
      implements ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent {
    private DeleteSubscriptionsPaymentActivity injectDeleteSubscriptionsPaymentActivity(
        DeleteSubscriptionsPaymentActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(activity,
          (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(activity,
          (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(activity,
          (SessionRepository) sessionRepositoryProvider.get());
      DeleteSubscriptionsPaymentActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return activity;
    }

    private DeleteSubscriptionsPaymentActivitySubcomponentImpl(DeleteSubscriptionsPaymentActivity activity) {}

    @Override
    public void inject(DeleteSubscriptionsPaymentActivity activity) {
      injectDeleteSubscriptionsPaymentActivity(activity);
    }
  }

  // Factory for DeleteSubscriptionsPaymentActivity; null is rejected before the injector is built.
  public final class DeleteSubscriptionsPaymentActivitySubcomponentFactory implements ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent.Factory {
    private DeleteSubscriptionsPaymentActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent create(DeleteSubscriptionsPaymentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeleteSubscriptionsPaymentActivitySubcomponentImpl(instance);
    }
  }

  // Factory for ActiveMonthlySubscriptionDetailActivity; it returns a new injector each call.
  public final class ActiveMonthlySubscriptionDetailActivitySubcomponentFactory implements ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent.Factory {
    private ActiveMonthlySubscriptionDetailActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent create(ActiveMonthlySubscriptionDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActiveMonthlySubscriptionDetailActivitySubcomponentImpl(instance);
    }
  }

  // Injector for ActiveMonthlySubscriptionDetailActivity; it sets no tracking member, unlike the
  // list screen below.
  public final class ActiveMonthlySubscriptionDetailActivitySubcomponentImpl implements ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent {
    private ActiveMonthlySubscriptionDetailActivitySubcomponentImpl(ActiveMonthlySubscriptionDetailActivity instance) {
    }

    private ActiveMonthlySubscriptionDetailActivity injectActiveMonthlySubscriptionDetailActivity(ActiveMonthlySubscriptionDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      ActiveMonthlySubscriptionDetailActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActiveMonthlySubscriptionDetailActivity activity) {
      injectActiveMonthlySubscriptionDetailActivity(activity);
    }
  }

  // Factory for ActiveMonthlySubscriptionsActivity; null is rejected first.
  public final class ActiveMonthlySubscriptionsActivitySubcomponentFactory implements ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent.Factory {
    private ActiveMonthlySubscriptionsActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent create(ActiveMonthlySubscriptionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActiveMonthlySubscriptionsActivitySubcomponentImpl(instance);
    }
  }

  // Injector for ActiveMonthlySubscriptionsActivity: base members, tracking, view model factory.
  public final class ActiveMonthlySubscriptionsActivitySubcomponentImpl implements ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent {
    private ActiveMonthlySubscriptionsActivitySubcomponentImpl(ActiveMonthlySubscriptionsActivity instance) {
    }

    private ActiveMonthlySubscriptionsActivity injectActiveMonthlySubscriptionsActivity(ActiveMonthlySubscriptionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      ActiveMonthlySubscriptionsActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      ActiveMonthlySubscriptionsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActiveMonthlySubscriptionsActivity activity) {
      injectActiveMonthlySubscriptionsActivity(activity);
    }
  }

  // Factory for SubscriptionsPaymentHistoryActivity; a new stateless injector after the null
  // check.
  public final class SubscriptionsPaymentHistoryActivitySubcomponentFactory implements ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent.Factory {
    private SubscriptionsPaymentHistoryActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent create(SubscriptionsPaymentHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionsPaymentHistoryActivitySubcomponentImpl(instance);
    }
  }

  // Injector for SubscriptionsPaymentHistoryActivity; it sets only the dispatching injector and
  // the three base-class members.
  public final class SubscriptionsPaymentHistoryActivitySubcomponentImpl implements ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent {
    private SubscriptionsPaymentHistoryActivitySubcomponentImpl(SubscriptionsPaymentHistoryActivity instance) {
    }

    private SubscriptionsPaymentHistoryActivity injectSubscriptionsPaymentHistoryActivity(SubscriptionsPaymentHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SubscriptionsPaymentHistoryActivity activity) {
      injectSubscriptionsPaymentHistoryActivity(activity);
    }
  }

  // Factory for ProfileActivity; null fails before the injector is built.
  public final class ProfileActivitySubcomponentFactory implements ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent.Factory {
    private ProfileActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent create(ProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileActivitySubcomponentImpl(instance);
    }
  }

  // Injector for ProfileActivity: base members, tracking and the view model factory, whose map
  // includes ProfileViewModel with its eight inputs.
  public final class ProfileActivitySubcomponentImpl implements ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivity instance) {
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      ProfileActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      ProfileActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }
  }

  // Factory for ForgotPasswordActivity; typed create with a null check.
  public final class ForgotPasswordActivitySubcomponentFactory implements ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent.Factory {
    private ForgotPasswordActivitySubcomponentFactory() {
    }

    @Override
    public ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordActivitySubcomponentImpl(instance);
    }
  }

  // Injector for ForgotPasswordActivity: base members, tracking and the view model factory.
  public final class ForgotPasswordActivitySubcomponentImpl implements ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity instance) {
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      ForgotPasswordActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      ForgotPasswordActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }
  }

  // Factory for AccountActivity with an Object-typed create.
  public final class AccountActivitySubcomponentFactory implements AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent.Factory {
    private AccountActivitySubcomponentFactory() {
    }

    /**
     * A null argument gives NullPointerException from the check; a non-AccountActivity gives
     * ClassCastException at the cast on the next line.
     */
    @Override
    public AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new AccountActivitySubcomponentImpl((AccountActivity) instance);
    }
  }

  // Injector for AccountActivity, one of the activities that also receives the DashboardNavigator
  // directly.
  public final class AccountActivitySubcomponentImpl implements AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent {
    private AccountActivitySubcomponentImpl(AccountActivity instance) {
    }

    /**
     * The navigator is set last, after the view model factory; it is the same cached navigator the
     * dashboard fragments and several view models use.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      AccountActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      AccountActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      AccountActivity_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      return instance;
    }

    /**
     * Object-typed inject; the cast throws ClassCastException for any other type before a member
     * is set.
     */
    @Override
    public void inject(Object activity) {
      injectAccountActivity((AccountActivity) activity);
    }
  }

  // Factory for ListVehicleActivity; null is rejected first.
  public final class ListVehicleActivitySubcomponentFactory implements VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent.Factory {
    private ListVehicleActivitySubcomponentFactory() {
    }

    @Override
    public VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent create(ListVehicleActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ListVehicleActivitySubcomponentImpl(instance);
    }
  }

  // Injector for ListVehicleActivity: base members, tracking and the view model factory.
  public final class ListVehicleActivitySubcomponentImpl implements VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent {
    private ListVehicleActivitySubcomponentImpl(ListVehicleActivity instance) {
    }

    private ListVehicleActivity injectListVehicleActivity(ListVehicleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      ListVehicleActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      ListVehicleActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ListVehicleActivity activity) {
      injectListVehicleActivity(activity);
    }
  }

  // Factory for AddVehicleActivity; a typed create with a null check.
  public final class AddVehicleActivitySubcomponentFactory implements VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent.Factory {
    private AddVehicleActivitySubcomponentFactory() {
    }

    @Override
    public VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent create(
        AddVehicleActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddVehicleActivitySubcomponentImpl(arg0);
    }
  }

  // Injector for AddVehicleActivity, with the same member set as ListVehicleActivity.
  public final class AddVehicleActivitySubcomponentImpl implements VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent {
    private AddVehicleActivitySubcomponentImpl(AddVehicleActivity instance) {
    }

    private AddVehicleActivity injectAddVehicleActivity(AddVehicleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      AddVehicleActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      AddVehicleActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddVehicleActivity activity) {
      injectAddVehicleActivity(activity);
    }
  }

  // Injector for AuthIntroActivity, which receives the navigator but no tracking member.
  public final class AuthIntroActivitySubcomponentImpl implements AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent {
    private AuthIntroActivitySubcomponentImpl(AuthIntroActivity instance) {
    }

    /**
     * The view model factory is set before the navigator; both come from cached providers.
     */
    private AuthIntroActivity injectAuthIntroActivity(AuthIntroActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      AuthIntroActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      AuthIntroActivity_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      return instance;
    }

    /**
     * Object-typed inject; the cast rejects other types with ClassCastException.
     */
    @Override
    public void inject(Object activity) {
      injectAuthIntroActivity((AuthIntroActivity) activity);
    }
  }

  // Injector for AddPhoneNumberActivity: base members, tracking, view model factory.
  public final class AddPhoneNumberActivitySubcomponentImpl implements AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease.AddPhoneNumberActivitySubcomponent {
    private AddPhoneNumberActivitySubcomponentImpl(AddPhoneNumberActivity instance) {
    }

    private AddPhoneNumberActivity injectAddPhoneNumberActivity(AddPhoneNumberActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      AddPhoneNumberActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      AddPhoneNumberActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Object-typed inject; the cast decides whether injection proceeds.
     */
    @Override
    public void inject(Object activity) {
      injectAddPhoneNumberActivity((AddPhoneNumberActivity) activity);
    }
  }

  // Injector for SignInActivity: base members, tracking, view model factory.
  public final class SignInActivitySubcomponentImpl implements SignInBuilder_Activity$app_productionRelease.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivity instance) {
    }

    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      SignInActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      SignInActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }
  }

  // Fragment injector: the dispatching injector goes through DaggerFragment_MembersInjector, then
  // tracking and the navigator; no view model factory is set for SiteSpecialsFragment.
  public final class SiteSpecialsFragmentSubcomponentImpl implements SiteSpecialsBuilder_Builder$app_productionRelease.SiteSpecialsFragmentSubcomponent {
    private SiteSpecialsFragmentSubcomponentImpl(SiteSpecialsFragment instance) {
    }

    private SiteSpecialsFragment injectSiteSpecialsFragment(SiteSpecialsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SiteSpecialsFragment_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      SiteSpecialsFragment_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(SiteSpecialsFragment fragment) {
      injectSiteSpecialsFragment(fragment);
    }
  }

  // Injector for PromotionActivity: base members and tracking only.
  public final class PromotionActivitySubcomponentImpl implements PromotionBuilder_SplashActivity$app_productionRelease.PromotionActivitySubcomponent {
    private PromotionActivitySubcomponentImpl(PromotionActivity instance) {
    }

    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      PromotionActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }
  }

  // Fragment injector for FiltersFragment: the dispatching injector and the view model factory,
  // nothing else.
  public final class FiltersFragmentSubcomponentImpl implements FiltersBuilder_Fragment$app_productionRelease.FiltersFragmentSubcomponent {
    private FiltersFragmentSubcomponentImpl(FiltersFragment instance) {
    }

    private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      FiltersFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FiltersFragment fragment) {
      injectFiltersFragment(fragment);
    }
  }

  // Injector for PurchaseActivity; the view model factory is cast to ViewModelFactory here rather
  // than ViewModelProvider.Factory.
  public final class PurchaseActivitySubcomponentImpl implements PurchaseBuilder_SplashActivity$app_productionRelease.PurchaseActivitySubcomponent {
    private PurchaseActivitySubcomponentImpl(PurchaseActivity instance) {
    }

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      PurchaseActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      PurchaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchaseActivity activity) {
      injectPurchaseActivity(activity);
    }
  }

  // Injector for SignUpActivity: base members, tracking, view model factory.
  public final class SignUpActivitySubcomponentImpl implements SignUpBuilder_Activity$app_productionRelease.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity instance) {
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      SignUpActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      SignUpActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }
  }

  // Injector for LotListActivity, one of the widest activity member sets: tracking, GlideCreator,
  // view model factory and checkout navigation helper after the base members.
  public final class LotListActivitySubcomponentImpl implements LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent {
    private LotListActivitySubcomponentImpl(LotListActivity instance) {
    }

    /**
     * Every provider read here is cached, so each LotListActivity gets the same GlideCreator and
     * navigation helper as LotDetail and FindParking.
     */
    private LotListActivity injectLotListActivity(LotListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      LotListActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      LotListActivity_MembersInjector.injectGlideCreator(instance, (GlideCreator) glideCreatorProvider.get());
      LotListActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      LotListActivity_MembersInjector.injectCheckoutNavigationHelper(instance, (CheckoutNavigationHelper) checkoutNavigationHelperProvider.get());
      return instance;
    }

    /**
     * Object-typed inject; a non-LotListActivity fails at the cast.
     */
    @Override
    public void inject(Object activity) {
      injectLotListActivity((LotListActivity) activity);
    }
  }

  // Factory for AuthIntroActivity with an Object-typed create: null fails the check first, and a
  // wrong type fails at the cast.
  public final class AuthIntroActivitySubcomponentFactory implements AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent.Factory {
    private AuthIntroActivitySubcomponentFactory() {
    }

    @Override
    public AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent create(
        Object arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthIntroActivitySubcomponentImpl((AuthIntroActivity) arg0);
    }
  }

  // Factory for SignUpActivity; typed create with a null check.
  public final class SignUpActivitySubcomponentFactory implements SignUpBuilder_Activity$app_productionRelease.SignUpActivitySubcomponent.Factory {
    private SignUpActivitySubcomponentFactory() {
    }

    @Override
    public SignUpBuilder_Activity$app_productionRelease.SignUpActivitySubcomponent create(
        SignUpActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignUpActivitySubcomponentImpl(arg0);
    }
  }

  // Factory for SignInActivity; typed create with a null check.
  public final class SignInActivitySubcomponentFactory implements SignInBuilder_Activity$app_productionRelease.SignInActivitySubcomponent.Factory {
    private SignInActivitySubcomponentFactory() {
    }

    @Override
    public SignInBuilder_Activity$app_productionRelease.SignInActivitySubcomponent create(
        SignInActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignInActivitySubcomponentImpl(arg0);
    }
  }

  // Factory for SiteSpecialsFragment; it returns a new fragment injector per call.
  public final class SiteSpecialsFragmentSubcomponentFactory implements SiteSpecialsBuilder_Builder$app_productionRelease.SiteSpecialsFragmentSubcomponent.Factory {
    private SiteSpecialsFragmentSubcomponentFactory() {
    }

    @Override
    public SiteSpecialsBuilder_Builder$app_productionRelease.SiteSpecialsFragmentSubcomponent create(
        SiteSpecialsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SiteSpecialsFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for FiltersFragment; null is rejected before the injector is built.
  public final class FiltersFragmentSubcomponentFactory implements FiltersBuilder_Fragment$app_productionRelease.FiltersFragmentSubcomponent.Factory {
    private FiltersFragmentSubcomponentFactory() {
    }

    @Override
    public FiltersBuilder_Fragment$app_productionRelease.FiltersFragmentSubcomponent create(
        FiltersFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FiltersFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for AddPhoneNumberActivity with an Object-typed create; the cast follows the null
  // check.
  public final class AddPhoneNumberActivitySubcomponentFactory implements AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease.AddPhoneNumberActivitySubcomponent.Factory {
    private AddPhoneNumberActivitySubcomponentFactory() {
    }

    @Override
    public AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease.AddPhoneNumberActivitySubcomponent create(
        Object arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddPhoneNumberActivitySubcomponentImpl((AddPhoneNumberActivity) arg0);
    }
  }

  // Factory for PurchaseActivity, held under a builder type named SplashActivity.
  public final class PurchaseActivitySubcomponentFactory implements PurchaseBuilder_SplashActivity$app_productionRelease.PurchaseActivitySubcomponent.Factory {
    private PurchaseActivitySubcomponentFactory() {
    }

    @Override
    public PurchaseBuilder_SplashActivity$app_productionRelease.PurchaseActivitySubcomponent create(
        PurchaseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PurchaseActivitySubcomponentImpl(arg0);
    }
  }

  // Factory for PromotionActivity, also under a builder type named SplashActivity.
  public final class PromotionActivitySubcomponentFactory implements PromotionBuilder_SplashActivity$app_productionRelease.PromotionActivitySubcomponent.Factory {
    private PromotionActivitySubcomponentFactory() {
    }

    @Override
    public PromotionBuilder_SplashActivity$app_productionRelease.PromotionActivitySubcomponent create(
        PromotionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PromotionActivitySubcomponentImpl(arg0);
    }
  }

  // Factory for LotListActivity with an Object-typed create, mirroring its Object-typed inject.
  public final class LotListActivitySubcomponentFactory implements LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent.Factory {
    private LotListActivitySubcomponentFactory() {
    }

    @Override
    public LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent create(
        Object arg0) {
      Preconditions.checkNotNull(arg0);
      return new LotListActivitySubcomponentImpl((LotListActivity) arg0);
    }
  }


  // Injector for GarageDetailEventModalActivity. The DaggerAppComponent.this prefix reads the same
  // fields that the unqualified names in other subcomponents read.
  public final class GarageDetailEventModalActivitySubcomponentImpl implements GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent {
    /**
     * Base members, then tracking, view model factory and the cached checkout navigation helper.
     */
    private GarageDetailEventModalActivity injectGarageDetailEventModalActivity(GarageDetailEventModalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      GarageDetailEventModalActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
      GarageDetailEventModalActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      GarageDetailEventModalActivity_MembersInjector.injectCheckoutNavigationHelper(instance, (CheckoutNavigationHelper) DaggerAppComponent.this.checkoutNavigationHelperProvider.get());
      return instance;
    }

    private GarageDetailEventModalActivitySubcomponentImpl(GarageDetailEventModalActivity activity) {
    }

    @Override
    public void inject(GarageDetailEventModalActivity activity) {
      injectGarageDetailEventModalActivity(activity);
    }
  }

  // Factory for GarageDetailEventModalActivity; a typed create with a null check.
  public final class GarageDetailEventModalActivitySubcomponentFactory implements GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent.Factory {
    private GarageDetailEventModalActivitySubcomponentFactory() {
    }

    @Override
    public GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent create(GarageDetailEventModalActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GarageDetailEventModalActivitySubcomponentImpl(activity);
    }
  }

  // Injector for AdditionalInformationActivity; it sets only the dispatching injector and the
  // three base-class members.
  public final class AdditionalInformationActivitySubcomponentImpl implements AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent {
    private AdditionalInformationActivity injectAdditionalInformationActivity(AdditionalInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      return instance;
    }

    private AdditionalInformationActivitySubcomponentImpl(AdditionalInformationActivity activity) {
    }

    /**
     * Object-typed inject; other types fail at the cast.
     */
    @Override
    public void inject(Object activity) {
      injectAdditionalInformationActivity((AdditionalInformationActivity) activity);
    }
  }

  // Factory for AdditionalInformationActivity with an Object-typed create; null and wrong types
  // both fail before construction.
  public final class AdditionalInformationActivitySubcomponentFactory implements AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent.Factory {
    private AdditionalInformationActivitySubcomponentFactory() {
    }

    @Override
    public AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent create(Object activity) {
      Preconditions.checkNotNull(activity);
      return new AdditionalInformationActivitySubcomponentImpl((AdditionalInformationActivity) activity);
    }
  }

  // Injector for MySpotActivity: base members and the view model factory, whose map includes
  // MySpotViewModel.
  public final class MySpotActivitySubcomponentImpl implements MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent {
    private MySpotActivity injectMySpotActivity(MySpotActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      MySpotActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    private MySpotActivitySubcomponentImpl(MySpotActivity activity) {
    }

    @Override
    public void inject(MySpotActivity activity) {
      injectMySpotActivity(activity);
    }
  }

  // Factory for MySpotActivity; typed create with a null check.
  public final class MySpotActivitySubcomponentFactory implements MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent.Factory {
    private MySpotActivitySubcomponentFactory() {
    }

    @Override
    public MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent create(MySpotActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MySpotActivitySubcomponentImpl(activity);
    }
  }

  // Injector for MyLocationActivity; only the base-class members and the dispatching injector are
  // set.
  public final class MyLocationActivitySubcomponentImpl implements MyLocationBuilder_Activity$app_productionRelease.MyLocationActivitySubcomponent {
    private MyLocationActivity injectMyLocationActivity(MyLocationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      return instance;
    }

    private MyLocationActivitySubcomponentImpl(MyLocationActivity activity) {
    }

    /**
     * Object-typed inject; the cast throws ClassCastException for any other type.
     */
    @Override
    public void inject(Object activity) {
      injectMyLocationActivity((MyLocationActivity) activity);
    }
  }

  // Factory for MyLocationActivity with an Object-typed create.
  public final class MyLocationActivitySubcomponentFactory implements MyLocationBuilder_Activity$app_productionRelease.MyLocationActivitySubcomponent.Factory {
    private MyLocationActivitySubcomponentFactory() {
    }

    @Override
    public MyLocationBuilder_Activity$app_productionRelease.MyLocationActivitySubcomponent create(Object activity) {
      Preconditions.checkNotNull(activity);
      return new MyLocationActivitySubcomponentImpl((MyLocationActivity) activity);
    }
  }

  // Injector for ParkedAtMyReservationGarageActivity: base members, tracking and the view model
  // factory.
  public final class ParkedAtMyReservationGarageActivitySubcomponentImpl implements ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent {
    private ParkedAtMyReservationGarageActivity injectParkedAtMyReservationGarageActivity(
        ParkedAtMyReservationGarageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      ParkedAtMyReservationGarageActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
      ParkedAtMyReservationGarageActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    private ParkedAtMyReservationGarageActivitySubcomponentImpl(ParkedAtMyReservationGarageActivity activity) {
    }

    /**
     * Object-typed inject; the cast decides whether injection runs.
     */
    @Override
    public void inject(Object activity) {
      injectParkedAtMyReservationGarageActivity((ParkedAtMyReservationGarageActivity) activity);
    }
  }

  // Factory with an Object-typed create; the null check precedes the cast.
  public final class ParkedAtMyReservationGarageActivitySubcomponentFactory implements ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent.Factory {
    private ParkedAtMyReservationGarageActivitySubcomponentFactory() {
    }

    @Override
    public ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new ParkedAtMyReservationGarageActivitySubcomponentImpl((ParkedAtMyReservationGarageActivity) activity);
    }
  }

  // Injector for MarkGarageActivity; it sets only the base-class members and the dispatching
  // injector.
  public final class MarkGarageActivitySubcomponentImpl implements MarkGarageBuilder_Activity$app_productionRelease.MarkGarageActivitySubcomponent {
    private MarkGarageActivity injectMarkGarageActivity(MarkGarageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      return instance;
    }

    private MarkGarageActivitySubcomponentImpl(MarkGarageActivity activity) {
    }

    /**
     * Object-typed inject; a wrong type fails at the cast.
     */
    @Override
    public void inject(Object activity) {
      injectMarkGarageActivity((MarkGarageActivity) activity);
    }
  }

  // Factory for MarkGarageActivity with an Object-typed create.
  public final class MarkGarageActivitySubcomponentFactory implements MarkGarageBuilder_Activity$app_productionRelease.MarkGarageActivitySubcomponent.Factory {
    private MarkGarageActivitySubcomponentFactory() {
    }

    @Override
    public MarkGarageBuilder_Activity$app_productionRelease.MarkGarageActivitySubcomponent create(Object activity) {
      Preconditions.checkNotNull(activity);
      return new MarkGarageActivitySubcomponentImpl((MarkGarageActivity) activity);
    }
  }

  // Injector for ScanQRCodeActivity: base members, tracking and the cached LocalSettings, with no
  // view model factory.
  public final class ScanQRCodeActivitySubcomponentImpl implements ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent {
    private ScanQRCodeActivity injectScanQRCodeActivity(ScanQRCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      ScanQRCodeActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
      ScanQRCodeActivity_MembersInjector.injectLocalSettings(instance, (LocalSettings) DaggerAppComponent.this.providesLocalSettingsProvider.get());
      return instance;
    }

    private ScanQRCodeActivitySubcomponentImpl(ScanQRCodeActivity activity) {
    }

    @Override
    public void inject(ScanQRCodeActivity activity) {
      injectScanQRCodeActivity(activity);
    }
  }

  // Factory for ScanQRCodeActivity; typed create with a null check.
  public final class ScanQRCodeActivitySubcomponentFactory implements ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent.Factory {
    private ScanQRCodeActivitySubcomponentFactory() {
    }

    @Override
    public ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent create(ScanQRCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanQRCodeActivitySubcomponentImpl(activity);
    }
  }

  // Fragment injector for WhereIParkedFragment: dispatching injector, tracking and view model
  // factory.
  public final class WhereIParkedFragmentSubcomponentImpl implements WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent {
    private WhereIParkedFragment injectWhereIParkedFragment(WhereIParkedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      WhereIParkedFragment_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
      WhereIParkedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    private WhereIParkedFragmentSubcomponentImpl(WhereIParkedFragment fragment) {
    }

    @Override
    public void inject(WhereIParkedFragment fragment) {
      injectWhereIParkedFragment(fragment);
    }
  }

  // Factory for WhereIParkedFragment; a new injector after the null check.
  public final class WhereIParkedFragmentSubcomponentFactory implements WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent.Factory {
    private WhereIParkedFragmentSubcomponentFactory() {
    }

    @Override
    public WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent create(WhereIParkedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WhereIParkedFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the lot detail screen. The PinaController it builds depends on six app-level
   * providers.
   *
   * Stateless per-activity injector for the lot detail screen.
   */
  public final class LotDetailActivitySubcomponentImpl implements LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent {
    /**
     * A new PinaController per call from six cached providers. Each injected LotDetailActivity
     * gets its own PinaController, yet every PinaController shares the same GarageManager,
     * settings and four controllers.
     */
    private PinaController getPinaController() {
      return new PinaController((GarageManager) DaggerAppComponent.this.garageManagerProvider.get(), (LocalSettings) DaggerAppComponent.this.providesLocalSettingsProvider.get(), (AuthenticationController) DaggerAppComponent.this.authenticationControllerProvider.get(), (VehicleController) DaggerAppComponent.this.vehicleControllerProvider.get(), (ProfileController) DaggerAppComponent.this.profileControllerProvider.get(), (PaymentsController) DaggerAppComponent.this.paymentsControllerProvider.get());
    }

    /**
     * The activity is not stored, so the same subcomponent could inject any LotDetailActivity
     * passed to inject.
     */
    private LotDetailActivitySubcomponentImpl(LotDetailActivity lotDetailActivity) {
    }

    public void inject(LotDetailActivity lotDetailActivity) {
        injectLotDetailActivity(lotDetailActivity);
    }

    /**
     * Base members first, then tracking, Glide, the view model factory and the navigation helper,
     * then the PinaController, the GarageManager and local settings.
     */
    private LotDetailActivity injectLotDetailActivity(LotDetailActivity lotDetailActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(lotDetailActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(lotDetailActivity, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(lotDetailActivity, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(lotDetailActivity, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
        LotDetailActivity_MembersInjector.injectTrackingAnalytics(lotDetailActivity, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
        LotDetailActivity_MembersInjector.injectGlideCreator(lotDetailActivity, (GlideCreator) DaggerAppComponent.this.glideCreatorProvider.get());
        LotDetailActivity_MembersInjector.injectViewModelFactory(lotDetailActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        LotDetailActivity_MembersInjector.injectCheckoutNavigationHelper(lotDetailActivity, (CheckoutNavigationHelper) DaggerAppComponent.this.checkoutNavigationHelperProvider.get());
        // getPinaController runs during this step, so the GarageManager's first get() may happen
        // here if no earlier screen asked for it.
        LotDetailActivity_MembersInjector.injectPinaController(lotDetailActivity, getPinaController());
        // The same cached GarageManager that was just passed into the PinaController, so the
        // activity and its PinaController hold one manager.
        LotDetailActivity_MembersInjector.injectGarageManager(lotDetailActivity, (GarageManager) DaggerAppComponent.this.garageManagerProvider.get());
        LotDetailActivity_MembersInjector.injectLocalSettings(lotDetailActivity, (LocalSettings) DaggerAppComponent.this.providesLocalSettingsProvider.get());
        return lotDetailActivity;
    }
  }

    // Factory for CallSupportActivity; create rejects null, then builds the injector.
    public final class CallSupportActivitySubcomponentFactory implements CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent.Factory {
        private CallSupportActivitySubcomponentFactory() {
        }

        public CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent create(CallSupportActivity callSupportActivity) {
            Preconditions.checkNotNull(callSupportActivity);
            return new CallSupportActivitySubcomponentImpl(callSupportActivity);
        }
    }

    // Injector for CallSupportActivity: base members and tracking only.
    public final class CallSupportActivitySubcomponentImpl implements CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent {
        private CallSupportActivitySubcomponentImpl(CallSupportActivity callSupportActivity) {
        }

        public void inject(CallSupportActivity callSupportActivity) {
            injectCallSupportActivity(callSupportActivity);
        }

        private CallSupportActivity injectCallSupportActivity(CallSupportActivity callSupportActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(callSupportActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(callSupportActivity, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(callSupportActivity, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(callSupportActivity, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
            CallSupportActivity_MembersInjector.injectTrackingAnalytics(callSupportActivity, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            return callSupportActivity;
        }
    }

    // Factory for FAQActivity; null is rejected first.
    public final class FAQActivitySubcomponentFactory implements FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent.Factory {
        private FAQActivitySubcomponentFactory() {
        }

        public FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent create(FAQActivity faqActivity) {
            Preconditions.checkNotNull(faqActivity);
            return new FAQActivitySubcomponentImpl(faqActivity);
        }
    }

    // Injector for FAQActivity: base members, tracking and the view model factory, whose map holds
    // FAQViewModel over the cached SystemController.
    public final class FAQActivitySubcomponentImpl implements FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent {
        private FAQActivitySubcomponentImpl(FAQActivity faqActivity) {
        }

        public void inject(FAQActivity faqActivity) {
            injectFAQActivity(faqActivity);
        }

        private FAQActivity injectFAQActivity(FAQActivity faqActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(faqActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(faqActivity, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(faqActivity, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(faqActivity, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
            FAQActivity_MembersInjector.injectTrackingAnalytics(faqActivity, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            FAQActivity_MembersInjector.injectViewModelFactory(faqActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return faqActivity;
        }
    }

    /**
     * Injection for EmailSupportActivity, with the same supertype-first field order as the other
     * activities.
     *
     * Subcomponent for EmailSupportActivity. It holds no state and hands the activity to its
     * injectEmailSupportActivity.
     */
    public final class EmailSupportActivitySubcomponentImpl implements EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent {
        /**
         * Base members, then tracking and the view model factory, the latter cast to
         * ViewModelFactory.
         */
        private EmailSupportActivity injectEmailSupportActivity(EmailSupportActivity emailSupportActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(emailSupportActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(emailSupportActivity, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(emailSupportActivity, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(emailSupportActivity, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
            EmailSupportActivity_MembersInjector.injectTrackingAnalytics(emailSupportActivity, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            EmailSupportActivity_MembersInjector.injectViewModelFactory(emailSupportActivity, (ViewModelFactory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return emailSupportActivity;
        }

        private EmailSupportActivitySubcomponentImpl(EmailSupportActivity emailSupportActivity) {}

        @Override
        public void inject(EmailSupportActivity emailSupportActivity) {
          injectEmailSupportActivity(emailSupportActivity);
        }
    }

    // Factory for LotDetailActivity; a typed create with a null check.
    public final class LotDetailActivitySubcomponentFactory implements LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent.Factory {
        private LotDetailActivitySubcomponentFactory() {
        }

        public LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent create(LotDetailActivity lotDetailActivity) {
            Preconditions.checkNotNull(lotDetailActivity);
            return new LotDetailActivitySubcomponentImpl(lotDetailActivity);
        }
    }

    // Factory for MonthlyAccountFragment with an Object-typed create.
    public final class MonthlyAccountFragmentSubcomponentFactory implements MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent.Factory {
        private MonthlyAccountFragmentSubcomponentFactory() {
        }

        /**
         * NullPointerException for null, ClassCastException for a non-MonthlyAccountFragment; no
         * injector is created in either case.
         */
        public MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent create(Object monthlyAccountFragment) {
            Preconditions.checkNotNull(monthlyAccountFragment);
            return new MonthlyAccountFragmentSubcomponentImpl((MonthlyAccountFragment) monthlyAccountFragment);
        }
    }

    // Fragment injector for MonthlyAccountFragment: dispatching injector, tracking, navigator and
    // view model factory.
    public final class MonthlyAccountFragmentSubcomponentImpl implements MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent {
        private MonthlyAccountFragmentSubcomponentImpl(MonthlyAccountFragment monthlyAccountFragment) {
        }

        /**
         * Object-typed inject; the cast rejects other types before any member is set.
         */
        public void inject(Object monthlyAccountFragment) {
            injectMonthlyAccountFragment((MonthlyAccountFragment) monthlyAccountFragment);
        }

        private MonthlyAccountFragment injectMonthlyAccountFragment(MonthlyAccountFragment monthlyAccountFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(monthlyAccountFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            MonthlyAccountFragment_MembersInjector.injectTrackingAnalytics(monthlyAccountFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            MonthlyAccountFragment_MembersInjector.injectDashboardNavigator(monthlyAccountFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            MonthlyAccountFragment_MembersInjector.injectViewModelFactory(monthlyAccountFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return monthlyAccountFragment;
        }
    }

    // Factory for PreferredCardMonthlyFragment; typed create with a null check.
    public final class PreferredCardMonthlyFragmentSubcomponentFactory implements PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent.Factory {
        private PreferredCardMonthlyFragmentSubcomponentFactory() {
        }

        public PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent create(PreferredCardMonthlyFragment preferredCardMonthlyFragment) {
            Preconditions.checkNotNull(preferredCardMonthlyFragment);
            return new PreferredCardMonthlyFragmentSubcomponentImpl(preferredCardMonthlyFragment);
        }
    }

    // Injector with the same four fragment steps as the other preferred-card fragments.
    public final class PreferredCardMonthlyFragmentSubcomponentImpl implements PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent {
        private PreferredCardMonthlyFragmentSubcomponentImpl(PreferredCardMonthlyFragment preferredCardMonthlyFragment) {
        }

        public void inject(PreferredCardMonthlyFragment preferredCardMonthlyFragment) {
            injectPreferredCardMonthlyFragment(preferredCardMonthlyFragment);
        }

        /**
         * All three services set here are cached, so this fragment shares them with its three
         * preferred-card siblings.
         */
        private PreferredCardMonthlyFragment injectPreferredCardMonthlyFragment(PreferredCardMonthlyFragment preferredCardMonthlyFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(preferredCardMonthlyFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PreferredCardMonthlyFragment_MembersInjector.injectTrackingAnalytics(preferredCardMonthlyFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            PreferredCardMonthlyFragment_MembersInjector.injectDashboardNavigator(preferredCardMonthlyFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            PreferredCardMonthlyFragment_MembersInjector.injectViewModelFactory(preferredCardMonthlyFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return preferredCardMonthlyFragment;
        }
    }

    // Factory for PreferredCardQrCodeFragment; null is rejected first.
    public final class PreferredCardQrCodeFragmentSubcomponentFactory implements PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent.Factory {
        private PreferredCardQrCodeFragmentSubcomponentFactory() {
        }

        public PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent create(PreferredCardQrCodeFragment preferredCardQrCodeFragment) {
            Preconditions.checkNotNull(preferredCardQrCodeFragment);
            return new PreferredCardQrCodeFragmentSubcomponentImpl(preferredCardQrCodeFragment);
        }
    }

    // Fragment injector for PreferredCardQrCodeFragment: dispatching injector, tracking, navigator
    // and view model factory.
    public final class PreferredCardQrCodeFragmentSubcomponentImpl implements PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent {
        private PreferredCardQrCodeFragmentSubcomponentImpl(PreferredCardQrCodeFragment preferredCardQrCodeFragment) {
        }

        public void inject(PreferredCardQrCodeFragment preferredCardQrCodeFragment) {
            injectPreferredCardQrCodeFragment(preferredCardQrCodeFragment);
        }

        private PreferredCardQrCodeFragment injectPreferredCardQrCodeFragment(PreferredCardQrCodeFragment preferredCardQrCodeFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(preferredCardQrCodeFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PreferredCardQrCodeFragment_MembersInjector.injectTrackingAnalytics(preferredCardQrCodeFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            PreferredCardQrCodeFragment_MembersInjector.injectDashboardNavigator(preferredCardQrCodeFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            PreferredCardQrCodeFragment_MembersInjector.injectViewModelFactory(preferredCardQrCodeFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return preferredCardQrCodeFragment;
        }
    }

    // Factory for PreferredCardSelectFragment; returns a new injector per call.
    public final class PreferredCardSelectFragmentSubcomponentFactory implements PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent.Factory {
        private PreferredCardSelectFragmentSubcomponentFactory() {
        }

        public PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent create(PreferredCardSelectFragment preferredCardSelectFragment) {
            Preconditions.checkNotNull(preferredCardSelectFragment);
            return new PreferredCardSelectFragmentSubcomponentImpl(preferredCardSelectFragment);
        }
    }

    // Fragment injector for PreferredCardSelectFragment, with the same four steps.
    public final class PreferredCardSelectFragmentSubcomponentImpl implements PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent {
        private PreferredCardSelectFragmentSubcomponentImpl(PreferredCardSelectFragment preferredCardSelectFragment) {
        }

        public void inject(PreferredCardSelectFragment preferredCardSelectFragment) {
            injectPreferredCardSelectFragment(preferredCardSelectFragment);
        }

        private PreferredCardSelectFragment injectPreferredCardSelectFragment(PreferredCardSelectFragment preferredCardSelectFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(preferredCardSelectFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PreferredCardSelectFragment_MembersInjector.injectTrackingAnalytics(preferredCardSelectFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            PreferredCardSelectFragment_MembersInjector.injectDashboardNavigator(preferredCardSelectFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            PreferredCardSelectFragment_MembersInjector.injectViewModelFactory(preferredCardSelectFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return preferredCardSelectFragment;
        }
    }

    // Factory for PreferredCardTransientFragment; typed create with a null check.
    public final class PreferredCardTransientFragmentSubcomponentFactory implements PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent.Factory {
        private PreferredCardTransientFragmentSubcomponentFactory() {
        }

        public PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent create(PreferredCardTransientFragment preferredCardTransientFragment) {
            Preconditions.checkNotNull(preferredCardTransientFragment);
            return new PreferredCardTransientFragmentSubcomponentImpl(preferredCardTransientFragment);
        }
    }

    // Fragment injector for PreferredCardTransientFragment, with the same four steps.
    public final class PreferredCardTransientFragmentSubcomponentImpl implements PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent {
        private PreferredCardTransientFragmentSubcomponentImpl(PreferredCardTransientFragment preferredCardTransientFragment) {
        }

        public void inject(PreferredCardTransientFragment preferredCardTransientFragment) {
            injectPreferredCardTransientFragment(preferredCardTransientFragment);
        }

        private PreferredCardTransientFragment injectPreferredCardTransientFragment(PreferredCardTransientFragment preferredCardTransientFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(preferredCardTransientFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PreferredCardTransientFragment_MembersInjector.injectTrackingAnalytics(preferredCardTransientFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            PreferredCardTransientFragment_MembersInjector.injectDashboardNavigator(preferredCardTransientFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            PreferredCardTransientFragment_MembersInjector.injectViewModelFactory(preferredCardTransientFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return preferredCardTransientFragment;
        }
    }

  // Factory for EmailSupportActivity, reached through
  // emailSupportActivitySubcomponentFactoryProvider.
  public final class EmailSupportActivitySubcomponentFactory
      implements EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent.Factory {
    private EmailSupportActivitySubcomponentFactory() {}

    @Override
    public EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent create(
        EmailSupportActivity emailSupportActivity) {
      // The argument is handed to Preconditions.checkNotNull before the subcomponent is built. The subcomponent itself
      // keeps nothing of it.
      Preconditions.checkNotNull(emailSupportActivity);
      return new EmailSupportActivitySubcomponentImpl(emailSupportActivity);
    }
  }

  // Fragment injector for MyCouponsFragment: dispatching injector, tracking, navigator,
  // GlideCreator and view model factory.
  public final class MyCouponsFragmentSubcomponentImpl
      implements MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent {
    private MyCouponsFragment injectMyCouponsFragment(MyCouponsFragment instance) {
      // Fragments take their dispatching injector through DaggerFragment_MembersInjector. Activities
      // take theirs through DaggerAppCompatActivity_MembersInjector, so the two helpers are not interchangeable when a screen moves
      // between fragment and activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MyCouponsFragment_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      MyCouponsFragment_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      MyCouponsFragment_MembersInjector.injectGlideCreator(instance, (GlideCreator) glideCreatorProvider.get());
      MyCouponsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    private MyCouponsFragmentSubcomponentImpl(MyCouponsFragment myCouponsFragment) {}

    /**
     * Object-typed inject; the cast rejects anything that is not a MyCouponsFragment.
     */
    @Override
    public void inject(Object myCouponsFragment) {
      injectMyCouponsFragment((MyCouponsFragment) myCouponsFragment);
    }
  }

  // Factory for MyCouponsFragment with an Object-typed create.
  public final class MyCouponsFragmentSubcomponentFactory
      implements MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent.Factory {
    private MyCouponsFragmentSubcomponentFactory() {}

    @Override
    public MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent create(
        Object myCouponsFragment) {
      Preconditions.checkNotNull(myCouponsFragment);
      return new MyCouponsFragmentSubcomponentImpl((MyCouponsFragment) myCouponsFragment);
    }
  }

  // Injector for CouponActivity: base members, tracking, GlideCreator and view model factory.
  public final class CouponActivitySubcomponentImpl
      implements MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent {
    private CouponActivity injectCouponActivity(CouponActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      CouponActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      CouponActivity_MembersInjector.injectGlideCreator(instance, (GlideCreator) glideCreatorProvider.get());
      CouponActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    private CouponActivitySubcomponentImpl(CouponActivity couponActivity) {}

    /**
     * Object-typed inject; the cast throws ClassCastException for other types.
     */
    @Override
    public void inject(Object couponActivity) {
      injectCouponActivity((CouponActivity) couponActivity);
    }
  }

  // Factory for CouponActivity with an Object-typed create; null is checked before the cast.
  public final class CouponActivitySubcomponentFactory
      implements MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent.Factory {
    private CouponActivitySubcomponentFactory() {}

    @Override
    public MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent create(
        Object couponActivity) {
      Preconditions.checkNotNull(couponActivity);
      return new CouponActivitySubcomponentImpl((CouponActivity) couponActivity);
    }
  }

  // Fragment injector for SettingsFragment: dispatching injector, tracking, navigator,
  // GlideCreator and view model factory.
  public final class SettingsFragmentSubcomponentImpl
      implements SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent {
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      SettingsFragment_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      SettingsFragment_MembersInjector.injectGlideCreator(instance, (GlideCreator) glideCreatorProvider.get());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {}

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }
  }

  // Factory for SettingsFragment; typed create with a null check.
  public final class SettingsFragmentSubcomponentFactory
      implements SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent.Factory {
    private SettingsFragmentSubcomponentFactory() {}

    @Override
    public SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent create(
        SettingsFragment settingsFragment) {
      Preconditions.checkNotNull(settingsFragment);
      return new SettingsFragmentSubcomponentImpl(settingsFragment);
    }
  }

  // Injector for CurrentReservationActivity: base members, GlideCreator and the view model
  // factory, with no tracking.
  public final class CurrentReservationActivitySubcomponentImpl
      implements MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent {
    private CurrentReservationActivity injectCurrentReservationActivity(
        CurrentReservationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      CurrentReservationActivity_MembersInjector.injectGlideCreator(
          instance, (GlideCreator) glideCreatorProvider.get());
      CurrentReservationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private CurrentReservationActivitySubcomponentImpl(CurrentReservationActivity currentReservationActivity) {}

    /**
     * Object-typed inject; other types fail at the cast.
     */
    @Override
    public void inject(Object currentReservationActivity) {
      injectCurrentReservationActivity((CurrentReservationActivity) currentReservationActivity);
    }
  }

  // Factory for CurrentReservationActivity with an Object-typed create.
  public final class CurrentReservationActivitySubcomponentFactory
      implements MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent.Factory {
    private CurrentReservationActivitySubcomponentFactory() {}

    @Override
    public MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent create(
        Object currentReservationActivity) {
      Preconditions.checkNotNull(currentReservationActivity);
      return new CurrentReservationActivitySubcomponentImpl((CurrentReservationActivity) currentReservationActivity);
    }
  }

  // Injector for PreviousReservationActivity: base members and GlideCreator only, with no view
  // model factory.
  public final class PreviousReservationActivitySubcomponentImpl
      implements MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent {
    private PreviousReservationActivity injectPreviousReservationActivity(
        PreviousReservationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      PreviousReservationActivity_MembersInjector.injectGlideCreator(instance, (GlideCreator) glideCreatorProvider.get());
      return instance;
    }

    private PreviousReservationActivitySubcomponentImpl(PreviousReservationActivity previousReservationActivity) {}

    /**
     * Object-typed inject; the cast decides whether injection runs.
     */
    @Override
    public void inject(Object previousReservationActivity) {
      injectPreviousReservationActivity((PreviousReservationActivity) previousReservationActivity);
    }
  }

  // Factory for PreviousReservationActivity with an Object-typed create.
  public final class PreviousReservationActivitySubcomponentFactory
      implements MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent.Factory {
    private PreviousReservationActivitySubcomponentFactory() {}

    @Override
    public MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent create(
        Object previousReservationActivity) {
      Preconditions.checkNotNull(previousReservationActivity);
      return new PreviousReservationActivitySubcomponentImpl((PreviousReservationActivity) previousReservationActivity);
    }
  }

  // Fragment injector for FavoritesFragment: dispatching injector, tracking, navigator and view
  // model factory.
  public final class FavoritesFragmentSubcomponentImpl
      implements FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent {
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      FavoritesFragment_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      FavoritesFragment_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      FavoritesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    private FavoritesFragmentSubcomponentImpl(FavoritesFragment favoritesFragment) {}

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }
  }

  // Factory for FavoritesFragment; null is rejected before construction.
  public final class FavoritesFragmentSubcomponentFactory
      implements FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent.Factory {
    private FavoritesFragmentSubcomponentFactory() {}

    @Override
    public FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent create(
        FavoritesFragment favoritesFragment) {
      Preconditions.checkNotNull(favoritesFragment);
      return new FavoritesFragmentSubcomponentImpl(favoritesFragment);
    }
  }

  // Fragment injector for SupportFragment: dispatching injector, tracking and view model factory,
  // with no navigator.
  public final class SupportFragmentSubcomponentImpl
      implements SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent {
    private SupportFragment injectSupportFragment(SupportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SupportFragment_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      SupportFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    private SupportFragmentSubcomponentImpl(SupportFragment supportFragment) {}

    @Override
    public void inject(SupportFragment supportFragment) {
      injectSupportFragment(supportFragment);
    }
  }

  // Factory for SupportFragment; typed create with a null check.
  public final class SupportFragmentSubcomponentFactory
      implements SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent.Factory {
    private SupportFragmentSubcomponentFactory() {}

    @Override
    public SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent create(
        SupportFragment supportFragment) {
      Preconditions.checkNotNull(supportFragment);
      return new SupportFragmentSubcomponentImpl(supportFragment);
    }
  }

  // Injector for TextAndGoActivity: base members and tracking only.
  public final class TextAndGoActivitySubcomponentImpl
      implements TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent {
    private TextAndGoActivity injectTextAndGoActivity(TextAndGoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      TextAndGoActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      return instance;
    }

    private TextAndGoActivitySubcomponentImpl(TextAndGoActivity textAndGoActivity) {}

    @Override
    public void inject(TextAndGoActivity textAndGoActivity) {
      injectTextAndGoActivity(textAndGoActivity);
    }
  }

  // Factory for TextAndGoActivity; it returns a new injector per call.
  public final class TextAndGoActivitySubcomponentFactory
      implements TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent.Factory {
    private TextAndGoActivitySubcomponentFactory() {}

    @Override
    public TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent create(
        TextAndGoActivity textAndGoActivity) {
      Preconditions.checkNotNull(textAndGoActivity);
      return new TextAndGoActivitySubcomponentImpl(textAndGoActivity);
    }
  }

  // Injector for DashboardActivity, which receives several controllers directly rather than only
  // through view models.
  public final class DashboardActivitySubcomponentImpl
      implements DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent {
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      DashboardActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      DashboardActivity_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      // The on-demand, checkout and authentication controllers set here are the cached ones, the
      // same objects the dashboard's view models are built with.
      DashboardActivity_MembersInjector.injectOnDemandController(instance, (OnDemandController) onDemandControllerProvider.get());
      DashboardActivity_MembersInjector.injectCheckoutController(instance, (CheckoutController) checkoutControllerProvider.get());
      DashboardActivity_MembersInjector.injectAuthenticationController(
          instance, (AuthenticationController) authenticationControllerProvider.get());
      // Local settings are set last, from the cached AppModule binding.
      DashboardActivity_MembersInjector.injectLocalSettings(instance, (LocalSettings) providesLocalSettingsProvider.get());
      return instance;
    }

    private DashboardActivitySubcomponentImpl(DashboardActivity dashboardActivity) {}

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }
  }

  // Factory for DashboardActivity; null is rejected before construction.
  public final class DashboardActivitySubcomponentFactory implements
      DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent.Factory {

    private DashboardActivitySubcomponentFactory() {
    }

    @Override
    public DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent create(DashboardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DashboardActivitySubcomponentImpl(instance);
    }
  }

  // Injector for EnterCodeActivity, declared under a builder type named EnterCodeFragment.
  public final class EnterCodeActivitySubcomponentImpl implements
      EnterCodeBuilder_EnterCodeFragment$app_productionRelease.EnterCodeActivitySubcomponent {

    private EnterCodeActivitySubcomponentImpl(EnterCodeActivity instance) {
    }

    /**
     * Builds a new PinaController from the same six cached providers as the LotDetail and fragment
     * versions, so only the PinaController object itself differs between screens.
     */
    private PinaController getPinaController() {
      return new PinaController((GarageManager) garageManagerProvider.get(), (LocalSettings) providesLocalSettingsProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (VehicleController) vehicleControllerProvider.get(), (ProfileController) profileControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get());
    }

    /**
     * The view model factory goes through injectFactory, cast to ViewModelFactory, and the
     * PinaController is built last.
     */
    private EnterCodeActivity injectEnterCodeActivity(EnterCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      BaseInjectableActivity_MembersInjector.injectPromotionsController( instance, (PromotionsController) promotionsControllerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionManager( instance, (SessionManager) sessionManagerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionRepository( instance, (SessionRepository) sessionRepositoryProvider.get() );
      EnterCodeActivity_MembersInjector.injectTrackingAnalytics( instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get() );
      EnterCodeActivity_MembersInjector.injectLocalSettings( instance, (LocalSettings) providesLocalSettingsProvider.get() );
      EnterCodeActivity_MembersInjector.injectFactory( instance, (ViewModelFactory) viewModelFactoryProvider.get() );
      EnterCodeActivity_MembersInjector.injectPinaController( instance, getPinaController() );
      return instance;
    }

    @Override
    public void inject(EnterCodeActivity enterCodeActivity) {
      injectEnterCodeActivity(enterCodeActivity);
    }
  }

  // Factory for EnterCodeActivity; typed create with a null check.
  public final class EnterCodeActivitySubcomponentFactory implements
      EnterCodeBuilder_EnterCodeFragment$app_productionRelease.EnterCodeActivitySubcomponent.Factory {

    private EnterCodeActivitySubcomponentFactory() {
    }

    @Override
    public EnterCodeBuilder_EnterCodeFragment$app_productionRelease.EnterCodeActivitySubcomponent create(EnterCodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EnterCodeActivitySubcomponentImpl(instance);
    }
  }

  // Fragment injector for SideMenuFragment: dispatching injector, view model factory and the
  // cached authentication controller.
  public final class SideMenuFragmentSubcomponentImpl implements
      SideMenuBuilder_SideMenuFragment$app_productionRelease.SideMenuFragmentSubcomponent {

    private SideMenuFragmentSubcomponentImpl(SideMenuFragment instance) {
    }

    private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      SideMenuFragment_MembersInjector.injectViewModelFactory( instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get() );
      SideMenuFragment_MembersInjector.injectAuthenticationController( instance, (AuthenticationController) authenticationControllerProvider.get() );
      return instance;
    }

    @Override
    public void inject(SideMenuFragment sideMenuFragment) {
      injectSideMenuFragment(sideMenuFragment);
    }
  }

  // Factory for SideMenuFragment; it returns a new injector after the null check.
  public final class SideMenuFragmentSubcomponentFactory implements
      SideMenuBuilder_SideMenuFragment$app_productionRelease.SideMenuFragmentSubcomponent.Factory {

    private SideMenuFragmentSubcomponentFactory() {
    }

    @Override
    public SideMenuBuilder_SideMenuFragment$app_productionRelease.SideMenuFragmentSubcomponent create(SideMenuFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SideMenuFragmentSubcomponentImpl(instance);
    }
  }

  // Injector for WelcomeActivity: base members, tracking and local settings, with no view model
  // factory.
  public final class WelcomeActivitySubcomponentImpl implements
      WelcomeBuilder_Activity$app_productionRelease.WelcomeActivitySubcomponent {

    private WelcomeActivitySubcomponentImpl(WelcomeActivity instance) {
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      BaseInjectableActivity_MembersInjector.injectPromotionsController( instance, (PromotionsController) promotionsControllerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionManager( instance, (SessionManager) sessionManagerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionRepository( instance, (SessionRepository) sessionRepositoryProvider.get() );
      WelcomeActivity_MembersInjector.injectTrackingAnalytics( instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get() );
      WelcomeActivity_MembersInjector.injectLocalSettings( instance, (LocalSettings) providesLocalSettingsProvider.get() );
      return instance;
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }
  }

  // Factory for WelcomeActivity; null is rejected first.
  public final class WelcomeActivitySubcomponentFactory implements
      WelcomeBuilder_Activity$app_productionRelease.WelcomeActivitySubcomponent.Factory {

    private WelcomeActivitySubcomponentFactory() {
    }

    @Override
    public WelcomeBuilder_Activity$app_productionRelease.WelcomeActivitySubcomponent create(WelcomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WelcomeActivitySubcomponentImpl(instance);
    }
  }

  // Injector for SplashActivity: base members, local settings and the view model factory, with no
  // tracking.
  public final class SplashActivitySubcomponentImpl implements
      SplashBuilder_SplashActivity$app_productionRelease.SplashActivitySubcomponent {

    private SplashActivitySubcomponentImpl(SplashActivity instance) {
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      BaseInjectableActivity_MembersInjector.injectPromotionsController( instance, (PromotionsController) promotionsControllerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionManager( instance, (SessionManager) sessionManagerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionRepository( instance, (SessionRepository) sessionRepositoryProvider.get() );
      SplashActivity_MembersInjector.injectLocalSettings( instance, (LocalSettings) providesLocalSettingsProvider.get() );
      SplashActivity_MembersInjector.injectViewModelFactory( instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get() );
      return instance;
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }
  }

  // Factory for SplashActivity; typed create with a null check.
  public final class SplashActivitySubcomponentFactory implements
      SplashBuilder_SplashActivity$app_productionRelease.SplashActivitySubcomponent.Factory {

    private SplashActivitySubcomponentFactory() {
    }

    @Override
    public SplashBuilder_SplashActivity$app_productionRelease.SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  // Injector for WebViewActivity: base members and tracking only.
  public final class WebViewActivitySubcomponentImpl implements
      WebViewBuilder_Activity$app_productionRelease.WebViewActivitySubcomponent {

    private WebViewActivitySubcomponentImpl(WebViewActivity instance) {
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      BaseInjectableActivity_MembersInjector.injectPromotionsController( instance, (PromotionsController) promotionsControllerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionManager( instance, (SessionManager) sessionManagerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionRepository( instance, (SessionRepository) sessionRepositoryProvider.get() );
      WebViewActivity_MembersInjector.injectTrackingAnalytics( instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get() );
      return instance;
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }
  }

  // Factory for WebViewActivity; it returns a new injector per call.
  public final class WebViewActivitySubcomponentFactory implements
      WebViewBuilder_Activity$app_productionRelease.WebViewActivitySubcomponent.Factory {

    private WebViewActivitySubcomponentFactory() {
    }

    @Override
    public WebViewBuilder_Activity$app_productionRelease.WebViewActivitySubcomponent create(WebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewActivitySubcomponentImpl(instance);
    }
  }

  // Fragment injector for FindParkingFragment, with the widest fragment member set here, including
  // a PinaController and the GarageManager.
  public final class FindParkingFragmentSubcomponentImpl implements
      FindParkingBuilder_SideMenuFragment$app_productionRelease.FindParkingFragmentSubcomponent {

    private FindParkingFragmentSubcomponentImpl(FindParkingFragment instance) {
    }

    /**
     * A new PinaController per injection over the six cached collaborators.
     */
    private PinaController getPinaController() {
      return new PinaController((GarageManager) garageManagerProvider.get(), (LocalSettings) providesLocalSettingsProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (VehicleController) vehicleControllerProvider.get(), (ProfileController) profileControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get());
    }

    /**
     * Glide, the view model factory, local settings and the navigation helper come before the
     * PinaController and GarageManager.
     */
    private FindParkingFragment injectFindParkingFragment(FindParkingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      FindParkingFragment_MembersInjector.injectTrackingAnalytics( instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get() );
      FindParkingFragment_MembersInjector.injectGlideCreator( instance, (GlideCreator) glideCreatorProvider.get() );
      FindParkingFragment_MembersInjector.injectViewModelFactory( instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get() );
      // This fragment gets a new SharedPreferencesLocalSettings from
      // getSharedPreferencesLocalSettings rather than the cached LocalSettings the other screens
      // receive.
      FindParkingFragment_MembersInjector.injectLocalSettings( instance, getSharedPreferencesLocalSettings() );
      FindParkingFragment_MembersInjector.injectCheckoutNavigationHelper( instance, (CheckoutNavigationHelper) checkoutNavigationHelperProvider.get() );
      FindParkingFragment_MembersInjector.injectPinaController( instance, getPinaController() );
      // The same cached GarageManager that the PinaController built on the line above holds.
      FindParkingFragment_MembersInjector.injectGarageManager( instance, (GarageManager) garageManagerProvider.get() );
      return instance;
    }

    @Override
    public void inject(FindParkingFragment findParkingFragment) {
      injectFindParkingFragment(findParkingFragment);
    }
  }

  // Factory for FindParkingFragment; typed create with a null check.
  public final class FindParkingFragmentSubcomponentFactory implements
      FindParkingBuilder_SideMenuFragment$app_productionRelease.FindParkingFragmentSubcomponent.Factory {

    private FindParkingFragmentSubcomponentFactory() {
    }

    @Override
    public FindParkingBuilder_SideMenuFragment$app_productionRelease.FindParkingFragmentSubcomponent create(FindParkingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FindParkingFragmentSubcomponentImpl(instance);
    }
  }

  // Fragment injector for SearchPanelFragment: dispatching injector, tracking, local settings,
  // view model factory and a PinaController.
  public final class SearchPanelFragmentSubcomponentImpl implements
      SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent {

    private SearchPanelFragmentSubcomponentImpl(SearchPanelFragment instance) {
    }

    /**
     * Same six cached inputs as every other getPinaController here, so only the PinaController
     * object is new.
     */
    private PinaController getPinaController() {
      return new PinaController((GarageManager) garageManagerProvider.get(), (LocalSettings) providesLocalSettingsProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (VehicleController) vehicleControllerProvider.get(), (ProfileController) profileControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get());
    }

    private SearchPanelFragment injectSearchPanelFragment(SearchPanelFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      SearchPanelFragment_MembersInjector.injectTrackingAnalytics( instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get() );
      // Unlike FindParkingFragment, this fragment's local settings come from the cached AppModule
      // binding.
      SearchPanelFragment_MembersInjector.injectLocalSettings( instance, (LocalSettings) providesLocalSettingsProvider.get() );
      SearchPanelFragment_MembersInjector.injectViewModelFactory( instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get() );
      SearchPanelFragment_MembersInjector.injectPinaController( instance, getPinaController() );
      return instance;
    }

    /**
     * Object-typed inject; a non-SearchPanelFragment fails at the cast before any member is set.
     */
    @Override
    public void inject(Object searchPanelFragment) {
      injectSearchPanelFragment((SearchPanelFragment) searchPanelFragment);
    }
  }

  // Factory for SearchPanelFragment with an Object-typed create.
  public final class SearchPanelFragmentSubcomponentFactory implements
      SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent.Factory {

    private SearchPanelFragmentSubcomponentFactory() {
    }

    /**
     * Null gives NullPointerException from the check; any other type gives ClassCastException at
     * the cast on the next line.
     */
    @Override
    public SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new SearchPanelFragmentSubcomponentImpl((SearchPanelFragment) instance);
    }
  }
}
