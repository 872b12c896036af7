package com.dalteria.parking.dagger;

import androidx.lifecycle.ViewModelProvider;
import bg.g_2;
import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.coupon.CouponActivity;
import com.dalteria.parking.presentation.coupon.CouponActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.DashboardActivity;
import com.dalteria.parking.presentation.dashboard.DashboardActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.DashboardBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesFragment;
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsFragment;
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationActivity;
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.myreservations.MyReservationsBuilder_CurrentActivity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.myreservations.MyReservationsBuilder_PreviousActivity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.myreservations.PreviousReservationActivity;
import com.dalteria.parking.presentation.dashboard.myreservations.PreviousReservationActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.settings.SettingsBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.settings.SettingsFragment;
import com.dalteria.parking.presentation.dashboard.settings.SettingsFragment_MembersInjector;
import com.dalteria.parking.presentation.dashboard.support.SupportBuilder_Builder$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.support.SupportFragment;
import com.dalteria.parking.presentation.dashboard.support.SupportFragment_MembersInjector;
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity;
import com.dalteria.parking.presentation.emailsupport.EmailSupportBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.textngo.TextAndGoActivity;
import com.dalteria.parking.presentation.textngo.TextAndGoActivity_MembersInjector;
import com.dalteria.parking.presentation.textngo.TextAndGoBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;
import dagger.android.support.b_2;

