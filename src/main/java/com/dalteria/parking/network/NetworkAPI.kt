/*
 * Declares calls for lot lookup, price quotes, active reservations, issue reports, FAQs, settings,
 * city preferences, promotions, coupons, preferred cards, Passport zones and checkout, and monthly
 * subscription search. Every call returns an RxJava Single of a response object. The Passport
 * calls are connected by types: getPassportQuote yields a quote, getPassportCheckoutByQuoteID
 * looks up a checkout by quote id, and passportPayment takes a PassportCheckoutResponse together
 * with the payment body. NetworkModule binds this interface to RetrofitNetworkAPI.
 */
package com.dalteria.parking.network

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalteria.parking.model.dto.ActiveFutureOrdersResponse
import com.dalteria.parking.model.dto.CityPreferencesResponse
import com.dalteria.parking.model.dto.DailyQuote
import com.dalteria.parking.model.dto.FaqsMain
import com.dalteria.parking.model.dto.GetLotDetailsResponse
import com.dalteria.parking.model.dto.GetPassportLotDetailsResponse
import com.dalteria.parking.model.dto.GetPassportSessionsResponse
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.MobileSettingsResponse
import com.dalteria.parking.model.dto.MonthlyAccountResponse
import com.dalteria.parking.model.dto.MonthlyGarageInfo
import com.dalteria.parking.model.dto.OnDemandOrdersResponse
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.model.dto.PassportCheckoutBody
import com.dalteria.parking.model.dto.PassportCheckoutResponse
import com.dalteria.parking.model.dto.PassportCheckoutTokenResponse
import com.dalteria.parking.model.dto.PassportQuoteBody
import com.dalteria.parking.model.dto.PassportQuoteResponse
import com.dalteria.parking.model.dto.PreferredCardsResponse
import com.dalteria.parking.model.dto.Promotion
import com.dalteria.parking.model.dto.ProsQuote
import com.dalteria.parking.model.dto.RTDResponse
import com.dalteria.parking.model.dto.ResultCoupon
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.dto.Voucher
import com.dalteria.parking.model.dto.odextention.ODOrderSession
import com.dalteria.parking.model.dto.passport.PassportLotResponse
import io.reactivex.Single
import org.joda.time.DateTime

interface NetworkAPI {

	// Lots
	fun getLots(currentLocation: LatLng, bounds: LatLngBounds): Single<List<Lot>>
	fun getLotDetails(lotId: String): Single<LotDetail>
	/**
	 * Three ways to reach lot details: by location code and by deep link, both returning
	 * GetLotDetailsResponse, or the Od2 form, which returns a PassportLotResponse.
	 */
	fun getLotDetailsByLocationCode(locationId: String): Single<GetLotDetailsResponse>
	fun getAccountOrderDetails(order: String): Single<ODOrderSession>
	fun getLotDetailsByDeepLink(deepLink: String): Single<GetLotDetailsResponse>
	fun getLotDetailsByLocationCodeOd2(locationId: String): Single<PassportLotResponse>
	fun getParkingLotsByCode(parkingLot: String): Single<MonthlyGarageInfo>

	// Quotes
	fun getDailyQuotes(
			lotId: String,
			start: DateTime,
			end: DateTime,
			vehicleSizeType: VehicleSizeType,
			accessCode: String? = null
	): Single<List<DailyQuote>>
	/**
	 * Quotes several location codes in one call; unlike getDailyQuotes, accessCode has no default,
	 * so callers must pass null themselves.
	 */
	fun getQuotes(
			locationCodes: List<String>,
			start: DateTime,
			end: DateTime,
			vehicleSizeType: VehicleSizeType,
			accessCode: String?
	): Single<List<ProsQuote>>

	// Active Reservation
	fun getActiveFutureReservations(ids: List<String>): Single<ActiveFutureOrdersResponse>
	/**
	 * An overload: a List argument selects the id-based call, a single String the token-based one.
	 */
	fun getActiveFutureReservations(token: String): Single<ActiveFutureOrdersResponse>
	fun getOnDemandSessions(ids: List<String>): Single<OnDemandOrdersResponse>
	/**
	 * Same overload rule as getActiveFutureReservations, returning OnDemandOrdersResponse.
	 */
	fun getOnDemandSessions(token: String): Single<OnDemandOrdersResponse>

	// Report issue
	fun reportIssue(
			appVersion: String,
			comment: String,
			deviceID: String,
			email: String,
			issue: String,
			operatingSystem: String,
			type: String,
			name: String,
			phone: String,
			city: String,
			location: String,
			voucher: String) : Single<String>

	// FAQs
	fun getFaqs(): Single<FaqsMain>

	// Mobile settings
	fun getMobileSettings(): Single<MobileSettingsResponse>

	// CurrentCity
	fun getCityPreferences(currentLocation: LatLng) : Single<CityPreferencesResponse>

	// Access code
	fun getAccessCodeByLicensePlate(
		licensePlate: String,
	): Single<RTDResponse>

	// Order
	fun getOrder(token: String): Single<Order>
	/**
	 * Looked up by the same kind of token string as getOrder, but emits a Voucher.
	 */
	fun getVoucher(token: String): Single<Voucher>

	// Promotions
	fun getPromotions(currentLocation: LatLng): Single<List<Promotion>>

	// CouponCode / Flyer
	fun getMobileCoupon(lotId: String): Single<ResultCoupon>

	// Monthly
	fun getMonthlyPreferredCard(account: String): Single<PreferredCardsResponse>
	/**
	 * Takes the same account string as getMonthlyPreferredCard and posts it, emitting a
	 * MonthlyAccountResponse.
	 */
	fun postMonthlyAccount(account: String): Single<MonthlyAccountResponse>

	//Transient
	fun postTransientPreferredCard(
			deviceId: String,
			firstName: String,
			lastName: String,
			email: String,
			phone: String
	): Single<PreferredCardsResponse>

	/**
	 * Fetched by account, while postTransientPreferredCard sends device and contact details
	 * instead.
	 */
	fun getTransientPreferredCard(account: String): Single<PreferredCardsResponse>

	//Passport On Demand
	fun getPassportDataOnDemand2(zoneId: String): Single<GetPassportLotDetailsResponse>
	/**
	 * Looks up sessions by accountId and emits them as a GetPassportSessionsResponse.
	 */
	fun getPassportActiveSessions(
		accountId: String
	): Single<GetPassportSessionsResponse>


	//Passport
	fun getPassportDetailsByDeepLink(
		deepLink: String
	): Single<PassportLotResponse>

	fun getPassportQuote(body: PassportQuoteBody): Single<PassportQuoteResponse>
	fun getPassportCheckoutByQuoteID(quoteId: String): Single<PassportCheckoutResponse>
	/**
	 * Needs both the body and a PassportCheckoutResponse, the type getPassportCheckoutByQuoteID
	 * emits.
	 */
	fun passportPayment(
			passportCheckoutBody: PassportCheckoutBody,
			checkoutResponse: PassportCheckoutResponse
	): Single<PassportCheckoutTokenResponse>

	//Subscriptions (Monthly)
	fun getSubscriptions(subscriptionsQueryBody: SubscriptionsQueryBody): Single<SubscriptionsGetAllResponse>

	/**
	 * Takes the same query body as getSubscriptions but emits the map-shaped response.
	 */
	fun getSubscriptionsForMap(subscriptionsQueryBody: SubscriptionsQueryBody): Single<SubscriptionsMapResponse>
}
