package com.symevia.ui.reactivationprompt

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.R
import com.symevia.StandIn
import com.symevia.click
import com.symevia.lastRequest
import com.symevia.noInfiniteAnimations
import com.symevia.open
import com.symevia.signInJane
import com.symevia.start
import com.symevia.texts
import com.symevia.ui.preferences.PreferencesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The welcome-back prompt shows the saved preferences, records that it was shown, and leads to the preferences; a user
 * back after weeks away gets it on opening the home, and updating the preferences from it ends on the success screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReactivationPromptTest : StandIn() {
    @Test
    fun showsSavedPreferences() {
        signInJane()
        noInfiniteAnimations() // the orb loops forever
        val activity = open(ReactivationPromptActivity::class.java, ReactivationPromptActivity.createIntent(
            ApplicationProvider.getApplicationContext(), ScreenSource.REACTIVATION, null))
        assertNotNull(settle { activity.texts().takeIf { t ->
            t.any { it.startsWith("Welcome back, Jane") } && "Oakland" in t && "1 - 2 beds for \$1500 - \$2600" in t } })
        assertNotNull(settle { lastRequest("POST", "/renter/renter-sessions")?.second?.takeIf { "last_viewed" in it } })
        assertTrue(activity.click("Update preferences"))
        assertEquals(PreferencesActivity::class.java.name, settle { shadowOf(activity).nextStartedActivity }?.component?.className)
    }

    /** Max's last session was in January 2025 (seeded). */
    @Test
    fun aUserBackAfterWeeksGetsItAndAnUpdateEndsOnTheSuccessScreen() {
        noInfiniteAnimations() // the orb loops forever
        val prompt = start("https://www.homefinder.example/matches?login_token=magic-max-4") { it is ReactivationPromptActivity }
        assertNotNull(settle { prompt.texts().takeIf { t -> t.any { it.startsWith("Welcome back, Max") } } })
        assertTrue(prompt.click("Update preferences"))
        val prefs = open(PreferencesActivity::class.java, settle { shadowOf(prompt).nextStartedActivity })
        settle { prefs.findViewById<View>(R.id.beds_one_button).isSelected.takeIf { it } }
        prefs.findViewById<View>(R.id.beds_one_button).performClick()
        prefs.findViewById<View>(R.id.done_button).performClick()
        assertEquals(ReactivationPromptSuccessActivity::class.java.name, settle { shadowOf(prefs).nextStartedActivity }?.component?.className)
        assertTrue(lastRequest("PATCH", "/v4/users/4/preferences")!!.second.contains("\"beds\":[2]"))
    }
}
