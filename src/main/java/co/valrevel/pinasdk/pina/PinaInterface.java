/*
 * Callback handed to the gate dialog to report success or failure per event name, and free-form
 * info messages.
 */
package co.valrevel.pinasdk.pina;

import androidx.annotation.Keep;

@Keep
public interface PinaInterface {
    void onFailure(String eventName);

    void onInfo(String msg);

    void onSuccess(String eventName);
}
