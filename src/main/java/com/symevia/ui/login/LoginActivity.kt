/*
 * Hosts the login screen. The activity gets its view model injected, then hands the model a
 * navigator, the Google login effects and the SMS consent helper. It also registers the helper's
 * broadcast receiver for retrieved SMS messages. Both bindings are set up in onCreate and undone
 * in onDestroy, where the model receives nulls so it drops its references to this activity.
 */
package com.symevia.ui.login

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import base.BaseActivity
import app.login.LoginViewModel
import app.login.LoginViewState
import app.login.SmsUserConsentHelper
import app.navigation.Navigator
import com.symevia.App
import com.symevia.R
import javax.inject.Inject
import androidx.core.content.ContextCompat

class LoginActivity : BaseActivity<LoginState, LoginViewState>() {
    init {
        // Injecting in the initializer guarantees that model is set before onCreate binds it.
        App.component.inject(this)
    }

    /**
     * Both helpers are built at construction and take this activity, so they exist before onCreate
     * hands them to the model.
     */
    private val smsReceiver = SmsUserConsentHelper(this)
    private val googleLogin = GoogleLoginApi(this)

    @Inject
    lateinit var model: LoginViewModel

    override val layoutId: Int
        get() = R.layout.activity_login
    override val viewModel: LoginViewModel
        get() = model

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding happens before super.onCreate, so the model has its navigator and effects before
        // the base class's onCreate runs.
        model.bindNavigator(Navigator(this), googleLogin, smsReceiver)
        // 2 registers the receiver as exported
        ContextCompat.registerReceiver(
            this,
            smsReceiver.smsReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null,
            2
        )
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        model.bindNavigator(null, null, null)
        // Pairs with the registration in onCreate. Leaving it out would leak the receiver past the
        // activity.
        unregisterReceiver(smsReceiver.smsReceiver)
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context, email: String?): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            // A null email is stored as a null extra, not omitted.
            intent.putExtra("email", email)
            return intent
        }
    }
}
