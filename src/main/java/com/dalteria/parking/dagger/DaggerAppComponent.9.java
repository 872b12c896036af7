package com.dalteria.parking.dagger;

import androidx.lifecycle.ViewModelProvider;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberActivity;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberActivity_MembersInjector;
import com.dalteria.parking.presentation.addphonenumber.AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease;
import com.dalteria.parking.presentation.authintro.AuthIntroActivity;
import com.dalteria.parking.presentation.authintro.AuthIntroActivity_MembersInjector;
import com.dalteria.parking.presentation.authintro.AuthIntroBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.presentation.dashboard.sitespecials.SiteSpecialsBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.sitespecials.SiteSpecialsFragment;
import com.dalteria.parking.presentation.dashboard.sitespecials.SiteSpecialsFragment_MembersInjector;
import com.dalteria.parking.presentation.filters.FiltersBuilder_Fragment$app_productionRelease;
import com.dalteria.parking.presentation.filters.FiltersFragment;
import com.dalteria.parking.presentation.filters.FiltersFragment_MembersInjector;
import com.dalteria.parking.presentation.lot.list.LotListActivity;
import com.dalteria.parking.presentation.lot.list.LotListActivity_MembersInjector;
import com.dalteria.parking.presentation.lot.list.LotListBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.promotions.PromotionActivity;
import com.dalteria.parking.presentation.promotions.PromotionActivity_MembersInjector;
import com.dalteria.parking.presentation.promotions.PromotionBuilder_SplashActivity$app_productionRelease;
import com.dalteria.parking.presentation.purchase.PurchaseActivity;
import com.dalteria.parking.presentation.purchase.PurchaseActivity_MembersInjector;
import com.dalteria.parking.presentation.purchase.PurchaseBuilder_SplashActivity$app_productionRelease;
import com.dalteria.parking.presentation.signin.SignInActivity;
import com.dalteria.parking.presentation.signin.SignInActivity_MembersInjector;
import com.dalteria.parking.presentation.signin.SignInBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.signup.SignUpActivity;
import com.dalteria.parking.presentation.signup.SignUpActivity_MembersInjector;
import com.dalteria.parking.presentation.signup.SignUpBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.presentation.vehicle.VehicleBuilder_AddVehicleActivity$app_productionRelease;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires each listed screen to its dependencies. Each screen has a Factory that builds a
 * subcomponent, and that subcomponent's inject() fills the screen's fields from the providers held
 * here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The providers are held as raw Provider, so every get() below is cast at the call site. A
   * binding of the wrong type is not caught at build time. It fails with ClassCastException only
   * when a screen using it is injected.
   */
  private Provider bindsTrackingAnalytics$app_productionReleaseProvider;

  private Provider checkoutNavigationHelperProvider;

  private Provider dashboardNavigatorProvider;

  private Provider glideCreatorProvider;

  private Provider promotionsControllerProvider;

  private Provider sessionManagerProvider;

  private Provider sessionRepositoryProvider;

  private Provider viewModelFactoryProvider;

  /**
   * AuthIntroActivity gets no TrackingAnalytics, unlike the other sign-in screens; it takes the
   * dashboard navigator instead.
   */
  public final class AuthIntroActivitySubcomponentImpl implements AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent {
    /**
     * The instance is not kept. The subcomponent holds no state of its own and only reaches the
     * outer component's providers, which is why it is an inner class rather than static.
     */
    private AuthIntroActivitySubcomponentImpl(AuthIntroActivity instance) {
    }

    private AuthIntroActivity injectAuthIntroActivity(AuthIntroActivity instance) {
      // The steps run from the top of the class hierarchy down: the dagger-android base field
      // first, then the BaseInjectableActivity fields, then the screen's own. Every base member is
      // set before any subclass member, so keep new lines in that order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // get() is called once per injection. Whether two screens share the same controller, session
      // manager or repository depends on how each provider was built, not on this code.
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      AuthIntroActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      AuthIntroActivity_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      return instance;
    }

    /**
     * The only entry point. The private helper returns the instance, but the result is dropped
     * here because injection mutates the screen in place.
     */
    @Override
    public void inject(AuthIntroActivity activity) {
      injectAuthIntroActivity(activity);
    }
  }

  /**
   * Same base wiring as sign-in and sign-up, plus tracking and the ViewModel factory; the screen's
   * own fields come after the base fields.
   */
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

    @Override
    public void inject(AddPhoneNumberActivity activity) {
      injectAddPhoneNumberActivity(activity);
    }
  }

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

  /**
   * Injects only tracking and the dashboard navigator beyond the Android injector; it needs no
   * ViewModel factory.
   */
  public final class SiteSpecialsFragmentSubcomponentImpl implements SiteSpecialsBuilder_Builder$app_productionRelease.SiteSpecialsFragmentSubcomponent {
    private SiteSpecialsFragmentSubcomponentImpl(SiteSpecialsFragment instance) {
    }

    private SiteSpecialsFragment injectSiteSpecialsFragment(SiteSpecialsFragment instance) {
      // Fragments derive from DaggerFragment, not BaseInjectableActivity, so they receive none of
      // the promotions, session manager or session repository fields the activities get.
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

  /**
   * Unlike the other activities, PromotionActivity gets no ViewModel factory, only the base fields
   * and tracking.
   */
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

  /**
   * The smallest wiring here: the Android injector and the ViewModel factory only.
   */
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

  public final class PurchaseActivitySubcomponentImpl implements PurchaseBuilder_SplashActivity$app_productionRelease.PurchaseActivitySubcomponent {
    private PurchaseActivitySubcomponentImpl(PurchaseActivity instance) {
    }

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      PurchaseActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      // PurchaseActivity's injector takes the concrete ViewModelFactory, not the
      // ViewModelProvider.Factory interface the other screens take. The binding behind
      // viewModelFactoryProvider must therefore yield a ViewModelFactory, or this cast throws
      // ClassCastException when the screen is injected.
      PurchaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchaseActivity activity) {
      injectPurchaseActivity(activity);
    }
  }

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

  /**
   * LotListActivity has the widest set of fields: the base fields plus tracking, the Glide
   * creator, the ViewModel factory and the checkout navigation helper.
   */
  public final class LotListActivitySubcomponentImpl implements LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent {
    private LotListActivitySubcomponentImpl(LotListActivity instance) {
    }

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

    @Override
    public void inject(LotListActivity activity) {
      injectLotListActivity(activity);
    }
  }

  /**
   * Each factory builds a new subcomponent per create() call, so every screen instance gets its
   * own, with no caching between calls.
   */
  public final class AuthIntroActivitySubcomponentFactory implements AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent.Factory {
    private AuthIntroActivitySubcomponentFactory() {
    }

    @Override
    public AuthIntroBuilder_Activity$app_productionRelease.AuthIntroActivitySubcomponent create(
        AuthIntroActivity arg0) {
      // A null screen is rejected with NullPointerException here, before any subcomponent exists,
      // so inject() never runs with a null instance.
      Preconditions.checkNotNull(arg0);
      return new AuthIntroActivitySubcomponentImpl(arg0);
    }
  }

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

  public final class AddPhoneNumberActivitySubcomponentFactory implements AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease.AddPhoneNumberActivitySubcomponent.Factory {
    private AddPhoneNumberActivitySubcomponentFactory() {
    }

    @Override
    public AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease.AddPhoneNumberActivitySubcomponent create(
        AddPhoneNumberActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddPhoneNumberActivitySubcomponentImpl(arg0);
    }
  }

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

  public final class LotListActivitySubcomponentFactory implements LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent.Factory {
    private LotListActivitySubcomponentFactory() {
    }

    @Override
    public LotListBuilder_Activity$app_productionRelease.LotListActivitySubcomponent create(
        LotListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LotListActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * This factory has no private constructor, unlike the others here, so it can be instantiated
   * from outside this class as well.
   */
  public final class AddVehicleActivitySubcomponentFactory implements VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent.Factory {
    @Override
    public VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent create(
        AddVehicleActivity arg0) {
      // Same null rule as the other factories: a null AddVehicleActivity fails here with
      // NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AddVehicleActivitySubcomponentImpl(arg0);
    }
  }
}
