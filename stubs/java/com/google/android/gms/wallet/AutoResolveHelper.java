// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (Google Pay, not served here).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String STATUS_EXTRA = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    /**
     * Never starts the resolution of a resolvable ApiException, unlike Google Pay, which launches
     * it; the result code and the Status extra go straight to the activity.
     */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, t -> {
            Exception e = t.getException();
            Intent data = new Intent();
            if (e != null) {
                data.putExtra(STATUS_EXTRA, e instanceof ApiException ? ((ApiException) e).getStatus() : new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage()));
            }
            // The result reaches the activity the way the system hands results back (no pending result on this host).
            try {
                Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult", String.class, int.class, int.class, Intent.class, String.class);
                dispatch.setAccessible(true);
                dispatch.invoke(activity, null, requestCode, e == null ? Activity.RESULT_OK : RESULT_ERROR, data, "AutoResolveHelper");
            } catch (ReflectiveOperationException failure) {
                throw new IllegalStateException(failure);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(STATUS_EXTRA);
    }
}
