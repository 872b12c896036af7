// Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodePicker (library not served here): a plain RelativeLayout the layouts can inflate.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.Locale;

public class CountryCodePicker extends RelativeLayout {
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private Country selectedCountry = new Country("us");
    private String fullNumber = "";
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }

    public void setCountryForNameCode(String countryNameCode) {
        Country country = new Country(countryNameCode.toLowerCase(java.util.Locale.ROOT));
        boolean changed = !country.getIso().equals(selectedCountry.getIso());
        selectedCountry = country;
        if (changed && onCountryChangeListener != null) {
            onCountryChangeListener.onCountrySelected(country);
        }
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    public void setFullNumber(String fullNumber) {
        this.fullNumber = fullNumber == null ? "" : fullNumber;
    }

    public String getFullNumber() {
        return fullNumber;
    }

    public void registerPhoneNumberTextView(TextView textView) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(selectedCountry.getIso().toUpperCase(Locale.ROOT));
                fullNumber = code + s.toString().replaceAll("\\D", "");
            }
        });
    }

    public boolean isValid() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.isValidNumber(util.parse("+" + fullNumber.replaceAll("\\D", ""), ""));
        } catch (NumberParseException e) {
            return false;
        }
    }

    public String getSelectedCountryCode() {
        return String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(selectedCountry.getIso().toUpperCase(Locale.ROOT)));
    }

    public boolean isValidFullNumber() {
        return isValid();
    }

    public String getFullNumberWithPlus() {
        return "+" + fullNumber.replaceAll("\\D", "");
    }
}
