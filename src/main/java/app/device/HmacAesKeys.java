/*
 * Splits one secret key into an HMAC key and an AES key for AES/CBC with HMAC-SHA2, and separately
 * decodes Base64 text into a UTF-8 string.
 */
package app.device;

import android.util.Base64;

import com.solretix.dependencies.internal.nimbusds.jose.KeyLengthException;
import com.solretix.shared.models.exceptions.InvalidInputException;

import java.nio.charset.StandardCharsets;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class HmacAesKeys {
    public final SecretKey encKey;
    /**
     * Length in bytes of each half-key.
     */
    public final int keyLength;
    public final SecretKey macKey;
    public static int index = 0;
    public static int seed = 1;

    public HmacAesKeys(SecretKey secretKey) throws KeyLengthException {
        byte[] encoded = secretKey.getEncoded();
        // The first half of the key bytes becomes the MAC key and the second half the AES key, so
        // a 32-byte key gives two 16-byte keys with HMAC-SHA256.
        if (encoded.length == 32) {
            this.macKey = new SecretKeySpec(encoded, 0, 16, "HMACSHA256");
            this.encKey = new SecretKeySpec(encoded, 16, 16, "AES");
            this.keyLength = 16;
            return;
        }
        if (encoded.length == 48) {
            this.macKey = new SecretKeySpec(encoded, 0, 24, "HMACSHA384");
            this.encKey = new SecretKeySpec(encoded, 24, 24, "AES");
            this.keyLength = 24;
            return;
        }
        // Only 32, 48 or 64 bytes are accepted; any other length, including an empty key, throws
        // before any field is assigned.
        if (encoded.length != 64) {
            throw new KeyLengthException("Unsupported AES/CBC/PKCS5Padding/HMAC-SHA2 key length, must be 256, 384 or 512 bits");
        }
        this.macKey = new SecretKeySpec(encoded, 0, 32, "HMACSHA512");
        this.encKey = new SecretKeySpec(encoded, 32, 32, "AES");
        this.keyLength = 32;
    }

    public static String decodeBase64(String encodedData) {
        int i = seed;
        index = ((i ^ 103) + ((i & 103) << 1)) % 128;
        // Flag 8 is Base64.URL_SAFE, so the input is expected to use '-' and '_' in place of '+'
        // and '/'.
        byte[] decode = Base64.decode(encodedData, 8);
        if (decode == null) {
            throw new InvalidInputException("InvalidInputException", new Throwable("Null decodedBytes"));
        }
        String str2 = new String(decode, StandardCharsets.UTF_8);
        int i3 = seed;
        int i5 = (i3 & 83) + (i3 | 83);
        index = i5 % 128;
        // Counter check: an odd value aborts with an ArithmeticException
        if (i5 % 2 != 0) {
            int quotient = 5 / 0;
        }
        return str2;
    }
}
