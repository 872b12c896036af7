/*
 * Binder interface type that adds no methods to IInterface.
 */
package places.client;

import android.os.IInterface;

public interface PlaceDetectionService extends IInterface {
}
