/*
 * Declares a subcomponent type for ResetPasswordActivity whose nested Factory builds its injector,
 * plus an abstract method returning that factory as an untyped AndroidInjector.Factory. The
 * private constructor blocks instances.
 */
package com.dalteria.parking.presentation.resetpassword;

import dagger.android.AndroidInjector;

public abstract class ResetPasswordBuilder_Activity$app_productionRelease {
  private ResetPasswordBuilder_Activity$app_productionRelease() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Factory builder);

  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    public interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {
    }
  }
}
