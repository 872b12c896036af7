/*
 * Client-side proxy for the places service. Each method fills a parcel from i2() with its
 * arguments in a fixed order and sends it with j2 under its own code: 28 for predictions and 17
 * for lookup by IDs. The write order is the layout the receiving side reads, so reordering or
 * inserting writes changes what it decodes.
 */
package places.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.places.g0_2;
import com.google.android.gms.internal.places.t1_2;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.internal.zzau;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public final class PlacesServiceProxy extends g0_2 implements PlacesService {
    public PlacesServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.places.internal.IGooglePlacesService");
    }

    @Override
    public final void getAutocompletePredictions(String str, LatLngBounds latLngBounds, int i, AutocompleteFilter autocompleteFilter, zzau serverClientOptions, PlacesCallbacks placesCallbacks) throws RemoteException {
        Parcel parcel = i2();
        parcel.writeString(str);
        t1_2.c(parcel, latLngBounds);
        parcel.writeInt(i);
        t1_2.c(parcel, autocompleteFilter);
        t1_2.c(parcel, serverClientOptions);
        // The callbacks go in last, through t1_2.b, after the string, bounds, int, filter and
        // options written above.
        t1_2.b(parcel, placesCallbacks);
        j2(28, parcel);
    }

    @Override
    public final void getPlacesByIds(List<String> list, zzau serverClientOptions, PlacesCallbacks placesCallbacks) throws RemoteException {
        Parcel parcel = i2();
        // The ID list is written as a string list, keeping the order of its entries; the options
        // and then the callbacks follow it.
        parcel.writeStringList(list);
        t1_2.c(parcel, serverClientOptions);
        t1_2.b(parcel, placesCallbacks);
        j2(17, parcel);
    }
}
