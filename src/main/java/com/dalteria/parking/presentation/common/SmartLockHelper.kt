/*
 * Wraps the Play Services credentials client to fetch a stored email and password credential and
 * to save a new one. A fetched credential goes to the optional retrieved callback. A save calls
 * onCredentialsSaved at once, or, when the save needs the user's confirmation, after the
 * resolution screen returns. For that second path, the host activity must pass its
 * onActivityResult calls to this helper, which matches them on RC_SAVE.
 */
package com.dalteria.parking.presentation.common

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ResolvableApiException

class SmartLockHelper(
    private val activity: Activity,
    private val onCredentialsRetrievedDelegate: ((retrievedCredential: Credential) -> Unit)? = null,
    private val onCredentialsSaved: () -> Unit
) {
    /**
     * The client is built on first use, with forceEnableSaveDialog set in its options.
     */
    private val credentialsClient: CredentialsClient by lazy {
        CredentialsOptions.Builder().forceEnableSaveDialog().build().let {
            Credentials.getClient(activity, it)
        }
    }

    /**
     * Does nothing when no delegate was given.
     */
    private fun onCredentialRetrieved(retrievedCredential: Credential) {
        onCredentialsRetrievedDelegate?.let { it(retrievedCredential) }
    }

    private fun recoverUserCredentials() {
        val credentialsRequest = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes("https://app.example")
            .build()
        // Only a successful task with a non-null credential reaches the delegate; any failure ends
        // here without a callback.
        credentialsClient.request(credentialsRequest).addOnCompleteListener { retrievedTask ->
            if (retrievedTask.isSuccessful && (retrievedTask.result as? CredentialRequestResponse)?.credential != null) {
                val retrievedCredential = (retrievedTask.result as? CredentialRequestResponse)?.credential
                retrievedCredential?.let { onCredentialRetrieved(it) }
            }
        }
    }

    private fun saveUserCredentials(userEmail: String, userPassword: String) {
        val credentials = Credential.Builder(userEmail)
            .setPassword(userPassword).build()

        // On a failure that can be resolved, the resolution is started with RC_SAVE. Its outcome
        // comes back in onActivityResult, which calls onCredentialsSaved when the user confirms.
        credentialsClient.save(credentials).addOnCompleteListener {
            if (it.isSuccessful) {
                onCredentialsSaved()
            } else {
                (it.exception as? ResolvableApiException)?.let { error ->
                    try {
                        val rae = error
                        rae.startResolutionForResult(activity, RC_SAVE)
                    } catch (e: IntentSender.SendIntentException) {
                        //if you made it here you may need to manually handle failed smartlock credentials
                    }
                }
            }
        }
    }

    /**
     * Only RC_SAVE is handled and other request codes are ignored, so the host can forward all of
     * its results here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RC_SAVE -> {
                // A cancelled resolution is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    onCredentialsSaved()
                }
            }
        }
    }

}
