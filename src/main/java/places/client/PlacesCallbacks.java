/*
 * Declares the five callbacks a places reply can reach, four carrying a DataHolder and one a
 * Status; PlacesCallbacksStub maps incoming transaction codes onto them.
 */
package places.client;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface PlacesCallbacks extends IInterface {
    void onPlaceEntities(DataHolder dataHolder);

    void onPlaceLikelihoods(DataHolder dataHolder);

    void onPlaceResult(DataHolder dataHolder);

    void onPredictionResult(DataHolder dataHolder);

    void onStatus(Status status);
}
