/* Stand-in for the legacy Places library internal of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.internal.places;

import java.io.IOException;

public class zzbk extends IOException {
    public zzbk(String message) {
        super(message);
    }
}
