/*
 * Holds the app's shared constants, grouped into nested objects by area: order and subscription
 * states, password rules, payment names, map defaults, navigation keys and request codes, and
 * tracking labels. Nothing here holds mutable state or runs logic. Most members are const val,
 * which the compiler inlines into callers, so a changed value only reaches callers once they are
 * recompiled. Four members are plain vals read at runtime: IS_RTD, ACCESS_CODE, PASSWORD and
 * DEFAULT_POSITION. PASSWORD's Regex and DEFAULT_POSITION's LatLng are built when their nested
 * object is first accessed.
 */
package com.dalteria.parking.model.internal

import com.google.android.gms.maps.model.LatLng

object Constants {
    /**
     * IS_RTD and ACCESS_CODE are plain vals, not const, so they cannot be used where a
     * compile-time constant is required, such as annotation arguments.
     */
    val IS_RTD = "is_rtd"
    val ACCESS_CODE = "accessCode"

    const val GOOGLE_PAY = "GooglePay"
    const val TERMS_AND_CONDITIONS = "https://app.example/terms-and-conditions"
    const val TERMS_AND_CONDITIONS_HTML = "https://app.example/subscriptions-terms-and-conditions.html"
    const val IDENTITY_PROVIDER = "https://app.example"

    /**
     * OrderState values are lower-case single words, while Subscriptions values are capitalised
     * and may contain spaces, so each must be compared against its own set.
     */
    object OrderState {
        const val EDITING = "editing"
        const val FINISHED = "finished"
        const val CANCELED = "canceled"
        const val REFUNDED = "refunded"
    }

    object ValidationRegex {
        /**
         * Each lookahead checks one rule from the start without consuming input: at least 8
         * characters, an uppercase letter, a lowercase letter and a digit. "Abcdefg1" passes,
         * "abcdefg1" fails for lacking an uppercase letter, and "Abc1" fails on length. The \$
         * escapes Kotlin's template sign so the regex gets a literal end anchor.
         */
        val PASSWORD = "^(?=.{8,})(?=.*[A-Z].*)(?=.*[a-z].*)(?=.*[0-9].*).*\$".toRegex()
        /**
         * These raw strings restate the PASSWORD rules one at a time and must be compiled by the
         * caller. The surrounding .* lets a whole-string match succeed wherever the character
         * appears. By default '.' does not match line breaks.
         */
        const val LENGTH_REGEX = ".{8,}"
        const val UPPER_CASE_REGEX = ".*[A-Z].*"
        const val LOWER_CASE_REGEX = ".*[a-z].*"
        const val NUMBER_REGEX = ".*[0-9].*"
    }

    object Payments {
        const val VISA = "Visa"
        const val MASTER_CARD = "MasterCard"
        const val DISCOVER = "Discover Card"
        const val AMERICAN_EXPRESS = "American Express"
        const val CASH = "Cash"
    }

    object Map {
        /**
         * MIN_ZOOM of 13 lies below the default of 15.5, so the starting zoom falls inside the
         * range that MIN_ZOOM allows.
         */
        const val DEFAULT_ZOOM = 15.5f
        const val MIN_ZOOM = 13f
        val DEFAULT_POSITION = LatLng(40.758895, -73.985131)
    }

    object Subscriptions {
        const val PURCHASED = "Purchased"
        const val ACTIVE = "Active"
        const val ACTIVE_CANCELED = "Active Canceled"
        /**
         * CANCELED holds "Inactive Canceled", distinct from ACTIVE_CANCELED's "Active Canceled",
         * so the constant name alone does not show which of the two states it means.
         */
        const val CANCELED = "Inactive Canceled"
        const val TERMINATED = "Terminated"
        const val FUTURE_CANCELED = "Future Canceled"
    }

    object Time {
        const val PERIOD_HOURS_OFFSET = 2
    }

    object LotMonthly {
        const val TYPE_NO_MONTHLY = "noMonthly"
    }

    object Controller {
        const val INVALID_USER = "Invalid user"
        const val PARKING_ORDER = "parkingOrder"
        /**
         * The value includes the "custom:" prefix, so it must be matched as the full string.
         */
        const val HASVEHICLE = "custom:hasVehicle"
    }

    object PASSES {
        const val PRINTED_PASS = "PRINT PASS REQUIRED"
        const val MOBILE_PASS = "MOBILE PASS ACCEPTED"
        const val MOBILE_OR_PRINTED_PASS = "MOBILE OR PRINTED PASS ACCEPTED"
    }

    object RENTACAR {
        const val PLATE = "RENTACAR"
        const val STATE = "AL"
    }

