package com.dalteria.parking.dagger;

import androidx.lifecycle.ViewModelProvider;
import inject.Provider;
import internal.Checks;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.account.AccountActivity;
import com.dalteria.parking.presentation.account.AccountActivity_MembersInjector;
import com.dalteria.parking.presentation.account.AccountBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordActivity;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileActivity;
import com.dalteria.parking.presentation.profile.ProfileActivity_MembersInjector;
import com.dalteria.parking.presentation.profile.ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease;
import com.dalteria.parking.presentation.profile.ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivity;
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity;
import com.dalteria.parking.presentation.subscriptions.SubscriptionsPaymentHistoryActivity;
import com.dalteria.parking.presentation.vehicle.VehicleBuilder_AddVehicleActivity$app_productionRelease;
import com.dalteria.parking.presentation.vehicle.VehicleBuilder_ListVehicleActivity$app_productionRelease;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity;
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity_MembersInjector;
import com.dalteria.parking.presentation.vehicle.list.ListVehicleActivity;
import com.dalteria.parking.presentation.vehicle.list.ListVehicleActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Root component. Its six providers are shared by every per-activity subcomponent below. The inner
 * classes are non-static so they can read those providers directly. All of them must be assigned
 * before any activity is injected, or the first get() throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These providers are raw types, so every get() below is cast at the use site. A binding of the
   * wrong type compiles but fails with ClassCastException only when that activity is injected.
   */
  private Provider bindsTrackingAnalytics$app_productionReleaseProvider;

  private Provider dashboardNavigatorProvider;

  private Provider promotionsControllerProvider;

  private Provider sessionManagerProvider;

  private Provider sessionRepositoryProvider;

  private Provider viewModelFactoryProvider;

  public final class DeleteSubscriptionsPaymentActivitySubcomponentFactory implements ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent.Factory {
    /**
     * The private constructor limits creation to this component. Code outside it must obtain the
     * factory through the component, not build one.
     */
    private DeleteSubscriptionsPaymentActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent create(DeleteSubscriptionsPaymentActivity instance) {
      // A null activity fails here, before a subcomponent is built, rather than later inside
      // inject.
      Checks.checkNotNull(instance);
      return new DeleteSubscriptionsPaymentActivitySubcomponentImpl(instance);
    }
  }

  public final class DeleteSubscriptionsPaymentActivitySubcomponentImpl implements ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent {
    /**
     * The activity is accepted but never stored. The subcomponent keeps no state, and inject works
     * only on the instance passed to it.
     */
    private DeleteSubscriptionsPaymentActivitySubcomponentImpl(DeleteSubscriptionsPaymentActivity instance) {
    }

    @Override
    public void inject(DeleteSubscriptionsPaymentActivity activity) {
      injectDeleteSubscriptionsPaymentActivity(activity);
    }
  }

  public final class ActiveMonthlySubscriptionDetailActivitySubcomponentFactory implements ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent.Factory {
    private ActiveMonthlySubscriptionDetailActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent create(ActiveMonthlySubscriptionDetailActivity instance) {
      Checks.checkNotNull(instance);
      return new ActiveMonthlySubscriptionDetailActivitySubcomponentImpl(instance);
    }
  }

  public final class ActiveMonthlySubscriptionDetailActivitySubcomponentImpl implements ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent {
    /**
     * Holds no reference to the activity. inject may be called with any
     * ActiveMonthlySubscriptionDetailActivity, not only the one given to the factory.
     */
    private ActiveMonthlySubscriptionDetailActivitySubcomponentImpl(ActiveMonthlySubscriptionDetailActivity instance) {
    }

    /**
     * Sets the view model factory but not TrackingAnalytics, unlike the other profile screens. Add
     * a tracking line here if this activity gains that field.
     */
    private ActiveMonthlySubscriptionDetailActivity injectActiveMonthlySubscriptionDetailActivity(ActiveMonthlySubscriptionDetailActivity instance) {
      // Members are set base class first: the AndroidInjector field on DaggerAppCompatActivity,
      // then the three BaseInjectableActivity fields, then this activity's own fields. Keep that
      // order when adding a field, so a subclass field is never set before the fields of its
      // supertypes.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each injection calls get() again. Whether two activities share one PromotionsController,
      // SessionManager or SessionRepository depends only on how the provider is bound, not on this
      // class.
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

  public final class ActiveMonthlySubscriptionsActivitySubcomponentFactory implements ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent.Factory {
    private ActiveMonthlySubscriptionsActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent create(ActiveMonthlySubscriptionsActivity instance) {
      Checks.checkNotNull(instance);
      return new ActiveMonthlySubscriptionsActivitySubcomponentImpl(instance);
    }
  }

  public final class ActiveMonthlySubscriptionsActivitySubcomponentImpl implements ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent {
    private ActiveMonthlySubscriptionsActivitySubcomponentImpl(ActiveMonthlySubscriptionsActivity instance) {
    }

    /**
     * Sets the same base fields as the other screens plus TrackingAnalytics and the view model
     * factory. Returns the instance only for chaining; inject discards it.
     */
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

  public final class SubscriptionsPaymentHistoryActivitySubcomponentFactory implements ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent.Factory {
    private SubscriptionsPaymentHistoryActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent create(SubscriptionsPaymentHistoryActivity instance) {
      Checks.checkNotNull(instance);
      return new SubscriptionsPaymentHistoryActivitySubcomponentImpl(instance);
    }
  }

  public final class SubscriptionsPaymentHistoryActivitySubcomponentImpl implements ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent {
    private SubscriptionsPaymentHistoryActivitySubcomponentImpl(SubscriptionsPaymentHistoryActivity instance) {
    }

    /**
     * Sets only the AndroidInjector and the three base-class fields. This activity receives no
     * TrackingAnalytics or view model factory from this component.
     */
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

  public final class ProfileActivitySubcomponentFactory implements ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent.Factory {
    private ProfileActivitySubcomponentFactory() {
    }

    @Override
    public ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent create(ProfileActivity instance) {
      Checks.checkNotNull(instance);
      return new ProfileActivitySubcomponentImpl(instance);
    }
  }

  public final class ProfileActivitySubcomponentImpl implements ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivity instance) {
    }

    /**
     * Same field set as the forgot-password, account and vehicle screens, apart from the
     * navigator. A new common field belongs in BaseInjectableActivity_MembersInjector calls in
     * every one of these methods.
     */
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

  public final class ForgotPasswordActivitySubcomponentFactory implements ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent.Factory {
    private ForgotPasswordActivitySubcomponentFactory() {
    }

    @Override
    public ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity instance) {
      Checks.checkNotNull(instance);
      return new ForgotPasswordActivitySubcomponentImpl(instance);
    }
  }

  public final class ForgotPasswordActivitySubcomponentImpl implements ForgotPasswordBuilder_Activity$app_productionRelease.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity instance) {
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      // Repeats the shared base-class sequence. Changing the supertype's fields means editing
      // every inject method in this class alike.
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

  public final class AccountActivitySubcomponentFactory implements AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent.Factory {
    private AccountActivitySubcomponentFactory() {
    }

    @Override
    public AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent create(AccountActivity instance) {
      Checks.checkNotNull(instance);
      return new AccountActivitySubcomponentImpl(instance);
    }
  }

  public final class AccountActivitySubcomponentImpl implements AccountBuilder_Activity$app_productionRelease.AccountActivitySubcomponent {
    private AccountActivitySubcomponentImpl(AccountActivity instance) {
    }

    /**
     * The only injector here that also sets a DashboardNavigator. dashboardNavigatorProvider is
     * read by no other subcomponent in this class.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
      AccountActivity_MembersInjector.injectTrackingAnalytics(instance, (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      AccountActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // Set last, after the view model factory. Nothing in this method depends on that order
      // between the activity's own fields.
      AccountActivity_MembersInjector.injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }
  }

  public final class ListVehicleActivitySubcomponentFactory implements VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent.Factory {
    private ListVehicleActivitySubcomponentFactory() {
    }

    @Override
    public VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent create(ListVehicleActivity instance) {
      Checks.checkNotNull(instance);
      return new ListVehicleActivitySubcomponentImpl(instance);
    }
  }

  public final class ListVehicleActivitySubcomponentImpl implements VehicleBuilder_ListVehicleActivity$app_productionRelease.ListVehicleActivitySubcomponent {
    private ListVehicleActivitySubcomponentImpl(ListVehicleActivity instance) {
    }

    /**
     * Vehicle list screen: base fields, then TrackingAnalytics, then the view model factory, in
     * the same order as the add-vehicle screen.
     */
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

  public final class AddVehicleActivitySubcomponentFactory implements VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent.Factory {
    private AddVehicleActivitySubcomponentFactory() {
    }
  }

  public final class AddVehicleActivitySubcomponentImpl implements VehicleBuilder_AddVehicleActivity$app_productionRelease.AddVehicleActivitySubcomponent {
    /**
     * Like the other subcomponents, the activity argument is dropped and nothing is retained.
     */
    private AddVehicleActivitySubcomponentImpl(AddVehicleActivity instance) {
    }

    /**
     * Mirrors the list screen's field set. Both vehicle activities read the same tracking and view
     * model providers.
     */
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
}
