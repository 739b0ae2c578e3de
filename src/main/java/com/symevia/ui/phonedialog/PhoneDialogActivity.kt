/*
 * Shows a call-or-text dialog for the PhoneNumberState passed in the launching intent. onCreate
 * hands that state to the view model, then acts on each action the view model emits: it dials,
 * opens SMS with an empty body, or does nothing, and then finishes. The action subscription lives
 * until onDestroy.
 */
package com.symevia.ui.phonedialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.format.dialNumber
import app.format.sendSms
import app.ui.phonedialog.PhoneDialogAction
import app.ui.phonedialog.PhoneNumberDialogContainer
import app.ui.phonedialog.PhoneNumberState
import app.ui.phonedialog.PhoneNumberViewModel
import com.symevia.App
import io.reactivex.disposables.Disposable

/**
 * The call/text dialog over the screen that opened it: Call opens the dialer, Send text the SMS
 * app, each with the property's number; Cancel just closes.
 */
class PhoneDialogActivity : ComponentActivity() {

    private val viewModel: PhoneNumberViewModel by viewModels { App.component.uiComponent }
    private var actions: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is missing or of another type, so the activity must be started
        // through createIntent.
        val state = intent.getSerializableExtra(KEY_STATE) as PhoneNumberState
        viewModel.setState(state)
        actions = viewModel.actions.subscribe { action ->
            when (action) {
                PhoneDialogAction.Call -> dialNumber(state.phoneNumber)
                PhoneDialogAction.Sms -> sendSms(state.phoneNumber, "")
                PhoneDialogAction.Cancel -> Unit
            }
            // Any action, Cancel included, closes the dialog. At most one action takes effect.
            finish()
        }
        setContent { PhoneNumberDialogContainer(viewModel) }
    }

    override fun onDestroy() {
        // Null-safe, because actions is set only once onCreate has run past the cast.
        actions?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val KEY_STATE = "phone_number_state"

        fun createIntent(context: Context, state: PhoneNumberState): Intent =
            Intent(context, PhoneDialogActivity::class.java).putExtra(KEY_STATE, state)
    }
}
