// Stand-in for com.hps.integrator.services.HpsTokenService (Heartland SDK, not served here): checks the card and
// tokenizes it locally (no card data leaves the machine); a bad card answers with an error token.
package com.hps.integrator.services;

import com.hps.integrator.entities.credit.HpsCreditCard;
import com.hps.integrator.entities.serialization.HpsToken;
import java.time.YearMonth;
import java.util.UUID;

public class HpsTokenService {
    private final String publicKey;

    public HpsTokenService(String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Calls no service and ignores publicKey, unlike the Heartland SDK, which sends the card off
     * for tokenizing; here the token is random plus the card's last four digits.
     */
    public HpsToken getToken(HpsCreditCard card) {
        String number = card.getNumber() == null ? "" : card.getNumber();
        if (!number.matches("[0-9]{12,19}") || !luhn(number)) return error("invalid_card_number", "Card number is invalid");
        if (card.getExpMonth() < 1 || card.getExpMonth() > 12 || YearMonth.of(card.getExpYear(), card.getExpMonth()).isBefore(YearMonth.now()))
            return error("invalid_exp_date", "Expiration date is invalid");
        if (card.getCvv() == null || !card.getCvv().matches("[0-9]{3,4}")) return error("invalid_cvv", "Card CVV is invalid");
        return new HpsToken("supt_" + UUID.randomUUID().toString().replace("-", "") + "_" + number.substring(number.length() - 4), null);
    }

    private static HpsToken error(String code, String message) {
        return new HpsToken(null, new HpsToken.Error(code, message));
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1 && (d *= 2) > 9) d -= 9;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
