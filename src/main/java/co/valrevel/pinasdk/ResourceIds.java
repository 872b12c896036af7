/*
 * Holds fixed integer identifiers under resource-style names, for code that refers to those
 * resources by number.
 */
package co.valrevel.pinasdk;

public abstract class ResourceIds {

    public static final int mtrl_badge_content_description = 2131755009;
    public static final int parking_spots = 2131755010;
    public static final int period_days = 2131755011;
    public static final int period_hours = 2131755012;
    public static final int period_minutes = 2131755013;
}
