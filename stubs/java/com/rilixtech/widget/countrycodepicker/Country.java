// Stand-in for com.rilixtech.widget.countrycodepicker.Country (library not served here): the country a CountryCodePicker holds.
package com.rilixtech.widget.countrycodepicker;

/**
 * Holds iso, phone code, name and flag resource id in final fields.
 */
public class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;
    private final int flagResId;

    public Country(String iso, String phoneCode, String name, int flagResId) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
        this.flagResId = flagResId;
    }

    public String getIso() {
        return iso;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    public int getFlagResId() {
        return flagResId;
    }
}
