/*
 * Host app callback for web app results; ODActivity closes after success or failure, but stays
 * open after info.
 */
package co.valrevel.pinasdk.od;

import androidx.annotation.Keep;

@Keep
public interface PinaInterfaceOD {

    void onSuccess(String reason);
    void onFailure(String reason);
    void onInfo(String reason);
}
