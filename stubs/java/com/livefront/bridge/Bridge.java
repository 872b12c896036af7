// Stand-in for com.livefront.bridge.Bridge (not served here). Bridge saves the fields a registered
// SavedStateHandler marks for saving; this app registers no handler and marks no fields, so there is
// nothing to save or restore and both calls leave the target and the Bundle as they are.
package com.livefront.bridge;

import android.os.Bundle;

public final class Bridge {
    private Bridge() {
    }

    public static void restoreInstanceState(Object target, Bundle state) {
    }

    public static void saveInstanceState(Object target, Bundle state) {
    }
}
