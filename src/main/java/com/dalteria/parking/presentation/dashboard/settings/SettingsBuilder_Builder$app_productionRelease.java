/*
 * Declares the Dagger Android parts that inject a SettingsFragment: a subcomponent with its inject
 * method, its factory, and an abstract binding of that factory as a raw AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.dashboard.settings;

import dagger.android.AndroidInjector;

/**
 * Abstract, with a private constructor, so it cannot be instantiated from outside the class.
 */
public abstract class SettingsBuilder_Builder$app_productionRelease {
   private SettingsBuilder_Builder$app_productionRelease() {
   }

   /**
    * Has no body; it only maps the typed SettingsFragment subcomponent factory to the untyped
    * factory type.
    */
   public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SettingsBuilder_Builder$app_productionRelease.SettingsFragmentSubcomponent.Factory factory);

   public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
      @Override
      void inject(SettingsFragment instance);

      public interface Factory extends AndroidInjector.Factory<SettingsFragment> {
         @Override
         AndroidInjector<SettingsFragment> create(SettingsFragment instance);

      }

   }
}