/**
 * Component that fills the injected members of each dashboard screen, plus the coupon,
 * reservation, Text & Go and email support screens. Every subcomponent below is a non-static inner
 * class, so it reads the eleven provider fields of its enclosing instance each time it injects.
 * Those fields must therefore be set before any screen is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The fields are typed bh.a_2 rather than by the value they yield, so every get() result is cast
   * where it is used. A binding that yields the wrong type fails with a ClassCastException during
   * injection of the screen that uses it, not when the component is built.
   */
  private bh.a_2 authenticationControllerProvider;
  private bh.a_2 bindsTrackingAnalytics$app_productionReleaseProvider;
  private bh.a_2 checkoutControllerProvider;
  private bh.a_2 dashboardNavigatorProvider;
  private bh.a_2 glideCreatorProvider;
  private bh.a_2 onDemandControllerProvider;
  private bh.a_2 promotionsControllerProvider;
  private bh.a_2 providesLocalSettingsProvider;
  private bh.a_2 sessionManagerProvider;
  private bh.a_2 sessionRepositoryProvider;
  private bh.a_2 viewModelFactoryProvider;

  /**
   * Subcomponent for EmailSupportActivity. It holds no state and hands the activity to the
   * enclosing component's injectEmailSupportActivity.
   */
  public final class EmailSupportActivitySubcomponentImpl
      implements EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent {
    /**
     * The activity passed here is dropped. inject receives the instance to fill again, so a
     * subcomponent built for one activity could fill another of the same type.
     */
    private EmailSupportActivitySubcomponentImpl(EmailSupportActivity emailSupportActivity) {}

    @Override
    public void inject(EmailSupportActivity emailSupportActivity) {
      injectEmailSupportActivity(emailSupportActivity);
    }
  }

  /**
   * Only this class can create EmailSupportActivitySubcomponentImpl, because that constructor is
   * private to the enclosing component.
   */
  public final class EmailSupportActivitySubcomponentFactory
      implements EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent.Factory {
    private EmailSupportActivitySubcomponentFactory() {}

    @Override
    public EmailSupportBuilder_Activity$app_productionRelease.EmailSupportActivitySubcomponent create(
        EmailSupportActivity emailSupportActivity) {
      // The argument is handed to g_2.b before the subcomponent is built. The subcomponent itself
      // keeps nothing of it.
      g_2.b(emailSupportActivity);
      return new EmailSupportActivitySubcomponentImpl(emailSupportActivity);
    }
  }

  /**
   * Subcomponent for MyCouponsFragment. Like every Impl here, its constructor stores nothing, and
   * all members are filled in inject.
   */
  public final class MyCouponsFragmentSubcomponentImpl
      implements MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent {
    /**
     * Sets five members in a fixed order and returns the same instance. The call taking the
     * dispatching injector comes first, and the fragment's own members follow it. Each get() is
     * called once per injection, so a provider that builds a new value on every call gives each
     * fragment its own copy.
     */
    private MyCouponsFragment injectMyCouponsFragment(MyCouponsFragment instance) {
      // Fragments take their dispatching injector through dagger.android.support.d_2. Activities
      // take theirs through b_2, so the two helpers are not interchangeable when a screen moves
      // between fragment and activity.
      dagger.android.support.d_2.a(instance, getDispatchingAndroidInjectorOfObject());
      MyCouponsFragment_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      MyCouponsFragment_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      MyCouponsFragment_MembersInjector.injectGlideCreator(instance, (GlideCreator) glideCreatorProvider.get());
      // The value is cast only to the ViewModelProvider.Factory interface, so any factory
      // implementation bound here is accepted.
      MyCouponsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    private MyCouponsFragmentSubcomponentImpl(MyCouponsFragment myCouponsFragment) {}

    @Override
    public void inject(MyCouponsFragment myCouponsFragment) {
      injectMyCouponsFragment(myCouponsFragment);
    }
  }

  public final class MyCouponsFragmentSubcomponentFactory
      implements MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent.Factory {
    private MyCouponsFragmentSubcomponentFactory() {}

    @Override
    public MyCouponsBuilder_Builder$app_productionRelease.MyCouponsFragmentSubcomponent create(
        MyCouponsFragment myCouponsFragment) {
      g_2.b(myCouponsFragment);
      return new MyCouponsFragmentSubcomponentImpl(myCouponsFragment);
    }
  }

  /**
   * Subcomponent for CouponActivity, which is reached through MyCouponsBuilder_Activity rather
   * than a builder of its own.
   */
  public final class CouponActivitySubcomponentImpl
      implements MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent {
    /**
     * The BaseInjectableActivity members (promotions controller, session manager, session
     * repository) are set before CouponActivity's own members. Every activity injector in this
     * class keeps the same order: dispatching injector, then base members, then subclass members.
     */
    private CouponActivity injectCouponActivity(CouponActivity instance) {
      b_2.a(instance, getDispatchingAndroidInjectorOfObject());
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

    @Override
    public void inject(CouponActivity couponActivity) {
      injectCouponActivity(couponActivity);
    }
  }

  public final class CouponActivitySubcomponentFactory
      implements MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent.Factory {
    private CouponActivitySubcomponentFactory() {}

    @Override
    public MyCouponsBuilder_Activity$app_productionRelease.CouponActivitySubcomponent create(
        CouponActivity couponActivity) {
      g_2.b(couponActivity);
      return new CouponActivitySubcomponentImpl(couponActivity);
    }
  }

  public final class SettingsFragmentSubcomponentImpl
      implements SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent {
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      dagger.android.support.d_2.a(instance, getDispatchingAndroidInjectorOfObject());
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

  public final class SettingsFragmentSubcomponentFactory
      implements SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent.Factory {
    private SettingsFragmentSubcomponentFactory() {}

    @Override
    public SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent create(
        SettingsFragment settingsFragment) {
      g_2.b(settingsFragment);
      return new SettingsFragmentSubcomponentImpl(settingsFragment);
    }
  }

  /**
   * Subcomponent for CurrentReservationActivity. It fills the base members plus GlideCreator and
   * the view model factory, but no TrackingAnalytics.
   */
  public final class CurrentReservationActivitySubcomponentImpl
      implements MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent {
    private CurrentReservationActivity injectCurrentReservationActivity(
        CurrentReservationActivity instance) {
      b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      CurrentReservationActivity_MembersInjector.injectGlideCreator(
          instance, (GlideCreator) glideCreatorProvider.get());
      // Unlike the other screens, this one casts the shared view model factory to the concrete
      // ViewModelFactory class. The value from viewModelFactoryProvider must be that class or a
      // subclass, or injecting this activity throws ClassCastException, even if every other screen
      // would accept it.
      CurrentReservationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private CurrentReservationActivitySubcomponentImpl(CurrentReservationActivity currentReservationActivity) {}

    @Override
    public void inject(CurrentReservationActivity currentReservationActivity) {
      injectCurrentReservationActivity(currentReservationActivity);
    }
  }

  public final class CurrentReservationActivitySubcomponentFactory
      implements MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent.Factory {
    private CurrentReservationActivitySubcomponentFactory() {}

    @Override
    public MyReservationsBuilder_CurrentActivity$app_productionRelease.CurrentReservationActivitySubcomponent create(
        CurrentReservationActivity currentReservationActivity) {
      g_2.b(currentReservationActivity);
      return new CurrentReservationActivitySubcomponentImpl(currentReservationActivity);
    }
  }

  /**
   * Subcomponent for PreviousReservationActivity. Beyond the base members it receives only
   * GlideCreator: no TrackingAnalytics and no view model factory are set here.
   */
  public final class PreviousReservationActivitySubcomponentImpl
      implements MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent {
    private PreviousReservationActivity injectPreviousReservationActivity(
        PreviousReservationActivity instance) {
      b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      PreviousReservationActivity_MembersInjector.injectGlideCreator(instance, (GlideCreator) glideCreatorProvider.get());
      return instance;
    }

    private PreviousReservationActivitySubcomponentImpl(PreviousReservationActivity previousReservationActivity) {}

    @Override
    public void inject(PreviousReservationActivity previousReservationActivity) {
      injectPreviousReservationActivity(previousReservationActivity);
    }
  }

  public final class PreviousReservationActivitySubcomponentFactory
      implements MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent.Factory {
    private PreviousReservationActivitySubcomponentFactory() {}

    @Override
    public MyReservationsBuilder_PreviousActivity$app_productionRelease.PreviousReservationActivitySubcomponent create(
        PreviousReservationActivity previousReservationActivity) {
      g_2.b(previousReservationActivity);
      return new PreviousReservationActivitySubcomponentImpl(previousReservationActivity);
    }
  }

  /**
   * Subcomponent for FavoritesFragment. It sets tracking, navigator and view model factory, but
   * not GlideCreator.
   */
  public final class FavoritesFragmentSubcomponentImpl
      implements FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent {
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      dagger.android.support.d_2.a(instance, getDispatchingAndroidInjectorOfObject());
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

  public final class FavoritesFragmentSubcomponentFactory
      implements FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent.Factory {
    private FavoritesFragmentSubcomponentFactory() {}

    @Override
    public FavoritesBuilder_Builder$app_productionRelease.FavoritesFragmentSubcomponent create(
        FavoritesFragment favoritesFragment) {
      g_2.b(favoritesFragment);
      return new FavoritesFragmentSubcomponentImpl(favoritesFragment);
    }
  }

  /**
   * Subcomponent for SupportFragment, the smallest fragment binding: it sets only tracking and the
   * view model factory after the dispatching injector.
   */
  public final class SupportFragmentSubcomponentImpl
      implements SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent {
    private SupportFragment injectSupportFragment(SupportFragment instance) {
      dagger.android.support.d_2.a(instance, getDispatchingAndroidInjectorOfObject());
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

  public final class SupportFragmentSubcomponentFactory
      implements SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent.Factory {
    private SupportFragmentSubcomponentFactory() {}

    @Override
    public SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent create(
        SupportFragment supportFragment) {
      g_2.b(supportFragment);
      return new SupportFragmentSubcomponentImpl(supportFragment);
    }
  }

  /**
   * Subcomponent for TextAndGoActivity. After the base members it receives only TrackingAnalytics.
   */
  public final class TextAndGoActivitySubcomponentImpl
      implements TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent {
    private TextAndGoActivity injectTextAndGoActivity(TextAndGoActivity instance) {
      b_2.a(instance, getDispatchingAndroidInjectorOfObject());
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

  public final class TextAndGoActivitySubcomponentFactory
      implements TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent.Factory {
    private TextAndGoActivitySubcomponentFactory() {}

    @Override
    public TextAndGoBuilder_Activity$app_productionRelease.TextAndGoActivitySubcomponent create(
        TextAndGoActivity textAndGoActivity) {
      g_2.b(textAndGoActivity);
      return new TextAndGoActivitySubcomponentImpl(textAndGoActivity);
    }
  }

  /**
   * Subcomponent for DashboardActivity, which receives more members than any other screen here.
   * The same dashboardNavigatorProvider also feeds the dashboard fragments (my coupons, settings,
   * favorites).
   */
  public final class DashboardActivitySubcomponentImpl
      implements DashboardBuilder_Activity$app_productionRelease.DashboardActivitySubcomponent {
    /**
     * Order follows the other activities: dispatching injector, then the three
     * BaseInjectableActivity members, then seven DashboardActivity members ending with
     * LocalSettings. Each provider is queried separately, so a failing get() leaves the later
     * members of this instance unset.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      DashboardActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      DashboardActivity_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      DashboardActivity_MembersInjector.injectOnDemandController(instance, (OnDemandController) onDemandControllerProvider.get());
      DashboardActivity_MembersInjector.injectCheckoutController(instance, (CheckoutController) checkoutControllerProvider.get());
      DashboardActivity_MembersInjector.injectAuthenticationController(
          instance, (AuthenticationController) authenticationControllerProvider.get());
      DashboardActivity_MembersInjector.injectLocalSettings(instance, (LocalSettings) providesLocalSettingsProvider.get());
      return instance;
    }

    private DashboardActivitySubcomponentImpl(DashboardActivity dashboardActivity) {}

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }
  }
}
