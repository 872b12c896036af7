/*
 * Declares the calls that carry a signed-in user's data, grouped by area: sign-in and sign-up,
 * profile, vehicles, favorites, saved payments, on-demand parking carts, orders, garages, monthly
 * subscriptions and Passport sessions. Each call returns an RxJava Completable when only success
 * or failure is reported, or a Single carrying the response object. The cart calls are linked:
 * applyPromoCode and completeOnDemandCart take the same location, product, time-range, quantity
 * and sale-type arguments as initOnDemandCart, plus a cart or order id and a reservationToken.
 * NetworkModule binds this interface to AuthenticatedRestAPI.
 */
package com.dalteria.parking.network

import com.dalteria.parking.model.dto.CancelSubscriptionsResponse
import com.dalteria.parking.model.dto.ChangePasswordResponse
import com.dalteria.parking.model.dto.CicoOrder
import com.dalteria.parking.model.dto.CreatePassportSessionBody
import com.dalteria.parking.model.dto.CreatePassportSessionExtensionBody
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.Garage
import com.dalteria.parking.model.dto.GetFederatedCognitoTokensResponse
import com.dalteria.parking.model.dto.OnDemandCart
import com.dalteria.parking.model.dto.OnDemandQuote
import com.dalteria.parking.model.dto.PassportSession
import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.RetrySubscriptionPaymentResponse
import com.dalteria.parking.model.dto.SaleType
import com.dalteria.parking.model.dto.SignInResponse
import com.dalteria.parking.model.dto.SignUpResponse
import com.dalteria.parking.model.dto.SquarePay
import com.dalteria.parking.model.dto.SubscriptionsCheckoutRequest
import com.dalteria.parking.model.dto.SubscriptionsListResponse
import com.dalteria.parking.model.dto.SubscriptionsQuoteRequest
import com.dalteria.parking.model.dto.SubscriptionsQuoteResponse
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentRequest
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentResponse
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.dto.WrapperVehicle
import com.dalteria.parking.model.internal.OnDemandOrder
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.VehicleInfo
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Period

interface AuthenticatedNetworkAPI {

	// Auth
	fun signOut(): Completable
	/**
	 * Completes with no payload, so no tokens come back from this call; phone and orderId may be
	 * null.
	 */
	fun signUp(
			email: String,
			firstName: String,
			lastName: String,
			password: String,
			phone: String?,
			orderId: String?
	): Completable
	/**
	 * Unlike signUp, this takes an existing token and refresh token and emits a SignUpResponse.
	 */
	fun federatedSignUp(token: String, refreshToken: String, phone: String?, orderId: String?): Single<SignUpResponse>
	fun signIn(email: String, password: String): Single<SignInResponse>
	fun getFederatedCognitoTokens(code: String): Single<GetFederatedCognitoTokensResponse>
	/**
	 * Emits the new id token as a bare String rather than a response object.
	 */
	fun refreshIdToken(refreshToken: String): Single<String>
	fun forgotPassword(email: String): Completable
	/**
	 * Needs the code along with the email and new password; forgotPassword takes only the email.
	 */
	fun resetPassword(password: String, code: String, email: String): Completable

	// Profile
	fun changePassword(currentPassword: String, newPassword: String): Single<ChangePasswordResponse>
	fun getProfile(): Single<Profile>
	/**
	 * internationalNumber and autoChargeConsent may be null, but allowSms must always be given.
	 */
	fun updateProfile(
			email: String,
			firstName: String,
			lastName: String,
			internationalNumber: String?,
			allowSms: Boolean,
			autoChargeConsent: Boolean?
	): Completable
	fun addPhoneNumber(internationalNumber: String): Completable

	// Vehicle
	fun addVehicle(
			licensePlate: String,
			licensePlateState: String,
			nickName: String,
			isDefault: Boolean,
			autoChargeConsent: Boolean,
			optInOverride: Boolean
	): Single<WrapperVehicle>
	fun getVehicles(): Single<List<Vehicle>>
	/**
	 * Unlike addVehicle, autoChargeConsent and optInOverride are nullable here, and isMonthlyOptIn
	 * is required.
	 */
	fun updateVehicle(
			id: String,
			licensePlate: String,
			licensedState: String,
			nickName: String,
			isDefault: Boolean,
			isMonthlyOptIn: Boolean,
			autoChargeConsent: Boolean?,
			optInOverride: Boolean?
	): Single<Vehicle>
	/**
	 * acceptMonthlyDelete is sent with the id; the result is a WrapperVehicle, the same type
	 * addVehicle returns.
	 */
	fun removeVehicle(id: String, acceptMonthlyDelete: Boolean): Single<WrapperVehicle>

	// Favorites
	fun addFavorite(locationCode: String): Completable
	fun removeFavorite(locationCode: String): Completable

