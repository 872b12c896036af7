/*
 * Keeps the app's persistent flags, strings and small JSON values in one private SharedPreferences
 * file, backing the LocalSettings interface. Most getters read one key with a fixed default, and
 * each setter writes one key with apply(), which updates the in-memory copy at once and writes to
 * disk in the background. Recent searches and the validation response are stored as JSON through
 * the injected Gson, and zone lists are stored as string sets. The methods share only the
 * preferences file, so no call order is required, but a getter called before its setter returns
 * the default.
 */
package com.dalteria.parking.app

import com.google.gson.Gson

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.RecentSearches
import com.dalteria.parking.model.dto.odvalidation.ODValidationResponseModel
import com.dalteria.parking.model.internal.Suggestion

/**
 * Persistent application settings that depends on shared preferences.
 */
class SharedPreferencesLocalSettings(context: Context, gson: Gson) : LocalSettings {

    /**
     * Preference keys: renaming any of them orphans values already on the device, and reads then
     * fall back to their defaults.
     */
    private companion object {
        const val ASK_GUEST_TO_SIGN_UP = "ask-guest-to-sign-up"

        @Deprecated("")
        const val KEY_ONBOARDING_COMPLETED = "onboarding-completed"

        @Deprecated("")
        const val KEY_FIRST_RUN = "first-run"

        @Deprecated("")
        const val KEY_LOCATION_PERMISSION = "location-permission"

        const val LOCATION_PERMISSION_NEVER_ASK = "location_permission_never_ask"

        @Deprecated("")
        const val KEY_SMART_LOCK = "smart-lock"

        @Deprecated("")
        const val FILE_NAME = "preferences"

        @Deprecated("")
        const val RECENT_SEARCHES = "recent-searches"

        @Deprecated("")
        const val START_PARKING = "start_parking"

        @Deprecated("")
        const val RESTRICTED_PARKING = "restricted_parking"

        @Deprecated("")
        const val DEFAULT_VEHICLE_PLATE = "licence_plate_number"

        @Deprecated("")
        const val IS_EXTENTION = "is_extention"

        @Deprecated("")
        const val EMAIL_CONSENT = "email-consent"

        @Deprecated("")
        const val SMS_CONSENT = "sms-consent"

        const val ZONES = "zones"

        @Deprecated("")
        const val MONTHLIES = "monthlies"

        const val KEY_EMAIL_SUBSCRIBE = "email-subscribe"

        @Deprecated("Extention Purpose")
        const val ORDER_ID_EXTENTION = "order_id_extention"

        @Deprecated("Negotiated Rates")
        const val IS_VALIDATED = "is_validated"

        @Deprecated("Negotiated Rates")
        const val OD_VALIDATION = "od_validation"

        @Deprecated("Negotiated Rates")
        const val IS_VALIDATION_ENABLED = "is_validation_enabled"

        const val RETRY_CICO_TRANSACTION_DATE = "cico_date"

    }

    /**
     * Every key lives in this single file, and MODE_PRIVATE limits access to this app's own
     * process and user id.
     */
    private val sharePreferences: SharedPreferences =
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Json mapper.
     */
    private val gson: Gson = gson

    /**
     * Defaults to true, so a guest keeps being asked until setAskGuestToSignUp(false) is stored.
     */
    override fun askGuestToSignUp(): Boolean {
        return sharePreferences.getBoolean(ASK_GUEST_TO_SIGN_UP, true)
    }

    override fun setAskGuestToSignUp(ask: Boolean) {
        sharePreferences
                .edit()
                .putBoolean(ASK_GUEST_TO_SIGN_UP, ask)
                .apply()
    }

    /**
     * Defaults to true, so a fresh install counts as onboarded unless setCompleteOnboarding(false)
     * was written earlier.
     */
    override fun onboadingCompleted(): Boolean {
        return sharePreferences.getBoolean(KEY_ONBOARDING_COMPLETED, true)
    }

    override fun setCompleteOnboarding(completed: Boolean) {
        sharePreferences.edit().putBoolean(KEY_ONBOARDING_COMPLETED, completed).apply()
    }

    /**
     * True until setFirstRun() writes false; this class has no way to set it back to true.
     */
    override fun isFirstRun(): Boolean {
        return sharePreferences.getBoolean(KEY_FIRST_RUN, true)
    }

