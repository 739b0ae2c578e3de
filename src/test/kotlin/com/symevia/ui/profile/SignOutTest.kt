/*
 * Signs in, opens the home, picks the logout item in the toolbar menu, and confirms with the
 * dialog's positive button. It then checks that the home starts the welcome screen and that the
 * session reports signed out.
 */
package com.symevia.ui.profile

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.symevia.App
import com.symevia.R
import com.symevia.StandIn
import com.symevia.open
import com.symevia.signInJane
import com.symevia.ui.landing.LandingActivity
import com.symevia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-out from the home menu, once confirmed, opens the welcome screen, signed out. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : StandIn() {
    @Test
    fun signOutFromTheHomeMenu() {
        signInJane()
        val home = open(MainActivity::class.java)
        // Waits for the toolbar, then runs the logout item as a tap would. This shows a dialog,
        // taken below as the latest one.
        settle { home.findViewById<Toolbar>(R.id.toolbar) }!!.menu.performIdentifierAction(R.id.logout, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only an intent to LandingActivity ends the wait. Any other started intent gives null
        // here.
        val started = settle { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == LandingActivity::class.java.name } }
        assertEquals(LandingActivity::class.java.name, started?.component?.className)
        // If the sign-out never shows, `?: true` makes assertFalse fail.
        assertFalse(settle { App.instance.appSession.isSignedIn().takeIf { !it } } ?: true)
    }
}
