// Stand-in for com.google.android.gms.wallet.PaymentData (Google Pay, not served here): no payment data ever arrives.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private PaymentData() {
    }

    public static PaymentData getFromIntent(Intent intent) {
        return null;
    }
}
