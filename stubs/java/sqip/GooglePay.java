// Stand-in for sqip.GooglePay (Square In-App Payments SDK, not served here): Google Pay is not available, so every nonce request ends in an error.
package sqip;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.TransactionInfo;

public final class GooglePay {
    private GooglePay() {
    }

    public static PaymentDataRequest createPaymentDataRequest(String squareLocationId, TransactionInfo transactionInfo) {
        return PaymentDataRequest.fromJson("{\"merchantInfo\":{\"merchantId\":\"" + squareLocationId + "\"}}");
    }

    public static Call<GooglePayNonceResult> requestGooglePayNonce(PaymentData paymentData) {
        return callback -> callback.onResult(GooglePayNonceResult.error("Google Pay is not available"));
    }
}
