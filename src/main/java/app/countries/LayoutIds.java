/*
 * Holds fixed integer identifiers, one for each layout the country code picker uses.
 */
package app.countries;

public abstract class LayoutIds {
    public static final int country_code_picker_item_country = 2131558491;
    public static final int country_code_picker_layout_code_picker = 2131558492;
    public static final int country_code_picker_layout_picker_dialog = 2131558493;
}
