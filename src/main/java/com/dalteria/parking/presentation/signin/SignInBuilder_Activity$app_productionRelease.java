/*
 * Declares the Dagger Android binding that ties SignInActivity to its subcomponent factory, so its
 * injector can be created through a DispatchingAndroidInjector.
 */
package com.dalteria.parking.presentation.signin;

import dagger.android.AndroidInjector;

public abstract class SignInBuilder_Activity$app_productionRelease {
	private SignInBuilder_Activity$app_productionRelease() {}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInActivitySubcomponent.Factory builder);

	public interface SignInActivitySubcomponent
			extends AndroidInjector<SignInActivity> {
		interface Factory extends AndroidInjector.Factory<SignInActivity> {}
	}
}
