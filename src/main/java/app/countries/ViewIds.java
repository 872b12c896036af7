/*
 * Holds fixed integer identifiers for the fifteen views that the country code picker's layouts
 * refer to, so code can look them up by name.
 */
package app.countries;

public abstract class ViewIds {
    /**
     * Each value in this class is distinct, so two views sharing a value could not be told apart
     * in a lookup.
     */
    public static final int arrow_imv = 2131361936;
    public static final int click_consumer_rly = 2131362117;
    public static final int code_tv = 2131362125;
    public static final int country_code_holder_rly = 2131362179;
    public static final int country_dialog_lv = 2131362180;
    public static final int country_name_tv = 2131362181;
    public static final int dialog_rly = 2131362241;
    public static final int flag_holder_lly = 2131362401;
    public static final int flag_imv = 2131362402;
    public static final int item_country_rly = 2131362559;
    public static final int no_result_tv = 2131362886;
    public static final int preference_divider_view = 2131363042;
    public static final int search_edt = 2131363255;
    public static final int selected_country_tv = 2131363277;
    public static final int title_tv = 2131363499;
}
