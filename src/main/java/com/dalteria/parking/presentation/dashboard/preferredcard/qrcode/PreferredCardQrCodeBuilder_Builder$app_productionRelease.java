/*
 * Declares how the QR-code preferred-card fragment gets its own injector: a subcomponent typed to
 * that fragment, whose factory is bound to the generic AndroidInjector.Factory type.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.qrcode;

import dagger.android.AndroidInjector;

public abstract class PreferredCardQrCodeBuilder_Builder$app_productionRelease {
   /**
    * The private constructor blocks instantiation and any subclassing from outside this class.
    */
   private PreferredCardQrCodeBuilder_Builder$app_productionRelease() {
   }

   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferredCardQrCodeFragmentSubcomponent.Factory factory);

   public interface PreferredCardQrCodeFragmentSubcomponent extends AndroidInjector<PreferredCardQrCodeFragment> {
      public interface Factory extends AndroidInjector.Factory<PreferredCardQrCodeFragment> {
      }
   }
}
