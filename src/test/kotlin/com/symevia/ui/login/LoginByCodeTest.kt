package com.symevia.ui.login

import android.accounts.Account
import android.accounts.AccountManager
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.symevia.App
import com.symevia.R
import com.symevia.StandIn
import com.symevia.open
import com.symevia.requests
import com.symevia.texts
import com.symevia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

/**
 * Login by an emailed short code: a wrong code shows the error, the right one opens the home screen; an invalid email can't go on.
 * Google sign-in: the account chosen on the device signs its user in through the server; a dismissed chooser shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class LoginByCodeTest : StandIn() {
    @Test
    fun loginByEmailCode() {
        val email = "jane@example.com"
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = open(LoginActivity::class.java, LoginActivity.createIntent(context, email))
        // The email from the intent is entered and checked; then the code goes by email.
        settle { activity.findViewById<View>(R.id.send_code).takeIf { it.isShown } }
        activity.findViewById<View>(R.id.email_button).performClick()
        activity.findViewById<View>(R.id.send_code).performClick()
        settle { activity.findViewById<View>(R.id.d1).takeIf { it.isShown } }
        val digits = listOf(R.id.d1, R.id.d2, R.id.d3, R.id.d4, R.id.d5).map { activity.findViewById<EditText>(it) }
        fun type(code: String) = digits.forEachIndexed { i, d -> d.setText(code[i].toString()) }

        val code = StandInServer.backend.loginCode(email)!!
        type(code.reversed())
        assertEquals("Incorrect code. Please try again.", settle { activity.findViewById<TextView>(R.id.error_message).takeIf { it.isShown }?.text?.toString() })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the fields clear after a second
        type(code)
        val next: Intent? = settle { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    /** Back pressed while a code field has focus leaves the code entry (the field let the key go). */
    @Test
    fun backFromTheCodeFieldsLeavesTheCodeEntry() {
        val activity = open(LoginActivity::class.java, LoginActivity.createIntent(ApplicationProvider.getApplicationContext(), "jane@example.com"))
        settle { activity.findViewById<View>(R.id.send_code).takeIf { it.isShown } }
        activity.findViewById<View>(R.id.email_button).performClick()
        activity.findViewById<View>(R.id.send_code).performClick()
        val d1 = settle { activity.findViewById<EditText>(R.id.d1).takeIf { it.isShown } }!!
        d1.requestFocus()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        assertEquals(false, settle { d1.isShown.takeIf { !it } })
    }

    @Test
    fun anInvalidEmailIsRefused() {
        val activity = open(LoginActivity::class.java, LoginActivity.createIntent(ApplicationProvider.getApplicationContext(), null))
        val email = activity.findViewById<EditText>(R.id.email_edit_text)
        val next = activity.findViewById<View>(R.id.login_with_email_button)
        email.setText("jane@example.com")
        assertEquals(true, settle { next.isEnabled.takeIf { it } })
        email.setText("jane@example")
        assertEquals(false, settle { next.isEnabled.takeIf { !it } })
    }

    /** Taps "Sign in with Google" on the login screen with jane's Google account on the device: the account chooser comes up. */
    private fun googleChooser(): Pair<LoginActivity, AlertDialog> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        shadowOf(AccountManager.get(context)).addAccount(Account("jane@example.com", "com.google"))
        val activity = open(LoginActivity::class.java, LoginActivity.createIntent(context, null))
        activity.findViewById<View>(R.id.google_sign_in_button).performClick()
        return activity to settle { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing } }!!
    }

    @Test
    fun googleSignIn() {
        val (activity, chooser) = googleChooser()
        chooser.listView.performItemClick(null, 0, 0L)
        val next: Intent? = settle { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(1, requests("/v4/users/login_with_google").size)
        assertEquals(1, App.instance.appSession.lastKnownUser?.id)
    }

    @Test
    fun aDismissedGoogleChooserShowsTheError() {
        val (activity, chooser) = googleChooser()
        chooser.cancel()
        assertEquals(true, settle { activity.texts().takeIf { "Google sign-in failed. Please try again." in it } } != null)
        assertEquals(false, App.instance.appSession.isSignedIn())
    }
}
