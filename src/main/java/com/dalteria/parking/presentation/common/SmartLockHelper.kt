package com.dalteria.parking.presentation.common

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.api.ResolvableApiException

import h8.a_2
import h8.c_2
import h8.e_2
import h8.f_2

/**
 * Save failures that can be resolved come back through onActivityResult. The host activity must
 * forward its results here.
 */
class SmartLockHelper(
    private val activity: Activity,
    private val onCredentialsRetrievedDelegate: ((retrievedCredential: Credential) -> Unit)? = null,
    private val onCredentialsSaved: () -> Unit
) {
    /**
     * Built on first use from the activity passed to the constructor.
     */
    private val credentialsClient: e_2 by lazy {
        f_2.a_2().c().b().let {
            c_2.a(activity, it)
        }
    }

    private fun onCredentialRetrieved(retrievedCredential: Credential) {
        onCredentialsRetrievedDelegate?.let { it(retrievedCredential) }
    }

    private fun recoverUserCredentials() {
        val credentialsRequest = CredentialRequest.a_2()
            .c(true)
            .b("https://app.example")
            .a()
        // Failed tasks and results with no credential are dropped without calling the delegate.
        credentialsClient.z(credentialsRequest).c { retrievedTask ->
            if (retrievedTask.p() && (retrievedTask.l() as? a_2)?.j() != null) {
                val retrievedCredential = (retrievedTask.l() as? a_2)?.j()
                retrievedCredential?.let { onCredentialRetrieved(it) }
            }
        }
    }

    private fun saveUserCredentials(userEmail: String, userPassword: String) {
        val credentials = Credential.a_2(userEmail)
            .b(userPassword).a()

        // On a failure that can be resolved, the resolution is started with RC_SAVE. Its outcome
        // comes back in onActivityResult, and onCredentialsSaved is not called then.
        credentialsClient.A(credentials).c {
            if (it.p()) {
                onCredentialsSaved()
            } else {
                (it.k() as? ResolvableApiException)?.let { error ->
                    try {
                        val rae = error
                        rae.c(activity, RC_SAVE)
                    } catch (e: IntentSender.SendIntentException) {
                        //if you made it here you may need to manually handle failed smartlock credentials
                    }
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RC_SAVE -> {
                // A cancelled resolution or one with no data is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    data?.let { intentData ->
                        val retrievedCredential: Credential? =
                            intentData.getParcelableExtra("com.google.android.gms.credentials.Credential")

                        retrievedCredential?.let { onCredentialRetrieved(it) }
                    }
                }
            }
        }
    }

}
