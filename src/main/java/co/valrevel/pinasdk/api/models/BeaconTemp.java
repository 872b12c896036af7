package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

/**
 * Element type of BeaconTempList; no field of it is read or written by the SDK.
 */
@Keep
public class BeaconTemp {
}
