/*
 * Holds a single string setting, the scan delay between entry and exit toggles; nothing here
 * parses or checks it.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BackOffData implements Serializable {
    String scan_delay_bet_entry_exit_toggle;

    public String getScan_delay_bet_entry_exit_toggle() {
        return scan_delay_bet_entry_exit_toggle;
    }

    public void setScan_delay_bet_entry_exit_toggle(String scan_delay_bet_entry_exit_toggle) {
        this.scan_delay_bet_entry_exit_toggle = scan_delay_bet_entry_exit_toggle;
    }
}
