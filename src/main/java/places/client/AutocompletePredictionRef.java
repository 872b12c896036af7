/*
 * Exposes one DataHolder row as an AutocompletePrediction, taking all column access from
 * PlacesDataRef; the int selects the row.
 */
package places.client;

import com.google.android.gms.common.data.DataHolder;

import com.google.android.gms.location.places.AutocompletePrediction;

public final class AutocompletePredictionRef extends PlacesDataRef implements AutocompletePrediction {
    public AutocompletePredictionRef(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }
}
