package com.symevia.ui.landing

import com.symevia.open
import android.widget.Button
import android.widget.ImageView
import com.symevia.R
import com.symevia.StandIn
import com.symevia.ui.experiments.ExperimentsActivity
import com.symevia.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The welcome screen shows "Get started" and "Log in"; Log in opens the login screen, three taps on the orb the experiments screen. */
@RunWith(RobolectricTestRunner::class)
class LandingTest : StandIn() {
    @Test
    fun showsItsTwoButtons() {
        val activity = open(LandingActivity::class.java)
        val getStarted = activity.findViewById<Button>(R.id.get_started_button)
        val signIn = activity.findViewById<Button>(R.id.login_button)
        assertEquals(listOf(true, true), listOf(getStarted.isShown, signIn.isShown))
        signIn.performClick()
        val next = settle { shadowOf(activity).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun threeTapsOnTheOrbOpenTheExperimentsScreen() {
        val activity = open(LandingActivity::class.java)
        val orb = activity.findViewById<ImageView>(R.id.launch_orb)
        assertTrue(orb.isShown && orb.drawable != null)
        repeat(3) { orb.performClick() }
        // The taps count as one burst once a second passes without another.
        val next = settle { shadowOf(activity).nextStartedActivity }
        assertEquals(ExperimentsActivity::class.java.name, next?.component?.className)
    }
}
