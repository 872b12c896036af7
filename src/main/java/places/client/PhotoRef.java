/*
 * Wraps one DataHolder row as PlacePhotoMetadata and reads the photo_fife_url column once, when
 * the object is built.
 */
package places.client;

import com.google.android.gms.common.data.DataHolder;

import com.google.android.gms.location.places.PlacePhotoMetadata;

public final class PhotoRef extends PlacesDataRef implements PlacePhotoMetadata {
    /**
     * This initializer runs after super() has bound the ref to its row, so the read targets that
     * row.
     */
    public final String photoFifeUrl = getString("photo_fife_url");

    public PhotoRef(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }
}
