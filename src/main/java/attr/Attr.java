/*
 * Holds a table of int constants keyed by attribute-style names, with no methods and no instance
 * state, so callers only ever read its static fields. Values are set in two places: most fields
 * are initialized on their declaration line, while a subset is declared blank and assigned in the
 * static initializer at the end of the class. Taken together, the values rise strictly in
 * declaration order, so each value belongs to exactly one name and a skipped number means no field
 * here holds it.
 */
package attr;

/**
 * Declared abstract so it cannot be instantiated with new; nothing here needs an instance, since
 * every member is static. A subclass could still be declared, and it would only inherit these same
 * static fields.
 */
public abstract class Attr {
    /**
     * A field with an initializer on its declaration line is a constant variable, so the compiler
     * copies the number, here 2130968577, into each class that reads it; editing a value means
     * recompiling every caller, or they keep the old number. Such fields are also legal as switch
     * case labels and annotation arguments.
     */
    public static final int actionBarDivider = 2130968577;
    public static final int actionBarItemBackground = 2130968578;
    /**
     * Blank final with no initializer here; it gets 2130968579 in the static initializer. Because
     * that is not a constant expression, callers read it at run time, which first triggers
     * initialization of Attr, and the field cannot serve as a switch case label.
     */
    public static final int actionBarPopupTheme;
    public static final int actionBarSize;
    /**
     * Its neighbors show the ordering rule: actionBarItemBackground is 2130968578, the blank
     * actionBarPopupTheme and actionBarSize take 2130968579 and 2130968580 from the static
     * initializer, and this field continues at 2130968581, so a value added in either place has to
     * be checked against both to stay distinct.
     */
    public static final int actionBarSplitStyle = 2130968581;
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle;
    public static final int actionBarTabStyle;
    public static final int actionBarTabTextStyle = 2130968585;
    public static final int actionBarTheme;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle = 2130968588;
    public static final int actionDropDownStyle;
    public static final int actionLayout = 2130968590;
    public static final int actionMenuTextAppearance = 2130968591;
    public static final int actionMenuTextColor = 2130968592;
    public static final int actionModeBackground = 2130968593;
    public static final int actionModeCloseButtonStyle = 2130968594;
    public static final int actionModeCloseContentDescription = 2130968595;
    public static final int actionModeCloseDrawable = 2130968596;
    public static final int actionModeCopyDrawable = 2130968597;
    public static final int actionModeCutDrawable = 2130968598;
    public static final int actionModeFindDrawable = 2130968599;
    public static final int actionModePasteDrawable = 2130968600;
    public static final int actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = 2130968602;
    public static final int actionModeShareDrawable = 2130968603;
    public static final int actionModeSplitBackground = 2130968604;
    public static final int actionModeStyle;
    public static final int actionModeTheme = 2130968606;
    public static final int actionModeWebSearchDrawable = 2130968607;
    public static final int actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle;
    public static final int actionProviderClass = 2130968610;
    /**
     * Jumps from 2130968610 on actionProviderClass to 2130968612, so no field in this class holds
     * 2130968611, and a lookup by number over these fields finds nothing for it.
     */
    public static final int actionViewClass = 2130968612;
    public static final int activityChooserViewStyle = 2130968613;
    public static final int alertDialogButtonGroupStyle = 2130968614;
    /**
     * This and the next two fields take the consecutive values 2130968615, 2130968616 and
     * 2130968617 from the static initializer, while allowStacking resumes inline at 2130968620.
     */
    public static final int alertDialogCenterButtons;
    public static final int alertDialogStyle;
    public static final int alertDialogTheme;
    public static final int allowStacking = 2130968620;
    public static final int alpha = 2130968621;
    public static final int alphabeticModifiers = 2130968622;
    /**
     * The step from alphabeticModifiers at 2130968622 to 2130968632 leaves nine numbers unused
     * here; the sequence is strictly increasing but not contiguous.
     */
    public static final int arrowHeadLength = 2130968632;
    public static final int arrowShaftLength = 2130968633;
    public static final int autoCompleteTextViewStyle;
    public static final int autoSizeMaxTextSize = 2130968636;
    public static final int autoSizeMinTextSize = 2130968637;
    public static final int autoSizePresetSizes = 2130968638;
    public static final int autoSizeStepGranularity = 2130968639;
    public static final int autoSizeTextType = 2130968640;
    public static final int background = 2130968642;
    public static final int backgroundSplit = 2130968649;
    public static final int backgroundStacked = 2130968650;
    public static final int backgroundTint = 2130968651;
    public static final int backgroundTintMode = 2130968652;
    public static final int barLength = 2130968656;
    public static final int borderlessButtonStyle = 2130968672;
    public static final int buttonBarButtonStyle = 2130968695;
    public static final int buttonBarNegativeButtonStyle = 2130968696;
    public static final int buttonBarNeutralButtonStyle = 2130968697;
    public static final int buttonBarPositiveButtonStyle = 2130968698;
    public static final int buttonBarStyle = 2130968699;
    public static final int buttonCompat = 2130968700;
    public static final int buttonGravity = 2130968701;
    public static final int buttonIconDimen = 2130968702;
    public static final int buttonPanelSideLayout = 2130968703;
    /**
     * Gets 2130968705 in the static initializer while buttonStyleSmall is fixed inline at
     * 2130968706, so of these two adjacent names only the second is a compile-time constant.
     */
    public static final int buttonStyle;
    public static final int buttonStyleSmall = 2130968706;
    public static final int buttonTint = 2130968708;
    public static final int buttonTintMode = 2130968709;
    public static final int checkboxStyle;
    public static final int checkedTextViewStyle = 2130968759;
    public static final int closeIcon = 2130968788;
    public static final int closeItemLayout = 2130968795;
    public static final int collapseContentDescription = 2130968796;
    public static final int collapseIcon = 2130968797;
    public static final int color = 2130968802;
    /**
     * The color group mixes both forms: colorAccent, colorButtonNormal, the three colorControl
     * fields, colorPrimary and colorSwitchThumbNormal are assigned in the static initializer,
     * while color, colorBackgroundFloating, colorError and colorPrimaryDark are inline.
     */
    public static final int colorAccent;
    public static final int colorBackgroundFloating = 2130968805;
    public static final int colorButtonNormal;
    public static final int colorControlActivated;
    public static final int colorControlHighlight;
    public static final int colorControlNormal;
    public static final int colorError = 2130968811;
    public static final int colorPrimary;
    public static final int colorPrimaryDark = 2130968821;
    public static final int colorSwitchThumbNormal;
    public static final int commitIcon = 2130968831;
    public static final int contentDescription = 2130968839;
    public static final int contentInsetEnd = 2130968840;
    public static final int contentInsetEndWithActions = 2130968841;
    public static final int contentInsetLeft = 2130968842;
    public static final int contentInsetRight = 2130968843;
    public static final int contentInsetStart = 2130968844;
    public static final int contentInsetStartWithNavigation = 2130968845;
    public static final int controlBackground = 2130968855;
    public static final int customNavigationLayout = 2130968883;
    public static final int defaultQueryHint = 2130968895;
    public static final int dialogCornerRadius = 2130968901;
    public static final int dialogPreferredPadding = 2130968902;
    public static final int dialogTheme;
    public static final int displayOptions = 2130968904;
    public static final int divider = 2130968905;
    public static final int dividerHorizontal = 2130968909;
    public static final int dividerPadding = 2130968910;
    public static final int dividerVertical = 2130968911;
    public static final int drawableBottomCompat = 2130968928;
    public static final int drawableEndCompat = 2130968929;
    public static final int drawableLeftCompat = 2130968932;
    public static final int drawableRightCompat = 2130968935;
    public static final int drawableSize = 2130968936;
    public static final int drawableStartCompat = 2130968938;
    public static final int drawableTint = 2130968939;
    public static final int drawableTintMode = 2130968941;
    public static final int drawableTopCompat = 2130968943;
    public static final int drawerArrowStyle = 2130968945;
    /**
     * At 2130968946 it comes before dropdownListPreferredItemHeight at 2130968947, matching the
     * character order in which capital D sorts before lowercase d.
     */
    public static final int dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight = 2130968947;
    public static final int editTextBackground = 2130968949;
    public static final int editTextColor = 2130968950;
    public static final int editTextStyle;
    public static final int elevation = 2130968952;
    public static final int expandActivityOverflowButtonDrawable = 2130968975;
    public static final int firstBaselineToTopHeight = 2130969000;
    public static final int font = 2130969024;
    public static final int fontFamily = 2130969025;
    public static final int fontProviderAuthority = 2130969026;
    public static final int fontProviderCerts = 2130969027;
    public static final int fontProviderFetchStrategy = 2130969028;
    public static final int fontProviderFetchTimeout = 2130969029;
    public static final int fontProviderPackage = 2130969030;
    public static final int fontProviderQuery = 2130969031;
    public static final int fontProviderSystemFontFamily = 2130969032;
    public static final int fontStyle = 2130969033;
    public static final int fontVariationSettings = 2130969034;
    public static final int fontWeight = 2130969035;
    public static final int gapBetweenBars = 2130969041;
    public static final int goIcon = 2130969043;
    public static final int height = 2130969048;
    public static final int hideOnContentScroll = 2130969055;
    public static final int homeAsUpIndicator = 2130969061;
    public static final int homeLayout = 2130969062;
    public static final int icon = 2130969065;
    public static final int iconTint = 2130969071;
    public static final int iconTintMode = 2130969072;
    public static final int iconifiedByDefault = 2130969073;
    /**
     * Takes 2130969076 from the static initializer, between iconifiedByDefault at 2130969073 and
     * indeterminateProgressStyle at 2130969078.
     */
    public static final int imageButtonStyle;
    public static final int indeterminateProgressStyle = 2130969078;
    public static final int initialActivityCount = 2130969085;
    public static final int isLightTheme = 2130969087;
    public static final int itemPadding = 2130969097;
    public static final int lastBaselineToBottomHeight = 2130969121;
    public static final int layout = 2130969127;
    public static final int lineHeight = 2130969205;
    public static final int listChoiceBackgroundIndicator = 2130969208;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969209;
    public static final int listChoiceIndicatorSingleAnimated = 2130969210;
    public static final int listDividerAlertDialog = 2130969211;
    public static final int listItemLayout = 2130969212;
    public static final int listLayout = 2130969213;
    /**
     * This field and listPopupWindowStyle receive 2130969214 and 2130969215, filling the space
     * between listLayout at 2130969213 and listPreferredItemHeight at 2130969216.
     */
    public static final int listMenuViewStyle;
    public static final int listPopupWindowStyle;
    public static final int listPreferredItemHeight = 2130969216;
    public static final int listPreferredItemHeightLarge = 2130969217;
    public static final int listPreferredItemHeightSmall = 2130969218;
    public static final int listPreferredItemPaddingEnd = 2130969219;
    public static final int listPreferredItemPaddingLeft = 2130969220;
    public static final int listPreferredItemPaddingRight = 2130969221;
    public static final int listPreferredItemPaddingStart = 2130969222;
    public static final int logo = 2130969224;
    public static final int logoDescription = 2130969225;
    public static final int maxButtonHeight = 2130969265;
    public static final int measureWithLargestChild = 2130969276;
    public static final int menu = 2130969277;
    public static final int multiChoiceItemLayout = 2130969314;
    public static final int navigationContentDescription = 2130969316;
    public static final int navigationIcon = 2130969317;
    public static final int navigationMode = 2130969319;
    public static final int numericModifiers = 2130969327;
    public static final int overlapAnchor = 2130969334;
    public static final int paddingBottomNoButtons = 2130969336;
    public static final int paddingEnd = 2130969338;
    public static final int paddingStart = 2130969341;
    public static final int paddingTopNoTitle = 2130969342;
    public static final int panelBackground = 2130969346;
    public static final int panelMenuListTheme;
    public static final int panelMenuListWidth = 2130969348;
    public static final int popupMenuStyle = 2130969376;
    public static final int popupTheme = 2130969377;
    public static final int popupWindowStyle = 2130969378;
    public static final int preserveIconSpacing = 2130969382;
    public static final int progressBarPadding = 2130969384;
    public static final int progressBarStyle = 2130969385;
    public static final int queryBackground = 2130969386;
    public static final int queryHint = 2130969387;
    /**
     * Gets 2130969389 and ratingBarStyle gets 2130969391, both in the static initializer, so
     * 2130969390 is skipped, and ratingBarStyleIndicator continues inline at 2130969392.
     */
    public static final int radioButtonStyle;
    public static final int ratingBarStyle;
    public static final int ratingBarStyleIndicator = 2130969392;
    public static final int ratingBarStyleSmall = 2130969393;
    public static final int searchHintIcon = 2130969408;
    public static final int searchIcon = 2130969409;
    public static final int searchViewStyle;
    public static final int seekBarStyle;
    public static final int selectableItemBackground = 2130969412;
    public static final int selectableItemBackgroundBorderless = 2130969413;
    public static final int showAsAction = 2130969431;
    public static final int showDividers = 2130969436;
    public static final int showText = 2130969439;
    public static final int showTitle = 2130969440;
    public static final int singleChoiceItemLayout = 2130969442;
    public static final int spinBars = 2130969451;
    public static final int spinnerDropDownItemStyle = 2130969452;
    public static final int spinnerStyle;
    public static final int splitTrack = 2130969454;
    public static final int srcCompat = 2130969459;
    public static final int state_above_anchor = 2130969468;
    public static final int subMenuArrow = 2130969479;
    public static final int submitBackground = 2130969480;
    public static final int subtitle = 2130969481;
    public static final int subtitleTextAppearance = 2130969483;
    public static final int subtitleTextColor = 2130969484;
    public static final int subtitleTextStyle = 2130969485;
    public static final int suggestionRowLayout = 2130969489;
    public static final int switchMinWidth = 2130969490;
    public static final int switchPadding = 2130969491;
    public static final int switchStyle;
    public static final int switchTextAppearance = 2130969493;
    public static final int textAllCaps = 2130969526;
    public static final int textAppearanceLargePopupMenu = 2130969537;
    public static final int textAppearanceListItem = 2130969539;
    public static final int textAppearanceListItemSecondary = 2130969540;
    public static final int textAppearanceListItemSmall = 2130969541;
    public static final int textAppearancePopupMenuHeader = 2130969543;
    public static final int textAppearanceSearchResultSubtitle = 2130969544;
    public static final int textAppearanceSearchResultTitle = 2130969545;
    public static final int textAppearanceSmallPopupMenu = 2130969546;
    public static final int textColorAlertDialogListItem = 2130969549;
    /**
     * Gets 2130969550 from the static initializer; the next inline value, textLocale, is
     * 2130969554, so 2130969551 through 2130969553 belong to no field here.
     */
    public static final int textColorSearchUrl;
    public static final int textLocale = 2130969554;
    public static final int theme = 2130969556;
    public static final int thickness = 2130969558;
    public static final int thumbTextPadding = 2130969564;
    public static final int thumbTint = 2130969565;
    public static final int thumbTintMode = 2130969566;
    public static final int tickMark = 2130969570;
    public static final int tickMarkTint = 2130969571;
    public static final int tickMarkTintMode = 2130969572;
    public static final int tint = 2130969574;
    public static final int tintMode = 2130969575;
    public static final int title = 2130969576;
    public static final int titleMargin = 2130969580;
    public static final int titleMarginBottom = 2130969581;
    public static final int titleMarginEnd = 2130969582;
    public static final int titleMarginStart = 2130969583;
    public static final int titleMarginTop = 2130969584;
    public static final int titleMargins = 2130969585;
    public static final int titleTextAppearance = 2130969586;
    public static final int titleTextColor = 2130969587;
    public static final int titleTextStyle = 2130969588;
    /**
     * The last two blank fields take 2130969591 and 2130969592, between titleTextStyle at
     * 2130969588 and tooltipForegroundColor at 2130969594.
     */
    public static final int toolbarNavigationButtonStyle;
    public static final int toolbarStyle;
    public static final int tooltipForegroundColor = 2130969594;
    public static final int tooltipFrameBackground = 2130969595;
    public static final int tooltipText = 2130969597;
    public static final int track = 2130969601;
    public static final int trackTint = 2130969608;
    public static final int trackTintMode = 2130969609;
    public static final int ttcIndex = 2130969618;
    public static final int viewInflaterClass = 2130969645;
    public static final int voiceIcon = 2130969647;
    public static final int windowActionBar = 2130969654;
    public static final int windowActionBarOverlay = 2130969655;
    public static final int windowActionModeOverlay = 2130969656;
    public static final int windowFixedHeightMajor = 2130969657;
    public static final int windowFixedHeightMinor = 2130969658;
    public static final int windowFixedWidthMajor = 2130969659;
    public static final int windowFixedWidthMinor = 2130969660;
    public static final int windowMinWidthMajor = 2130969661;
    public static final int windowMinWidthMinor = 2130969662;
    /**
     * Holds the largest value in the table, 2130969663, which is 16513984 below Integer.MAX_VALUE,
     * so every value stays in the positive int range.
     */
    public static final int windowNoTitle = 2130969663;

