package com.dalteria.parking.dagger;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;
import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.PaymentsController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.controllers.VehicleController;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.presentation.dashboard.DashboardActivity;
import com.dalteria.parking.presentation.dashboard.DashboardBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeBuilder_EnterCodeFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingBuilder_SideMenuFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingFragment;
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelBuilder_SideMenuFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelFragment;
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuBuilder_SideMenuFragment$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuFragment;
import com.dalteria.parking.presentation.dashboard.sidemenu.SideMenuFragment_MembersInjector;
import com.dalteria.parking.presentation.splash.SplashActivity;
import com.dalteria.parking.presentation.splash.SplashActivity_MembersInjector;
import com.dalteria.parking.presentation.splash.SplashBuilder_SplashActivity$app_productionRelease;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.presentation.webview.WebViewActivity;
import com.dalteria.parking.presentation.webview.WebViewActivity_MembersInjector;
import com.dalteria.parking.presentation.webview.WebViewBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.welcome.WelcomeActivity;
import com.dalteria.parking.presentation.welcome.WelcomeActivity_MembersInjector;
import com.dalteria.parking.presentation.welcome.WelcomeBuilder_Activity$app_productionRelease;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.touchlessgarage.GarageManager;
import com.dalteria.parking.touchlessgarage.PinaController;
import com.dalteria.parking.tracking.TrackingAnalytics;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Root injection graph for the app. Each screen type has a Factory that builds a SubcomponentImpl
 * for one instance. The inner classes are non-static, so they read the providers below straight
 * from this component.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These are raw Provider fields, so every use site casts get() to the type it needs. A provider
   * bound to the wrong type still compiles and only fails with ClassCastException when a screen is
   * injected.
   */
  private Provider glideCreatorProvider;

  private Provider bindsTrackingAnalytics$app_productionReleaseProvider;

  private Provider providesLocalSettingsProvider;

  private Provider viewModelFactoryProvider;

  private Provider garageManagerProvider;

  private Provider authenticationControllerProvider;

  private Provider vehicleControllerProvider;

  private Provider profileControllerProvider;

  private Provider paymentsControllerProvider;

  private Provider checkoutNavigationHelperProvider;

  private Provider sessionManagerProvider;

  private Provider sessionRepositoryProvider;

  private Provider promotionsControllerProvider;

  public final class DashboardActivitySubcomponentImpl implements
      DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent {

    /**
     * The instance argument is not kept. These subcomponents hold no per-screen state and only
     * read the outer providers.
     */
    private DashboardActivitySubcomponentImpl(DashboardActivity instance) {
    }

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }
  }

  public final class DashboardActivitySubcomponentFactory implements
      DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent.Factory {

    private DashboardActivitySubcomponentFactory() {
    }

    @Override
    public DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent create(DashboardActivity instance) {
      // Rejects a null screen with NullPointerException before any subcomponent exists. This is
      // the only check on the instance, since the constructor ignores it.
      Preconditions.checkNotNull(instance);
      return new DashboardActivitySubcomponentImpl(instance);
    }
  }

  public final class EnterCodeActivitySubcomponentImpl implements
      EnterCodeBuilder_EnterCodeFragment$app_productionRelease.EnterCodeActivitySubcomponent {

    private EnterCodeActivitySubcomponentImpl(EnterCodeActivity instance) {
    }

    /**
     * Builds a fresh PinaController on every call, so each injected EnterCodeActivity gets its own
     * controller. Only its six dependencies come from the shared providers. Argument order must
     * match the PinaController constructor: garage manager, local settings, then the
     * authentication, vehicle, profile and payments controllers.
     */
    private PinaController getPinaController() {
      return new PinaController((GarageManager) garageManagerProvider.get(), (LocalSettings) providesLocalSettingsProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (VehicleController) vehicleControllerProvider.get(), (ProfileController) profileControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get());
    }

    /**
     * Members are set supertype first: the Android injector, then the BaseInjectableActivity
     * members, then the screen's own. New base-class members belong in the BaseInjectableActivity
     * group of every activity below.
     */
    private EnterCodeActivity injectEnterCodeActivity(EnterCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      // get() runs again for each injected screen. Whether two screens share an instance depends
      // on how the provider is scoped, not on this code.
      BaseInjectableActivity_MembersInjector.injectPromotionsController( instance, (PromotionsController) promotionsControllerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionManager( instance, (SessionManager) sessionManagerProvider.get() );
      BaseInjectableActivity_MembersInjector.injectSessionRepository( instance, (SessionRepository) sessionRepositoryProvider.get() );
      EnterCodeActivity_MembersInjector.injectTrackingAnalytics( instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get() );
      EnterCodeActivity_MembersInjector.injectLocalSettings( instance, (LocalSettings) providesLocalSettingsProvider.get() );
      // The same viewModelFactoryProvider is cast here to the concrete ViewModelFactory, while the
      // fragments and SplashActivity cast it to ViewModelProvider.Factory. The binding must stay a
      // ViewModelFactory for this cast to hold.
      EnterCodeActivity_MembersInjector.injectFactory( instance, (ViewModelFactory) viewModelFactoryProvider.get() );
      EnterCodeActivity_MembersInjector.injectPinaController( instance, getPinaController() );
      return instance;
    }

    @Override
    public void inject(EnterCodeActivity enterCodeActivity) {
      injectEnterCodeActivity(enterCodeActivity);
    }
  }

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

  public final class SideMenuFragmentSubcomponentImpl implements
      SideMenuBuilder_SideMenuFragment$app_productionRelease.SideMenuFragmentSubcomponent {

    private SideMenuFragmentSubcomponentImpl(SideMenuFragment instance) {
    }

    /**
     * Fragments take their Android injector through DaggerFragment_MembersInjector rather than the
     * activity one. No BaseInjectableActivity members apply here.
     */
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

  public final class WelcomeActivitySubcomponentImpl implements
      WelcomeBuilder_Activity$app_productionRelease.WelcomeActivitySubcomponent {

    private WelcomeActivitySubcomponentImpl(WelcomeActivity instance) {
    }

    /**
     * Same base sequence as EnterCodeActivity. WelcomeActivity adds only tracking and local
     * settings and gets no view model factory.
     */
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

  public final class SplashActivitySubcomponentImpl implements
      SplashBuilder_SplashActivity$app_productionRelease.SplashActivitySubcomponent {

    private SplashActivitySubcomponentImpl(SplashActivity instance) {
    }

    /**
     * SplashActivity takes no TrackingAnalytics, unlike the other BaseInjectableActivity screens
     * here.
     */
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

  public final class WebViewActivitySubcomponentImpl implements
      WebViewBuilder_Activity$app_productionRelease.WebViewActivitySubcomponent {

    private WebViewActivitySubcomponentImpl(WebViewActivity instance) {
    }

    /**
     * Beyond the base members, WebViewActivity takes only TrackingAnalytics.
     */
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

  public final class FindParkingFragmentSubcomponentImpl implements
      FindParkingBuilder_SideMenuFragment$app_productionRelease.FindParkingFragmentSubcomponent {

    private FindParkingFragmentSubcomponentImpl(FindParkingFragment instance) {
    }

    /**
     * Same construction as in EnterCodeActivitySubcomponentImpl and
     * SearchPanelFragmentSubcomponentImpl. A change to the PinaController constructor has to be
     * made in all three copies.
     */
    private PinaController getPinaController() {
      return new PinaController((GarageManager) garageManagerProvider.get(), (LocalSettings) providesLocalSettingsProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (VehicleController) vehicleControllerProvider.get(), (ProfileController) profileControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get());
    }

    private FindParkingFragment injectFindParkingFragment(FindParkingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      FindParkingFragment_MembersInjector.injectTrackingAnalytics( instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get() );
      FindParkingFragment_MembersInjector.injectGlideCreator( instance, (GlideCreator) glideCreatorProvider.get() );
      FindParkingFragment_MembersInjector.injectViewModelFactory( instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get() );
      // LocalSettings comes from getSharedPreferencesLocalSettings() here rather than from
      // providesLocalSettingsProvider as on every other screen. The PinaController injected below
      // is still built with the provider's LocalSettings, so a change to one source does not reach
      // the other.
      FindParkingFragment_MembersInjector.injectLocalSettings( instance, getSharedPreferencesLocalSettings() );
      FindParkingFragment_MembersInjector.injectCheckoutNavigationHelper( instance, (CheckoutNavigationHelper) checkoutNavigationHelperProvider.get() );
      // This PinaController is a new object, not the one any other screen holds.
      // garageManagerProvider is read both inside it and again on the next line.
      FindParkingFragment_MembersInjector.injectPinaController( instance, getPinaController() );
      FindParkingFragment_MembersInjector.injectGarageManager( instance, (GarageManager) garageManagerProvider.get() );
      return instance;
    }

    @Override
    public void inject(FindParkingFragment findParkingFragment) {
      injectFindParkingFragment(findParkingFragment);
    }
  }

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

  public final class SearchPanelFragmentSubcomponentImpl implements
      SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent {

    private SearchPanelFragmentSubcomponentImpl(SearchPanelFragment instance) {
    }

    /**
     * Third copy of the PinaController construction; it must stay in step with the other two.
     */
    private PinaController getPinaController() {
      return new PinaController((GarageManager) garageManagerProvider.get(), (LocalSettings) providesLocalSettingsProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (VehicleController) vehicleControllerProvider.get(), (ProfileController) profileControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get());
    }

    /**
     * The search panel takes LocalSettings from the provider, unlike FindParkingFragment.
     */
    private SearchPanelFragment injectSearchPanelFragment(SearchPanelFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance, getDispatchingAndroidInjectorOfObject() );
      SearchPanelFragment_MembersInjector.injectTrackingAnalytics( instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get() );
      SearchPanelFragment_MembersInjector.injectLocalSettings( instance, (LocalSettings) providesLocalSettingsProvider.get() );
      SearchPanelFragment_MembersInjector.injectViewModelFactory( instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get() );
      SearchPanelFragment_MembersInjector.injectPinaController( instance, getPinaController() );
      return instance;
    }

    @Override
    public void inject(SearchPanelFragment searchPanelFragment) {
      injectSearchPanelFragment(searchPanelFragment);
    }
  }

  public final class SearchPanelFragmentSubcomponentFactory implements
      SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent.Factory {

    private SearchPanelFragmentSubcomponentFactory() {
    }

    @Override
    public SearchPanelBuilder_SideMenuFragment$app_productionRelease.SearchPanelFragmentSubcomponent create(SearchPanelFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchPanelFragmentSubcomponentImpl(instance);
    }
  }
}
