package com.dalteria.parking.app

import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.RecentSearches
import com.dalteria.parking.model.dto.odvalidation.ODValidationResponseModel
import com.dalteria.parking.model.internal.Suggestion

/**
 * Persistent application settings.
 */
interface LocalSettings {

    /**
     * Determines if onboarding is completed or not
     */
    fun onboadingCompleted(): Boolean

    /**
     * Set on boarding complete or not
     */
    fun setCompleteOnboarding(completed: Boolean)


    /**
     * Stores the zones checked by [isMonthly].
     */
    fun storeZones(zones: List<String>)

    /**
     * Determines if the order, or else the zone, is monthly.
     */
    fun isMonthly(zone: String? = null, order: EndOrder? = null): Boolean

    /**
     * Replaces the set read by inMonthlySet; it is kept apart from the zones given to storeZones.
     */
    fun monthlySet(monthlies: Set<String>)


    /**
     * Checks only the set saved by monthlySet, never the zones given to storeZones.
     */
    fun inMonthlySet(zone: String) : Boolean

    /**
     * Set email consent
     */
    fun saveEmailConsent(consent: Boolean)

    /**
     *Get email consent
     */
    fun isEmailConsent(): Boolean

    /**
     * set SMS consent
     */
    fun saveSMSConsent(consent: Boolean)

    /**
     *Get SMS consent
     */
    fun isSMSConsent(): Boolean

    /**
     * Determines if this is the first time application is launched from fresh install.
     */
    fun isFirstRun(): Boolean


    /**
     * Set first run is on complete  or not
     */
    fun setFirstRun()

    /**
     * Saves the flag read back by isLocationPermissionNeverAsk.
     */
    fun locationPermissionNeverAsk(askNever: Boolean)

    /**
     * Determines if application should not ask for location permission at startup.
     */
    fun isLocationPermissionNeverAsk(): Boolean

    /**
     * Determines if application should ask for location permission at startup.
     */
    fun askForLocationPermission(): Boolean

    /**
     * Notifies that application already asked for location permission rights.
     */
    fun locationPermissionAsked()

    /**
     * If smart lock is enabled.
     */
    fun isSmartLockEnabled(): Boolean

    /**
     * Enables smart lock.
     */
    fun enableSmartLock(isEnabled: Boolean)

    /**
     * Returns recent searches in local storage.
     */
    fun getRecentSearches(): RecentSearches

    /**
     * Saves recent search.
     */
    fun saveRecentSearch(recentSearch: Suggestion)

    /**
     * Set cico start parking
     */
    fun startParking(status: Boolean)

    /**
     * Set restricted parking
     */
    fun startRestrictedParking(status: Boolean)

    /**
     * Reads the flag written by startParking.
     */
    fun isParkingStarted(): Boolean

    /**
     * Reads the flag written by startRestrictedParking.
     */
    fun isRestrictedParking(): Boolean


    /**
     * Returns the plate last saved by setDefaultVehicleLicencePlate.
     */
    fun getDefaultVehicleLicencePlate(): String

    fun setDefaultVehicleLicencePlate(licensePlate: String)

    /**
     * Saves the flag read back by getIsExtention.
     */
    fun setIsExtention(isExtention: Boolean)

    fun getIsExtention(): Boolean

    /**
     * Get guest mode user wish to sign up now or later
     * TRUE - Sign up now
     * FALSE - later
     */
    fun askGuestToSignUp(): Boolean

    /**
     * Set guest mode user wish to sign up now or later
     * TRUE - Sign up now
     * FALSE - later
     */
    fun setAskGuestToSignUp(ask: Boolean)

    fun saveEmailSubscribe(subscribe: Boolean)

    fun getEmailSubscribe(): Boolean


    /**
     * A null model clears the stored value, so getOdValidation then returns null.
     */
    fun saveOdValidation(model: ODValidationResponseModel?)

    fun getOdValidation(): ODValidationResponseModel?

    fun getExtentionOrderId(): Int

    /**
     * Saves the id read back by getExtentionOrderId.
     */
    fun setExtentionOrderId(orderId: Int)

    fun isValidationEnabled(): Boolean

    fun setValidationEnabled(validationFlag: Boolean)

    fun isValidated(): Boolean

    fun setValidated(validated: Boolean)

    /**
     * Returns the text last passed to setRetryCicoTransactionShowDate, unparsed.
     */
    fun getRetryCicoTransactionShowDate(): String

    fun setRetryCicoTransactionShowDate(date: String)
}
