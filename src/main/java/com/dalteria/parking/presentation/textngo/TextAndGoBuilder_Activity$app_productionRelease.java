/*
 * Declares an injector factory binding and a subcomponent type for TextAndGoActivity. The class
 * holds no state, and its private constructor blocks instantiation.
 */
package com.dalteria.parking.presentation.textngo;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory used for {@link TextAndGoActivity}.
 */
public abstract class TextAndGoBuilder_Activity$app_productionRelease {
  private TextAndGoBuilder_Activity$app_productionRelease() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      TextAndGoActivitySubcomponent.Factory builder);

  public interface TextAndGoActivitySubcomponent extends AndroidInjector<TextAndGoActivity> {
    interface Factory extends AndroidInjector.Factory<TextAndGoActivity> {}
  }
}
