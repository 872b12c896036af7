/*
 * Holds one fixed integer identifier, zone1970, as a named constant.
 */
package app.countries;

public abstract class RawIds {
    public static final int zone1970 = 2131820547;
}
