// Stands in for Sign in with Google, the Google Play services credential provider of
// androidx.credentials:credentials-play-services-auth (not served, and Play services don't run here).
// androidx.credentials loads this class by the manifest's CREDENTIAL_PROVIDER_KEY where the framework's
// credential service is absent, as under Robolectric. It answers a GetGoogleIdOption as the service
// does: the user picks one of the device's Google accounts and gets a Google ID-token credential
// (an unsigned JWT whose email claim names the account); a dismissed chooser is a cancellation, and
// a device without a Google account has no credential.
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.app.AlertDialog
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.ClearCredentialUnsupportedException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
            executor: Executor, callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val accounts = AccountManager.get(context).getAccountsByType("com.google")
        if (option == null || accounts.isEmpty()) return executor.execute { callback.onError(NoCredentialException()) }
        Handler(Looper.getMainLooper()).post {
            AlertDialog.Builder(context).setTitle("Choose an account")
                .setItems(accounts.map { it.name }.toTypedArray()) { _, which ->
                    val email = accounts[which].name
                    val credential = GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken(email, option.serverClientId)).build()
                    executor.execute { callback.onResult(GetCredentialResponse(credential)) }
                }
                .setOnCancelListener { executor.execute { callback.onError(GetCredentialCancellationException()) } }
                .show()
        }
    }

    private fun idToken(email: String, audience: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"none","typ":"JWT"}""") + "." + part("""{"iss":"https://accounts.google.com","aud":"$audience",""" +
            """"sub":"${email.hashCode().toUInt()}","email":"$email","email_verified":true}""") + "."
    }

    override fun onCreateCredential(context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?,
            executor: Executor, callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>) =
        executor.execute { callback.onError(CreateCredentialUnsupportedException()) }

    override fun onClearCredential(request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?,
            executor: Executor, callback: CredentialManagerCallback<Void?, ClearCredentialException>) =
        executor.execute { callback.onError(ClearCredentialUnsupportedException()) }
}

/** The manifest's holder of the provider's CREDENTIAL_PROVIDER_KEY; it is never bound. */
class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?) = null
}
