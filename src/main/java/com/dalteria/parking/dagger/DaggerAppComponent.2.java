package com.dalteria.parking.dagger;

import android.content.Context;

import com.dalteria.parking.CicoRetryCheckoutActivity;
import com.dalteria.parking.SelectedSubscriptionsDetailActivity;
import com.dalteria.parking.SubscriptionsDetailActivity;
import com.dalteria.parking.app.SharedPreferencesLocalSettings;
import com.dalteria.parking.presentation.account.AccountActivity;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberActivity;
import com.dalteria.parking.presentation.authintro.AuthIntroActivity;
import com.dalteria.parking.presentation.changepassword.ChangePasswordActivity;
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity;
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentActivity;
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity;
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity;
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity;
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment;
import com.dalteria.parking.presentation.common.SocialNetworkSignUpActivity;
import com.dalteria.parking.presentation.coupon.CouponActivity;
import com.dalteria.parking.presentation.dashboard.DashboardActivity;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesFragment;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingFragment;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelFragment;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountFragment;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsFragment;
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationActivity;
import com.dalteria.parking.presentation.dashboard.myreservations.PreviousReservationActivity;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientFragment;
import com.dalteria.parking.presentation.dashboard.settings.SettingsFragment;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuFragment;
import com.dalteria.parking.presentation.dashboard.sitespecials.SiteSpecialsFragment;
import com.dalteria.parking.presentation.dashboard.support.CallSupportActivity;
import com.dalteria.parking.presentation.dashboard.support.SupportFragment;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedFragment;
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity;
import com.dalteria.parking.presentation.faq.FAQActivity;
import com.dalteria.parking.presentation.filters.FiltersFragment;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordActivity;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalActivity;
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity;
import com.dalteria.parking.presentation.lot.list.LotListActivity;
import com.dalteria.parking.presentation.markgarage.MarkGarageActivity;
import com.dalteria.parking.presentation.mylocation.AdditionalInformationActivity;
import com.dalteria.parking.presentation.mylocation.MyLocationActivity;
import com.dalteria.parking.presentation.myspot.MySpotActivity;
import com.dalteria.parking.presentation.ondemand.OnDemandActivity;
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity;
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoActivity;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageActivity;
import com.dalteria.parking.presentation.passport.MultipleLocationActivity;
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity;
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentActivity;
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity;
import com.dalteria.parking.presentation.profile.ProfileActivity;
import com.dalteria.parking.presentation.promotions.PromotionActivity;
import com.dalteria.parking.presentation.purchase.PurchaseActivity;
import com.dalteria.parking.presentation.reservations.ReservationsActivity;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordActivity;
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity;
import com.dalteria.parking.presentation.signin.SignInActivity;
import com.dalteria.parking.presentation.signup.SignUpActivity;
import com.dalteria.parking.presentation.splash.SplashActivity;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivity;
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity;
import com.dalteria.parking.presentation.subscriptions.SubscriptionPaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsAddPaymentActivity;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsPaymentHistoryActivity;
import com.dalteria.parking.presentation.textngo.TextAndGoActivity;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity;
import com.dalteria.parking.presentation.vehicle.list.ListVehicleActivity;
import com.dalteria.parking.presentation.webview.WebViewActivity;
import com.dalteria.parking.presentation.welcome.WelcomeActivity;

import java.util.Map;

import javax.inject.Provider;

import tb.n0_2;

