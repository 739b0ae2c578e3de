/*
 * Wraps a Google sign-in through the credential manager in an RxJava Observable. login defers the
 * work until subscription, and each subscription runs signIn. signIn emits InProgress, builds a
 * Google ID request and launches a coroutine in the activity's lifecycle scope to fetch the
 * credential. That coroutine emits either a Success carrying the ID token or an Error code. It
 * then completes the stream in its finally block.
 */
package com.symevia.ui.login

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.launch
import base.HostActivity
import app.login.LoginEffects

/**
 * Signs in with Google through the credential manager and emits the resulting ID token.
 */
class GoogleLoginApi(private val activity: HostActivity) : LoginEffects {

    /**
     * Nothing runs until subscription. subscribeOn moves only signIn's synchronous part (the
     * InProgress event and request building) onto the io scheduler, while the fetch runs on the
     * coroutine's dispatcher.
     */
    override fun login(): Observable<GoogleLoginEvent> {
        return Observable.create<GoogleLoginEvent> { emitter ->
            signIn(emitter)
        }.subscribeOn(Schedulers.io())
    }

    private fun signIn(emitter: ObservableEmitter<GoogleLoginEvent>) {
        emitter.onNext(GoogleLoginEvent.InProgress)

        val credentialManager = CredentialManager.create(activity)
        // With filtering by authorized accounts turned off, the picker offers every Google account
        // on the device, not only accounts that signed in before.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // Tying the fetch to the activity's lifecycle scope cancels it when the activity is
        // destroyed. The resulting CancellationException is an Exception, so the catch below
        // reports it as a login failure.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val result = credentialManager.getCredential(activity, request)
                val credential = result.credential

                // createFrom can only parse a custom credential of the Google ID token type, so
                // any other credential is reported as a failed login.
                if (credential is CustomCredential &&
                    credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
                ) {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val idToken = googleIdTokenCredential.idToken
                    emitter.onNext(GoogleLoginEvent.Success(idToken))
                } else {
                    emitter.onNext(
                        GoogleLoginEvent.Error(GoogleLoginError.GOOGLE_LOGIN_FAILED.code)
                    )
                }
            } catch (e: Exception) {
                Timber.e("Error during Google login: ${e.message}")
                emitter.onNext(
                    GoogleLoginEvent.Error(
                        GoogleLoginError.GOOGLE_LOGIN_FAILED.code
                    )
                )
            } finally {
                // Completing in finally gives subscribers a terminal event after the result,
                // whether the fetch succeeded or threw.
                emitter.onComplete()
            }
        }
    }

    /**
     * The codes travel as plain Ints inside GoogleLoginEvent.Error. Only GOOGLE_LOGIN_FAILED is
     * emitted in this class.
     */
    enum class GoogleLoginError(val code: Int) {
        GOOGLE_API_CONNECTION_FAILED(1319717971),
        GOOGLE_LOGIN_FAILED(-1508548436),
    }
}
