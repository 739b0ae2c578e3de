/*
 * Builds a GoogleApiClient for Google sign-in that requests the user's email and an ID token,
 * bound to the given activity.
 */
package com.symevia.util

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient

object GoogleSignIn {

    @Suppress("DEPRECATION")
    fun requestProfileAndEmail(
        activity: AppCompatActivity,
        listener: GoogleApiClient.OnConnectionFailedListener
    ): GoogleApiClient {
        val options = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()

        return GoogleApiClient.Builder(activity).apply {
            // Auto-manage ties connecting and disconnecting to the activity's lifecycle and
            // reports connection failures to the listener.
            enableAutoManage(activity, listener)
            addApi(Auth.GOOGLE_SIGN_IN_API, options)
        }.build()
    }
}
