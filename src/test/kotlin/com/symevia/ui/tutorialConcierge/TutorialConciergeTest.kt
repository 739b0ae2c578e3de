package com.symevia.ui.tutorialConcierge

import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.StandIn
import com.symevia.open
import com.symevia.texts
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The concierge tutorial greets the renter by name and types out its first step. */
@RunWith(RobolectricTestRunner::class)
class TutorialConciergeTest : StandIn() {
    @Test
    fun greetsTheRenter() {
        val activity = open(TutorialConciergeActivity::class.java, TutorialConciergeActivity.newIntent(
            ApplicationProvider.getApplicationContext(), ScreenSource.MATCHES, "Jane"))
        assertNotNull(settle { activity.texts().takeIf { t ->
            t.any { it.startsWith("Welcome to ") && it.endsWith(", Jane") } && t.any { "Rental Matchmaker" in it } } })
        // Once typed out (and shown for 3 s), the first step gives way to the second.
        assertNotNull(settle(10000) { activity.texts().find { it == "I will show you one place at a time" } })
    }
}
