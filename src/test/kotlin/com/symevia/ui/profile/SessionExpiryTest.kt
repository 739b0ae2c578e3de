/*
 * Signs in with a token named expired, then saves on the personal-information screen. The test
 * expects that request to be refused with a 401, which signs the user out and starts the welcome
 * screen from the Application.
 */
package com.symevia.ui.profile

import com.symevia.open
import com.symevia.App
import com.symevia.StandIn
import com.symevia.data.model.User
import com.symevia.ui.landing.LandingActivity
import com.symevia.ui.profile.personal.PersonalInformationActivity
import com.symevia.R
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest : StandIn() {
    @Test
    fun a401SignsOutAndOpensTheWelcomeScreen() {
        // Signs in straight through the session with this token, not with signInJane.
        App.instance.appSession.signIn(User(id = 1, authToken = "expired-token", email = "jane@example.com")).blockingAwait()
        val screen = open(PersonalInformationActivity::class.java)
        screen.findViewById<View>(R.id.save_button).performClick()
        // Watches the Application's started activities, not the screen's.
        val started = settle { shadowOf(App.instance).nextStartedActivity?.takeIf { it.component?.className == LandingActivity::class.java.name } }
        assertEquals(LandingActivity::class.java.name, started?.component?.className)
        // If the wait ends with no value, `?: true` makes assertFalse fail rather than pass.
        assertFalse(settle { App.instance.appSession.isSignedIn().takeIf { !it } } ?: true)
    }
}