    override fun setFirstRun() {
        sharePreferences.edit().putBoolean(KEY_FIRST_RUN, false).apply()
    }

    /**
     * Defaults to true even though nothing has been written under this key yet.
     */
    override fun isLocationPermissionNeverAsk(): Boolean {
        return sharePreferences.getBoolean(LOCATION_PERMISSION_NEVER_ASK, true)
    }

    /**
     * A non-null order takes precedence and the zone is ignored; for example, an orderType of "4"
     * returns true. Otherwise the zone is looked up in the set saved by storeZones, and a null
     * zone is never found.
     */
    override fun isMonthly(zone: String?, order: EndOrder?): Boolean {
        if (order != null) {
            return order.orderType == "Monthly" || order.orderType == "4"
        }
        return sharePreferences.getStringSet(ZONES, emptySet())!!.contains(zone)
    }

    override fun locationPermissionNeverAsk(askNever: Boolean) {
        sharePreferences
                .edit()
                .putBoolean(LOCATION_PERMISSION_NEVER_ASK, askNever)
                .apply()
    }

    /**
     * Separate from the never-ask flag: it starts as true and is turned off only by
     * locationPermissionAsked().
     */
    override fun askForLocationPermission(): Boolean {
        return sharePreferences.getBoolean(KEY_LOCATION_PERMISSION, true)
    }

    override fun saveEmailConsent(consent: Boolean) {
        sharePreferences.edit()
                .putBoolean(EMAIL_CONSENT, consent)
                .apply()
    }

    /**
     * Consent defaults to true when nothing has been saved; the same applies to SMS consent.
     */
    override fun isEmailConsent(): Boolean {
        return sharePreferences.getBoolean(EMAIL_CONSENT, true)
    }

    override fun saveSMSConsent(consent: Boolean) {
        sharePreferences.edit()
                .putBoolean(SMS_CONSENT, consent)
                .apply()
    }

    override fun isSMSConsent(): Boolean {
        return sharePreferences.getBoolean(SMS_CONSENT, true)
    }

    /**
     * Replaces the whole stored set rather than merging with it, and duplicate zones collapse into
     * one entry.
     */
    override fun storeZones(zones: List<String>) {
        sharePreferences.edit()
                .putStringSet(ZONES, zones.toMutableSet())
                .apply()
    }

    override fun locationPermissionAsked() {
        sharePreferences.edit().putBoolean(KEY_LOCATION_PERMISSION, false).apply()
    }

    override fun isSmartLockEnabled(): Boolean {
        return sharePreferences.getBoolean(KEY_SMART_LOCK, true)
    }

    override fun enableSmartLock(isEnabled: Boolean) {
        sharePreferences.edit().putBoolean(KEY_SMART_LOCK, isEnabled).apply()
    }

    /**
     * Returns an empty list when no JSON has been stored yet, so callers never receive null.
     */
    override fun getRecentSearches(): RecentSearches {
        val recentsStringJson = sharePreferences.getString(RECENT_SEARCHES, null)
        val recents = if (recentsStringJson != null) {
            gson.fromJson(recentsStringJson, RecentSearches::class.java)
        } else {
            null
        }

        return recents ?: RecentSearches(emptyList())
    }

    /**
     * Moves the suggestion to the front of the list. Matching relies on Suggestion's equals, so an
     * equal entry is removed before it is re-added, and no duplicates are kept.
     */
    override fun saveRecentSearch(recentSearch: Suggestion) {
        var recentSearchesInMemory = getRecentSearches().recentSearches.toMutableList()

        if (recentSearchesInMemory.contains(recentSearch)) {
            recentSearchesInMemory.remove(recentSearch)
        }

        recentSearchesInMemory.add(0, recentSearch)

        // Keep at most 10 recent searches
        if (recentSearchesInMemory.size > 10) {
            // Only one item is added per call, so dropping index 10 restores the cap: a full list
            // of 10 grows to 11 and its oldest entry is removed.
            recentSearchesInMemory.removeAt(10)
        }
        sharePreferences.edit().putString(RECENT_SEARCHES, gson.toJson(RecentSearches(recentSearchesInMemory))).apply()
    }

    override fun startParking(status: Boolean) {
        sharePreferences.edit().putBoolean(START_PARKING, status).apply()
    }

    override fun startRestrictedParking(status: Boolean) {
        sharePreferences.edit().putBoolean(RESTRICTED_PARKING, status).apply()
    }

