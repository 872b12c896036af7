/*
 * Implemented by the picker's host activity; onDurationSelected receives the chosen span in
 * seconds.
 */
package co.valrevel.pinasdk.od;

import androidx.annotation.Keep;

@Keep
public interface PickerInterface {

    void onDurationSelected(long duration);
    void onCancel();
}
