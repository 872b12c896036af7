package places.client;

import places.OptionsVariant;

/**
 * Options variant with no members, used as a marker.
 */
public final class PlacesOptionsNone implements OptionsVariant {
}
