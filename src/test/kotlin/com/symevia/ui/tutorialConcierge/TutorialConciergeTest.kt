package com.symevia.ui.tutorialConcierge

import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.StandIn
import com.symevia.click
import com.symevia.open
import com.symevia.texts
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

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

    @Test
    fun aQuickSecondTapOnGotItEndsTheTutorialOnce() {
        // Frames run only as the clock moves here, so the got-it button's 5 s fill doesn't end the step first.
        ShadowChoreographer.setPaused(true)
        try {
            val activity = open(TutorialConciergeActivity::class.java, TutorialConciergeActivity.newIntent(
                ApplicationProvider.getApplicationContext(), ScreenSource.MATCHES, "Jane", goesToBestBets = false))
            fun <T> frames(check: () -> T?): T? = (1..100).firstNotNullOfOrNull {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(10); check() }
            // To the last step, the one with the got-it button.
            repeat(7) { activity.model.dispatch(ConciergeViewModel.AdvanceEvent) }
            assertNotNull(frames { activity.texts().takeIf { "Got it, thanks" in it } })
            activity.click("Got it, thanks")
            activity.click("Got it, thanks")
            assertNotNull(frames { activity.takeIf { it.isFinishing } })
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }
}