/**
 * The Provider fields are raw, so every get() returns Object and is cast at the point of use; this
 * suppression silences the raw-type and unchecked warnings those casts produce. A provider that
 * yields a different type than the cast expects fails with ClassCastException at that call, not
 * when the component is built.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
  // Each field below holds the provider of an injector factory for one activity or fragment.
  // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads these fields when it is called.
  // Fields are listed alphabetically, while the map lists them in its own order, so adding a
  // screen means touching both places.
  private Provider accountActivitySubcomponentFactoryProvider;
  private Provider activeMonthlySubscriptionDetailActivitySubcomponentFactoryProvider;
  private Provider activeMonthlySubscriptionsActivitySubcomponentFactoryProvider;
  private Provider addPaymentActivitySubcomponentFactoryProvider;
  private Provider addPhoneNumberActivitySubcomponentFactoryProvider;
  private Provider addVehicleActivitySubcomponentFactoryProvider;
  private Provider additionalInformationActivitySubcomponentFactoryProvider;
  private Provider authIntroActivitySubcomponentFactoryProvider;
  private Provider callSupportActivitySubcomponentFactoryProvider;
  private Provider changePasswordActivitySubcomponentFactoryProvider;
  private Provider cicoRetryCheckoutActivitySubcomponentFactoryProvider;
  private Provider couponActivitySubcomponentFactoryProvider;
  private Provider currentReservationActivitySubcomponentFactoryProvider;
  private Provider dashboardActivitySubcomponentFactoryProvider;
  private Provider deleteSubscriptionsPaymentActivitySubcomponentFactoryProvider;
  private Provider editPaymentActivitySubcomponentFactoryProvider;
  private Provider editPhoneNumberActivitySubcomponentFactoryProvider;
  private Provider emailSupportActivitySubcomponentFactoryProvider;
  private Provider enterCodeActivitySubcomponentFactoryProvider;
  private Provider fAQActivitySubcomponentFactoryProvider;
  private Provider favoritesFragmentSubcomponentFactoryProvider;
  private Provider filtersFragmentSubcomponentFactoryProvider;
  private Provider findParkingFragmentSubcomponentFactoryProvider;
  private Provider forgotPasswordActivitySubcomponentFactoryProvider;
  private Provider garageDetailEventModalActivitySubcomponentFactoryProvider;
  // This is the one field in this list that is not a subcomponent factory. It feeds
  // getSharedPreferencesLocalSettings, where its value is cast to ae.d_2.
  private Provider gsonProvider;
  private Provider listVehicleActivitySubcomponentFactoryProvider;
  private Provider lotDetailActivitySubcomponentFactoryProvider;
  private Provider lotListActivitySubcomponentFactoryProvider;
  private Provider markGarageActivitySubcomponentFactoryProvider;
  private Provider monthlyAccountFragmentSubcomponentFactoryProvider;
  private Provider multipleLocationActivitySubcomponentFactoryProvider;
  private Provider myCouponsFragmentSubcomponentFactoryProvider;
  private Provider myLocationActivitySubcomponentFactoryProvider;
  private Provider mySpotActivitySubcomponentFactoryProvider;
  private Provider onDemandActivitySubcomponentFactoryProvider;
  private Provider onDemandCheckoutActivitySubcomponentFactoryProvider;
  private Provider parkedAtMyReservationGarageActivitySubcomponentFactoryProvider;
  private Provider paymentActivitySubcomponentFactoryProvider;
  private Provider paymentSelectionDialogFragmentSubcomponentFactoryProvider;
  private Provider paymentsListActivitySubcomponentFactoryProvider;
  // This provider is paired with
  // com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity, the one
  // written with its full name in the map.
  private Provider personalInfoActivitySubcomponentFactoryProvider;
  // The suffix 2 keeps this field apart from the one above. It is paired with the imported
  // PersonalInfoActivity from presentation.ondemand.checkout.guest. The two classes share a simple
  // name, so swapping these fields would inject one screen through the other's factory.
  private Provider personalInfoActivitySubcomponentFactoryProvider2;
  private Provider personalRegisteredActivitySubcomponentFactoryProvider;
  private Provider preferredCardMonthlyFragmentSubcomponentFactoryProvider;
  private Provider preferredCardQrCodeFragmentSubcomponentFactoryProvider;
  private Provider preferredCardSelectFragmentSubcomponentFactoryProvider;
  private Provider preferredCardTransientFragmentSubcomponentFactoryProvider;
  private Provider previousReservationActivitySubcomponentFactoryProvider;
  private Provider profileActivitySubcomponentFactoryProvider;
  private Provider promotionActivitySubcomponentFactoryProvider;
  private Provider purchaseActivitySubcomponentFactoryProvider;
  private Provider reservationCheckoutActivitySubcomponentFactoryProvider;
  private Provider reservationsActivitySubcomponentFactoryProvider;
  private Provider resetPasswordActivitySubcomponentFactoryProvider;
  private Provider scanQRCodeActivitySubcomponentFactoryProvider;
  private Provider searchPanelFragmentSubcomponentFactoryProvider;
  private Provider selectedSubscriptionsDetailActivitySubcomponentFactoryProvider;
  private Provider settingsFragmentSubcomponentFactoryProvider;
  private Provider sideMenuFragmentSubcomponentFactoryProvider;

  // Maps each injectable activity and fragment class to the provider of its injector factory.
  private Map<Class<?>, Provider> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The 76 passed here equals the number of entries chained below, so a screen added or removed
    // here should change both. Every key is a distinct class literal. The two PersonalInfoActivity
    // classes count as separate keys because they live in different packages. The
    // guest.personalinfo one must stay fully qualified, since the plain name already refers to the
    // imported ondemand.checkout.guest class.
    return n0_2.a(76)
        .f(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider)
        .f(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .f(WelcomeActivity.class, welcomeActivitySubcomponentFactoryProvider)
        .f(SideMenuFragment.class, sideMenuFragmentSubcomponentFactoryProvider)
        .f(SearchPanelFragment.class, searchPanelFragmentSubcomponentFactoryProvider)
        .f(FindParkingFragment.class, findParkingFragmentSubcomponentFactoryProvider)
        .f(EnterCodeActivity.class, enterCodeActivitySubcomponentFactoryProvider)
        .f(DashboardActivity.class, dashboardActivitySubcomponentFactoryProvider)
        .f(TextAndGoActivity.class, textAndGoActivitySubcomponentFactoryProvider)
        .f(SupportFragment.class, supportFragmentSubcomponentFactoryProvider)
        .f(FavoritesFragment.class, favoritesFragmentSubcomponentFactoryProvider)
        .f(
            PreviousReservationActivity.class,
            previousReservationActivitySubcomponentFactoryProvider)
        .f(
            CurrentReservationActivity.class,
            currentReservationActivitySubcomponentFactoryProvider)
        .f(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
        .f(CouponActivity.class, couponActivitySubcomponentFactoryProvider)
        .f(MyCouponsFragment.class, myCouponsFragmentSubcomponentFactoryProvider)
        .f(EmailSupportActivity.class, emailSupportActivitySubcomponentFactoryProvider)
        .f(FAQActivity.class, fAQActivitySubcomponentFactoryProvider)
        .f(CallSupportActivity.class, callSupportActivitySubcomponentFactoryProvider)
        .f(MonthlyAccountFragment.class, monthlyAccountFragmentSubcomponentFactoryProvider)
        .f(
            PreferredCardSelectFragment.class,
            preferredCardSelectFragmentSubcomponentFactoryProvider)
        .f(
            PreferredCardMonthlyFragment.class,
            preferredCardMonthlyFragmentSubcomponentFactoryProvider)
        .f(
            PreferredCardQrCodeFragment.class,
            preferredCardQrCodeFragmentSubcomponentFactoryProvider)
        .f(
            PreferredCardTransientFragment.class,
            preferredCardTransientFragmentSubcomponentFactoryProvider)
        .f(LotDetailActivity.class, lotDetailActivitySubcomponentFactoryProvider)
        .f(WhereIParkedFragment.class, whereIParkedFragmentSubcomponentFactoryProvider)
        .f(ScanQRCodeActivity.class, scanQRCodeActivitySubcomponentFactoryProvider)
        .f(MarkGarageActivity.class, markGarageActivitySubcomponentFactoryProvider)
        .f(
            ParkedAtMyReservationGarageActivity.class,
            parkedAtMyReservationGarageActivitySubcomponentFactoryProvider)
        .f(MyLocationActivity.class, myLocationActivitySubcomponentFactoryProvider)
        .f(MySpotActivity.class, mySpotActivitySubcomponentFactoryProvider)
        .f(
            AdditionalInformationActivity.class,
            additionalInformationActivitySubcomponentFactoryProvider)
        .f(
            GarageDetailEventModalActivity.class,
            garageDetailEventModalActivitySubcomponentFactoryProvider)
        .f(LotListActivity.class, lotListActivitySubcomponentFactoryProvider)
        .f(PurchaseActivity.class, purchaseActivitySubcomponentFactoryProvider)
        .f(FiltersFragment.class, filtersFragmentSubcomponentFactoryProvider)
        .f(PromotionActivity.class, promotionActivitySubcomponentFactoryProvider)
        .f(SiteSpecialsFragment.class, siteSpecialsFragmentSubcomponentFactoryProvider)
        .f(SignUpActivity.class, signUpActivitySubcomponentFactoryProvider)
        .f(SignInActivity.class, signInActivitySubcomponentFactoryProvider)
        .f(AddPhoneNumberActivity.class, addPhoneNumberActivitySubcomponentFactoryProvider)
        .f(AuthIntroActivity.class, authIntroActivitySubcomponentFactoryProvider)
        .f(AddVehicleActivity.class, addVehicleActivitySubcomponentFactoryProvider)
        .f(ListVehicleActivity.class, listVehicleActivitySubcomponentFactoryProvider)
        .f(AccountActivity.class, accountActivitySubcomponentFactoryProvider)
        .f(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider)
        .f(ProfileActivity.class, profileActivitySubcomponentFactoryProvider)
        .f(
            SubscriptionsPaymentHistoryActivity.class,
            subscriptionsPaymentHistoryActivitySubcomponentFactoryProvider)
        .f(
            ActiveMonthlySubscriptionsActivity.class,
            activeMonthlySubscriptionsActivitySubcomponentFactoryProvider)
        .f(
            ActiveMonthlySubscriptionDetailActivity.class,
            activeMonthlySubscriptionDetailActivitySubcomponentFactoryProvider)
        .f(
            DeleteSubscriptionsPaymentActivity.class,
            deleteSubscriptionsPaymentActivitySubcomponentFactoryProvider)
        .f(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider)
        .f(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider)
        .f(
            com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity.class,
            personalInfoActivitySubcomponentFactoryProvider)
        .f(VehicleInfoActivity.class, vehicleInfoActivitySubcomponentFactoryProvider)
        .f(PaymentActivity.class, paymentActivitySubcomponentFactoryProvider)
        .f(EditPhoneNumberActivity.class, editPhoneNumberActivitySubcomponentFactoryProvider)
        .f(
            VehicleSelectionDialogFragment.class,
            vehicleSelectionDialogFragmentSubcomponentFactoryProvider)
        .f(
            PaymentSelectionDialogFragment.class,
            paymentSelectionDialogFragmentSubcomponentFactoryProvider)
        .f(
            SubscriptionPaymentSelectionDialogFragment.class,
            subscriptionPaymentSelectionDialogFragmentSubcomponentFactoryProvider)
        .f(
            SubscriptionsAddPaymentActivity.class,
            subscriptionsAddPaymentActivitySubcomponentFactoryProvider)
        .f(SubscriptionsDetailActivity.class, subscriptionsDetailActivitySubcomponentFactoryProvider)
        .f(
            SelectedSubscriptionsDetailActivity.class,
            selectedSubscriptionsDetailActivitySubcomponentFactoryProvider)
        .f(
            ReservationCheckoutActivity.class,
            reservationCheckoutActivitySubcomponentFactoryProvider)
        .f(
            SubscriptionsCheckoutActivity.class,
            subscriptionsCheckoutActivitySubcomponentFactoryProvider)
        .f(CicoRetryCheckoutActivity.class, cicoRetryCheckoutActivitySubcomponentFactoryProvider)
        .f(PersonalRegisteredActivity.class, personalRegisteredActivitySubcomponentFactoryProvider)
        .f(AddPaymentActivity.class, addPaymentActivitySubcomponentFactoryProvider)
        .f(EditPaymentActivity.class, editPaymentActivitySubcomponentFactoryProvider)
        .f(PaymentsListActivity.class, paymentsListActivitySubcomponentFactoryProvider)
        .f(
            SocialNetworkSignUpActivity.class,
            socialNetworkSignUpActivitySubcomponentFactoryProvider)
        .f(ReservationsActivity.class, reservationsActivitySubcomponentFactoryProvider)
        .f(OnDemandActivity.class, onDemandActivitySubcomponentFactoryProvider)
        .f(OnDemandCheckoutActivity.class, onDemandCheckoutActivitySubcomponentFactoryProvider)
        .f(MultipleLocationActivity.class, multipleLocationActivitySubcomponentFactoryProvider)
        .f(PersonalInfoActivity.class, personalInfoActivitySubcomponentFactoryProvider2)
        .a();
  }

  // Every call builds a new SharedPreferencesLocalSettings, and nothing here keeps the result.
  // Whether two calls see the same context and ae.d_2 objects depends only on what the two
  // providers return. The context comes from providesContextProvider and is cast to Context, while
  // the second argument comes from gsonProvider.
  private SharedPreferencesLocalSettings getSharedPreferencesLocalSettings() {
    return new SharedPreferencesLocalSettings(
        (Context) providesContextProvider.get(), (ae.d_2) gsonProvider.get());
  }
}
