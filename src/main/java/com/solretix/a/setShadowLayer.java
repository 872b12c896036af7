/*
 * Holds a single public static char array b, which starts as null.
 */
package com.solretix.a;

public final class setShadowLayer {
    public static char[] b;
}
