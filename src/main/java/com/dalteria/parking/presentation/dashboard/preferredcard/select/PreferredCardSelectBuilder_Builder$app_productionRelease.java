/*
 * Declares how the card-selection fragment gets its own injector: a subcomponent typed to that
 * fragment, whose factory is bound to the generic AndroidInjector.Factory type.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.select;

import dagger.android.AndroidInjector;

public abstract class PreferredCardSelectBuilder_Builder$app_productionRelease {
   /**
    * The private constructor blocks instantiation and any subclassing from outside this class.
    */
   private PreferredCardSelectBuilder_Builder$app_productionRelease() {
   }

   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferredCardSelectFragmentSubcomponent.Factory factory);

   public interface PreferredCardSelectFragmentSubcomponent extends AndroidInjector<PreferredCardSelectFragment> {
      public interface Factory extends AndroidInjector.Factory<PreferredCardSelectFragment> {
      }
   }
}
