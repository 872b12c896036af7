package places.client;

import com.google.android.gms.common.data.DataHolder;

import places.PhotoMetadata;

public final class PhotoRef extends PlacesDataRef implements PhotoMetadata {
    /**
     * Read once at construction, after super() has set the row.
     */
    public final String photoFifeUrl = readString("photo_fife_url");

    public PhotoRef(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }
}
