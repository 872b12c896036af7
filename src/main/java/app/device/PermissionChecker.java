/*
 * Records at construction which device permissions the app holds (phone state, Bluetooth, coarse
 * and fine location, Wi-Fi state) and answers later queries from those stored flags. Each query
 * also moves the two static counters shared by all instances. Results do not follow permissions
 * granted or revoked after the object was built.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    // Counters advanced on every call; some of their parities make a call throw.
    public static int tick;
    public static int state = 1;
    public boolean phoneStateGranted;
    public boolean bluetoothGranted;
    public boolean coarseLocationGranted;
    public boolean fineLocationGranted;
    public boolean wifiStateGranted;

    /**
     * Each flag starts false and is then overwritten with whether checkSelfPermission returned
     * PERMISSION_GRANTED.
     */
    public PermissionChecker(Context context) {
        this.wifiStateGranted = false;
        this.fineLocationGranted = false;
        this.coarseLocationGranted = false;
        this.bluetoothGranted = false;
        this.phoneStateGranted = false;
        this.phoneStateGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        // From API 31 (VERSION_CODES.S) Bluetooth access is governed by the runtime
        // BLUETOOTH_CONNECT permission; older versions check the BLUETOOTH permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.bluetoothGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        } else {
            this.bluetoothGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
        }
        this.coarseLocationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        this.fineLocationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        this.wifiStateGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean canReadPhoneState() {
        int counter = tick;
        int overlap = counter & 43;
        int union = counter ^ 43 | overlap;
        // Reduces to tick + 43 and becomes state; from the starting tick 0 this is 43, odd, so the
        // flag is returned without the trap.
        int mixed = (overlap ^ union) + ((union & overlap) << 1);
        int current = mixed % 128;
        state = current;
        boolean granted;
        if (mixed % 2 == 0) {
            granted = this.phoneStateGranted;
            int trap = 19 / 0;
        } else {
            granted = this.phoneStateGranted;
        }
        int diff = current ^ 75;
        // Twice (c | 75) minus (c ^ 75) is c + 75, so tick becomes state + 75.
        int next = ((current & 75 | diff) << 1) - diff;
        tick = next % 128;
        int parity = next % 2;
        return granted;
    }

    public final boolean canUseBluetooth() {
        int counter = tick;
        // (c & 27) + (c | 27) equals tick + 27; with tick 0, state is 27 and next is 94, which is
        // even and returns early.
        int mixed = (counter & 27) - ~(counter | 27) - 1;
        int current = state = mixed % 128;
        int parity = mixed % 2;
        boolean granted = this.bluetoothGranted;
        int next = current + 67;
        tick = next % 128;
        if (next % 2 == 0) {
            return granted;
        }
        int trap = 19 / 0;
        return granted;
    }

    public final boolean canUseCoarseLocation() {
        int counter = tick;
        // AND plus OR equals tick + 21; with tick 0 that is 21, odd, so the flag is read.
        int mixed = (counter & 21) + (counter | 21);
        state = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        boolean granted = this.coarseLocationGranted;
        int overlap = counter & 95;
        // Built from the entry tick, not the new state: the double negations cancel and it reduces
        // to tick + 95, overwriting the state set above.
        int next = ((counter | 95) & ~overlap) - ~-(-(overlap << 1)) - 1;
        state = next % 128;
        int parity = next % 2;
        return granted;
    }

    public final boolean canUseFineLocation() {
        int counter = state;
        // Reduces to state + 19; from the starting state 1 this is 20, even, so no trap.
        int mixed = ((counter ^ 19 | counter & 19) << 1) - ~-(~counter & 19 | counter & ~19) - 1;
        int current = mixed % 128;
        tick = current;
        boolean granted;
        if (mixed % 2 != 0) {
            granted = this.fineLocationGranted;
            int trap = 33 / 0;
        } else {
            granted = this.fineLocationGranted;
        }
        int overlap = current & 123;
        int doubled = (current ^ 123 | overlap) << 1;
        int negated = -((current | 123) & ~overlap);
        // doubled plus negated is 2(c | 123) - (c ^ 123), that is tick + 123; continuing the
        // example, 20 + 123 = 143 is odd and leaves state 15.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 22 / 0;
        }
        return granted;
    }

    public final boolean canUseWifiState() {
        int counter = state;
        // Equals state + 35; from state 1 this is 36, so tick becomes 36.
        int mixed = (counter ^ 35) + ((counter & 35) << 1);
        int current = mixed % 128;
        tick = current;
        boolean granted;
        if (mixed % 2 != 0) {
            granted = this.wifiStateGranted;
            int trap = 58 / 0;
        } else {
            granted = this.wifiStateGranted;
        }
        int doubled = (current | 89) << 1;
        int negated = -(~current & 89 | current & ~89);
        // The sum of doubled and negated is tick + 89, for example 36 + 89 = 125 for state.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        state = next % 128;
        int parity = next % 2;
        return granted;
    }
}
