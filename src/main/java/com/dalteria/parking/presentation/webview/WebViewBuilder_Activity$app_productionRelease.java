/*
 * Binds the WebViewActivity subcomponent's factory as an AndroidInjector.Factory. The private
 * constructor stops instantiation, and the nested Factory creates the injector for one
 * WebViewActivity.
 */
package com.dalteria.parking.presentation.webview;

import dagger.android.AndroidInjector;

public abstract class WebViewBuilder_Activity$app_productionRelease {
  private WebViewBuilder_Activity$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewActivitySubcomponent.Factory builder);

  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
