/*
 * Each click only sets flowState to (flowSeed + 95) % 128, which is 96 while flowSeed keeps its
 * initial value 1.
 */
package com.solretix.a;

import android.view.View;

public final class SilentClickListener implements ActionButton.ClickListener {

    // Control-flow counters; a click only advances them.
    public static int flowState;
    public static int flowSeed = 1;

    @Override
    public final void onClick(View view) {
        int next = flowSeed + 95;
        flowState = next % 128;
        int parity = next % 2;
    }
}
