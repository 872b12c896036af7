package co.valrevel.pinasdk.api.dataModel;

import androidx.annotation.Keep;

/**
 * Type of DataModel.buildData; no field of it is read or written by the SDK.
 */
@Keep
public class BuildModel {
}
