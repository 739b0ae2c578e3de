package com.symevia.ui.profile

import android.app.Activity
import android.content.DialogInterface
import android.view.View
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

/** Sign-out from the home menu (once confirmed) and from the profile the home opens: each opens the welcome screen, signed out. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : StandIn() {
    @Test
    fun signOutFromTheHomeMenuAndFromTheProfile() {
        fun menu(item: Int): MainActivity = open(MainActivity::class.java)
            .also { settle { it.findViewById<Toolbar>(R.id.toolbar) }!!.menu.performIdentifierAction(item, 0) }
        fun signedOutTo(screen: Activity) {
            val started = settle { shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == LandingActivity::class.java.name } }
            assertEquals(LandingActivity::class.java.name, started?.component?.className)
            assertFalse(settle { App.instance.appSession.isSignedIn().takeIf { !it } } ?: true)
        }
        signInJane()
        val home = menu(R.id.logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        signedOutTo(home)

        signInJane()
        val opened = shadowOf(menu(R.id.support)).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, opened.component?.className)
        val profile = open(ProfileActivity::class.java, opened)
        profile.findViewById<View>(R.id.sign_out).performClick()
        signedOutTo(profile)
    }
}