    static {
        // Runs once, when Attr is first initialized, which happens on the first read of any blank
        // field above but not on reads of the inline constants, since those are already copied
        // into the caller. It only assigns values, so after it finishes every blank final holds
        // its number.
        actionBarPopupTheme = 2130968579;
        actionBarSize = 2130968580;
        actionBarStyle = 2130968582;
        actionBarTabBarStyle = 2130968583;
        actionBarTabStyle = 2130968584;
        actionBarTheme = 2130968586;
        actionBarWidgetTheme = 2130968587;
        actionDropDownStyle = 2130968589;
        actionModePopupWindowStyle = 2130968601;
        actionModeStyle = 2130968605;
        actionOverflowButtonStyle = 2130968608;
        actionOverflowMenuStyle = 2130968609;
        alertDialogCenterButtons = 2130968615;
        alertDialogStyle = 2130968616;
        alertDialogTheme = 2130968617;
        autoCompleteTextViewStyle = 2130968635;
        buttonStyle = 2130968705;
        checkboxStyle = 2130968750;
        colorAccent = 2130968803;
        colorButtonNormal = 2130968806;
        colorControlActivated = 2130968807;
        colorControlHighlight = 2130968808;
        colorControlNormal = 2130968809;
        colorPrimary = 2130968820;
        colorSwitchThumbNormal = 2130968828;
        dialogTheme = 2130968903;
        dropDownListViewStyle = 2130968946;
        editTextStyle = 2130968951;
        imageButtonStyle = 2130969076;
        listMenuViewStyle = 2130969214;
        listPopupWindowStyle = 2130969215;
        panelMenuListTheme = 2130969347;
        radioButtonStyle = 2130969389;
        ratingBarStyle = 2130969391;
        searchViewStyle = 2130969410;
        seekBarStyle = 2130969411;
        spinnerStyle = 2130969453;
        switchStyle = 2130969492;
        textColorSearchUrl = 2130969550;
        toolbarNavigationButtonStyle = 2130969591;
        // Completes the set of blank fields; a blank final left unassigned by this block, or
        // assigned twice, would stop the class from compiling.
        toolbarStyle = 2130969592;
    }
}
