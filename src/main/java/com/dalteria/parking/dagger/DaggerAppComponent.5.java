package com.dalteria.parking.dagger;

import com.dalteria.parking.DalteRiaApplication;
import com.dalteria.parking.DalteRiaApplication_MembersInjector;
import com.dalteria.parking.app.AppModule;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.network.HttpModule;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.common.CommonBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.common.SocialNetworkSignUpActivity;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindLocationCheckoutActivity;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindLocationIDActivity;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindMultipleLocationActivity;
import com.dalteria.parking.presentation.ondemand.LocationBuilder_BindPersonalInfoActivity;
import com.dalteria.parking.presentation.ondemand.OnDemandActivity;
import com.dalteria.parking.presentation.ondemand.OnDemandActivity_MembersInjector;
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity;
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity_MembersInjector;
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoActivity;
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoActivity_MembersInjector;
import com.dalteria.parking.presentation.passport.MultipleLocationActivity;
import com.dalteria.parking.presentation.passport.MultipleLocationActivity_MembersInjector;
import com.dalteria.parking.presentation.payments.PaymentBuilder_AddEditPaymentActivity;
import com.dalteria.parking.presentation.payments.PaymentBuilder_BindPaymentsListActivity;
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentActivity;
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity;
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity_MembersInjector;
import com.dalteria.parking.presentation.reservations.ReservationsActivity;
import com.dalteria.parking.presentation.reservations.ReservationsActivity_MembersInjector;
import com.dalteria.parking.presentation.reservations.ReservationsBuilder_BindReservationsActivity;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthenticationController> authenticationControllerProvider;

  private Provider<DashboardNavigator> dashboardNavigatorProvider;

  private Provider<PromotionsController> promotionsControllerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<TrackingAnalytics> bindsTrackingAnalytics$app_productionReleaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Fills the application's members: the Android injector first, so the application can hand
   * injection on to its activities, and then a lazy handle to the promotions controller. Returns
   * the same instance it was given.
   */
  @SuppressWarnings("unchecked")
	private DalteRiaApplication injectDalteRiaApplication(DalteRiaApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // DoubleCheck.lazy defers the provider's get() until the application first asks the Lazy for a
    // value, and then keeps that value for later calls on the same Lazy. Passing
    // promotionsControllerProvider.get() here would build the controller during application
    // injection instead.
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

  /**
   * Private, so a component only comes from Builder.build(), which has already checked that both
   * the module and the application are non-null.
   */
  private DaggerAppComponent(
      final HttpModule httpModuleParam,
      final AppModule appModuleParam,
      final DalteRiaApplication applicationParam) {
    // The provider fields start out null, and every inject method below calls get() on them with
    // no check. They must be populated by these two steps before the component is used. The two
    // steps run in this fixed order.
    initialize(httpModuleParam, appModuleParam, applicationParam);
    initialize2(httpModuleParam, appModuleParam, applicationParam);
  }

  @Override
  public void inject(DalteRiaApplication application) {
    injectDalteRiaApplication(application);
  }

  /**
   * Collects the two required inputs. HttpModule is not settable and is always created fresh in
   * build().
   */
  public static final class Builder extends AppComponent.Builder {
    private AppModule appModule;

    private DalteRiaApplication seedInstance;

    /**
     * Private, so Builder instances are only created from inside this class.
     */
    private Builder() {
    }

    @Override
    public void seedInstance(Object instance) {
      // A bridge from the untyped override. A value that is not an DalteRiaApplication throws a
      // ClassCastException, and null is rejected by the typed overload.
      seedInstance((DalteRiaApplication) instance);
    }

    @Override
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException, so build() never sees a null that was
      // set on purpose. Returns this so calls can be chained.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if seedInstance was never called, and then does the same for
      // appModule. The application is checked first, so it is the one reported when both are
      // missing.
      Preconditions.checkBuilderRequirement(seedInstance, DalteRiaApplication.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each call builds a new component with its own provider fields, so two build() calls share
      // none of this class's state.
      return new DaggerAppComponent(
          new HttpModule(),
          appModule,
          seedInstance);
    }

    /**
     * Typed setter. Null is rejected with a NullPointerException, and a later call replaces an
     * earlier value.
     */
    public void seedInstance(DalteRiaApplication instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Non-static inner class, so it reads the enclosing component's provider fields directly. Every
   * instance keeps a reference to that component.
   */
  public final class MultipleLocationActivitySubcomponentImpl implements LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent {
    @SuppressWarnings("unchecked")
		@Override
    public void inject(Object arg0) {
      inject((MultipleLocationActivity) arg0);
    }

    /**
     * The activity passed at creation is not stored. Only the argument later given to inject()
     * receives values.
     */
    private MultipleLocationActivitySubcomponentImpl(MultipleLocationActivity instance) {

    }

    /**
     * Sets the base-activity members before the ones MultipleLocationActivity declares itself.
     * Each value comes from a fresh get() on each call, so whether activities share an object
     * depends on how that provider was built.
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

  /**
   * Injects ReservationsActivity. It is the only activity here that receives the dashboard
   * navigator.
   */
  public final class ReservationsActivitySubcomponentImpl implements ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent {
    @SuppressWarnings("unchecked")
		@Override
    public void inject(Object arg0) {
      inject((ReservationsActivity) arg0);
    }

    private ReservationsActivitySubcomponentImpl(ReservationsActivity instance) {

    }

    /**
     * Adds the navigator, the authentication controller and the view-model factory on top of the
     * three base-activity members.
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

  public final class OnDemandActivitySubcomponentImpl implements LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent {
    @SuppressWarnings("unchecked")
		@Override
    public void inject(Object arg0) {
      inject((OnDemandActivity) arg0);
    }

    private OnDemandActivitySubcomponentImpl(OnDemandActivity instance) {

    }

    /**
     * OnDemandActivity gets tracking analytics and a view-model factory in addition to the base
     * members.
     */
    private OnDemandActivity injectOnDemandActivity(OnDemandActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(
          instance, promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(
          instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(
          instance, sessionRepositoryProvider.get());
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

  public final class EditPaymentActivitySubcomponentImpl implements PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent {
    @SuppressWarnings("unchecked")
		@Override
    public void inject(Object arg0) {
      inject((EditPaymentActivity) arg0);
    }

    private EditPaymentActivitySubcomponentImpl(EditPaymentActivity instance) {

    }

    /**
     * The same pattern as the on-demand activity. EditPaymentActivity's injector names the factory
     * member injectViewModelFactory.
     */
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

  public final class OnDemandCheckoutActivitySubcomponentImpl implements LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent {
    @SuppressWarnings("unchecked")
		@Override
    public void inject(Object arg0) {
      inject((OnDemandCheckoutActivity) arg0);
    }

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

  /**
   * Injects PersonalInfoActivity. It is named with the LB_BPIA_ prefix, and its factory below must
   * use the same name.
   */
  public final class LB_BPIA_PersonalInfoActivitySubcomponentImpl implements LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent {
    @SuppressWarnings("unchecked")
		@Override
    public void inject(Object arg0) {
      inject((PersonalInfoActivity) arg0);
    }

    private LB_BPIA_PersonalInfoActivitySubcomponentImpl(PersonalInfoActivity instance) {

    }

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

  public final class PaymentsListActivitySubcomponentImpl implements PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent {
    @SuppressWarnings("unchecked")
		@Override
    public void inject(Object arg0) {
      inject((PaymentsListActivity) arg0);
    }

    private PaymentsListActivitySubcomponentImpl(PaymentsListActivity instance) {

    }

    /**
     * The only injection here that sets both the authentication controller and tracking analytics.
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

  /**
   * Every factory below follows the same rule. The typed create() rejects a null activity with a
   * NullPointerException before any subcomponent exists.
   */
  public final class LB_BPIA_PersonalInfoActivitySubcomponentFactory implements LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent.Factory {
    private LB_BPIA_PersonalInfoActivitySubcomponentFactory() {
    }

    @Override
    public LocationBuilder_BindPersonalInfoActivity.PersonalInfoActivitySubcomponent create(PersonalInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built for each call. The activity argument is only null-checked, not
      // kept.
      return new LB_BPIA_PersonalInfoActivitySubcomponentImpl(instance);
    }

    @SuppressWarnings("unchecked")
		@Override
    public AndroidInjector create(Object arg0) {
      // A raw AndroidInjector is returned because the untyped interface method is declared that
      // way. A wrong argument type fails here with a ClassCastException.
      return create((PersonalInfoActivity) arg0);
    }
  }

  public final class OnDemandActivitySubcomponentFactory implements LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent.Factory {
    private OnDemandActivitySubcomponentFactory() {
    }

    @Override
    public LocationBuilder_BindLocationIDActivity.OnDemandActivitySubcomponent create(OnDemandActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnDemandActivitySubcomponentImpl(instance);
    }

    @SuppressWarnings("unchecked")
		@Override
    public AndroidInjector create(Object arg0) {
      return create((OnDemandActivity) arg0);
    }
  }

  public final class ReservationsActivitySubcomponentFactory implements ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent.Factory {
    private ReservationsActivitySubcomponentFactory() {
    }

    @Override
    public ReservationsBuilder_BindReservationsActivity.ReservationsActivitySubcomponent create(ReservationsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReservationsActivitySubcomponentImpl(instance);
    }

    @SuppressWarnings("unchecked")
		@Override
    public AndroidInjector create(Object arg0) {
      return create((ReservationsActivity) arg0);
    }
  }

  public final class PaymentsListActivitySubcomponentFactory implements PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent.Factory {
    private PaymentsListActivitySubcomponentFactory() {
    }

    @Override
    public PaymentBuilder_BindPaymentsListActivity.PaymentsListActivitySubcomponent create(PaymentsListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentsListActivitySubcomponentImpl(instance);
    }

    @SuppressWarnings("unchecked")
		@Override
    public AndroidInjector create(Object arg0) {
      return create((PaymentsListActivity) arg0);
    }
  }

  /**
   * SocialNetworkSignUpActivity receives only the Android injector and the three base-activity
   * members, nothing specific to itself.
   */
  public final class SocialNetworkSignUpActivitySubcomponentImpl implements CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent {
    @SuppressWarnings("unchecked")
		@Override
    public void inject(Object arg0) {
      inject((SocialNetworkSignUpActivity) arg0);
    }

    private SocialNetworkSignUpActivitySubcomponentImpl(SocialNetworkSignUpActivity instance) {

    }

    /**
     * If base-activity members are added, this method needs them too. Nothing here fills them
     * automatically.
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

  public final class MultipleLocationActivitySubcomponentFactory implements LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent.Factory {
    private MultipleLocationActivitySubcomponentFactory() {
    }

    @Override
    public LocationBuilder_BindMultipleLocationActivity.MultipleLocationActivitySubcomponent create(MultipleLocationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MultipleLocationActivitySubcomponentImpl(instance);
    }

    @SuppressWarnings("unchecked")
		@Override
    public AndroidInjector create(Object arg0) {
      return create((MultipleLocationActivity) arg0);
    }
  }

  public final class OnDemandCheckoutActivitySubcomponentFactory implements LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent.Factory {
    private OnDemandCheckoutActivitySubcomponentFactory() {
    }

    @Override
    public LocationBuilder_BindLocationCheckoutActivity.OnDemandCheckoutActivitySubcomponent create(OnDemandCheckoutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnDemandCheckoutActivitySubcomponentImpl(instance);
    }

    @SuppressWarnings("unchecked")
		@Override
    public AndroidInjector create(Object arg0) {
      return create((OnDemandCheckoutActivity) arg0);
    }
  }

  public final class SocialNetworkSignUpActivitySubcomponentFactory implements CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent.Factory {
    private SocialNetworkSignUpActivitySubcomponentFactory() {
    }

    @Override
    public CommonBuilder_Activity$app_productionRelease.SocialNetworkSignUpActivitySubcomponent create(SocialNetworkSignUpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SocialNetworkSignUpActivitySubcomponentImpl(instance);
    }

    @SuppressWarnings("unchecked")
		@Override
    public AndroidInjector create(Object arg0) {
      return create((SocialNetworkSignUpActivity) arg0);
    }
  }

  public final class EditPaymentActivitySubcomponentFactory implements PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent.Factory {
    private EditPaymentActivitySubcomponentFactory() {
    }

    @Override
    public PaymentBuilder_AddEditPaymentActivity.EditPaymentActivitySubcomponent create(EditPaymentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditPaymentActivitySubcomponentImpl(instance);
    }

    @SuppressWarnings("unchecked")
		@Override
    public AndroidInjector create(Object arg0) {
      return create((EditPaymentActivity) arg0);
    }
  }
}
