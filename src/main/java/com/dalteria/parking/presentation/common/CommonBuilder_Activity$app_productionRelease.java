/*
 * Wires the sign-up activity's injector: the abstract method takes the SocialNetworkSignUpActivity
 * subcomponent's factory and exposes it as a wildcard AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.common;

import dagger.android.AndroidInjector;

public abstract class CommonBuilder_Activity$app_productionRelease {
  private CommonBuilder_Activity$app_productionRelease() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialNetworkSignUpActivitySubcomponent.Factory builder);

  public interface SocialNetworkSignUpActivitySubcomponent extends AndroidInjector<SocialNetworkSignUpActivity> {
    interface Factory extends AndroidInjector.Factory<SocialNetworkSignUpActivity> {
    }
  }
}
