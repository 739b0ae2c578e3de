package com.symevia.ui.reactivationprompt

import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.StandIn
import com.symevia.click
import com.symevia.lastRequest
import com.symevia.open
import com.symevia.signInJane
import com.symevia.texts
import com.symevia.ui.preferences.PreferencesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The welcome-back prompt shows the saved preferences, records that it was shown, and leads to the preferences. */
@RunWith(RobolectricTestRunner::class)
class ReactivationPromptTest : StandIn() {
    @Test
    fun showsSavedPreferences() {
        signInJane()
        ShadowChoreographer.setPaused(true) // the orb loops forever: frames run only as the clock is moved on
        val activity = open(ReactivationPromptActivity::class.java, ReactivationPromptActivity.createIntent(
            ApplicationProvider.getApplicationContext(), ScreenSource.REACTIVATION, null))
        assertNotNull(settle { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); activity.texts().takeIf { t ->
            t.any { it.startsWith("Welcome back, Jane") } && "Oakland" in t && "1 - 2 beds for \$1500 - \$2600" in t } })
        assertNotNull(settle { lastRequest("POST", "/renter/renter-sessions")?.second?.takeIf { "last_viewed" in it } })
        assertTrue(activity.click("Update preferences"))
        assertEquals(PreferencesActivity::class.java.name, settle { shadowOf(activity).nextStartedActivity }?.component?.className)
    }
}
