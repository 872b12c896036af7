package co.valrevel.pinasdk.Utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Keep;

import pub.devrel.easypermissions.EasyPermissions;

@Keep
public class Utils {

    /**
     * Beacon ranging needs Bluetooth on. From Android 12 the scan/connect permissions are asked
     * first with code 10003; GateDialog calls this again once they are granted.
     */
    public static void checkBluetooth(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] perms = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            if (!EasyPermissions.hasPermissions(activity, perms)) {
                EasyPermissions.requestPermissions(activity, "Require bluetooth permission", 10003, perms);
                return;
            }
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }
}
