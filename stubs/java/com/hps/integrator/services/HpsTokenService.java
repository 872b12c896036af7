// Stand-in for com.hps.integrator.services.HpsTokenService (Heartland SDK, not served here): card payments are not available, so every request answers with an error token.
package com.hps.integrator.services;

import com.hps.integrator.entities.credit.HpsCreditCard;
import com.hps.integrator.entities.serialization.HpsToken;

public class HpsTokenService {
    private final String publicKey;

    public HpsTokenService(String publicKey) {
        this.publicKey = publicKey;
    }

    public HpsToken getToken(HpsCreditCard card) {
        return new HpsToken(null, new HpsToken.Error("not_available", "Card payments are not available"));
    }
}
