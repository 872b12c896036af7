/*
 * Declares the Dagger Android binding that ties SignUpActivity to its subcomponent factory, so a
 * DispatchingAndroidInjector can create the activity's injector.
 */
package com.dalteria.parking.presentation.signup;

import dagger.android.AndroidInjector;

public abstract class SignUpBuilder_Activity$app_productionRelease {
	private SignUpBuilder_Activity$app_productionRelease() {}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpActivitySubcomponent.Factory builder);

	public interface SignUpActivitySubcomponent
			extends AndroidInjector<SignUpActivity> {
		interface Factory extends AndroidInjector.Factory<SignUpActivity> {}
	}
}
