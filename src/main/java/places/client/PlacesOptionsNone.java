/*
 * An empty NotRequiredOptions marker: an Api typed with it needs no options from the caller.
 */
package places.client;

import com.google.android.gms.common.api.Api;

public final class PlacesOptionsNone implements Api.ApiOptions.NotRequiredOptions {
}
