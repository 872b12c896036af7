/*
 * Copies a set of Android string resource ids from the generated R.string class into public static
 * final int fields of the same names, so callers can pass them to Context.getString or
 * Resources.getString through this class alone. Most fields come in triples per country with the
 * suffixes _code, _name and _number: 244 such triples, plus ten lone fields. The list is sorted by
 * field name, which is why the lone entries beginning with country_ sit between country triples
 * rather than together. The class has no methods and no state beyond these values, so there is no
 * call order to respect. Because it is abstract it cannot be created with new, but a subclass
 * inherits the fields and may use them unqualified.
 */
package app.countries;

import com.dalteria.parking.R;

/**
 * String resource ids for country names, codes and dialing numbers.
 */
public abstract class CountryResourceIds {
    /**
     * Each field only copies the int the Android build assigned to the resource of the same name,
     * so CountryResourceIds.country_afghanistan_code equals R.string.country_afghanistan_code and
     * the two may be mixed freely in comparisons, maps or switch-free lookups. Removing or
     * renaming the string resource makes this initializer fail to compile, which keeps this list
     * and the resource files in step. Within a triple the suffixes appear as code, name, number,
     * the order plain string sorting gives: "code" precedes "name" at the first letter, and "name"
     * precedes "number" at the second, since a sorts before u.
     */
    public static final int country_afghanistan_code = R.string.country_afghanistan_code;
    public static final int country_afghanistan_name = R.string.country_afghanistan_name;
    public static final int country_afghanistan_number = R.string.country_afghanistan_number;
    /**
     * Sorting is by the full identifier, not by any text the resource holds, so aland_islands
     * follows afghanistan because f comes before l in the second letter after "country_a". A new
     * country's three fields belong where its identifier sorts, kept side by side in code, name,
     * number order, so the run of contiguous triples stays unbroken and a reader can find any
     * entry by scanning alphabetically.
     */
    public static final int country_aland_islands_code = R.string.country_aland_islands_code;
    public static final int country_aland_islands_name = R.string.country_aland_islands_name;
    public static final int country_aland_islands_number = R.string.country_aland_islands_number;
    public static final int country_albania_code = R.string.country_albania_code;
    public static final int country_albania_name = R.string.country_albania_name;
    public static final int country_albania_number = R.string.country_albania_number;
    public static final int country_algeria_code = R.string.country_algeria_code;
    public static final int country_algeria_name = R.string.country_algeria_name;
    public static final int country_algeria_number = R.string.country_algeria_number;
    /**
     * american_samoa falls between algeria and andorra because comparison stops at the second
     * letter of the country part: "al" sorts before "am", which sorts before "an". Java field
     * names can hold no spaces or hyphens, so multi-word country names are joined with
     * underscores, and that same form must be used when the matching resource is declared, since R
     * derives its field names from the resource names.
     */
    public static final int country_american_samoa_code = R.string.country_american_samoa_code;
    public static final int country_american_samoa_name = R.string.country_american_samoa_name;
    public static final int country_american_samoa_number = R.string.country_american_samoa_number;
    public static final int country_andorra_code = R.string.country_andorra_code;
    public static final int country_andorra_name = R.string.country_andorra_name;
    public static final int country_andorra_number = R.string.country_andorra_number;
    public static final int country_angola_code = R.string.country_angola_code;
    public static final int country_angola_name = R.string.country_angola_name;
    public static final int country_angola_number = R.string.country_angola_number;
    public static final int country_anguilla_code = R.string.country_anguilla_code;
    public static final int country_anguilla_name = R.string.country_anguilla_name;
    public static final int country_anguilla_number = R.string.country_anguilla_number;
    public static final int country_antarctica_code = R.string.country_antarctica_code;
    public static final int country_antarctica_name = R.string.country_antarctica_name;
    public static final int country_antarctica_number = R.string.country_antarctica_number;
    /**
     * antarctica precedes antigua_and_barbuda because the first difference is the fourth letter, a
     * against i. An id here is only a handle that carries no text of its own; the string it names
     * is resolved at lookup time against the device configuration, so the same int can yield
     * different text under different locales when localized values exist for that resource.
     */
    public static final int country_antigua_and_barbuda_code = R.string.country_antigua_and_barbuda_code;
    public static final int country_antigua_and_barbuda_name = R.string.country_antigua_and_barbuda_name;
    public static final int country_antigua_and_barbuda_number = R.string.country_antigua_and_barbuda_number;
    /**
     * The int values are produced by the resource compiler and appear nowhere in this source.
     * Comparing them with one another or with R.string fields is meaningful within one build of
     * the app, but arithmetic on them, or relying on their numeric order matching the alphabetical
     * order of these fields, has no basis in anything shown here.
     */
    public static final int country_argentina_code = R.string.country_argentina_code;
    public static final int country_argentina_name = R.string.country_argentina_name;
    public static final int country_argentina_number = R.string.country_argentina_number;
    public static final int country_armenia_code = R.string.country_armenia_code;
    public static final int country_armenia_name = R.string.country_armenia_name;
    public static final int country_armenia_number = R.string.country_armenia_number;
    public static final int country_aruba_code = R.string.country_aruba_code;
    public static final int country_aruba_name = R.string.country_aruba_name;
    public static final int country_aruba_number = R.string.country_aruba_number;
    /**
     * australia precedes austria at the fifth letter of the country part, r against r equal, then
     * a against r in "austra" versus "austri", so the longer name comes first. Letter-by-letter
     * comparison, not length, decides the position, which is worth remembering when placing a new
     * entry near a name that shares a long prefix.
     */
    public static final int country_australia_code = R.string.country_australia_code;
    public static final int country_australia_name = R.string.country_australia_name;
    public static final int country_australia_number = R.string.country_australia_number;
    public static final int country_austria_code = R.string.country_austria_code;
    public static final int country_austria_name = R.string.country_austria_name;
    public static final int country_austria_number = R.string.country_austria_number;
    public static final int country_azerbaijan_code = R.string.country_azerbaijan_code;
    public static final int country_azerbaijan_name = R.string.country_azerbaijan_name;
    public static final int country_azerbaijan_number = R.string.country_azerbaijan_number;
    /**
     * bahamas precedes bahrain because "baha" sorts before "bahr" at the fourth letter. Nothing in
     * these fields ties a triple together except the shared prefix, so country_bahamas_code,
     * country_bahamas_name and country_bahamas_number are related only by spelling; renaming one
     * field without the other two would break that shared prefix for any caller that builds or
     * matches names by it.
     */
    public static final int country_bahamas_code = R.string.country_bahamas_code;
    public static final int country_bahamas_name = R.string.country_bahamas_name;
    public static final int country_bahamas_number = R.string.country_bahamas_number;
    public static final int country_bahrain_code = R.string.country_bahrain_code;
    public static final int country_bahrain_name = R.string.country_bahrain_name;
    public static final int country_bahrain_number = R.string.country_bahrain_number;
    public static final int country_bangladesh_code = R.string.country_bangladesh_code;
    public static final int country_bangladesh_name = R.string.country_bangladesh_name;
    public static final int country_bangladesh_number = R.string.country_bangladesh_number;
    public static final int country_barbados_code = R.string.country_barbados_code;
    public static final int country_barbados_name = R.string.country_barbados_name;
    public static final int country_barbados_number = R.string.country_barbados_number;
    /**
     * belarus, belgium and belize sort by the third and fourth letters of the country part: "bela"
     * before "belg" because a precedes g, and "belg" before "beli" because g precedes i. benin
     * then follows because "bel" sorts before "ben" at the third letter.
     */
    public static final int country_belarus_code = R.string.country_belarus_code;
    public static final int country_belarus_name = R.string.country_belarus_name;
    public static final int country_belarus_number = R.string.country_belarus_number;
    public static final int country_belgium_code = R.string.country_belgium_code;
    public static final int country_belgium_name = R.string.country_belgium_name;
    public static final int country_belgium_number = R.string.country_belgium_number;
    public static final int country_belize_code = R.string.country_belize_code;
    public static final int country_belize_name = R.string.country_belize_name;
    public static final int country_belize_number = R.string.country_belize_number;
    public static final int country_benin_code = R.string.country_benin_code;
    public static final int country_benin_name = R.string.country_benin_name;
    public static final int country_benin_number = R.string.country_benin_number;
    public static final int country_bermuda_code = R.string.country_bermuda_code;
    public static final int country_bermuda_name = R.string.country_bermuda_name;
    public static final int country_bermuda_number = R.string.country_bermuda_number;
    public static final int country_bhutan_code = R.string.country_bhutan_code;
    public static final int country_bhutan_name = R.string.country_bhutan_name;
    public static final int country_bhutan_number = R.string.country_bhutan_number;
    public static final int country_bolivia_code = R.string.country_bolivia_code;
    public static final int country_bolivia_name = R.string.country_bolivia_name;
    public static final int country_bolivia_number = R.string.country_bolivia_number;
    /**
     * bosnia_and_herzegovina keeps the connective "and" inside its identifier, while
     * trinidad_tobago further down does not; a caller must use each identifier exactly as written,
     * since this class offers no mapping between alternative spellings of the same country.
     */
    public static final int country_bosnia_and_herzegovina_code = R.string.country_bosnia_and_herzegovina_code;
    public static final int country_bosnia_and_herzegovina_name = R.string.country_bosnia_and_herzegovina_name;
    public static final int country_bosnia_and_herzegovina_number = R.string.country_bosnia_and_herzegovina_number;
    public static final int country_botswana_code = R.string.country_botswana_code;
    public static final int country_botswana_name = R.string.country_botswana_name;
    public static final int country_botswana_number = R.string.country_botswana_number;
    public static final int country_brazil_code = R.string.country_brazil_code;
    public static final int country_brazil_name = R.string.country_brazil_name;
    public static final int country_brazil_number = R.string.country_brazil_number;
    /**
     * british_indian_ocean_territory precedes british_virgin_islands at the first letter after
     * "british_", i before v, and both follow brazil because "bra" sorts before "bri". However
     * long an identifier is, it still names a single int field, so length has no cost at run time.
     */
    public static final int country_british_indian_ocean_territory_code = R.string.country_british_indian_ocean_territory_code;
    public static final int country_british_indian_ocean_territory_name = R.string.country_british_indian_ocean_territory_name;
    public static final int country_british_indian_ocean_territory_number = R.string.country_british_indian_ocean_territory_number;
    public static final int country_british_virgin_islands_code = R.string.country_british_virgin_islands_code;
    public static final int country_british_virgin_islands_name = R.string.country_british_virgin_islands_name;
    public static final int country_british_virgin_islands_number = R.string.country_british_virgin_islands_number;
    /**
     * brunei_darussalam follows both british entries because "bri" sorts before "bru" at the third
     * letter, and bulgaria follows it because "br" sorts before "bu". The two-word form here is
     * simply the resource name; Resources.getIdentifier with "country_brunei_darussalam_name" and
     * type "string" returns the same int as the field below when given the app's package name.
     */
    public static final int country_brunei_darussalam_code = R.string.country_brunei_darussalam_code;
    public static final int country_brunei_darussalam_name = R.string.country_brunei_darussalam_name;
    public static final int country_brunei_darussalam_number = R.string.country_brunei_darussalam_number;
    public static final int country_bulgaria_code = R.string.country_bulgaria_code;
    public static final int country_bulgaria_name = R.string.country_bulgaria_name;
    public static final int country_bulgaria_number = R.string.country_bulgaria_number;
    /**
     * burkina_faso precedes burundi because "burk" sorts before "buru" at the fourth letter, k
     * against u. The underscore inside burkina_faso never comes into play here, since the names
     * already differ before it.
     */
    public static final int country_burkina_faso_code = R.string.country_burkina_faso_code;
    public static final int country_burkina_faso_name = R.string.country_burkina_faso_name;
    public static final int country_burkina_faso_number = R.string.country_burkina_faso_number;
    public static final int country_burundi_code = R.string.country_burundi_code;
    public static final int country_burundi_name = R.string.country_burundi_name;
    public static final int country_burundi_number = R.string.country_burundi_number;
    /**
     * A caller showing one country needs the ids from one triple, here the three that start with
     * country_cambodia_. Each id is independent, so a screen may use the name id alone or any
     * combination of the three without touching the others.
     */
    public static final int country_cambodia_code = R.string.country_cambodia_code;
    public static final int country_cambodia_name = R.string.country_cambodia_name;
    public static final int country_cambodia_number = R.string.country_cambodia_number;
    public static final int country_cameroon_code = R.string.country_cameroon_code;
    public static final int country_cameroon_name = R.string.country_cameroon_name;
    public static final int country_cameroon_number = R.string.country_cameroon_number;
    public static final int country_canada_code = R.string.country_canada_code;
    public static final int country_canada_name = R.string.country_canada_name;
    public static final int country_canada_number = R.string.country_canada_number;
    public static final int country_cape_verde_code = R.string.country_cape_verde_code;
    public static final int country_cape_verde_name = R.string.country_cape_verde_name;
    public static final int country_cape_verde_number = R.string.country_cape_verde_number;
    public static final int country_cayman_islands_code = R.string.country_cayman_islands_code;
    public static final int country_cayman_islands_name = R.string.country_cayman_islands_name;
    public static final int country_cayman_islands_number = R.string.country_cayman_islands_number;
    /**
     * central_african_republic follows cayman_islands because "ca" sorts before "ce", and chad
     * follows it because "ce" sorts before "ch". Words after the first underscore affect placement
     * only when two identifiers share everything before them.
     */
    public static final int country_central_african_republic_code = R.string.country_central_african_republic_code;
    public static final int country_central_african_republic_name = R.string.country_central_african_republic_name;
    public static final int country_central_african_republic_number = R.string.country_central_african_republic_number;
    public static final int country_chad_code = R.string.country_chad_code;
    public static final int country_chad_name = R.string.country_chad_name;
    public static final int country_chad_number = R.string.country_chad_number;
    public static final int country_chile_code = R.string.country_chile_code;
    public static final int country_chile_name = R.string.country_chile_name;
    public static final int country_chile_number = R.string.country_chile_number;
    public static final int country_china_code = R.string.country_china_code;
    public static final int country_china_name = R.string.country_china_name;
    public static final int country_china_number = R.string.country_china_number;
    public static final int country_christmas_island_code = R.string.country_christmas_island_code;
    public static final int country_christmas_island_name = R.string.country_christmas_island_name;
    public static final int country_christmas_island_number = R.string.country_christmas_island_number;
    /**
     * cocos_keeling_islands precedes the lone country_code_and_phone_code entry because "coc"
     * sorts before "cod" at the third letter. It follows christmas_island because "ch" sorts
     * before "co".
     */
    public static final int country_cocos_keeling_islands_code = R.string.country_cocos_keeling_islands_code;
    public static final int country_cocos_keeling_islands_name = R.string.country_cocos_keeling_islands_name;
    public static final int country_cocos_keeling_islands_number = R.string.country_cocos_keeling_islands_number;
    /**
     * A lone field with no _name or _number partner, placed by the same alphabetical rule: "code"
     * follows "cocos" at the third letter, c against d, and precedes "colombia" at the third
     * letter, d against l. Logic that assumes every country_ field belongs to a triple must treat
     * this field, the three full_name fields and name_and_code as exceptions, since only their
     * names set them apart.
     */
    public static final int country_code_and_phone_code = R.string.country_code_and_phone_code;
    public static final int country_colombia_code = R.string.country_colombia_code;
    public static final int country_colombia_name = R.string.country_colombia_name;
    public static final int country_colombia_number = R.string.country_colombia_number;
    public static final int country_comoros_code = R.string.country_comoros_code;
    public static final int country_comoros_name = R.string.country_comoros_name;
    public static final int country_comoros_number = R.string.country_comoros_number;
    /**
     * congo here and the_democratic_republic_of_congo under t are separate triples with unrelated
     * positions, because the leading "the_" moves the second one far away in alphabetical order.
     * Finding every entry that mentions a word therefore needs a search through the whole list,
     * not a look at one neighborhood.
     */
    public static final int country_congo_code = R.string.country_congo_code;
    public static final int country_congo_name = R.string.country_congo_name;
    public static final int country_congo_number = R.string.country_congo_number;
    public static final int country_cook_islands_code = R.string.country_cook_islands_code;
    public static final int country_cook_islands_name = R.string.country_cook_islands_name;
    public static final int country_cook_islands_number = R.string.country_cook_islands_number;
    public static final int country_costa_rica_code = R.string.country_costa_rica_code;
    public static final int country_costa_rica_name = R.string.country_costa_rica_name;
    public static final int country_costa_rica_number = R.string.country_costa_rica_number;
    /**
     * cote_d_ivoire follows costa_rica because "cos" sorts before "cot" at the third letter. The
     * apostrophe-free spelling with underscores is what the identifier holds; any text with
     * punctuation lives in the resource value, not in this name.
     */
    public static final int country_cote_d_ivoire_code = R.string.country_cote_d_ivoire_code;
    public static final int country_cote_d_ivoire_name = R.string.country_cote_d_ivoire_name;
    public static final int country_cote_d_ivoire_number = R.string.country_cote_d_ivoire_number;
    public static final int country_croatia_code = R.string.country_croatia_code;
    public static final int country_croatia_name = R.string.country_croatia_name;
    public static final int country_croatia_number = R.string.country_croatia_number;
    public static final int country_cuba_code = R.string.country_cuba_code;
    public static final int country_cuba_name = R.string.country_cuba_name;
    public static final int country_cuba_number = R.string.country_cuba_number;
    /**
     * curacao follows cuba because "cub" sorts before "cur", and cyprus follows curacao because
     * "cu" sorts before "cy". Accented letters cannot appear in these identifiers as written, so
     * the plain spelling is the one a caller must use.
     */
    public static final int country_curacao_code = R.string.country_curacao_code;
    public static final int country_curacao_name = R.string.country_curacao_name;
    public static final int country_curacao_number = R.string.country_curacao_number;
    public static final int country_cyprus_code = R.string.country_cyprus_code;
    public static final int country_cyprus_name = R.string.country_cyprus_name;
    public static final int country_cyprus_number = R.string.country_cyprus_number;
    public static final int country_czech_republic_code = R.string.country_czech_republic_code;
    public static final int country_czech_republic_name = R.string.country_czech_republic_name;
    public static final int country_czech_republic_number = R.string.country_czech_republic_number;
    public static final int country_denmark_code = R.string.country_denmark_code;
    public static final int country_denmark_name = R.string.country_denmark_name;
    public static final int country_denmark_number = R.string.country_denmark_number;
    public static final int country_djibouti_code = R.string.country_djibouti_code;
    public static final int country_djibouti_name = R.string.country_djibouti_name;
    public static final int country_djibouti_number = R.string.country_djibouti_number;
    public static final int country_dominica_code = R.string.country_dominica_code;
    public static final int country_dominica_name = R.string.country_dominica_name;
    public static final int country_dominica_number = R.string.country_dominica_number;
    /**
     * dominica precedes dominican_republic because, after the shared "dominica", the underscore of
     * "_code" (code point 95) sorts before the n of "n_republic" (110). Underscore sorting below
     * lowercase letters is why a shorter name always lands ahead of a longer name it prefixes, as
     * also seen with niger and nigeria.
     */
    public static final int country_dominican_republic_code = R.string.country_dominican_republic_code;
    public static final int country_dominican_republic_name = R.string.country_dominican_republic_name;
    public static final int country_dominican_republic_number = R.string.country_dominican_republic_number;
    public static final int country_ecuador_code = R.string.country_ecuador_code;
    public static final int country_ecuador_name = R.string.country_ecuador_name;
    public static final int country_ecuador_number = R.string.country_ecuador_number;
    public static final int country_egypt_code = R.string.country_egypt_code;
    public static final int country_egypt_name = R.string.country_egypt_name;
    public static final int country_egypt_number = R.string.country_egypt_number;
    /**
     * el_salvador follows egypt because "eg" sorts before "el", and equatorial_guinea follows
     * el_salvador because "el" sorts before "eq". Two-letter first words sort no differently from
     * longer ones; only the characters matter.
     */
    public static final int country_el_salvador_code = R.string.country_el_salvador_code;
    public static final int country_el_salvador_name = R.string.country_el_salvador_name;
    public static final int country_el_salvador_number = R.string.country_el_salvador_number;
    public static final int country_equatorial_guinea_code = R.string.country_equatorial_guinea_code;
    public static final int country_equatorial_guinea_name = R.string.country_equatorial_guinea_name;
    public static final int country_equatorial_guinea_number = R.string.country_equatorial_guinea_number;
    public static final int country_eritrea_code = R.string.country_eritrea_code;
    public static final int country_eritrea_name = R.string.country_eritrea_name;
    public static final int country_eritrea_number = R.string.country_eritrea_number;
    public static final int country_estonia_code = R.string.country_estonia_code;
    public static final int country_estonia_name = R.string.country_estonia_name;
    public static final int country_estonia_number = R.string.country_estonia_number;
    public static final int country_ethiopia_code = R.string.country_ethiopia_code;
    public static final int country_ethiopia_name = R.string.country_ethiopia_name;
    public static final int country_ethiopia_number = R.string.country_ethiopia_number;
    /**
     * falkland_islands_malvinas precedes faroe_islands because "fal" sorts before "far" at the
     * third letter. Both share the "_islands" part, but it never decides their order since they
     * differ earlier.
     */
    public static final int country_falkland_islands_malvinas_code = R.string.country_falkland_islands_malvinas_code;
    public static final int country_falkland_islands_malvinas_name = R.string.country_falkland_islands_malvinas_name;
    public static final int country_falkland_islands_malvinas_number = R.string.country_falkland_islands_malvinas_number;
    public static final int country_faroe_islands_code = R.string.country_faroe_islands_code;
    public static final int country_faroe_islands_name = R.string.country_faroe_islands_name;
    public static final int country_faroe_islands_number = R.string.country_faroe_islands_number;
    public static final int country_fiji_code = R.string.country_fiji_code;
    public static final int country_fiji_name = R.string.country_fiji_name;
    public static final int country_fiji_number = R.string.country_fiji_number;
    public static final int country_finland_code = R.string.country_finland_code;
    public static final int country_finland_name = R.string.country_finland_name;
    public static final int country_finland_number = R.string.country_finland_number;
    public static final int country_france_code = R.string.country_france_code;
    public static final int country_france_name = R.string.country_france_name;
    public static final int country_france_number = R.string.country_france_number;
    /**
     * french_guyana precedes french_polynesia at the first letter after "french_", g against p.
     * Its identifier is used as it stands, and lookups must spell it exactly this way to match the
     * resource.
     */
    public static final int country_french_guyana_code = R.string.country_french_guyana_code;
    public static final int country_french_guyana_name = R.string.country_french_guyana_name;
    public static final int country_french_guyana_number = R.string.country_french_guyana_number;
    public static final int country_french_polynesia_code = R.string.country_french_polynesia_code;
    public static final int country_french_polynesia_name = R.string.country_french_polynesia_name;
    public static final int country_french_polynesia_number = R.string.country_french_polynesia_number;
    /**
     * The first of three lone full_name fields, which come after french_polynesia because "fre"
     * sorts before "ful" and before gabon because f sorts before g. Among themselves,
     * "full_name_and_name_code" precedes "full_name_and_phone_code" at n against p, and both
     * precede "full_name_name_code_and_phone_code" because, after "full_name_", a sorts before n.
     */
    public static final int country_full_name_and_name_code = R.string.country_full_name_and_name_code;
    /**
     * Lone field like its neighbors, without _code, _name or _number siblings, so a pass that
     * groups fields by country prefix must not expect a triple here.
     */
    public static final int country_full_name_and_phone_code = R.string.country_full_name_and_phone_code;
    /**
     * Last of the three full_name fields; the next entry, gabon, resumes the regular run of
     * country triples.
     */
    public static final int country_full_name_name_code_and_phone_code = R.string.country_full_name_name_code_and_phone_code;
    public static final int country_gabon_code = R.string.country_gabon_code;
    public static final int country_gabon_name = R.string.country_gabon_name;
    public static final int country_gabon_number = R.string.country_gabon_number;
    public static final int country_gambia_code = R.string.country_gambia_code;
    public static final int country_gambia_name = R.string.country_gambia_name;
    public static final int country_gambia_number = R.string.country_gambia_number;
    public static final int country_georgia_code = R.string.country_georgia_code;
    public static final int country_georgia_name = R.string.country_georgia_name;
    public static final int country_georgia_number = R.string.country_georgia_number;
    /**
     * germany follows georgia because "geo" sorts before "ger" at the third letter, and ghana
     * follows germany because "ge" sorts before "gh". The same id-per-resource copying applies
     * throughout, so the int here matches R.string.country_germany_code exactly.
     */
    public static final int country_germany_code = R.string.country_germany_code;
    public static final int country_germany_name = R.string.country_germany_name;
    public static final int country_germany_number = R.string.country_germany_number;
    public static final int country_ghana_code = R.string.country_ghana_code;
    public static final int country_ghana_name = R.string.country_ghana_name;
    public static final int country_ghana_number = R.string.country_ghana_number;
    public static final int country_gibraltar_code = R.string.country_gibraltar_code;
    public static final int country_gibraltar_name = R.string.country_gibraltar_name;
    public static final int country_gibraltar_number = R.string.country_gibraltar_number;
    public static final int country_greece_code = R.string.country_greece_code;
    public static final int country_greece_name = R.string.country_greece_name;
    public static final int country_greece_number = R.string.country_greece_number;
    public static final int country_greenland_code = R.string.country_greenland_code;
    public static final int country_greenland_name = R.string.country_greenland_name;
    public static final int country_greenland_number = R.string.country_greenland_number;
    public static final int country_grenada_code = R.string.country_grenada_code;
    public static final int country_grenada_name = R.string.country_grenada_name;
    public static final int country_grenada_number = R.string.country_grenada_number;
    public static final int country_guadeloupe_code = R.string.country_guadeloupe_code;
    public static final int country_guadeloupe_name = R.string.country_guadeloupe_name;
    public static final int country_guadeloupe_number = R.string.country_guadeloupe_number;
    public static final int country_guam_code = R.string.country_guam_code;
    public static final int country_guam_name = R.string.country_guam_name;
    public static final int country_guam_number = R.string.country_guam_number;
    public static final int country_guatemala_code = R.string.country_guatemala_code;
    public static final int country_guatemala_name = R.string.country_guatemala_name;
    public static final int country_guatemala_number = R.string.country_guatemala_number;
    public static final int country_guernsey_code = R.string.country_guernsey_code;
    public static final int country_guernsey_name = R.string.country_guernsey_name;
    public static final int country_guernsey_number = R.string.country_guernsey_number;
    /**
     * guinea_bissau precedes guinea because, after the shared "guinea_", b sorts before the c of
     * "code". Its triple therefore separates guernsey from guinea, and guyana comes after both
     * because "gui" sorts before "guy".
     */
    public static final int country_guinea_bissau_code = R.string.country_guinea_bissau_code;
    public static final int country_guinea_bissau_name = R.string.country_guinea_bissau_name;
    public static final int country_guinea_bissau_number = R.string.country_guinea_bissau_number;
    public static final int country_guinea_code = R.string.country_guinea_code;
    public static final int country_guinea_name = R.string.country_guinea_name;
    public static final int country_guinea_number = R.string.country_guinea_number;
    public static final int country_guyana_code = R.string.country_guyana_code;
    public static final int country_guyana_name = R.string.country_guyana_name;
    public static final int country_guyana_number = R.string.country_guyana_number;
    public static final int country_haiti_code = R.string.country_haiti_code;
    public static final int country_haiti_name = R.string.country_haiti_name;
    public static final int country_haiti_number = R.string.country_haiti_number;
    /**
     * holy_see_vatican_city_state follows haiti because "ha" sorts before "ho", and precedes
     * honduras because "hol" sorts before "hon". A long multi-part identifier is placed only by
     * its opening letters when they already differ from its neighbors.
     */
    public static final int country_holy_see_vatican_city_state_code = R.string.country_holy_see_vatican_city_state_code;
    public static final int country_holy_see_vatican_city_state_name = R.string.country_holy_see_vatican_city_state_name;
    public static final int country_holy_see_vatican_city_state_number = R.string.country_holy_see_vatican_city_state_number;
    public static final int country_honduras_code = R.string.country_honduras_code;
    public static final int country_honduras_name = R.string.country_honduras_name;
    public static final int country_honduras_number = R.string.country_honduras_number;
    public static final int country_hong_kong_code = R.string.country_hong_kong_code;
    public static final int country_hong_kong_name = R.string.country_hong_kong_name;
    public static final int country_hong_kong_number = R.string.country_hong_kong_number;
    public static final int country_hungary_code = R.string.country_hungary_code;
    public static final int country_hungary_name = R.string.country_hungary_name;
    public static final int country_hungary_number = R.string.country_hungary_number;
    public static final int country_iceland_code = R.string.country_iceland_code;
    public static final int country_iceland_name = R.string.country_iceland_name;
    public static final int country_iceland_number = R.string.country_iceland_number;
    public static final int country_india_code = R.string.country_india_code;
    public static final int country_india_name = R.string.country_india_name;
    public static final int country_india_number = R.string.country_india_number;
    public static final int country_indonesia_code = R.string.country_indonesia_code;
    public static final int country_indonesia_name = R.string.country_indonesia_name;
    public static final int country_indonesia_number = R.string.country_indonesia_number;
    public static final int country_iran_code = R.string.country_iran_code;
    public static final int country_iran_name = R.string.country_iran_name;
    public static final int country_iran_number = R.string.country_iran_number;
    public static final int country_iraq_code = R.string.country_iraq_code;
    public static final int country_iraq_name = R.string.country_iraq_name;
    public static final int country_iraq_number = R.string.country_iraq_number;
    public static final int country_ireland_code = R.string.country_ireland_code;
    public static final int country_ireland_name = R.string.country_ireland_name;
    public static final int country_ireland_number = R.string.country_ireland_number;
    /**
     * isle_of_man precedes israel because "isl" sorts before "isr" at the third letter; ireland
     * precedes both because "ir" sorts before "is". Each of these fields is final, so no code can
     * reassign an id once the class is initialized.
     */
    public static final int country_isle_of_man_code = R.string.country_isle_of_man_code;
    public static final int country_isle_of_man_name = R.string.country_isle_of_man_name;
    public static final int country_isle_of_man_number = R.string.country_isle_of_man_number;
    public static final int country_israel_code = R.string.country_israel_code;
    public static final int country_israel_name = R.string.country_israel_name;
    public static final int country_israel_number = R.string.country_israel_number;
    public static final int country_italy_code = R.string.country_italy_code;
    public static final int country_italy_name = R.string.country_italy_name;
    public static final int country_italy_number = R.string.country_italy_number;
    public static final int country_jamaica_code = R.string.country_jamaica_code;
    public static final int country_jamaica_name = R.string.country_jamaica_name;
    public static final int country_jamaica_number = R.string.country_jamaica_number;
    public static final int country_japan_code = R.string.country_japan_code;
    public static final int country_japan_name = R.string.country_japan_name;
    public static final int country_japan_number = R.string.country_japan_number;
    /**
     * jersey follows japan because "ja" sorts before "je", and japan follows jamaica because "jam"
     * sorts before "jap". jordan then follows jersey at "je" against "jo".
     */
    public static final int country_jersey_code = R.string.country_jersey_code;
    public static final int country_jersey_name = R.string.country_jersey_name;
    public static final int country_jersey_number = R.string.country_jersey_number;
    public static final int country_jordan_code = R.string.country_jordan_code;
    public static final int country_jordan_name = R.string.country_jordan_name;
    public static final int country_jordan_number = R.string.country_jordan_number;
    public static final int country_kazakhstan_code = R.string.country_kazakhstan_code;
    public static final int country_kazakhstan_name = R.string.country_kazakhstan_name;
    public static final int country_kazakhstan_number = R.string.country_kazakhstan_number;
    public static final int country_kenya_code = R.string.country_kenya_code;
    public static final int country_kenya_name = R.string.country_kenya_name;
    public static final int country_kenya_number = R.string.country_kenya_number;
    public static final int country_kiribati_code = R.string.country_kiribati_code;
    public static final int country_kiribati_name = R.string.country_kiribati_name;
    public static final int country_kiribati_number = R.string.country_kiribati_number;
    /**
     * kosovo follows kiribati because "ki" sorts before "ko", and precedes kuwait because "ko"
     * sorts before "ku". The _number field for kosovo is an id like the others; what string it
     * resolves to is set only in the resource files.
     */
    public static final int country_kosovo_code = R.string.country_kosovo_code;
    public static final int country_kosovo_name = R.string.country_kosovo_name;
    public static final int country_kosovo_number = R.string.country_kosovo_number;
    public static final int country_kuwait_code = R.string.country_kuwait_code;
    public static final int country_kuwait_name = R.string.country_kuwait_name;
    public static final int country_kuwait_number = R.string.country_kuwait_number;
    public static final int country_kyrgyzstan_code = R.string.country_kyrgyzstan_code;
    public static final int country_kyrgyzstan_name = R.string.country_kyrgyzstan_name;
    public static final int country_kyrgyzstan_number = R.string.country_kyrgyzstan_number;
    /**
     * lao_peoples_democratic_republic opens the l entries because "lao" sorts before "lat" at the
     * third letter. The country word order inside the identifier is fixed by the resource name, so
     * a caller cannot look it up under any reordered form.
     */
    public static final int country_lao_peoples_democratic_republic_code = R.string.country_lao_peoples_democratic_republic_code;
    public static final int country_lao_peoples_democratic_republic_name = R.string.country_lao_peoples_democratic_republic_name;
    public static final int country_lao_peoples_democratic_republic_number = R.string.country_lao_peoples_democratic_republic_number;
    public static final int country_latvia_code = R.string.country_latvia_code;
    public static final int country_latvia_name = R.string.country_latvia_name;
    public static final int country_latvia_number = R.string.country_latvia_number;
    public static final int country_lebanon_code = R.string.country_lebanon_code;
    public static final int country_lebanon_name = R.string.country_lebanon_name;
    public static final int country_lebanon_number = R.string.country_lebanon_number;
    public static final int country_lesotho_code = R.string.country_lesotho_code;
    public static final int country_lesotho_name = R.string.country_lesotho_name;
    public static final int country_lesotho_number = R.string.country_lesotho_number;
    public static final int country_liberia_code = R.string.country_liberia_code;
    public static final int country_liberia_name = R.string.country_liberia_name;
    public static final int country_liberia_number = R.string.country_liberia_number;
    public static final int country_libya_code = R.string.country_libya_code;
    public static final int country_libya_name = R.string.country_libya_name;
    public static final int country_libya_number = R.string.country_libya_number;
    public static final int country_liechtenstein_code = R.string.country_liechtenstein_code;
    public static final int country_liechtenstein_name = R.string.country_liechtenstein_name;
    public static final int country_liechtenstein_number = R.string.country_liechtenstein_number;
    public static final int country_lithuania_code = R.string.country_lithuania_code;
    public static final int country_lithuania_name = R.string.country_lithuania_name;
    public static final int country_lithuania_number = R.string.country_lithuania_number;
    public static final int country_luxembourg_code = R.string.country_luxembourg_code;
    public static final int country_luxembourg_name = R.string.country_luxembourg_name;
    public static final int country_luxembourg_number = R.string.country_luxembourg_number;
    /**
     * macao precedes macedonia because "maca" sorts before "mace" at the fourth letter, and
     * madagascar follows both because "mac" sorts before "mad".
     */
    public static final int country_macao_code = R.string.country_macao_code;
    public static final int country_macao_name = R.string.country_macao_name;
    public static final int country_macao_number = R.string.country_macao_number;
    public static final int country_macedonia_code = R.string.country_macedonia_code;
    public static final int country_macedonia_name = R.string.country_macedonia_name;
    public static final int country_macedonia_number = R.string.country_macedonia_number;
    public static final int country_madagascar_code = R.string.country_madagascar_code;
    public static final int country_madagascar_name = R.string.country_madagascar_name;
    public static final int country_madagascar_number = R.string.country_madagascar_number;
    /**
     * malawi precedes malaysia because "malaw" sorts before "malay", w against y; both precede
     * maldives because "mala" sorts before "mald", and mali and malta follow in turn because d
     * sorts before i and i before t at the fourth letter.
     */
    public static final int country_malawi_code = R.string.country_malawi_code;
    public static final int country_malawi_name = R.string.country_malawi_name;
    public static final int country_malawi_number = R.string.country_malawi_number;
    public static final int country_malaysia_code = R.string.country_malaysia_code;
    public static final int country_malaysia_name = R.string.country_malaysia_name;
    public static final int country_malaysia_number = R.string.country_malaysia_number;
    public static final int country_maldives_code = R.string.country_maldives_code;
    public static final int country_maldives_name = R.string.country_maldives_name;
    public static final int country_maldives_number = R.string.country_maldives_number;
    public static final int country_mali_code = R.string.country_mali_code;
    public static final int country_mali_name = R.string.country_mali_name;
    public static final int country_mali_number = R.string.country_mali_number;
    public static final int country_malta_code = R.string.country_malta_code;
    public static final int country_malta_name = R.string.country_malta_name;
    public static final int country_malta_number = R.string.country_malta_number;
    public static final int country_marshall_islands_code = R.string.country_marshall_islands_code;
    public static final int country_marshall_islands_name = R.string.country_marshall_islands_name;
    public static final int country_marshall_islands_number = R.string.country_marshall_islands_number;
    public static final int country_martinique_code = R.string.country_martinique_code;
    public static final int country_martinique_name = R.string.country_martinique_name;
    public static final int country_martinique_number = R.string.country_martinique_number;
    public static final int country_mauritania_code = R.string.country_mauritania_code;
    public static final int country_mauritania_name = R.string.country_mauritania_name;
    public static final int country_mauritania_number = R.string.country_mauritania_number;
    /**
     * mauritius follows mauritania because, after the shared "maurit", a sorts before i. mayotte
     * follows both because "mau" sorts before "may".
     */
    public static final int country_mauritius_code = R.string.country_mauritius_code;
    public static final int country_mauritius_name = R.string.country_mauritius_name;
    public static final int country_mauritius_number = R.string.country_mauritius_number;
    public static final int country_mayotte_code = R.string.country_mayotte_code;
    public static final int country_mayotte_name = R.string.country_mayotte_name;
    public static final int country_mayotte_number = R.string.country_mayotte_number;
    public static final int country_mexico_code = R.string.country_mexico_code;
    public static final int country_mexico_name = R.string.country_mexico_name;
    public static final int country_mexico_number = R.string.country_mexico_number;
    public static final int country_micronesia_code = R.string.country_micronesia_code;
    public static final int country_micronesia_name = R.string.country_micronesia_name;
    public static final int country_micronesia_number = R.string.country_micronesia_number;
    public static final int country_moldova_code = R.string.country_moldova_code;
    public static final int country_moldova_name = R.string.country_moldova_name;
    public static final int country_moldova_number = R.string.country_moldova_number;
    public static final int country_monaco_code = R.string.country_monaco_code;
    public static final int country_monaco_name = R.string.country_monaco_name;
    public static final int country_monaco_number = R.string.country_monaco_number;
    public static final int country_mongolia_code = R.string.country_mongolia_code;
    public static final int country_mongolia_name = R.string.country_mongolia_name;
    public static final int country_mongolia_number = R.string.country_mongolia_number;
    public static final int country_montenegro_code = R.string.country_montenegro_code;
    public static final int country_montenegro_name = R.string.country_montenegro_name;
    public static final int country_montenegro_number = R.string.country_montenegro_number;
    public static final int country_montserrat_code = R.string.country_montserrat_code;
    public static final int country_montserrat_name = R.string.country_montserrat_name;
    public static final int country_montserrat_number = R.string.country_montserrat_number;
    public static final int country_morocco_code = R.string.country_morocco_code;
    public static final int country_morocco_name = R.string.country_morocco_name;
    public static final int country_morocco_number = R.string.country_morocco_number;
    public static final int country_mozambique_code = R.string.country_mozambique_code;
    public static final int country_mozambique_name = R.string.country_mozambique_name;
    public static final int country_mozambique_number = R.string.country_mozambique_number;
    public static final int country_myanmar_code = R.string.country_myanmar_code;
    public static final int country_myanmar_name = R.string.country_myanmar_name;
    public static final int country_myanmar_number = R.string.country_myanmar_number;
    /**
     * Lone field between myanmar and namibia: "my" sorts after "mu" but before "na", and "name"
     * precedes "namibia" because, after "nam", e sorts before i. Like the other lone country_
     * entries it has no _code, _name or _number partners.
     */
    public static final int country_name_and_code = R.string.country_name_and_code;
    public static final int country_namibia_code = R.string.country_namibia_code;
    public static final int country_namibia_name = R.string.country_namibia_name;
    public static final int country_namibia_number = R.string.country_namibia_number;
    public static final int country_nauru_code = R.string.country_nauru_code;
    public static final int country_nauru_name = R.string.country_nauru_name;
    public static final int country_nauru_number = R.string.country_nauru_number;
    public static final int country_nepal_code = R.string.country_nepal_code;
    public static final int country_nepal_name = R.string.country_nepal_name;
    public static final int country_nepal_number = R.string.country_nepal_number;
    /**
     * netherlands_antilles precedes netherlands because, after "netherlands_", the a of "antilles"
     * sorts before the c of "code". The two are separate triples with no shared state, so changing
     * one never affects the ids of the other.
     */
    public static final int country_netherlands_antilles_code = R.string.country_netherlands_antilles_code;
    public static final int country_netherlands_antilles_name = R.string.country_netherlands_antilles_name;
    public static final int country_netherlands_antilles_number = R.string.country_netherlands_antilles_number;
    public static final int country_netherlands_code = R.string.country_netherlands_code;
    public static final int country_netherlands_name = R.string.country_netherlands_name;
    public static final int country_netherlands_number = R.string.country_netherlands_number;
    public static final int country_new_caledonia_code = R.string.country_new_caledonia_code;
    public static final int country_new_caledonia_name = R.string.country_new_caledonia_name;
    public static final int country_new_caledonia_number = R.string.country_new_caledonia_number;
    public static final int country_new_zealand_code = R.string.country_new_zealand_code;
    public static final int country_new_zealand_name = R.string.country_new_zealand_name;
    public static final int country_new_zealand_number = R.string.country_new_zealand_number;
    public static final int country_nicaragua_code = R.string.country_nicaragua_code;
    public static final int country_nicaragua_name = R.string.country_nicaragua_name;
    public static final int country_nicaragua_number = R.string.country_nicaragua_number;
    /**
     * niger precedes nigeria because, after "niger", the underscore sorts before the i of "ia",
     * and niue follows both because "nig" sorts before "niu". Each of the three countries keeps
     * its own triple despite the close spelling.
     */
    public static final int country_niger_code = R.string.country_niger_code;
    public static final int country_niger_name = R.string.country_niger_name;
    public static final int country_niger_number = R.string.country_niger_number;
    public static final int country_nigeria_code = R.string.country_nigeria_code;
    public static final int country_nigeria_name = R.string.country_nigeria_name;
    public static final int country_nigeria_number = R.string.country_nigeria_number;
    public static final int country_niue_code = R.string.country_niue_code;
    public static final int country_niue_name = R.string.country_niue_name;
    public static final int country_niue_number = R.string.country_niue_number;
    public static final int country_norfolk_island_code = R.string.country_norfolk_island_code;
    public static final int country_norfolk_island_name = R.string.country_norfolk_island_name;
    public static final int country_norfolk_island_number = R.string.country_norfolk_island_number;
    /**
     * north_korea precedes northern_mariana_islands because, after "north", the underscore sorts
     * before e; norfolk_island precedes both because "norf" sorts before "nort", and norway
     * follows them because "nort" sorts before "norw".
     */
    public static final int country_north_korea_code = R.string.country_north_korea_code;
    public static final int country_north_korea_name = R.string.country_north_korea_name;
    public static final int country_north_korea_number = R.string.country_north_korea_number;
    public static final int country_northern_mariana_islands_code = R.string.country_northern_mariana_islands_code;
    public static final int country_northern_mariana_islands_name = R.string.country_northern_mariana_islands_name;
    public static final int country_northern_mariana_islands_number = R.string.country_northern_mariana_islands_number;
    public static final int country_norway_code = R.string.country_norway_code;
    public static final int country_norway_name = R.string.country_norway_name;
    public static final int country_norway_number = R.string.country_norway_number;
    public static final int country_oman_code = R.string.country_oman_code;
    public static final int country_oman_name = R.string.country_oman_name;
    public static final int country_oman_number = R.string.country_oman_number;
    public static final int country_pakistan_code = R.string.country_pakistan_code;
    public static final int country_pakistan_name = R.string.country_pakistan_name;
    public static final int country_pakistan_number = R.string.country_pakistan_number;
    public static final int country_palau_code = R.string.country_palau_code;
    public static final int country_palau_name = R.string.country_palau_name;
    public static final int country_palau_number = R.string.country_palau_number;
    /**
     * palestian_territory follows palau because "pala" sorts before "pale", and precedes panama
     * because "pal" sorts before "pan". The identifier must be used exactly as spelled here, since
     * it has to match the resource name character for character.
     */
    public static final int country_palestian_territory_code = R.string.country_palestian_territory_code;
    public static final int country_palestian_territory_name = R.string.country_palestian_territory_name;
    public static final int country_palestian_territory_number = R.string.country_palestian_territory_number;
    public static final int country_panama_code = R.string.country_panama_code;
    public static final int country_panama_name = R.string.country_panama_name;
    public static final int country_panama_number = R.string.country_panama_number;
    public static final int country_papua_new_guinea_code = R.string.country_papua_new_guinea_code;
    public static final int country_papua_new_guinea_name = R.string.country_papua_new_guinea_name;
    public static final int country_papua_new_guinea_number = R.string.country_papua_new_guinea_number;
    public static final int country_paraguay_code = R.string.country_paraguay_code;
    public static final int country_paraguay_name = R.string.country_paraguay_name;
    public static final int country_paraguay_number = R.string.country_paraguay_number;
    public static final int country_peru_code = R.string.country_peru_code;
    public static final int country_peru_name = R.string.country_peru_name;
    public static final int country_peru_number = R.string.country_peru_number;
    public static final int country_philippines_code = R.string.country_philippines_code;
    public static final int country_philippines_name = R.string.country_philippines_name;
    public static final int country_philippines_number = R.string.country_philippines_number;
    public static final int country_pitcairn_code = R.string.country_pitcairn_code;
    public static final int country_pitcairn_name = R.string.country_pitcairn_name;
    public static final int country_pitcairn_number = R.string.country_pitcairn_number;
    public static final int country_poland_code = R.string.country_poland_code;
    public static final int country_poland_name = R.string.country_poland_name;
    public static final int country_poland_number = R.string.country_poland_number;
    public static final int country_portugal_code = R.string.country_portugal_code;
    public static final int country_portugal_name = R.string.country_portugal_name;
    public static final int country_portugal_number = R.string.country_portugal_number;
    public static final int country_puerto_rico_code = R.string.country_puerto_rico_code;
    public static final int country_puerto_rico_name = R.string.country_puerto_rico_name;
    public static final int country_puerto_rico_number = R.string.country_puerto_rico_number;
    public static final int country_qatar_code = R.string.country_qatar_code;
    public static final int country_qatar_name = R.string.country_qatar_name;
    public static final int country_qatar_number = R.string.country_qatar_number;
    /**
     * reunion opens the r entries; its identifier carries no accent, so code that builds names
     * from displayed text would not match it, while code using this field directly gets the id
     * regardless of how the name is spelled in the resource value.
     */
    public static final int country_reunion_code = R.string.country_reunion_code;
    public static final int country_reunion_name = R.string.country_reunion_name;
    public static final int country_reunion_number = R.string.country_reunion_number;
    public static final int country_romania_code = R.string.country_romania_code;
    public static final int country_romania_name = R.string.country_romania_name;
    public static final int country_romania_number = R.string.country_romania_number;
    /**
     * russian_federation precedes rwanda because "ru" sorts before "rw". romania precedes both
     * because "ro" sorts before "ru".
     */
    public static final int country_russian_federation_code = R.string.country_russian_federation_code;
    public static final int country_russian_federation_name = R.string.country_russian_federation_name;
    public static final int country_russian_federation_number = R.string.country_russian_federation_number;
    public static final int country_rwanda_code = R.string.country_rwanda_code;
    public static final int country_rwanda_name = R.string.country_rwanda_name;
    public static final int country_rwanda_number = R.string.country_rwanda_number;
    /**
     * The saint_ entries sort by the word after "saint_": barthelemy, helena, kitts_and_nevis,
     * lucia, martin, pierre_and_miquelon, vincent_the_grenadines, in b, h, k, l, m, p, v order.
     * samoa then follows the whole group because "sai" sorts before "sam".
     */
    public static final int country_saint_barthelemy_code = R.string.country_saint_barthelemy_code;
    public static final int country_saint_barthelemy_name = R.string.country_saint_barthelemy_name;
    public static final int country_saint_barthelemy_number = R.string.country_saint_barthelemy_number;
    public static final int country_saint_helena_code = R.string.country_saint_helena_code;
    public static final int country_saint_helena_name = R.string.country_saint_helena_name;
    public static final int country_saint_helena_number = R.string.country_saint_helena_number;
    public static final int country_saint_kitts_and_nevis_code = R.string.country_saint_kitts_and_nevis_code;
    public static final int country_saint_kitts_and_nevis_name = R.string.country_saint_kitts_and_nevis_name;
    public static final int country_saint_kitts_and_nevis_number = R.string.country_saint_kitts_and_nevis_number;
    public static final int country_saint_lucia_code = R.string.country_saint_lucia_code;
    public static final int country_saint_lucia_name = R.string.country_saint_lucia_name;
    public static final int country_saint_lucia_number = R.string.country_saint_lucia_number;
    public static final int country_saint_martin_code = R.string.country_saint_martin_code;
    public static final int country_saint_martin_name = R.string.country_saint_martin_name;
    public static final int country_saint_martin_number = R.string.country_saint_martin_number;
    public static final int country_saint_pierre_and_miquelon_code = R.string.country_saint_pierre_and_miquelon_code;
    public static final int country_saint_pierre_and_miquelon_name = R.string.country_saint_pierre_and_miquelon_name;
    public static final int country_saint_pierre_and_miquelon_number = R.string.country_saint_pierre_and_miquelon_number;
    /**
     * saint_vincent_the_grenadines is the last saint_ triple because v comes last among the first
     * letters after "saint_". sint_maarten, though related in spelling to saint_martin, sorts far
     * away under "sin".
     */
    public static final int country_saint_vincent_the_grenadines_code = R.string.country_saint_vincent_the_grenadines_code;
    public static final int country_saint_vincent_the_grenadines_name = R.string.country_saint_vincent_the_grenadines_name;
    public static final int country_saint_vincent_the_grenadines_number = R.string.country_saint_vincent_the_grenadines_number;
    public static final int country_samoa_code = R.string.country_samoa_code;
    public static final int country_samoa_name = R.string.country_samoa_name;
    public static final int country_samoa_number = R.string.country_samoa_number;
    public static final int country_san_marino_code = R.string.country_san_marino_code;
    public static final int country_san_marino_name = R.string.country_san_marino_name;
    public static final int country_san_marino_number = R.string.country_san_marino_number;
    public static final int country_sao_tome_and_principe_code = R.string.country_sao_tome_and_principe_code;
    public static final int country_sao_tome_and_principe_name = R.string.country_sao_tome_and_principe_name;
    public static final int country_sao_tome_and_principe_number = R.string.country_sao_tome_and_principe_number;
    public static final int country_saudi_arabia_code = R.string.country_saudi_arabia_code;
    public static final int country_saudi_arabia_name = R.string.country_saudi_arabia_name;
    public static final int country_saudi_arabia_number = R.string.country_saudi_arabia_number;
    public static final int country_senegal_code = R.string.country_senegal_code;
    public static final int country_senegal_name = R.string.country_senegal_name;
    public static final int country_senegal_number = R.string.country_senegal_number;
    public static final int country_serbia_code = R.string.country_serbia_code;
    public static final int country_serbia_name = R.string.country_serbia_name;
    public static final int country_serbia_number = R.string.country_serbia_number;
    public static final int country_seychelles_code = R.string.country_seychelles_code;
    public static final int country_seychelles_name = R.string.country_seychelles_name;
    public static final int country_seychelles_number = R.string.country_seychelles_number;
    public static final int country_sierra_leone_code = R.string.country_sierra_leone_code;
    public static final int country_sierra_leone_name = R.string.country_sierra_leone_name;
    public static final int country_sierra_leone_number = R.string.country_sierra_leone_number;
    public static final int country_singapore_code = R.string.country_singapore_code;
    public static final int country_singapore_name = R.string.country_singapore_name;
    public static final int country_singapore_number = R.string.country_singapore_number;
    /**
     * sint_maarten follows singapore because "sing" sorts before "sint" at the fourth letter, and
     * precedes slovakia because "si" sorts before "sl". A lookup for saint_martin never reaches
     * these ids, since the two prefixes share nothing past "s".
     */
    public static final int country_sint_maarten_code = R.string.country_sint_maarten_code;
    public static final int country_sint_maarten_name = R.string.country_sint_maarten_name;
    public static final int country_sint_maarten_number = R.string.country_sint_maarten_number;
    public static final int country_slovakia_code = R.string.country_slovakia_code;
    public static final int country_slovakia_name = R.string.country_slovakia_name;
    public static final int country_slovakia_number = R.string.country_slovakia_number;
    public static final int country_slovenia_code = R.string.country_slovenia_code;
    public static final int country_slovenia_name = R.string.country_slovenia_name;
    public static final int country_slovenia_number = R.string.country_slovenia_number;
    public static final int country_solomon_islands_code = R.string.country_solomon_islands_code;
    public static final int country_solomon_islands_name = R.string.country_solomon_islands_name;
    public static final int country_solomon_islands_number = R.string.country_solomon_islands_number;
    public static final int country_somalia_code = R.string.country_somalia_code;
    public static final int country_somalia_name = R.string.country_somalia_name;
    public static final int country_somalia_number = R.string.country_somalia_number;
    /**
     * The south_ entries sort by the word after "south_": africa, georgia, korea, sudan. spain
     * follows them because "so" sorts before "sp", and sudan sits later still, after sri_lanka,
     * because "sr" sorts before "su", so south_sudan and sudan are not neighbors.
     */
    public static final int country_south_africa_code = R.string.country_south_africa_code;
    public static final int country_south_africa_name = R.string.country_south_africa_name;
    public static final int country_south_africa_number = R.string.country_south_africa_number;
    public static final int country_south_georgia_code = R.string.country_south_georgia_code;
    public static final int country_south_georgia_name = R.string.country_south_georgia_name;
    public static final int country_south_georgia_number = R.string.country_south_georgia_number;
    public static final int country_south_korea_code = R.string.country_south_korea_code;
    public static final int country_south_korea_name = R.string.country_south_korea_name;
    public static final int country_south_korea_number = R.string.country_south_korea_number;
    public static final int country_south_sudan_code = R.string.country_south_sudan_code;
    public static final int country_south_sudan_name = R.string.country_south_sudan_name;
    public static final int country_south_sudan_number = R.string.country_south_sudan_number;
    public static final int country_spain_code = R.string.country_spain_code;
    public static final int country_spain_name = R.string.country_spain_name;
    public static final int country_spain_number = R.string.country_spain_number;
    public static final int country_sri_lanka_code = R.string.country_sri_lanka_code;
    public static final int country_sri_lanka_name = R.string.country_sri_lanka_name;
    public static final int country_sri_lanka_number = R.string.country_sri_lanka_number;
    public static final int country_sudan_code = R.string.country_sudan_code;
    public static final int country_sudan_name = R.string.country_sudan_name;
    public static final int country_sudan_number = R.string.country_sudan_number;
    public static final int country_suriname_code = R.string.country_suriname_code;
    public static final int country_suriname_name = R.string.country_suriname_name;
    public static final int country_suriname_number = R.string.country_suriname_number;
    public static final int country_swaziland_code = R.string.country_swaziland_code;
    public static final int country_swaziland_name = R.string.country_swaziland_name;
    public static final int country_swaziland_number = R.string.country_swaziland_number;
    public static final int country_sweden_code = R.string.country_sweden_code;
    public static final int country_sweden_name = R.string.country_sweden_name;
    public static final int country_sweden_number = R.string.country_sweden_number;
    public static final int country_switzerland_code = R.string.country_switzerland_code;
    public static final int country_switzerland_name = R.string.country_switzerland_name;
    public static final int country_switzerland_number = R.string.country_switzerland_number;
    /**
     * syrian_arab_republic follows switzerland because "sw" sorts before "sy", ending the s
     * entries. taiwan opens the t entries after it.
     */
    public static final int country_syrian_arab_republic_code = R.string.country_syrian_arab_republic_code;
    public static final int country_syrian_arab_republic_name = R.string.country_syrian_arab_republic_name;
    public static final int country_syrian_arab_republic_number = R.string.country_syrian_arab_republic_number;
    public static final int country_taiwan_code = R.string.country_taiwan_code;
    public static final int country_taiwan_name = R.string.country_taiwan_name;
    public static final int country_taiwan_number = R.string.country_taiwan_number;
    public static final int country_tajikistan_code = R.string.country_tajikistan_code;
    public static final int country_tajikistan_name = R.string.country_tajikistan_name;
    public static final int country_tajikistan_number = R.string.country_tajikistan_number;
    public static final int country_tanzania_code = R.string.country_tanzania_code;
    public static final int country_tanzania_name = R.string.country_tanzania_name;
    public static final int country_tanzania_number = R.string.country_tanzania_number;
    public static final int country_thailand_code = R.string.country_thailand_code;
    public static final int country_thailand_name = R.string.country_thailand_name;
    public static final int country_thailand_number = R.string.country_thailand_number;
    /**
     * the_democratic_republic_of_congo is placed under t, after thailand because "tha" sorts
     * before "the", and before timor_leste because "th" sorts before "ti". Anyone looking for
     * every congo entry must check both this triple and congo earlier in the list.
     */
    public static final int country_the_democratic_republic_of_congo_code = R.string.country_the_democratic_republic_of_congo_code;
    public static final int country_the_democratic_republic_of_congo_name = R.string.country_the_democratic_republic_of_congo_name;
    public static final int country_the_democratic_republic_of_congo_number = R.string.country_the_democratic_republic_of_congo_number;
    public static final int country_timor_leste_code = R.string.country_timor_leste_code;
    public static final int country_timor_leste_name = R.string.country_timor_leste_name;
    public static final int country_timor_leste_number = R.string.country_timor_leste_number;
    public static final int country_togo_code = R.string.country_togo_code;
    public static final int country_togo_name = R.string.country_togo_name;
    public static final int country_togo_number = R.string.country_togo_number;
    public static final int country_tokelau_code = R.string.country_tokelau_code;
    public static final int country_tokelau_name = R.string.country_tokelau_name;
    public static final int country_tokelau_number = R.string.country_tokelau_number;
    public static final int country_tonga_code = R.string.country_tonga_code;
    public static final int country_tonga_name = R.string.country_tonga_name;
    public static final int country_tonga_number = R.string.country_tonga_number;
    /**
     * trinidad_tobago follows tonga because "to" sorts before "tr", and tunisia follows it because
     * "tr" sorts before "tu". Its identifier has no "and", unlike antigua_and_barbuda or
     * bosnia_and_herzegovina.
     */
    public static final int country_trinidad_tobago_code = R.string.country_trinidad_tobago_code;
    public static final int country_trinidad_tobago_name = R.string.country_trinidad_tobago_name;
    public static final int country_trinidad_tobago_number = R.string.country_trinidad_tobago_number;
    public static final int country_tunisia_code = R.string.country_tunisia_code;
    public static final int country_tunisia_name = R.string.country_tunisia_name;
    public static final int country_tunisia_number = R.string.country_tunisia_number;
    public static final int country_turkey_code = R.string.country_turkey_code;
    public static final int country_turkey_name = R.string.country_turkey_name;
    public static final int country_turkey_number = R.string.country_turkey_number;
    public static final int country_turkmenistan_code = R.string.country_turkmenistan_code;
    public static final int country_turkmenistan_name = R.string.country_turkmenistan_name;
    public static final int country_turkmenistan_number = R.string.country_turkmenistan_number;
    /**
     * turks_and_caicos_islands follows turkmenistan because, after "turk", m sorts before s, and
     * turkey precedes both because, after "turk", e sorts before m. tuvalu comes next because
     * "tur" sorts before "tuv".
     */
    public static final int country_turks_and_caicos_islands_code = R.string.country_turks_and_caicos_islands_code;
    public static final int country_turks_and_caicos_islands_name = R.string.country_turks_and_caicos_islands_name;
    public static final int country_turks_and_caicos_islands_number = R.string.country_turks_and_caicos_islands_number;
    public static final int country_tuvalu_code = R.string.country_tuvalu_code;
    public static final int country_tuvalu_name = R.string.country_tuvalu_name;
    public static final int country_tuvalu_number = R.string.country_tuvalu_number;
    public static final int country_uganda_code = R.string.country_uganda_code;
    public static final int country_uganda_name = R.string.country_uganda_name;
    public static final int country_uganda_number = R.string.country_uganda_number;
    public static final int country_ukraine_code = R.string.country_ukraine_code;
    public static final int country_ukraine_name = R.string.country_ukraine_name;
    public static final int country_ukraine_number = R.string.country_ukraine_number;
    public static final int country_united_arab_emirates_code = R.string.country_united_arab_emirates_code;
    public static final int country_united_arab_emirates_name = R.string.country_united_arab_emirates_name;
    public static final int country_united_arab_emirates_number = R.string.country_united_arab_emirates_number;
    /**
     * united_kingdom precedes united_states because, after "united_", k sorts before s;
     * united_arab_emirates precedes both because a sorts before k. uruguay follows all three
     * because "un" sorts before "ur".
     */
    public static final int country_united_kingdom_code = R.string.country_united_kingdom_code;
    public static final int country_united_kingdom_name = R.string.country_united_kingdom_name;
    public static final int country_united_kingdom_number = R.string.country_united_kingdom_number;
    public static final int country_united_states_code = R.string.country_united_states_code;
    public static final int country_united_states_name = R.string.country_united_states_name;
    public static final int country_united_states_number = R.string.country_united_states_number;
    public static final int country_uruguay_code = R.string.country_uruguay_code;
    public static final int country_uruguay_name = R.string.country_uruguay_name;
    public static final int country_uruguay_number = R.string.country_uruguay_number;
    /**
     * us_virgin_islands follows uruguay because "ur" sorts before "us", placing it far from
     * british_virgin_islands under b. uzbekistan follows because "us" sorts before "uz".
     */
    public static final int country_us_virgin_islands_code = R.string.country_us_virgin_islands_code;
    public static final int country_us_virgin_islands_name = R.string.country_us_virgin_islands_name;
    public static final int country_us_virgin_islands_number = R.string.country_us_virgin_islands_number;
    public static final int country_uzbekistan_code = R.string.country_uzbekistan_code;
    public static final int country_uzbekistan_name = R.string.country_uzbekistan_name;
    public static final int country_uzbekistan_number = R.string.country_uzbekistan_number;
    public static final int country_vanuatu_code = R.string.country_vanuatu_code;
    public static final int country_vanuatu_name = R.string.country_vanuatu_name;
    public static final int country_vanuatu_number = R.string.country_vanuatu_number;
    public static final int country_venezuela_code = R.string.country_venezuela_code;
    public static final int country_venezuela_name = R.string.country_venezuela_name;
    public static final int country_venezuela_number = R.string.country_venezuela_number;
    /**
     * viet_nam follows venezuela because "ve" sorts before "vi". The underscore splitting the name
     * is part of the identifier, so the resource and any lookup by name must use the same split.
     */
    public static final int country_viet_nam_code = R.string.country_viet_nam_code;
    public static final int country_viet_nam_name = R.string.country_viet_nam_name;
    public static final int country_viet_nam_number = R.string.country_viet_nam_number;
    public static final int country_wallis_and_futuna_code = R.string.country_wallis_and_futuna_code;
    public static final int country_wallis_and_futuna_name = R.string.country_wallis_and_futuna_name;
    public static final int country_wallis_and_futuna_number = R.string.country_wallis_and_futuna_number;
    public static final int country_yemen_code = R.string.country_yemen_code;
    public static final int country_yemen_name = R.string.country_yemen_name;
    public static final int country_yemen_number = R.string.country_yemen_number;
    public static final int country_zambia_code = R.string.country_zambia_code;
    public static final int country_zambia_name = R.string.country_zambia_name;
    public static final int country_zambia_number = R.string.country_zambia_number;
    /**
     * zimbabwe is the final country triple because "zim" sorts after "zam". Every field after it
     * lacks the country_ prefix, so a scan that stops at the first such field has seen all the
     * country_ entries.
     */
    public static final int country_zimbabwe_code = R.string.country_zimbabwe_code;
    public static final int country_zimbabwe_name = R.string.country_zimbabwe_name;
    public static final int country_zimbabwe_number = R.string.country_zimbabwe_number;
    /**
     * First of five lone fields that carry no country_ prefix; they come after all country entries
     * because their first letters, e, n, p and s, sort after c. Each is a plain string id with no
     * _name or _number partner, copied from R.string like the rest.
     */
    public static final int error_unregister_carrier_number = R.string.error_unregister_carrier_number;
    /**
     * Lone id placed after error_unregister_carrier_number because e sorts before n. It is a
     * single resource id like the others; the text it resolves to is set only in the resource
     * files.
     */
    public static final int no_result_found = R.string.no_result_found;
    /**
     * Despite its _code suffix this field has no matching _name or _number sibling, so it is not
     * part of a country triple; it sorts after no_result_found because n precedes p.
     */
    public static final int phone_code = R.string.phone_code;
    /**
     * Lone id that sorts after phone_code because p precedes s, and before select_country because
     * "sea" sorts before "sel" at the third letter.
     */
    public static final int search_hint = R.string.search_hint;
    /**
     * Last field of the class, after search_hint because, after the shared "se", l sorts after a.
     * A new field added here should still follow alphabetical order, so anything beginning with
     * letters later than "sel" would come after this line.
     */
    public static final int select_country = R.string.select_country;
}
