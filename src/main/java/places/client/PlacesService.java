/*
 * Declares two remote places calls: autocomplete predictions for a query, and lookup of places by
 * ID. Both take a zzau and a PlacesCallbacks and return nothing, so results come back through the
 * callbacks.
 */
package places.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.internal.zzau;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public interface PlacesService extends IInterface {
    void getAutocompletePredictions(String query, LatLngBounds bounds, int i, AutocompleteFilter filter, zzau serverClientOptions, PlacesCallbacks callbacks) throws RemoteException;

    void getPlacesByIds(List<String> ids, zzau serverClientOptions, PlacesCallbacks callbacks) throws RemoteException;
}
