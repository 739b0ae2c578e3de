package com.symevia.ui.login

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import Qg.g_2
import S1.L_2
import S1.N_2
import S1.n_2
import app.base.HostActivity
import app.login.LoginEffects

/**
 * Signs in with Google through the credential manager and emits the resulting ID token.
 */
class GoogleLoginApi(private val activity: HostActivity) : LoginEffects {

    override fun login(): Observable<GoogleLoginEvent> {
        return Observable.create<GoogleLoginEvent> { emitter ->
            signIn(emitter)
        }.R0(Schedulers.io())
    }

    private fun signIn(emitter: ObservableEmitter<GoogleLoginEvent>) {
        emitter.onNext(GoogleLoginEvent.Loading)

        val credentialManager = n_2.a.a(activity)
        val googleIdOption = Va.a_2.a_3()
            .b(false)
            .c("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .a()

        val request = N_2.a_2()
            .a(googleIdOption)
            .b()

        g_2.d(s_2.a(activity), Dispatchers.IO) {
            try {
                val result = credentialManager.b(activity, request)
                val credential = result.a()

                if (credential is L_2 &&
                    credential.b() == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
                ) {
                    val googleIdTokenCredential = Va.c_2.k.a(credential.a())
                    val idToken = googleIdTokenCredential.c()
                    emitter.onNext(GoogleLoginEvent.GoogleTokenReceived(idToken))
                } else {
                    emitter.onNext(
                        GoogleLoginEvent.GoogleLoginFailed(GoogleLoginError.GOOGLE_LOGIN_FAILED.code)
                    )
                }
            } catch (e: Exception) {
                Timber.e(null, "Error during Google login: ${e.message}")
                emitter.onNext(
                    GoogleLoginEvent.GoogleLoginFailed(
                        GoogleLoginError.GOOGLE_LOGIN_FAILED.code
                    )
                )
            } finally {
                emitter.onComplete()
            }
        }
    }

    enum class GoogleLoginError(val code: Int) {
        GOOGLE_API_CONNECTION_FAILED(1319717971),
        GOOGLE_LOGIN_FAILED(-1508548436),
    }
}
