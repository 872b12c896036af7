/*
 * Declares how the monthly preferred-card fragment gets its own injector: a subcomponent typed to
 * that fragment, whose factory is bound to the generic AndroidInjector.Factory type.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.monthly;

import dagger.android.AndroidInjector;

public abstract class PreferredCardMonthlyBuilder_Builder$app_productionRelease {
   /**
    * The private constructor blocks instantiation and any subclassing from outside this class.
    */
   private PreferredCardMonthlyBuilder_Builder$app_productionRelease() {
   }

   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferredCardMonthlyFragmentSubcomponent.Factory factory);

   public interface PreferredCardMonthlyFragmentSubcomponent extends AndroidInjector<PreferredCardMonthlyFragment> {
      public interface Factory extends AndroidInjector.Factory<PreferredCardMonthlyFragment> {
      }
   }
}
