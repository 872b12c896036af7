// Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodePicker (library not served here): shows the selected country's flag and +code, a tap opens a searchable country list built from the app.countries tables, and the phone-number methods go through libphonenumber.
package com.rilixtech.widget.countrycodepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.countries.CountryCodePickerStyleables;
import app.countries.CountryResourceIds;
import app.countries.FlagDrawables;
import app.countries.LayoutIds;
import app.countries.ViewIds;
import com.dalteria.parking.R;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryCodePicker extends RelativeLayout {
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /** Countries whose flag drawable has another name than their strings. */
    private static final String FLAG_NAMES = "bosnia_and_herzegovina=bosnia brunei_darussalam=brunei cocos_keeling_islands=cocos"
            + " congo=republic_of_the_congo cote_d_ivoire=cote_divoire falkland_islands_malvinas=falkland_islands french_guyana=guyane"
            + " holy_see_vatican_city_state=vatican_city isle_of_man=isleof_man lao_peoples_democratic_republic=laos mayotte=france"
            + " montenegro=of_montenegro pitcairn=pitcairn_islands reunion=france saint_pierre_and_miquelon=saint_pierre"
            + " saint_vincent_the_grenadines=saint_vicent_and_the_grenadines sint_maarten=sint_marteen solomon_islands=soloman_islands"
            + " syrian_arab_republic=syria the_democratic_republic_of_congo=democratic_republic_of_the_congo trinidad_tobago=trinidad_and_tobago"
            + " united_arab_emirates=uae united_states=united_states_of_america viet_nam=vietnam";
    private static List<Country> countries;

    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    private Country selectedCountry;
    private String number = "";
    private TextView phoneTextView;
    private boolean showFlag = true;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        super(context);
        init(null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(LayoutIds.country_code_picker_layout_code_picker, this, true);
        String nameCode = null;
        boolean clickable = true;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountryCodePicker);
            nameCode = a.getString(CountryCodePickerStyleables.CountryCodePicker_ccp_defaultNameCode);
            clickable = a.getBoolean(CountryCodePickerStyleables.CountryCodePicker_ccp_clickable, true);
            showFlag = a.getBoolean(CountryCodePickerStyleables.CountryCodePicker_ccp_showFlag, true);
            a.recycle();
        }
        selectedCountry = find(nameCode) != null ? find(nameCode) : find("us");
        if (clickable) {
            findViewById(ViewIds.click_consumer_rly).setOnClickListener(v -> showDialog());
        }
        showSelected();
    }

    static synchronized List<Country> countries(Resources res) {
        if (countries == null) {
            Map<String, String> flagNames = new HashMap<>();
            for (String pair : FLAG_NAMES.split(" ")) {
                flagNames.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            List<Country> list = new ArrayList<>();
            for (Field field : CountryResourceIds.class.getFields()) {
                String name = field.getName();
                if (!name.startsWith("country_") || !name.endsWith("_code")) {
                    continue;
                }
                String key = name.substring("country_".length(), name.length() - "_code".length());
                int nameId = id(CountryResourceIds.class, "country_" + key + "_name");
                int numberId = id(CountryResourceIds.class, "country_" + key + "_number");
                if (nameId == 0 || numberId == 0) {
                    continue;
                }
                int flag = id(FlagDrawables.class, "flag_" + (flagNames.containsKey(key) ? flagNames.get(key) : key));
                list.add(new Country(res.getString(id(CountryResourceIds.class, name)).toLowerCase(Locale.ROOT), res.getString(numberId),
                        res.getString(nameId), flag != 0 ? flag : FlagDrawables.flag_transparent));
            }
            Collections.sort(list, (x, y) -> x.getName().compareToIgnoreCase(y.getName()));
            countries = list;
        }
        return countries;
    }

    private static int id(Class<?> table, String field) {
        try {
            return table.getField(field).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    private Country find(String nameCode) {
        for (Country country : countries(getResources())) {
            if (country.getIso().equalsIgnoreCase(nameCode)) {
                return country;
            }
        }
        return null;
    }

    private void showSelected() {
        ((ImageView) findViewById(ViewIds.flag_imv)).setImageResource(selectedCountry.getFlagResId());
        findViewById(ViewIds.flag_holder_lly).setVisibility(showFlag ? VISIBLE : GONE);
        ((TextView) findViewById(ViewIds.selected_country_tv)).setText("+" + selectedCountry.getPhoneCode());
    }

    private void setSelectedCountry(Country country) {
        boolean changed = country != selectedCountry;
        selectedCountry = country;
        showSelected();
        if (changed && onCountryChangeListener != null) {
            onCountryChangeListener.onCountrySelected(country);
        }
    }

    public void showDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.country_code_picker_layout_picker_dialog);
        final List<Country> all = countries(getResources());
        final ArrayAdapter<Country> adapter = new ArrayAdapter<Country>(getContext(), 0, new ArrayList<>(all)) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(LayoutIds.country_code_picker_item_country, parent, false);
                }
                Country country = getItem(position);
                ((ImageView) view.findViewById(ViewIds.flag_imv)).setImageResource(country.getFlagResId());
                ((TextView) view.findViewById(ViewIds.country_name_tv)).setText(country.getName() + " (" + country.getIso().toUpperCase(Locale.ROOT) + ")");
                ((TextView) view.findViewById(ViewIds.code_tv)).setText("+" + country.getPhoneCode());
                view.findViewById(ViewIds.preference_divider_view).setVisibility(GONE);
                return view;
            }
        };
        final TextView noResult = dialog.findViewById(ViewIds.no_result_tv);
        ListView list = dialog.findViewById(ViewIds.country_dialog_lv);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedCountry(adapter.getItem(position));
            dialog.dismiss();
        });
        ((TextView) dialog.findViewById(ViewIds.search_edt)).addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim().toLowerCase(Locale.ROOT);
                adapter.clear();
                for (Country country : all) {
                    if (country.getName().toLowerCase(Locale.ROOT).contains(query) || country.getIso().startsWith(query)
                            || ("+" + country.getPhoneCode()).contains(query)) {
                        adapter.add(country);
                    }
                }
                noResult.setVisibility(adapter.isEmpty() ? VISIBLE : GONE);
            }
        });
        dialog.show();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }

    public void setCountryForNameCode(String countryNameCode) {
        Country country = find(countryNameCode);
        if (country != null) {
            setSelectedCountry(country);
        }
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    public String getSelectedCountryCode() {
        return selectedCountry.getPhoneCode();
    }

    /**
     * Only keeps the digits and "+" of each edit and never formats the text, unlike the library,
     * which by default formats the number for the selected country as it is typed.
     */
    public void registerPhoneNumberTextView(TextView textView) {
        phoneTextView = textView;
        if (textView.getText().length() == 0 && !number.isEmpty()) {
            textView.setText(number);
        }
        textView.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                number = s.toString().replaceAll("[^0-9+]", "");
            }
        });
    }

    /** Takes the number with its country code, with or without "+": selects that country and keeps the national part. */
    public void setFullNumber(String fullNumber) {
        String digits = fullNumber == null ? "" : fullNumber.replaceAll("\\D", "");
        try {
            Phonenumber.PhoneNumber parsed = util.parse("+" + digits, "");
            setCountryForNameCode(util.getRegionCodeForNumber(parsed));
            number = util.getNationalSignificantNumber(parsed);
        } catch (NumberParseException e) {
            number = digits;
        }
        if (phoneTextView != null) {
            phoneTextView.setText(number);
        }
    }

    private Phonenumber.PhoneNumber parsed() {
        try {
            return util.parse(number, selectedCountry.getIso().toUpperCase(Locale.ROOT));
        } catch (NumberParseException e) {
            return null;
        }
    }

    /** The country code and national number as digits, without "+". */
    public String getFullNumber() {
        Phonenumber.PhoneNumber parsed = parsed();
        return parsed == null ? getSelectedCountryCode() + number.replace("+", "")
                : parsed.getCountryCode() + util.getNationalSignificantNumber(parsed);
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }

    public boolean isValid() {
        Phonenumber.PhoneNumber parsed = parsed();
        return parsed != null && util.isValidNumber(parsed);
    }

    public boolean isValidFullNumber() {
        return isValid();
    }

    private abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
