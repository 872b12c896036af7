// Stand-in for com.rilixtech.widget.countrycodepicker.Country (library not served here): the country a CountryCodePicker holds.
package com.rilixtech.widget.countrycodepicker;

public class Country {
    private final String iso;

    public Country(String iso) {
        this.iso = iso;
    }

    public String getIso() {
        return iso;
    }
}
