/*
 * Handles a resend click: logs it, puts the chars of "Y" into the pending field of a new
 * CharBufferHolder, wraps that holder with the screen's challenge data in a ChallengeRequest,
 * stores that request on the screen and sends it through the screen's request handler.
 */
package com.solretix.a;

import android.view.View;

import app.device.BaseLogger;
import app.device.ChallengeRequest;
import app.device.CharArrays;
import app.device.CharBufferHolder;

public final class ResendClickListener implements ActionButton.ClickListener {

    // Control-flow counters updated on every click.
    public static int flowState;
    public static int flowSeed = 1;
    public ChallengeScreen screen;

    public ResendClickListener(ChallengeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        BaseLogger.getInstance().log("Native Challenge Screen", "Resend challenge pressed", null);
        CharBufferHolder charBufferHolder = new CharBufferHolder();
        charBufferHolder.pending = CharArrays.fromString("Y");
        ChallengeScreen.setRequest(this.screen, new ChallengeRequest(ChallengeScreen.getChallengeData(this.screen), charBufferHolder));
        ChallengeScreen.sendRequest(this.screen, ChallengeScreen.getRequestHandler(this.screen));
        int seed = flowSeed;
        // ((s | 0x77) << 1) - (s ^ 0x77) equals s + 119, so with flowSeed at its initial 1
        // flowState becomes 120.
        int next = ((seed | 0x77) << 1) - (seed ^ 0x77);
        flowState = next % 128;
        if ((next % 2 != 0 ? 20 : 12) == 20) {
            throw null;
        }
    }
}
