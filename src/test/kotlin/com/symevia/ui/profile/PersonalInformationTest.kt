/*
 * Changes the first name on the personal-information screen, checks that the PATCH to /v4/users/1
 * carries it, then checks it on a new copy of that screen and as "Janet Doe" on the profile.
 */
package com.symevia.ui.profile

import com.symevia.signInJane
import com.symevia.lastRequest
import com.symevia.open
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.symevia.R
import com.symevia.StandIn
import com.symevia.ui.profile.personal.PersonalInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalInformationTest : StandIn() {
    @Test
    fun aChangedNameIsSavedOnTheServerAndShownAgainAndOnTheProfile() {
        signInJane()
        val screen = open(PersonalInformationActivity::class.java)
        // A lambda, so the same lookup serves both the first screen and the reopened one.
        val firstName = { a: android.app.Activity -> a.findViewById<EditText>(R.id.first_name_edit_text) }
        // Waits for the loaded "Jane" before editing, so the edit comes after the field is filled.
        settle { firstName(screen).text.toString().takeIf { it == "Jane" } }
        firstName(screen).setText("Janet")
        screen.findViewById<View>(R.id.save_button).performClick()
        assertTrue(settle { lastRequest("PATCH", "/v4/users/1")?.second?.takeIf { "Janet" in it } } != null)
        // The screen finishing after save is the sign that saving is done, so the reopen comes
        // after it.
        settle { screen.isFinishing.takeIf { it } }
        val again = open(PersonalInformationActivity::class.java)
        assertEquals("Janet", settle { firstName(again).text.toString().takeIf { it == "Janet" } })
        val profile = open(ProfileActivity::class.java)
        assertEquals("Janet Doe", settle { profile.findViewById<TextView>(R.id.name_text).text.toString().takeIf { it == "Janet Doe" } })
    }
}