    /**
     * Both parking flags default to false, so a fresh install starts with no parking session and
     * no restricted parking.
     */
    override fun isParkingStarted(): Boolean {
        return sharePreferences.getBoolean(START_PARKING, false)
    }

    override fun isRestrictedParking(): Boolean {
        return sharePreferences.getBoolean(RESTRICTED_PARKING, false)
    }

    override fun setDefaultVehicleLicencePlate(licensePlate: String) {
        sharePreferences.edit().putString(DEFAULT_VEHICLE_PLATE, licensePlate).apply()
    }

    /**
     * Returns an empty string when no plate has been saved.
     */
    override fun getDefaultVehicleLicencePlate(): String {
        return sharePreferences.getString(DEFAULT_VEHICLE_PLATE, "").toString()
    }

    override fun setIsExtention(isExtention: Boolean) {
        sharePreferences.edit().putBoolean(IS_EXTENTION, isExtention).apply()
    }

    override fun getIsExtention(): Boolean {
        return sharePreferences.getBoolean(IS_EXTENTION, false)
    }

    /**
     * Unlike the consent flags, the subscription flag defaults to false.
     */
    override fun getEmailSubscribe(): Boolean {
        return sharePreferences.getBoolean(KEY_EMAIL_SUBSCRIBE, false)
    }

    override fun saveEmailSubscribe(subscribe: Boolean) {
        sharePreferences.edit().putBoolean(KEY_EMAIL_SUBSCRIBE, subscribe).apply()
    }

    /**
     * The elvis operator turns a missing set into false instead of failing.
     */
    override fun inMonthlySet(zone: String): Boolean {
        return sharePreferences.getStringSet(MONTHLIES, emptySet())?.contains(zone) ?: false
    }

    /**
     * Overwrites the previous set completely; this key is separate from the zones that isMonthly
     * checks.
     */
    override fun monthlySet(monthlies: Set<String>) {
        sharePreferences.edit().putStringSet(MONTHLIES, monthlies).apply()
    }

    /**
     * A null model is stored as an empty string instead of removing the key; getOdValidation
     * treats that empty string as absent.
     */
    override fun saveOdValidation(model: ODValidationResponseModel?) {
        with(sharePreferences.edit()) {
            if (model == null) {
                putString(OD_VALIDATION, "")
            } else {
                putString(OD_VALIDATION, gson.toJson(model))
            }
            apply()
        }
    }

    /**
     * TextUtils.isEmpty covers both a missing key and the empty string written for a null model,
     * and either case returns null.
     */
    override fun getOdValidation(): ODValidationResponseModel? {
        return if (!TextUtils.isEmpty(sharePreferences.getString(OD_VALIDATION, null))) {
            gson.fromJson(
                sharePreferences.getString(OD_VALIDATION, null),
                ODValidationResponseModel::class.java
            )
        } else {
            null
        }
    }

    /**
     * Returns 0 when no extension order id has been stored.
     */
    override fun getExtentionOrderId(): Int {
        return sharePreferences.getInt(ORDER_ID_EXTENTION, 0)
    }

    override fun setExtentionOrderId(orderId: Int) {
        sharePreferences.edit().putInt(ORDER_ID_EXTENTION, orderId).apply()
    }

    /**
     * Both validation flags default to false and are independent of the stored validation
     * response.
     */
    override fun setValidationEnabled(validationFlag: Boolean) {
        sharePreferences.edit().putBoolean(IS_VALIDATION_ENABLED, validationFlag).apply()
    }

    override fun isValidationEnabled(): Boolean {
        return sharePreferences.getBoolean(IS_VALIDATION_ENABLED, false)
    }

    override fun setValidated(validated: Boolean) {
        sharePreferences.edit().putBoolean(IS_VALIDATED, validated).apply()
    }

    override fun isValidated(): Boolean {
        return sharePreferences.getBoolean(IS_VALIDATED, false)
    }



    /**
     * The date is kept as an opaque string, and this class neither parses nor checks it.
     */
    override fun setRetryCicoTransactionShowDate(date: String) {
        sharePreferences.edit().putString(RETRY_CICO_TRANSACTION_DATE, date).apply()
    }

    /**
     * Returns an empty string when no date has been saved.
     */
    override fun getRetryCicoTransactionShowDate(): String {
        return sharePreferences.getString(RETRY_CICO_TRANSACTION_DATE, "").toString()
    }
}
