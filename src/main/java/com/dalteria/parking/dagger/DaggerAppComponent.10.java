package com.dalteria.parking.dagger;

import androidx.lifecycle.ViewModelProvider;
import bg.Preconditions;
import bh.Provider;
import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.PaymentsController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.controllers.VehicleController;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedFragment;
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedFragment_MembersInjector;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalActivity;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalActivity_MembersInjector;
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.lot.detail.LotDetailBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.markgarage.MarkGarageActivity;
import com.dalteria.parking.presentation.markgarage.MarkGarageBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.mylocation.AdditionalInformationActivity;
import com.dalteria.parking.presentation.mylocation.AdditionalInformationBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.mylocation.MyLocationActivity;
import com.dalteria.parking.presentation.mylocation.MyLocationBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.myspot.MySpotActivity;
import com.dalteria.parking.presentation.myspot.MySpotActivity_MembersInjector;
import com.dalteria.parking.presentation.myspot.MySpotBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageActivity;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageActivity_MembersInjector;
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity;
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity_MembersInjector;
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeBuilder_Activity$app_productionRelease;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.touchlessgarage.GarageManager;
import com.dalteria.parking.touchlessgarage.PinaController;
import com.dalteria.parking.tracking.TrackingAnalytics;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Root component holding one provider per shared dependency. The nested subcomponents are inner,
 * non-static classes. They read these fields through DaggerAppComponent.this, so each one needs a
 * live component instance to exist.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The providers are raw types, which is why every get() below is followed by a cast. A binding
   * of the wrong type therefore surfaces as a ClassCastException when a screen is injected, not
   * when the code is compiled.
   */
  private Provider authenticationControllerProvider;
  private Provider bindsTrackingAnalytics$app_productionReleaseProvider;
  private Provider checkoutNavigationHelperProvider;
  private Provider garageManagerProvider;
  private Provider paymentsControllerProvider;
  private Provider profileControllerProvider;
  private Provider promotionsControllerProvider;
  private Provider providesLocalSettingsProvider;
  private Provider sessionManagerProvider;
  private Provider sessionRepositoryProvider;
  private Provider vehicleControllerProvider;
  private Provider viewModelFactoryProvider;

  /**
   * Subcomponent for GarageDetailEventModalActivity. Beyond the members every
   * BaseInjectableActivity gets, it also sets tracking, the view model factory and the checkout
   * navigation helper.
   */
  public final class GarageDetailEventModalActivitySubcomponentImpl implements GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent {
    /**
     * Members are set in hierarchy order: the Android injector first, then the
     * BaseInjectableActivity fields, then this activity's own. Each provider is queried at the
     * moment of injection, not when the subcomponent is created. The same instance is returned.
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

    /**
     * The activity passed in is not stored. The subcomponent only touches an activity when inject
     * is called with it.
     */
    private GarageDetailEventModalActivitySubcomponentImpl(GarageDetailEventModalActivity activity) {
    }

    /**
     * Injection happens only when this is called. Creating the subcomponent alone leaves the
     * activity's fields unset.
     */
    @Override
    public void inject(GarageDetailEventModalActivity activity) {
      injectGarageDetailEventModalActivity(activity);
    }
  }

  /**
   * The constructor is private, so only DaggerAppComponent can hand out this factory.
   */
  public final class GarageDetailEventModalActivitySubcomponentFactory implements GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent.Factory {
    private GarageDetailEventModalActivitySubcomponentFactory() {
    }

    @Override
    public GarageDetailEventModalBuilder_Activity$app_productionRelease.GarageDetailEventModalActivitySubcomponent create(GarageDetailEventModalActivity activity) {
      // A null activity is rejected here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new GarageDetailEventModalActivitySubcomponentImpl(activity);
    }
  }

  /**
   * AdditionalInformationActivity takes only the members shared by all BaseInjectableActivity
   * subclasses.
   */
  public final class AdditionalInformationActivitySubcomponentImpl implements AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent {
    /**
     * The order matches the other activities: Android injector, then promotions, session manager
     * and session repository.
     */
    private AdditionalInformationActivity injectAdditionalInformationActivity(AdditionalInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      return instance;
    }

    private AdditionalInformationActivitySubcomponentImpl(AdditionalInformationActivity activity) {
    }

    @Override
    public void inject(AdditionalInformationActivity activity) {
      injectAdditionalInformationActivity(activity);
    }
  }

  public final class AdditionalInformationActivitySubcomponentFactory implements AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent.Factory {
    private AdditionalInformationActivitySubcomponentFactory() {
    }

    @Override
    public AdditionalInformationBuilder_Activity$app_productionRelease.AdditionalInformationActivitySubcomponent create(AdditionalInformationActivity activity) {
      // Same null check as the other factories.
      Preconditions.checkNotNull(activity);
      return new AdditionalInformationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * MySpot adds one member on top of the base set: the view model factory.
   */
  public final class MySpotActivitySubcomponentImpl implements MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent {
    private MySpotActivity injectMySpotActivity(MySpotActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      // Set after the base members, so by the time this runs the promotions and session fields are
      // already assigned.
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

  public final class MySpotActivitySubcomponentFactory implements MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent.Factory {
    private MySpotActivitySubcomponentFactory() {
    }

    @Override
    public MySpotBuilder_Activity$app_productionRelease.MySpotActivitySubcomponent create(MySpotActivity activity) {
      // Same null check as the other factories.
      Preconditions.checkNotNull(activity);
      return new MySpotActivitySubcomponentImpl(activity);
    }
  }

  /**
   * MyLocationActivity takes only the base BaseInjectableActivity members, like
   * AdditionalInformationActivity.
   */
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

    @Override
    public void inject(MyLocationActivity activity) {
      injectMyLocationActivity(activity);
    }
  }

  public final class MyLocationActivitySubcomponentFactory implements MyLocationBuilder_Activity$app_productionRelease.MyLocationActivitySubcomponent.Factory {
    private MyLocationActivitySubcomponentFactory() {
    }

    @Override
    public MyLocationBuilder_Activity$app_productionRelease.MyLocationActivitySubcomponent create(MyLocationActivity activity) {
      // Same null check as the other factories.
      Preconditions.checkNotNull(activity);
      return new MyLocationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * ParkedAtMyReservationGarage adds tracking and the view model factory, but not the checkout
   * helper the modal activity receives.
   */
  public final class ParkedAtMyReservationGarageActivitySubcomponentImpl implements ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent {
    private ParkedAtMyReservationGarageActivity injectParkedAtMyReservationGarageActivity(
        ParkedAtMyReservationGarageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      // Tracking comes from the same bindsTrackingAnalytics provider used by every screen that
      // injects it.
      ParkedAtMyReservationGarageActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
      ParkedAtMyReservationGarageActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    private ParkedAtMyReservationGarageActivitySubcomponentImpl(ParkedAtMyReservationGarageActivity activity) {
    }

    @Override
    public void inject(ParkedAtMyReservationGarageActivity activity) {
      injectParkedAtMyReservationGarageActivity(activity);
    }
  }

  public final class ParkedAtMyReservationGarageActivitySubcomponentFactory implements ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent.Factory {
    private ParkedAtMyReservationGarageActivitySubcomponentFactory() {
    }

    @Override
    public ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease.ParkedAtMyReservationGarageActivitySubcomponent create(
        ParkedAtMyReservationGarageActivity activity) {
      // Same null check as the other factories.
      Preconditions.checkNotNull(activity);
      return new ParkedAtMyReservationGarageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * MarkGarageActivity takes only the base BaseInjectableActivity members.
   */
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

    @Override
    public void inject(MarkGarageActivity activity) {
      injectMarkGarageActivity(activity);
    }
  }

  public final class MarkGarageActivitySubcomponentFactory implements MarkGarageBuilder_Activity$app_productionRelease.MarkGarageActivitySubcomponent.Factory {
    private MarkGarageActivitySubcomponentFactory() {
    }

    @Override
    public MarkGarageBuilder_Activity$app_productionRelease.MarkGarageActivitySubcomponent create(MarkGarageActivity activity) {
      // Same null check as the other factories.
      Preconditions.checkNotNull(activity);
      return new MarkGarageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * ScanQRCode adds tracking and LocalSettings, and no view model factory. Adding one would need
   * an injectViewModelFactory call here as well.
   */
  public final class ScanQRCodeActivitySubcomponentImpl implements ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent {
    private ScanQRCodeActivity injectScanQRCodeActivity(ScanQRCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) DaggerAppComponent.this.promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerAppComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) DaggerAppComponent.this.sessionRepositoryProvider.get());
      ScanQRCodeActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) DaggerAppComponent.this.bindsTrackingAnalytics$app_productionReleaseProvider.get());
      // LocalSettings comes from providesLocalSettingsProvider, the same provider PinaController
      // draws on in the lot detail subcomponent.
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

  public final class ScanQRCodeActivitySubcomponentFactory implements ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent.Factory {
    private ScanQRCodeActivitySubcomponentFactory() {
    }

    @Override
    public ScanQRCodeBuilder_Activity$app_productionRelease.ScanQRCodeActivitySubcomponent create(ScanQRCodeActivity activity) {
      // Same null check as the other factories.
      Preconditions.checkNotNull(activity);
      return new ScanQRCodeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The fragment path differs from the activities. It goes through DaggerFragment_MembersInjector
   * and gets no BaseInjectableActivity members, so the fragment receives no promotions controller,
   * session manager or session repository from here.
   */
  public final class WhereIParkedFragmentSubcomponentImpl implements WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent {
    private WhereIParkedFragment injectWhereIParkedFragment(WhereIParkedFragment instance) {
      // The Android injector is set first, ahead of tracking and the view model factory.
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

  public final class WhereIParkedFragmentSubcomponentFactory implements WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent.Factory {
    private WhereIParkedFragmentSubcomponentFactory() {
    }

    @Override
    public WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent create(WhereIParkedFragment fragment) {
      // A null fragment is rejected before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new WhereIParkedFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the lot detail screen. The PinaController it builds depends on six app-level
   * providers.
   */
  public final class LotDetailActivitySubcomponentImpl implements LotDetailBuilder_Activity$app_productionRelease.LotDetailActivitySubcomponent {
    /**
     * A new PinaController is constructed on every call, not cached in this subcomponent. The
     * arguments are passed positionally: garage manager, local settings, authentication, vehicle,
     * profile, payments. Any change to the PinaController constructor must keep this order in
     * step.
     */
    private PinaController getPinaController() {
      return new PinaController((GarageManager) DaggerAppComponent.this.garageManagerProvider.get(), (LocalSettings) DaggerAppComponent.this.providesLocalSettingsProvider.get(), (AuthenticationController) DaggerAppComponent.this.authenticationControllerProvider.get(), (VehicleController) DaggerAppComponent.this.vehicleControllerProvider.get(), (ProfileController) DaggerAppComponent.this.profileControllerProvider.get(), (PaymentsController) DaggerAppComponent.this.paymentsControllerProvider.get());
    }
  }
}
