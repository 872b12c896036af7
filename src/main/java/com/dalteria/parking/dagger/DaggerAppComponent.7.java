package com.dalteria.parking.dagger;

import androidx.lifecycle.ViewModelProvider;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.changepassword.ChangePasswordActivity;
import com.dalteria.parking.presentation.changepassword.ChangePasswordActivity_MembersInjector;
import com.dalteria.parking.presentation.changepassword.ChangePasswordBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_EditPhoneNumberActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_PaymentActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_PaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_PersonalInfoActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_VehicleInfoActivity;
import com.dalteria.parking.presentation.checkout.CheckoutBuilder_VehicleSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentActivity;
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity;
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment_MembersInjector;
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity;
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment;
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment_MembersInjector;
import com.dalteria.parking.presentation.profile.ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordActivity;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordActivity_MembersInjector;
import com.dalteria.parking.presentation.resetpassword.ResetPasswordBuilder_Activity$app_productionRelease;
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity;
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity_MembersInjector;
import com.dalteria.parking.presentation.subscriptions.SubscriptionPaymentSelectionDialogFragment;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires checkout, password and subscription screens. Every screen type has a factory that checks
 * its argument and a subcomponent that assigns fields from the shared providers held by this
 * component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * All providers are held as raw Provider, so every get() result is cast at the call site.
   * Whether a call returns a shared or a fresh instance is decided by the binding behind each
   * provider, not here.
   */
  private Provider bindsTrackingAnalytics$app_productionReleaseProvider;

  private Provider promotionsControllerProvider;

  private Provider sessionManagerProvider;

  private Provider sessionRepositoryProvider;

  private Provider viewModelFactoryProvider;

  /**
   * Creates the subscription payment dialog's subcomponent. Like the other factories, its
   * constructor is private, so only this component can make one.
   */
  public final class SubscriptionPaymentSelectionDialogFragmentSubcomponentFactory
      implements CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent.Factory {
    private SubscriptionPaymentSelectionDialogFragmentSubcomponentFactory() {}

    @Override
    public CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment.SubscriptionPaymentSelectionDialogFragmentSubcomponent create(
        SubscriptionPaymentSelectionDialogFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists. A
      // later inject call therefore never starts from a null create argument.
      Preconditions.checkNotNull(fragment);
      return new SubscriptionPaymentSelectionDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Payment selection dialog: only the view model factory is injected; no Android injector and no
   * base-activity fields.
   */
  public final class PaymentSelectionDialogFragmentSubcomponentImpl
      implements CheckoutBuilder_PaymentSelectionDialogFragment.PaymentSelectionDialogFragmentSubcomponent {
    private PaymentSelectionDialogFragment injectPaymentSelectionDialogFragment(
        PaymentSelectionDialogFragment fragment) {
      // The cast is to the concrete ViewModelFactory, not ViewModelProvider.Factory as in the
      // activities, because this fragment's injector takes the concrete type.
      PaymentSelectionDialogFragment_MembersInjector.injectViewModelFactory(fragment,
          (ViewModelFactory) viewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * The fragment passed to create is not stored. The instance to fill arrives later through
     * inject, so one subcomponent could be handed a different object than the one it was created
     * for.
     */
    private PaymentSelectionDialogFragmentSubcomponentImpl(PaymentSelectionDialogFragment fragment) {}

    @Override
    public void inject(PaymentSelectionDialogFragment fragment) {
      injectPaymentSelectionDialogFragment(fragment);
    }
  }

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

  /**
   * Vehicle selection dialog, wired the same way as the payment selection dialog: only its view
   * model factory is set.
   */
  public final class VehicleSelectionDialogFragmentSubcomponentImpl
      implements CheckoutBuilder_VehicleSelectionDialogFragment.VehicleSelectionDialogFragmentSubcomponent {
    private VehicleSelectionDialogFragment injectVehicleSelectionDialogFragment(
        VehicleSelectionDialogFragment fragment) {
      // Each injection calls get() again instead of reusing an earlier result.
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

  /**
   * Edit phone number screen: Android injector, the three base-activity fields, then tracking and
   * view model factory.
   */
  public final class EditPhoneNumberActivitySubcomponentImpl
      implements CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent {
    /**
     * Returns the same instance it was given, after all fields are set.
     */
    private EditPhoneNumberActivity injectEditPhoneNumberActivity(EditPhoneNumberActivity activity) {
      // Order matters here: the Android injector goes in first, then the base-activity fields,
      // then the fields this subclass declares. Fragments hosted by this activity are injected
      // through that Android injector, so it must be set before any fragment asks for it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseInjectableActivity_MembersInjector.injectPromotionsController(activity,
          (PromotionsController) promotionsControllerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionManager(activity,
          (SessionManager) sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectSessionRepository(activity,
          (SessionRepository) sessionRepositoryProvider.get());
      // This activity gets its own TrackingAnalytics field; the base-activity injectors above do
      // not supply one.
      EditPhoneNumberActivity_MembersInjector.injectTrackingAnalytics(activity,
          (TrackingAnalytics) bindsTrackingAnalytics$app_productionReleaseProvider.get());
      // The value comes from the same provider the dialog fragments use, cast here to
      // ViewModelProvider.Factory because that is the parameter type of this activity's injector.
      // Each cast must match its injector's parameter, or the call will not compile.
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

  public final class EditPhoneNumberActivitySubcomponentFactory
      implements CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent.Factory {
    private EditPhoneNumberActivitySubcomponentFactory() {}

    @Override
    public CheckoutBuilder_EditPhoneNumberActivity.EditPhoneNumberActivitySubcomponent create(
        EditPhoneNumberActivity activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new EditPhoneNumberActivitySubcomponentImpl(activity);
    }
  }

  public final class PaymentActivitySubcomponentImpl
      implements CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent {
    /**
     * Same sequence as the other checkout activities. Changing the base-activity steps means
     * changing every activity subcomponent in this file alike.
     */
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

  public final class PaymentActivitySubcomponentFactory
      implements CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent.Factory {
    private PaymentActivitySubcomponentFactory() {}

    @Override
    public CheckoutBuilder_PaymentActivity.PaymentActivitySubcomponent create(PaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentActivitySubcomponentImpl(activity);
    }
  }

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

  public final class VehicleInfoActivitySubcomponentFactory
      implements CheckoutBuilder_VehicleInfoActivity.VehicleInfoActivitySubcomponent.Factory {
    private VehicleInfoActivitySubcomponentFactory() {}

    @Override
    public CheckoutBuilder_VehicleInfoActivity.VehicleInfoActivitySubcomponent create(VehicleInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehicleInfoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The activity type is written with its full package path everywhere in this class; the binding
   * is to the guest personal-info activity.
   */
  public final class CB_PIA_PersonalInfoActivitySubcomponentImpl
      implements CheckoutBuilder_PersonalInfoActivity.PersonalInfoActivitySubcomponent {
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

    /**
     * The activity argument is ignored, as in every other subcomponent here.
     */
    private CB_PIA_PersonalInfoActivitySubcomponentImpl(
        com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity activity) {}

    @Override
    public void inject(com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity activity) {
      injectPersonalInfoActivity(activity);
    }
  }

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

  /**
   * Change password screen: same field set and order as the checkout activities.
   */
  public final class ChangePasswordActivitySubcomponentImpl
      implements ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent {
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

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }
  }

  public final class ChangePasswordActivitySubcomponentFactory
      implements ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent.Factory {
    private ChangePasswordActivitySubcomponentFactory() {}

    @Override
    public ChangePasswordBuilder_Activity$app_productionRelease.ChangePasswordActivitySubcomponent create(
        ChangePasswordActivity activity) {
      // Same null check as the other factories; the subcomponent is built only for a non-null
      // activity.
      Preconditions.checkNotNull(activity);
      return new ChangePasswordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Reset password screen: same field set and order as the checkout activities.
   */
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

  /**
   * Subscription payment removal screen: base-activity fields and view model factory only.
   */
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
      // This activity receives no TrackingAnalytics. It only gets the base-activity fields plus
      // its view model factory.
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
}
