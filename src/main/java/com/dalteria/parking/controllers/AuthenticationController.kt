/*
 * Wraps the authenticated network API for account, subscription and passport-session calls, and
 * keeps the stored session in step with sign-in, sign-out and password changes. Both sign-in paths
 * save a Session built from the returned tokens and then pass the id token through
 * signInStateTransformer. That transformer reads a vehicle claim, records onboarding completion in
 * local settings and notifies the session manager. Session queries read the session repository and
 * treat any error from it as having no session. The subscription payment and cancellation calls
 * block the caller until the network answers.
 */
package com.dalteria.parking.controllers

import com.auth0.android.jwt.JWT
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.model.dto.CancelSubscriptionsResponse
import com.dalteria.parking.model.dto.ChangePasswordResponse
import com.dalteria.parking.model.dto.CreatePassportSessionBody
import com.dalteria.parking.model.dto.CreatePassportSessionExtensionBody
import com.dalteria.parking.model.dto.GetFederatedCognitoTokensResponse
import com.dalteria.parking.model.dto.PassportSession
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.RetrySubscriptionPaymentResponse
import com.dalteria.parking.model.dto.SignInResponse
import com.dalteria.parking.model.dto.SignUpResponse
import com.dalteria.parking.model.dto.SubscriptionsListResponse
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentRequest
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentResponse
import com.dalteria.parking.model.internal.Session
import com.dalteria.parking.model.internal.UserType
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.repositories.SessionRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer

import androidx.core.util.PatternsCompat

const val EXPIRATION_BUFFER_MS = 5000L

/**
 * The checkout controller is used only to drop its old checkout data on sign-out.
 */
