/*
 * Declares the Dagger Android parts that inject a PreferredCardTransientFragment: a subcomponent
 * that injects one fragment instance, a factory that creates that subcomponent, and an abstract
 * method that exposes the factory under the raw AndroidInjector.Factory type.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.transitory;

import dagger.android.AndroidInjector;

/**
 * The constructor is private and the class is abstract, so no instance can be made from outside
 * the class.
 */
public abstract class PreferredCardTransientBuilder_Builder$app_productionRelease {
   private PreferredCardTransientBuilder_Builder$app_productionRelease() {
   }

   /**
    * Has no body here; it only states that the typed subcomponent factory is handed out as a raw
    * AndroidInjector.Factory.
    */
   public abstract AndroidInjector.Factory bindAndroidInjectorFactory(PreferredCardTransientBuilder_Builder$app_productionRelease.PreferredCardTransientFragmentSubcomponent.Factory factory);

   public interface PreferredCardTransientFragmentSubcomponent extends AndroidInjector<PreferredCardTransientFragment> {
      @Override
      void inject(PreferredCardTransientFragment instance);

      public interface Factory extends AndroidInjector.Factory<PreferredCardTransientFragment> {
         @Override
         AndroidInjector<PreferredCardTransientFragment> create(PreferredCardTransientFragment instance);

      }

   }
}
