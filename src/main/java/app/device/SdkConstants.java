/*
 * Holds static SDK constants: the supported protocol versions, short character codes, and the SDK
 * reference and version strings. All of them are set once in the static initializer, which also
 * advances the lastCheck counter.
 */
package app.device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SdkConstants {
    public static int cursor = 1;
    public static final char[] CODE_01;
    public static final char[] CODE_06;
    public static final char[] EMPTY_CHARS;
    public static String SDK_REFERENCE;
    public static String SDK_VERSION;
    public static final List SUPPORTED_VERSIONS;
    public static int lastCheck;
    public static final char[] YES_CHARS;
    public static final char[] Y_CHARS;
    public static final char[] N_CHARS;

    static {
        new ArrayList();
        // Arrays.asList gives a fixed-size list, so adding or removing entries throws.
        SUPPORTED_VERSIONS = Arrays.asList("2.1.0", "2.2.0");
        EMPTY_CHARS = new char[0];
        YES_CHARS = "Y".toCharArray();
        Y_CHARS = "Y".toCharArray();
        N_CHARS = "N".toCharArray();
        CODE_01 = "01".toCharArray();
        CODE_06 = "06".toCharArray();
        SDK_REFERENCE = "3DS_LOA_SDK_CACC_020100_00063";
        SDK_VERSION = "2.2.7-2";
        // Equals cursor + 119; with cursor at 1 this is 120, so lastCheck becomes 120 % 128 = 120,
        // and the even value passes the check below.
        int i = (cursor ^ 119) + ((cursor & 119) << 1);
        lastCheck = i % 128;
        // Counter check: an odd value aborts with a NullPointerException
        if ((i % 2 != 0 ? 'e' : ')') != ')') {
            throw null;
        }
    }
}
