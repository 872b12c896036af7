/*
 * Declares the Dagger Android binding that ties ScanQRCodeActivity to its subcomponent factory,
 * letting a DispatchingAndroidInjector create that activity's injector.
 */
package com.dalteria.parking.presentation.scanqrcode;

import dagger.android.AndroidInjector;

public abstract class ScanQRCodeBuilder_Activity$app_productionRelease {
	private ScanQRCodeBuilder_Activity$app_productionRelease() {}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanQRCodeActivitySubcomponent.Factory builder);

	public interface ScanQRCodeActivitySubcomponent
			extends AndroidInjector<ScanQRCodeActivity> {
		interface Factory extends AndroidInjector.Factory<ScanQRCodeActivity> {}
	}
}