	// Payment
	fun getPayments(): Single<List<PaymentItem>>
	fun getPayment(id: String): Single<PaymentItem>
	/**
	 * No full card number is passed: the card is described by a token, lastFourDigits and
	 * expiration, and paymentCardType may be null.
	 */
	fun addPayment(
			lastFourDigits: String,
			paymentCardType: PaymentCardType?,
			expiration: LocalDate,
			token: String,
			zipCode: String,
			nickName: String,
			isDefault: Boolean
	): Single<PaymentItem>

	fun editPayment(id: String, alias: String, isDefault: Boolean): Completable
	/**
	 * Sends a whole PaymentItem as the body and emits the PaymentItem that comes back.
	 */
	fun verifyPayment(id: String, requestBody: PaymentItem): Single<PaymentItem>
	fun removePayment(id: String): Completable

	// OnDemand Order
	fun initOnDemandCart(
			locationCode: String,
			productId: Long?,
			startAt: DateTime,
			endAt: DateTime,
			spotQuantity: Int,
			saleType: SaleType,
			eventId: String?,
			accessCode: String?,
			email: String?
	): Single<OnDemandCart>
	/**
	 * promoCode is nullable, and vehicleSizeType is required here although initOnDemandCart does
	 * not take it.
	 */
	fun applyPromoCode(
			orderId: String,
			reservationToken: String,
			promoCode: String?,
			locationCode: String,
			productId: Long?,
			startAt: DateTime,
			endAt: DateTime,
			spotQuantity: Int,
			vehicleSizeType: VehicleSizeType,
			saleType: SaleType,
			eventId: String?,
			accessCode: String?,
			email: String?
	): Single<OnDemandCart>
	/**
	 * The payment, personal, vehicle and event details may be null; the ids, times, flags and
	 * extensionURL must be supplied.
	 */
	fun completeOnDemandCart(
			cartId: String,
			reservationToken: String,
			locationCode: String,
			productId: Long?,
			startAt: DateTime,
			endAt: DateTime,
			spotQuantity: Int,
			vehicleInfo: VehicleInfo?,
			promoCode: String?,
			paymentInfo: PaymentInfo?,
			personalInfo: PersonalInfo?,
			saleType: SaleType,
			parentOrderId: String?,
			emailSubscribe: Boolean,
			eventId: String?,
			accessCode: String?,
			email: String?,
			smsConsent: Boolean,
			extensionURL: String,
			squarePay: SquarePay?
	): Single<OnDemandOrder>
	/**
	 * Takes no productId, saleType or vehicle size, so a quote can be requested before a cart
	 * exists.
	 */
	fun getOnDemandQuote(
			locationCode: String,
			startAt: DateTime,
			endAt: DateTime,
			spotQuantity: Int,
			eventId: String?,
			accessCode: String?
	): Single<OnDemandQuote>
	fun getOrder(cardtId: String): Single<OnDemandOrder>

	/**
	 * The extension is given as a Joda Period from the parent order and yields an OnDemandCart,
	 * the same type initOnDemandCart returns.
	 */
	fun initOnDemandExtension(
		parentOrderId: String,
		period: Period,
		accessCode: String?,
		email: String?
	): Single<OnDemandCart>

	// Orders
	fun getActiveOrder(
			limit: String,
			order: String,
			search: String
	): Single<List<EndOrder>>
	/**
	 * Sends an EndOrder body and emits the EndOrder returned for that id.
	 */
	fun endOrder(id: String, requestBody: EndOrder): Single<EndOrder>

	// Order failed to submit
	fun getFailedCicoOrder(orderId: String): Single<CicoOrder>

	// Garages
	fun getGarages(
			latitude: String,
			longitude: String,
			distance: String,
			limit: String,
			vendorName: String
	): Single<List<Garage>>

	//monthly
	fun getActiveSubscriptions(): Single<SubscriptionsListResponse>
	/**
	 * Quote and checkout both emit a SubscriptionsQuoteResponse, so one type carries the result
	 * before and after payment.
	 */
	fun getSubscriptionsQuote(subscriptionsQuoteRequest: SubscriptionsQuoteRequest): Single<SubscriptionsQuoteResponse>
	fun completeSubscriptionsCheckout(subscriptionsCheckoutRequest: SubscriptionsCheckoutRequest): Single<SubscriptionsQuoteResponse>
	fun updateSubscriptionPayment(updateSubscriptionPaymentRequest: UpdateSubscriptionPaymentRequest): Single<UpdateSubscriptionPaymentResponse>
	/**
	 * Identified by subscriptionId, whereas cancelSubscription below uses a subscriptionNumber.
	 */
	fun retrySubscriptionPayment(subscriptionId: String): Single<RetrySubscriptionPaymentResponse>
	fun cancelSubscription(subscriptionNumber: String): Single<CancelSubscriptionsResponse>

	//Passport

	fun createPassportSession(postBody: CreatePassportSessionBody): Single<PassportSession>

	/**
	 * Same PassportSession result as createPassportSession, built from an extension body instead.
	 */
	fun createPassportExtensionSession(postBody: CreatePassportSessionExtensionBody): Single<PassportSession>

}