    object Presentation {
        /**
         * In this object the Int values are request codes and the String values are keys for
         * extras and arguments, so sender and receiver must use the same constant.
         */
        const val CAMERA_PERM = 777
        const val EXTRA_PREFERRED_CARD_CONTENT = "preferred_card_content"
        const val EXTRA_MONTHLY_PREFERRED_CARD = "monthly_preferred_card"
        const val EXTRA_TRANSIENT_PREFERRED_CARD = "transient_preferred_card"
        /**
         * EXTRA_URL_VALUE and ARG_URL both hold "url", so either constant addresses the same entry
         * in a shared bundle.
         */
        const val EXTRA_URL_VALUE = "url"
        const val EXTRA_TITLE_VALUE = "title"
        const val EXTRA_QR_CODE_VALUE = "qrCode"
        const val MY_RESERVATION = 900
        const val ADDITIONAL_INFORMATION = 900
        const val EXTRA_ADDITIONAL_INFORMATION_FLOOR = "floor"
        const val EXTRA_ADDITIONAL_INFORMATION_LOT = "lot"
        const val EXTRA_ADDITIONAL_INFORMATION_SECTION = "section"
        const val EXTRA_ADDITIONAL_INFORMATION_SPACE_NUMBER = "space_number"
        const val WEB_VIEW_RESULT = 1000
        const val MY_LOCATION = 901
        const val EXTRA_MY_LOCATION_LATITUDE = "latitude"
        const val EXTRA_MY_LOCATION_LONGITUDE = "longitude"
        const val LOCATION_PERM = 121
        const val SCAN_QR_CODE = 902

        const val ARG_DEFAULT_FILTERS = "defaultFilters"
        const val ARG_COUNT = "COUNT"

        const val ARG_LOT = "lot"
        const val ARG_SELECTEDITEMEMAIL = "selectedItemEmail"
        const val ARG_PAYMENT = "PAYMENT"
        const val ARG_PHONE = "phone-number"
        const val ARG_FIRST_CARD = "first-card"
        const val ARG_GP = "google-pay"
        const val ARG_ORDER_ID = "order-id"
        /**
         * The stored key is the literal "reservation-oder-rawText", which differs from the
         * constant's name, so readers must use the constant rather than retype the key.
         */
        const val ARG_RESERVATION_ID = "reservation-oder-rawText"
        const val ARG_ZONETYPE = "zone-type"
        const val ARG_ZONEID = "zone-id"
        const val ARG_CHECKOUT_FLOW = "check-out-flow"
        const val ARG_GUEST_CHECKOUT_FLOW = "guest-checkout-flow"
        const val ARG_MY_RESERVATIONS_FLOW = "my-reservations-flow"
        const val ARG_SIGN_IN_FLOW = "sign-in-flow"
        const val ARG_TRANSIENT_SIGN_IN = "transient-sign-in"
        const val ARG_ADD_FROM_ACCOUNT = "from-account"
        const val ARG_FROM_SIGN_IN = "from-sign-in"
        const val ARG_FROM_SIGN_IN_PASSPORT = "from-sign-in-passport"
        const val ARG_PRE_FILL_FROM_OD = "pre-fill-from-OD"
        const val ARG_URL = "url"
        const val ARG_SUBS_BUNDLE = "subs-bundle"
        const val ARG_PROMOTION = "promotion"
        const val ARG_VEHICLE = "vehicle"
        const val ARG_LICENSE_PLATE = "license-plate"
        const val ARG_LICENSE_PLATE_STATE = "license-plate-state"
        const val ACCOUNT_ID = "accountId"

        /**
         * Because of the slashes on both ends, a substring search finds it in
         * "/order/complete/123" but not in "/order/completed".
         */
        const val CONFIRMATION_PATTERN = "/order/complete/"
        const val EXTRA_POST_DATA = "post_data"
    }

    object TimeLengths {
        /**
         * 2 hours × 60 minutes × 60 seconds × 1000 ms gives 7,200,000. That fits in an Int, whose
         * limit is about 2.1 billion.
         */
        const val TWOHOURSMILLIS = 7200000
    }

    object Cart {
        /**
         * The value counts minutes, not milliseconds as TWOHOURSMILLIS does.
         */
        const val DEFAULT_EXPIRATION_IN_MINUTES = 15
    }

    object TimeFormat {
        /**
         * In date-format pattern letters, M and d are unpadded month and day, hh is a zero-padded
         * 12-hour hour, mm is minutes and a is the AM/PM marker. For example, 5 March at 2:07 pm
         * renders as "3/5 02:07PM".
         */
        const val EXPIRATION = "M/d hh:mma"
    }