class AuthenticationController(
    private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
    private val sessionRepository: SessionRepository,
    private val localSettings: LocalSettings,
    private val sessionManager: SessionManager,
    private val checkoutController: CheckoutController
) {

    /**
     * The session is saved, with the email as identifier, before the token reaches the
     * transformer, so the session manager hears of the sign-in only after it is stored. A failure
     * at any step fails the Single and skips the later steps. The emitted Boolean is whether the
     * token's vehicle claim equals 1.
     */
    fun signIn(email: String, password: String): Single<Boolean> {
        return authenticatedNetworkAPI.signIn(email, password)
            .flatMap { response: SignInResponse ->
                sessionRepository.saveValue(
                    Session(
                        email,
                        response.idToken,
                        response.refreshToken
                    )
                )
                    .andThen(Single.just(response.idToken))
            }
            .compose(signInStateTransformer)
    }

    fun signInWithSocialNetwork(
        code: String,
        phone: String?,
        orderId: String?
    ): Single<Boolean> {
        // The stored session pairs the sign-up JWT with the refresh token from the first call, not
        // from the sign-up response. Its identifier is the JWT's subject; if the subject is
        // missing, the !! throws inside flatMap and the Single fails. getUserType later classifies
        // this identifier by whether it matches the e-mail pattern.
        return authenticatedNetworkAPI.getFederatedCognitoTokens(code).flatMap { tokens: GetFederatedCognitoTokensResponse ->
            authenticatedNetworkAPI.federatedSignUp(
                tokens.idToken,
                tokens.refreshToken,
                phone,
                orderId
            ).flatMap { token: SignUpResponse ->
                sessionRepository.saveValue(
                    Session(
                        JWT(token.jwt).subject!!,
                        token.jwt,
                        tokens.refreshToken
                    )
                )
                    .andThen(Single.just(token.jwt))
            }
        }.compose(signInStateTransformer)
    }

    fun retrySubscriptionPayment(subscriptionId: String): RetrySubscriptionPaymentResponse {
        // blockingGet holds the calling thread until the call finishes and rethrows its error, so
        // this and the next two methods must not run on the main thread.
        return authenticatedNetworkAPI.retrySubscriptionPayment(subscriptionId).blockingGet()
    }

    fun cancelSubscription(subscriptionNumber: String): CancelSubscriptionsResponse {
        return authenticatedNetworkAPI.cancelSubscription(subscriptionNumber).blockingGet()
    }

    fun updateSubscriptionPayment(updateSubscriptionPaymentRequest: UpdateSubscriptionPaymentRequest): UpdateSubscriptionPaymentResponse {
        return authenticatedNetworkAPI.updateSubscriptionPayment(updateSubscriptionPaymentRequest).blockingGet()
    }

    fun getActiveSubscriptions(): Single<SubscriptionsListResponse> {
        return authenticatedNetworkAPI.getActiveSubscriptions()
    }

    fun forgotPassword(email: String): Completable {
        return authenticatedNetworkAPI.forgotPassword(email)
    }

    fun resetPassword(password: String, code: String, email: String): Completable {
        return authenticatedNetworkAPI.resetPassword(password, code, email)
    }

    fun signUp(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        phone: String?,
        orderId: String?
    ): Completable {
        return authenticatedNetworkAPI.signUp(
            email,
            firstName,
            lastName,
            password,
            phone,
            orderId
        )
    }

    fun signOut(): Completable {
        // onErrorComplete turns a failed network sign-out into completion, so the checkout data is
        // still cleared and the local session still removed.
        return authenticatedNetworkAPI.signOut().onErrorComplete()
            .doOnComplete { checkoutController.oldCheckoutData = null }.andThen(sessionManager.clearSession())
    }

    fun getUserType(): Single<UserType> {
        // The identifier is the e-mail for native sign-in and password change, and the JWT subject
        // for social sign-in. Any repository error, such as no stored session, gives GUEST.
        return sessionRepository.getValue()
            .map { session: Session ->
                // Identifiers that look like an e-mail address belong to native accounts
                if (PatternsCompat.EMAIL_ADDRESS.matcher(session.identifier).matches()) UserType.NATIVE_USER else UserType.FEDERATED
            }
            .onErrorReturn { UserType.GUEST }
    }

    fun getSessionStream(): Observable<Boolean> = sessionManager.getSessionStatusStream()

    fun hasUserSession(): Single<Boolean> {
        // A repository error stands for no stored session, so this emits false instead of failing.
        return sessionRepository.getValue()
            .map { true }
            .onErrorReturn { false }
    }

    fun showGoThrougOnboarding(): Single<Boolean> {
        // Emits true only for a user with a session whose onboarding flag is unset; guests always
        // get false.
        return hasUserSession()
            .map { hasSession: Boolean ->
                hasSession && !localSettings.onboadingCompleted()
            }
    }

    fun createPassportSession(postBody: CreatePassportSessionBody): Single<PassportSession> {
        return authenticatedNetworkAPI.createPassportSession(postBody)
    }

    fun createPassportExtensionSession(postBody: CreatePassportSessionExtensionBody): Single<PassportSession> {
        return authenticatedNetworkAPI.createPassportExtensionSession(postBody)
    }

    // Reads the vehicle flag from the id token and marks onboarding as complete when it is set
    private val signInStateTransformer = SingleTransformer<String?, Boolean> { tokenEntry: Single<String?> ->
        tokenEntry.map(io.reactivex.functions.Function<String?, Boolean> { token: String? ->
            val hasVehicle = JWT(token!!).getClaim("custom:hasVehicle").asInt()
            // A missing claim or any value other than 1 gives false. Example: a claim of 1 gives
            // true, and a claim of 0 gives false.
            hasVehicle != null && hasVehicle == 1
        }).doOnSuccess { hasVehicle ->
            localSettings.setCompleteOnboarding(hasVehicle)
            // Runs after the onboarding flag is written, so the flag is already set when the
            // session manager is told of the sign-in. Neither step runs if decoding the token
            // fails.
            sessionManager.onSignIn()
        }
    }

    /**
     * Fetches the profile first because the session saved afterwards needs the e-mail as
     * identifier. If that fetch fails, the password change is never sent. The new tokens replace
     * the stored session, and the Single emits the e-mail.
     */
    fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Single<String> = authenticatedNetworkAPI.getProfile().map { obj: Profile ->
        obj.email
    }.flatMap { email: String ->
        authenticatedNetworkAPI.changePassword(
            currentPassword,
            newPassword
        ).flatMap { response: ChangePasswordResponse ->
            sessionRepository.saveValue(
                Session(
                    email,
                    response.idToken,
                    response.refreshToken
                )
            )
                .andThen(
                    Single.just(
                        email
                    )
                )
        }
    }
}
