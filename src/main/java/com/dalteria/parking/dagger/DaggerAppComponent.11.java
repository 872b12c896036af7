package com.dalteria.parking.dagger;

import androidx.lifecycle.ViewModelProvider;
import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountFragment;
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientFragment;
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.support.CallSupportActivity;
import com.dalteria.parking.presentation.dashboard.support.CallSupportActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.support.CallSupportBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity;
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity_MembersInjector;
import com.dalteria.parking.presentation.emailsupport.EmailSupportBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.faq.FAQActivity;
import com.dalteria.parking.presentation.faq.FAQActivity_MembersInjector;
import com.dalteria.parking.presentation.faq.FAQBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity;
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity_MembersInjector;
import com.dalteria.parking.presentation.lot.detail.LotDetailBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.touchlessgarage.GarageManager;
import com.dalteria.parking.tracking.TrackingAnalytics;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root injector for the app. Each nested factory/impl pair serves one Android screen type. They
 * are inner classes because they read this component's providers through DaggerAppComponent.this,
 * so every subcomponent is tied to the component instance that created its factory.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The providers are raw Provider, so each get() is cast at the point of use. A binding of the
     * wrong type fails with ClassCastException during injection, not at compile time.
     */
    private Provider bindsTrackingAnalytics$app_productionReleaseProvider;
    private Provider checkoutNavigationHelperProvider;
    private Provider dashboardNavigatorProvider;
    private Provider garageManagerProvider;
    private Provider glideCreatorProvider;
    private Provider promotionsControllerProvider;
    private Provider providesLocalSettingsProvider;
    private Provider sessionManagerProvider;
    private Provider sessionRepositoryProvider;
    private Provider viewModelFactoryProvider;

    /**
     * Creates the injector for one CallSupportActivity instance. The private constructor means
     * only the enclosing component can hand these out.
     */
    public final class CallSupportActivitySubcomponentFactory implements CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent.Factory {
        private CallSupportActivitySubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object obj) {
            return create((CallSupportActivity) obj);
        }

        public CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent create(CallSupportActivity callSupportActivity) {
            // A null activity fails here with NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(callSupportActivity);
            // A new subcomponent is built on every call. Instances are not cached per activity.
            return new CallSupportActivitySubcomponentImpl(callSupportActivity);
        }
    }

    /**
     * Per-activity injector. It keeps no state of its own, and every dependency is read from the
     * outer component on each inject call.
     */
    public final class CallSupportActivitySubcomponentImpl implements CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent {
        /**
         * The activity argument is accepted but not stored. The instance to fill is passed again
         * to inject.
         */
        private CallSupportActivitySubcomponentImpl(CallSupportActivity callSupportActivity) {
        }

        public void inject(CallSupportActivity callSupportActivity) {
            injectCallSupportActivity(callSupportActivity);
        }

        @Override
        public void inject(Object obj) {
            // Bridge from the untyped AndroidInjector contract. A wrong argument type throws
            // ClassCastException.
            inject((CallSupportActivity) obj);
        }

        /**
         * Fields are set from the outermost supertype down: the dagger-android injector first,
         * then the BaseInjectableActivity fields, then the CallSupportActivity field. This matches
         * the javax.inject rule that supertype members are injected before subtype members. Each
         * provider is queried once per call.
         */
        private CallSupportActivity injectCallSupportActivity(CallSupportActivity callSupportActivity) {
            // The dispatching injector comes from a component method, not a stored provider, so it
            // is obtained fresh for each injection.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(callSupportActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(callSupportActivity, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(callSupportActivity, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(callSupportActivity, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
            CallSupportActivity_MembersInjector.injectTrackingAnalytics(callSupportActivity, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            return callSupportActivity;
        }
    }

    /**
     * Factory for FAQActivity subcomponents. It follows the same null check and
     * new-instance-per-call rules as the call-support factory.
     */
    public final class FAQActivitySubcomponentFactory implements FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent.Factory {
        private FAQActivitySubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object obj) {
            return create((FAQActivity) obj);
        }

        public FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent create(FAQActivity faqActivity) {
            Preconditions.checkNotNull(faqActivity);
            return new FAQActivitySubcomponentImpl(faqActivity);
        }
    }

    /**
     * Stateless per-activity injector. The constructor argument is discarded.
     */
    public final class FAQActivitySubcomponentImpl implements FAQBuilder_Activity$app_productionRelease.FAQActivitySubcomponent {
        private FAQActivitySubcomponentImpl(FAQActivity faqActivity) {
        }

        public void inject(FAQActivity faqActivity) {
            injectFAQActivity(faqActivity);
        }

        @Override
        public void inject(Object obj) {
            inject((FAQActivity) obj);
        }

        /**
         * Same supertype-first order as the other activities. On top of the base fields it adds
         * analytics and a ViewModelProvider.Factory.
         */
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
     */
    public final class EmailSupportActivitySubcomponentImpl implements EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent {
        private EmailSupportActivity injectEmailSupportActivity(EmailSupportActivity emailSupportActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(emailSupportActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseInjectableActivity_MembersInjector.injectPromotionsController(emailSupportActivity, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionManager(emailSupportActivity, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
            BaseInjectableActivity_MembersInjector.injectSessionRepository(emailSupportActivity, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
            EmailSupportActivity_MembersInjector.injectTrackingAnalytics(emailSupportActivity, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            // This cast targets the concrete ViewModelFactory type, while the other screens cast
            // to ViewModelProvider.Factory. The object bound to viewModelFactoryProvider must be a
            // ViewModelFactory, or this line throws ClassCastException.
            EmailSupportActivity_MembersInjector.injectViewModelFactory(emailSupportActivity, (ViewModelFactory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return emailSupportActivity;
        }
    }

    /**
     * Factory for LotDetailActivity subcomponents. A null activity throws NullPointerException,
     * and each call returns a new instance.
     */
    public final class LotDetailActivitySubcomponentFactory implements LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent.Factory {
        private LotDetailActivitySubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object obj) {
            return create((LotDetailActivity) obj);
        }

        public LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent create(LotDetailActivity lotDetailActivity) {
            Preconditions.checkNotNull(lotDetailActivity);
            return new LotDetailActivitySubcomponentImpl(lotDetailActivity);
        }
    }

    /**
     * Stateless per-activity injector for the lot detail screen.
     */
    public final class LotDetailActivitySubcomponentImpl implements LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent {
        private LotDetailActivitySubcomponentImpl(LotDetailActivity lotDetailActivity) {
        }

        @Override
        public void inject(Object obj) {
            inject((LotDetailActivity) obj);
        }

        public void inject(LotDetailActivity lotDetailActivity) {
            injectLotDetailActivity(lotDetailActivity);
        }

        /**
         * This screen takes the most dependencies. Base activity fields are set first, then ten
         * screen fields. Their order among themselves follows the listing here and carries no
         * dependency between them.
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
            // The pina controller is obtained through a component method instead of a stored
            // provider, so it is built or fetched per injection through that method.
            LotDetailActivity_MembersInjector.injectPinaController(lotDetailActivity, DaggerAppComponent.this.getPinaController());
            LotDetailActivity_MembersInjector.injectGarageManager(lotDetailActivity, (GarageManager) DaggerAppComponent.this.garageManagerProvider.get());
            LotDetailActivity_MembersInjector.injectLocalSettings(lotDetailActivity, (LocalSettings) DaggerAppComponent.this.providesLocalSettingsProvider.get());
            return lotDetailActivity;
        }
    }

    /**
     * Factory for MonthlyAccountFragment subcomponents. It checks for null and returns a new
     * subcomponent per call.
     */
    public final class MonthlyAccountFragmentSubcomponentFactory implements MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent.Factory {
        private MonthlyAccountFragmentSubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object obj) {
            return create((MonthlyAccountFragment) obj);
        }

        public MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent create(MonthlyAccountFragment monthlyAccountFragment) {
            Preconditions.checkNotNull(monthlyAccountFragment);
            return new MonthlyAccountFragmentSubcomponentImpl(monthlyAccountFragment);
        }
    }

    /**
     * Stateless per-fragment injector. The constructor argument is discarded.
     */
    public final class MonthlyAccountFragmentSubcomponentImpl implements MonthlyAccountBuilder_Builder$app_productionRelease.MonthlyAccountFragmentSubcomponent {
        private MonthlyAccountFragmentSubcomponentImpl(MonthlyAccountFragment monthlyAccountFragment) {
        }

        public void inject(MonthlyAccountFragment monthlyAccountFragment) {
            injectMonthlyAccountFragment(monthlyAccountFragment);
        }

        @Override
        public void inject(Object obj) {
            inject((MonthlyAccountFragment) obj);
        }

        /**
         * Fragments extend the dagger-android fragment base, not BaseInjectableActivity. They
         * receive no promotions, session manager or session repository fields, only the base
         * injector plus three screen fields.
         */
        private MonthlyAccountFragment injectMonthlyAccountFragment(MonthlyAccountFragment monthlyAccountFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(monthlyAccountFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            MonthlyAccountFragment_MembersInjector.injectTrackingAnalytics(monthlyAccountFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            MonthlyAccountFragment_MembersInjector.injectDashboardNavigator(monthlyAccountFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            MonthlyAccountFragment_MembersInjector.injectViewModelFactory(monthlyAccountFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return monthlyAccountFragment;
        }
    }

    /**
     * Factory for PreferredCardMonthlyFragment subcomponents, with the same null check and
     * new-instance-per-call rules.
     */
    public final class PreferredCardMonthlyFragmentSubcomponentFactory implements PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent.Factory {
        private PreferredCardMonthlyFragmentSubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object obj) {
            return create((PreferredCardMonthlyFragment) obj);
        }

        public PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent create(PreferredCardMonthlyFragment preferredCardMonthlyFragment) {
            Preconditions.checkNotNull(preferredCardMonthlyFragment);
            return new PreferredCardMonthlyFragmentSubcomponentImpl(preferredCardMonthlyFragment);
        }
    }

    /**
     * Stateless per-fragment injector. The constructor argument is discarded.
     */
    public final class PreferredCardMonthlyFragmentSubcomponentImpl implements PreferredCardMonthlyBuilder_Builder$app_productionRelease.PreferredCardMonthlyFragmentSubcomponent {
        private PreferredCardMonthlyFragmentSubcomponentImpl(PreferredCardMonthlyFragment preferredCardMonthlyFragment) {
        }

        public void inject(PreferredCardMonthlyFragment preferredCardMonthlyFragment) {
            injectPreferredCardMonthlyFragment(preferredCardMonthlyFragment);
        }

        @Override
        public void inject(Object obj) {
            inject((PreferredCardMonthlyFragment) obj);
        }

        /**
         * Same fragment pattern: the base injector first, then analytics, navigator and view-model
         * factory.
         */
        private PreferredCardMonthlyFragment injectPreferredCardMonthlyFragment(PreferredCardMonthlyFragment preferredCardMonthlyFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(preferredCardMonthlyFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PreferredCardMonthlyFragment_MembersInjector.injectTrackingAnalytics(preferredCardMonthlyFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            PreferredCardMonthlyFragment_MembersInjector.injectDashboardNavigator(preferredCardMonthlyFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            PreferredCardMonthlyFragment_MembersInjector.injectViewModelFactory(preferredCardMonthlyFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return preferredCardMonthlyFragment;
        }
    }

    /**
     * Factory for PreferredCardQrCodeFragment subcomponents. A null argument throws
     * NullPointerException.
     */
    public final class PreferredCardQrCodeFragmentSubcomponentFactory implements PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent.Factory {
        private PreferredCardQrCodeFragmentSubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object obj) {
            return create((PreferredCardQrCodeFragment) obj);
        }

        public PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent create(PreferredCardQrCodeFragment preferredCardQrCodeFragment) {
            Preconditions.checkNotNull(preferredCardQrCodeFragment);
            return new PreferredCardQrCodeFragmentSubcomponentImpl(preferredCardQrCodeFragment);
        }
    }

    /**
     * Stateless per-fragment injector. The constructor argument is discarded.
     */
    public final class PreferredCardQrCodeFragmentSubcomponentImpl implements PreferredCardQrCodeBuilder_Builder$app_productionRelease.PreferredCardQrCodeFragmentSubcomponent {
        private PreferredCardQrCodeFragmentSubcomponentImpl(PreferredCardQrCodeFragment preferredCardQrCodeFragment) {
        }

        public void inject(PreferredCardQrCodeFragment preferredCardQrCodeFragment) {
            injectPreferredCardQrCodeFragment(preferredCardQrCodeFragment);
        }

        @Override
        public void inject(Object obj) {
            inject((PreferredCardQrCodeFragment) obj);
        }

        /**
         * Supertype injector first, then the three screen fields, as for the other preferred-card
         * fragments.
         */
        private PreferredCardQrCodeFragment injectPreferredCardQrCodeFragment(PreferredCardQrCodeFragment preferredCardQrCodeFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(preferredCardQrCodeFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PreferredCardQrCodeFragment_MembersInjector.injectTrackingAnalytics(preferredCardQrCodeFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            PreferredCardQrCodeFragment_MembersInjector.injectDashboardNavigator(preferredCardQrCodeFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            PreferredCardQrCodeFragment_MembersInjector.injectViewModelFactory(preferredCardQrCodeFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return preferredCardQrCodeFragment;
        }
    }

    /**
     * Factory for PreferredCardSelectFragment subcomponents. A null argument throws
     * NullPointerException.
     */
    public final class PreferredCardSelectFragmentSubcomponentFactory implements PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent.Factory {
        private PreferredCardSelectFragmentSubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object obj) {
            return create((PreferredCardSelectFragment) obj);
        }

        public PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent create(PreferredCardSelectFragment preferredCardSelectFragment) {
            Preconditions.checkNotNull(preferredCardSelectFragment);
            return new PreferredCardSelectFragmentSubcomponentImpl(preferredCardSelectFragment);
        }
    }

    /**
     * Stateless per-fragment injector. The constructor argument is discarded.
     */
    public final class PreferredCardSelectFragmentSubcomponentImpl implements PreferredCardSelectBuilder_Builder$app_productionRelease.PreferredCardSelectFragmentSubcomponent {
        private PreferredCardSelectFragmentSubcomponentImpl(PreferredCardSelectFragment preferredCardSelectFragment) {
        }

        public void inject(PreferredCardSelectFragment preferredCardSelectFragment) {
            injectPreferredCardSelectFragment(preferredCardSelectFragment);
        }

        @Override
        public void inject(Object obj) {
            inject((PreferredCardSelectFragment) obj);
        }

        /**
         * Supertype injector first, then analytics, navigator and view-model factory.
         */
        private PreferredCardSelectFragment injectPreferredCardSelectFragment(PreferredCardSelectFragment preferredCardSelectFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(preferredCardSelectFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PreferredCardSelectFragment_MembersInjector.injectTrackingAnalytics(preferredCardSelectFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            PreferredCardSelectFragment_MembersInjector.injectDashboardNavigator(preferredCardSelectFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            PreferredCardSelectFragment_MembersInjector.injectViewModelFactory(preferredCardSelectFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return preferredCardSelectFragment;
        }
    }

    /**
     * Factory for PreferredCardTransientFragment subcomponents. A null argument throws
     * NullPointerException.
     */
    public final class PreferredCardTransientFragmentSubcomponentFactory implements PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent.Factory {
        private PreferredCardTransientFragmentSubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object obj) {
            return create((PreferredCardTransientFragment) obj);
        }

        public PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent create(PreferredCardTransientFragment preferredCardTransientFragment) {
            Preconditions.checkNotNull(preferredCardTransientFragment);
            return new PreferredCardTransientFragmentSubcomponentImpl(preferredCardTransientFragment);
        }
    }

    /**
     * Stateless per-fragment injector. The constructor argument is discarded.
     */
    public final class PreferredCardTransientFragmentSubcomponentImpl implements PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent {
        private PreferredCardTransientFragmentSubcomponentImpl(PreferredCardTransientFragment preferredCardTransientFragment) {
        }

        public void inject(PreferredCardTransientFragment preferredCardTransientFragment) {
            injectPreferredCardTransientFragment(preferredCardTransientFragment);
        }

        @Override
        public void inject(Object obj) {
            inject((PreferredCardTransientFragment) obj);
        }

        /**
         * Supertype injector first, then the three screen fields. Each provider is queried once
         * per injection.
         */
        private PreferredCardTransientFragment injectPreferredCardTransientFragment(PreferredCardTransientFragment preferredCardTransientFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(preferredCardTransientFragment, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PreferredCardTransientFragment_MembersInjector.injectTrackingAnalytics(preferredCardTransientFragment, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
            PreferredCardTransientFragment_MembersInjector.injectDashboardNavigator(preferredCardTransientFragment, (DashboardNavigator) DaggerAppComponent.this.dashboardNavigatorProvider.get());
            PreferredCardTransientFragment_MembersInjector.injectViewModelFactory(preferredCardTransientFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            return preferredCardTransientFragment;
        }
    }
}