    object DistributionCategory {
        const val NONE = 0
        const val DRIVE_UP = 1
        const val ONLINE = 2
    }

    object DeepLink {
        object Params {
            const val EMAIL = "email"
            const val CODE = "code"
        }
    }

    object Tracking {

        /**
         * Screen labels mix readable titles such as "Map Screen" with snake_case keys such as
         * "od_lookup". Editing a value changes the string at every use, while renaming a constant
         * changes nothing at runtime.
         */
        object Screen {
            const val WELCOME = "Welcome Screen"
            const val SIGN_IN = "User Sign in"
            const val SIGN_UP = "User Signup"
            const val FORGOT_PASSWORD = "Forgot Password"
            const val RESET_PASSWORD = "Reset Password"
            const val VEHICLE_INFO = "Vehicle Info"
            const val LOTSLIST = "Lot List Screen"
            const val LOTDETAILS = "Parking Lot Details Screen"
            const val WHEREIPARK = "Where I Park Screen"
            const val WHEREIPARKDETAILS = "Where I Park Details Screen"
            const val MAP = "Map Screen"
            const val MENU = "Menu Screen"
            const val DASHBOARD = "Dashboard Screen"
            const val COUPONDETAILS = "Coupon Details Screen"
            const val RESERVATIONS = "Reservations Screen"
            const val FAVORITES = "Favorites Screen"
            const val EVENTS = "Events Screen"
            const val COUPONS = "Coupons Screen"
            const val SITE_SPECIALS = "Site Specials"
            const val PARKINGPASS = "Parking Pass Screen"
            const val PREFERREDCARDSELECT = "Preferred Card Screen"
            const val PREFERREDCARDQRCODE = "Preferred Card QR Code Screen"
            const val PREFERREDCARDMONTHLY = "Monthly Preferred Card Screen"
            const val PREFERREDCARDTRANSIENT = "Transient Preferred Card Screen"
            const val FAQS = "FAQs Screen"
            const val SUPPORT = "Support Screen"
            const val EMAILSUPPORT = "Email Support Screen"
            const val TEXTANDGO = "Text&Go Screen"
            const val CODESCANNER = "Code Scanner Screen"
            const val CHECKOUT = "Checkout Screen"
            const val CHECKOUT_EDIT_PHONE_NUMBER = "Checkout Edit Mobile Number"
            const val SCANNEDCODE = "Scanned Code Screen"
            const val MONTHLY = "Monthly Account Screen"
            const val PERSONAL_INFO = "Personal Info"
            const val SETTINGS = "Settings Screen"
            const val ACCOUNT = "Account"
            const val LIST_VEHICLE = "List Vehicle"
            const val ADD_VEHICLE = "Add Vehicle"
            const val LIST_PAYMENT = "List Payment"
            const val ADD_PAYMENT = "Add Payment"
            const val EDIT_PAYMENT = "Edit Payment"

            const val CHANGE_PASSWORD = "Change Password"
            const val PRIVACYPOLICY = "Privacy Policy Screen"
            const val PROFILE = "Profile"
            const val WEBVIEW = "WebView Screen"

            const val ON_DEMAND_LOOKUP = "od_lookup"
            const val ON_DEMAND_LOCATION_QUOTE = "od_location_quote"
            const val CHECKOUT_OUT = "Check Out"
            const val ON_DEMAND_CHECKOUT = "od_checkout"
            const val ON_DEMAND_EDIT_INFO = "od_editInfo"
            const val ON_DEMAND_EDIT_PAYMENT = "od_editPayment"
            const val ON_DEMAND_ORDER_COMPLETE = "od_ordercomplete"
            const val PAYMENT_INFO = "Payment Info"

            const val PROMO_DISMISSED = "Promo Dismissed"
            const val START_SCANNER = "start_scanner"
        }

        /**
         * The event names are snake_case, but SELECT_HOURS keeps capitals as "Select_Hours", so a
         * case-sensitive comparison needs that exact form.
         */
        object Event {
            const val PREFERRED_CARD_INVALID_ACCOUNT = "preferred_card_invalid_account"
            const val PREFERRED_CARD_VIEW_LOCATIONS = "preferred_card_view_locations"
            const val PREFERRED_CARD_FEEDBACK = "preferred_card_feedback"
            const val RATING_PROMPT = "rating_prompt"
            const val RATING_PROCEED = "rating_proceed"
            const val SEARCH_PARKING_NEAR = "search_parking_near"
            const val SELECT_HOURS = "Select_Hours"
        }
    }

}
