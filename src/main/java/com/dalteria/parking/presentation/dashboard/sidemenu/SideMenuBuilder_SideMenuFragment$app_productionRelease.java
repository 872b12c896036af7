/*
 * Declares the Dagger Android subcomponent that injects a SideMenuFragment, its factory, and an
 * abstract binding of that factory as a raw AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu;

import dagger.android.AndroidInjector;

/**
 * Abstract, with a private constructor, so the holder class itself is never instantiated from
 * outside.
 */
public abstract class SideMenuBuilder_SideMenuFragment$app_productionRelease {
   private SideMenuBuilder_SideMenuFragment$app_productionRelease() {
   }

   /**
    * Has no body; it only binds the typed SideMenuFragment subcomponent factory as an untyped
    * AndroidInjector.Factory.
    */
   public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SideMenuBuilder_SideMenuFragment$app_productionRelease.SideMenuFragmentSubcomponent.Factory factory);

   public interface SideMenuFragmentSubcomponent extends AndroidInjector<SideMenuFragment> {
      @Override
      void inject(SideMenuFragment instance);

      public interface Factory extends AndroidInjector.Factory<SideMenuFragment> {
         @Override
         AndroidInjector<SideMenuFragment> create(SideMenuFragment instance);

      }

   }
}
