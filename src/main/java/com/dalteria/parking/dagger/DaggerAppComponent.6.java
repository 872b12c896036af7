package com.dalteria.parking.dagger;

import dagger.internal.Preconditions;

import com.dalteria.parking.CicoRetryCheckoutActivity;
import com.dalteria.parking.CicoRetryCheckoutActivity_MembersInjector;
import com.dalteria.parking.SelectedSubscriptionsDetailActivity;
import com.dalteria.parking.SelectedSubscriptionsDetailActivity_MembersInjector;
import com.dalteria.parking.SubscriptionsDetailActivity;
import com.dalteria.parking.SubscriptionsDetailActivity_MembersInjector;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_CicoRetryCheckoutActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_PersonalRegisteredActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_ReservationCheckoutActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SelectedSubscriptionsDetailActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SubscriptionsAddPaymentActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SubscriptionsCheckoutActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SubscriptionsDetailActivity;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity;
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity;
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity_MembersInjector;
import com.dalteria.parking.presentation.payments.PaymentBuilder_AddPhoneNumberActivity;
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity;
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.SubscriptionPaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.subscriptions.SubscriptionPaymentSelectionDialogFragment_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsAddPaymentActivity;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsAddPaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Root component that fills the checkout, payment and subscription screens. Every nested class is
 * an inner class, so each factory and subcomponent reads this component's provider fields and
 * stays tied to the component that created it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers are shared by every subcomponent below. get() is called once per injected
     * field on each inject() call, so whether two screens receive the same instance depends on how
     * each provider was built, not on the code here.
     */
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    private Provider<PromotionsController> promotionsControllerProvider;
    private Provider<CheckoutNavigationHelper> checkoutNavigationHelperProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<TrackingAnalytics> bindsTrackingAnalytics$app_productionReleaseProvider;

    public final class AddPaymentActivitySubcomponentFactory implements PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent.Factory {
        /**
         * Private, so only the enclosing component can create this factory.
         */
        private AddPaymentActivitySubcomponentFactory() {
        }

        @Override
        public PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent create(AddPaymentActivity activity) {
            // Rejects a null activity with a NullPointerException here, when the subcomponent is
            // created, rather than later during injection.
            Preconditions.checkNotNull(activity);
            return new AddPaymentActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for one AddPaymentActivity. It holds no state of its own, and every dependency
     * comes from the enclosing component's providers.
     */
    public final class AddPaymentActivitySubcomponentImpl implements PaymentBuilder_AddPhoneNumberActivity.AddPaymentActivitySubcomponent {

        @Override
        public void inject(AddPaymentActivity activity) {
            injectAddPaymentActivity(activity);
        }

        /**
         * The activity argument is not kept. inject() receives the instance to fill.
         */
        private AddPaymentActivitySubcomponentImpl(AddPaymentActivity addPaymentActivity) {

        }

        /**
         * Fills fields from the topmost supertype down: the Android injector first, then the
         * BaseInjectableActivity fields, then the activity's own fields. Keep this order if new
         * bindings are added. Returns the same instance it was given.
         */
        private AddPaymentActivity injectAddPaymentActivity(AddPaymentActivity instance) {
            // Gives the activity its own injector, so fragments it hosts can be injected through
            // it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            // Fields declared on AddPaymentActivity itself. They are set only after every
            // inherited field is in place.
            AddPaymentActivity_MembersInjector.injectTrackingAnalytics(instance, bindsTrackingAnalytics$app_productionReleaseProvider.get());
            AddPaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Private, so only the enclosing component can create this factory.
     */
    public final class PersonalRegisteredActivitySubcomponentFactory implements CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent.Factory {
        private PersonalRegisteredActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent create(PersonalRegisteredActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new PersonalRegisteredActivitySubcomponentImpl(activity);
        }
    }

    public final class PersonalRegisteredActivitySubcomponentImpl implements CheckoutBuilder_PersonalRegisteredActivity.PersonalRegisteredActivitySubcomponent {

        @Override
        public void inject(PersonalRegisteredActivity activity) {
            injectPersonalRegisteredActivity(activity);
        }

        /**
         * The activity argument is not kept. The instance to fill arrives through inject().
         */
        private PersonalRegisteredActivitySubcomponentImpl(PersonalRegisteredActivity personalRegisteredActivity) {

        }

        /**
         * Same order as the other activities: Android injector, then the base-activity fields,
         * then this screen's tracking and view-model fields.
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

    /**
     * Private, so only the enclosing component can create this factory.
     */
    public final class CicoRetryCheckoutActivitySubcomponentFactory implements CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent.Factory {
        private CicoRetryCheckoutActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent create(CicoRetryCheckoutActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new CicoRetryCheckoutActivitySubcomponentImpl(activity);
        }
    }

    public final class CicoRetryCheckoutActivitySubcomponentImpl implements CheckoutBuilder_CicoRetryCheckoutActivity.CicoRetryCheckoutActivitySubcomponent {

        @Override
        public void inject(CicoRetryCheckoutActivity activity) {
            injectCicoRetryCheckoutActivity(activity);
        }

        /**
         * The activity argument is not kept.
         */
        private CicoRetryCheckoutActivitySubcomponentImpl(CicoRetryCheckoutActivity cicoRetryCheckoutActivity) {

        }

        /**
         * This screen receives no TrackingAnalytics. After the inherited fields, only its
         * ViewModelFactory is set.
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

    /**
     * Private, so only the enclosing component can create this factory.
     */
    public final class SubscriptionsCheckoutActivitySubcomponentFactory implements CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent.Factory {
        private SubscriptionsCheckoutActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent create(SubscriptionsCheckoutActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new SubscriptionsCheckoutActivitySubcomponentImpl(activity);
        }
    }

    public final class SubscriptionsCheckoutActivitySubcomponentImpl implements CheckoutBuilder_SubscriptionsCheckoutActivity.SubscriptionsCheckoutActivitySubcomponent {

        @Override
        public void inject(SubscriptionsCheckoutActivity activity) {
            injectSubscriptionsCheckoutActivity(activity);
        }

        /**
         * The activity argument is not kept.
         */
        private SubscriptionsCheckoutActivitySubcomponentImpl(SubscriptionsCheckoutActivity subscriptionsCheckoutActivity) {

        }

        /**
         * Like CicoRetryCheckoutActivity, this screen gets the inherited fields plus only a
         * ViewModelFactory.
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

    /**
     * Private, so only the enclosing component can create this factory.
     */
    public final class ReservationCheckoutActivitySubcomponentFactory implements CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent.Factory {
        private ReservationCheckoutActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent create(ReservationCheckoutActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new ReservationCheckoutActivitySubcomponentImpl(activity);
        }
    }

    public final class ReservationCheckoutActivitySubcomponentImpl implements CheckoutBuilder_ReservationCheckoutActivity.ReservationCheckoutActivitySubcomponent {

        @Override
        public void inject(ReservationCheckoutActivity activity) {
            injectReservationCheckoutActivity(activity);
        }

        /**
         * The activity argument is not kept.
         */
        private ReservationCheckoutActivitySubcomponentImpl(ReservationCheckoutActivity reservationCheckoutActivity) {

        }

        /**
         * Inherited fields first, then this screen's TrackingAnalytics and ViewModelFactory.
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

    /**
     * Private, so only the enclosing component can create this factory.
     */
    public final class SelectedSubscriptionsDetailActivitySubcomponentFactory implements CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent.Factory {
        private SelectedSubscriptionsDetailActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent create(SelectedSubscriptionsDetailActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new SelectedSubscriptionsDetailActivitySubcomponentImpl(activity);
        }
    }

    public final class SelectedSubscriptionsDetailActivitySubcomponentImpl implements CheckoutBuilder_SelectedSubscriptionsDetailActivity.SelectedSubscriptionsDetailActivitySubcomponent {

        @Override
        public void inject(SelectedSubscriptionsDetailActivity activity) {
            injectSelectedSubscriptionsDetailActivity(activity);
        }

        /**
         * The activity argument is not kept.
         */
        private SelectedSubscriptionsDetailActivitySubcomponentImpl(SelectedSubscriptionsDetailActivity selectedSubscriptionsDetailActivity) {

        }

        /**
         * This is the only screen here that receives a CheckoutNavigationHelper. It does not
         * receive TrackingAnalytics.
         */
        private SelectedSubscriptionsDetailActivity injectSelectedSubscriptionsDetailActivity(SelectedSubscriptionsDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            // Set after the inherited fields and before the ViewModelFactory.
            SelectedSubscriptionsDetailActivity_MembersInjector.injectCheckoutNavigationHelper(instance, checkoutNavigationHelperProvider.get());
            SelectedSubscriptionsDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Private, so only the enclosing component can create this factory.
     */
    public final class SubscriptionsDetailActivitySubcomponentFactory implements CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent.Factory {
        private SubscriptionsDetailActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent create(SubscriptionsDetailActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new SubscriptionsDetailActivitySubcomponentImpl(activity);
        }
    }

    public final class SubscriptionsDetailActivitySubcomponentImpl implements CheckoutBuilder_SubscriptionsDetailActivity.SubscriptionsDetailActivitySubcomponent {

        @Override
        public void inject(SubscriptionsDetailActivity activity) {
            injectSubscriptionsDetailActivity(activity);
        }

        /**
         * The activity argument is not kept.
         */
        private SubscriptionsDetailActivitySubcomponentImpl(SubscriptionsDetailActivity subscriptionsDetailActivity) {

        }

        /**
         * Inherited fields plus only a ViewModelFactory. No tracking or navigation helper is set.
         */
        private SubscriptionsDetailActivity injectSubscriptionsDetailActivity(SubscriptionsDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            SubscriptionsDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Private, so only the enclosing component can create this factory.
     */
    public final class SubscriptionsAddPaymentActivitySubcomponentFactory implements CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent.Factory {
        private SubscriptionsAddPaymentActivitySubcomponentFactory() {
        }

        @Override
        public CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent create(SubscriptionsAddPaymentActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new SubscriptionsAddPaymentActivitySubcomponentImpl(activity);
        }
    }

    public final class SubscriptionsAddPaymentActivitySubcomponentImpl implements CheckoutBuilder_SubscriptionsAddPaymentActivity.SubscriptionsAddPaymentActivitySubcomponent {

        @Override
        public void inject(SubscriptionsAddPaymentActivity activity) {
            injectSubscriptionsAddPaymentActivity(activity);
        }

        /**
         * The activity argument is not kept.
         */
        private SubscriptionsAddPaymentActivitySubcomponentImpl(SubscriptionsAddPaymentActivity subscriptionsAddPaymentActivity) {

        }

        /**
         * Inherited fields first, then this screen's TrackingAnalytics and ViewModelFactory.
         */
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

    /**
     * Subcomponent for the subscription payment dialog. Unlike the activities, it fills no Android
     * injector and no base-activity fields.
     */
    public final class SubscriptionPaymentSelectionDialogFragmentSubcomponentImpl implements CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent {

        @Override
        public void inject(SubscriptionPaymentSelectionDialogFragment fragment) {
            injectSubscriptionPaymentSelectionDialogFragment(fragment);
        }

        /**
         * The fragment argument is not kept. inject() receives the instance to fill.
         */
        private SubscriptionPaymentSelectionDialogFragmentSubcomponentImpl(SubscriptionPaymentSelectionDialogFragment fragment) {
        }

        /**
         * The ViewModelFactory is the dialog's only injected field. The returned instance is the
         * one passed in, and inject() discards it.
         */
        private SubscriptionPaymentSelectionDialogFragment injectSubscriptionPaymentSelectionDialogFragment(SubscriptionPaymentSelectionDialogFragment instance) {
            SubscriptionPaymentSelectionDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }
}
