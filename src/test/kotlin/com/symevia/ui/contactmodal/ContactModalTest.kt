/*
 * Launches the contact modal for listing p1001 with ActivityScenario and queries it through an
 * empty Compose rule. Clicking Call records the phone dialog's intent on the shadow application.
 * That intent is then launched on its own, and the test waits for the phone number to show next to
 * a Send text choice.
 */
package com.symevia.ui.contactmodal

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.StandIn
import com.symevia.ui.ldp.contactmodal.ContactModalActivity
import com.symevia.ui.phonedialog.PhoneDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The contact modal offers a tour, a call and a question; Call opens the phone dialog with the property's number,
 * which offers a text too where the property answers texts.
 */
@RunWith(RobolectricTestRunner::class)
class ContactModalTest : StandIn() {
    /**
     * createEmptyComposeRule starts no activity of its own, so it can query the screens that
     * ActivityScenario launches.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theModalOffersItsChoices() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<ContactModalActivity>(ContactModalActivity.createIntent(app, "p1001", ScreenSource.DEEP_LINK, null))
        // The modal's texts can come after launch returns, so this polls for up to 5000 ms before
        // the other checks run.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Schedule a tour").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ask a question").assertExists()
        compose.onNodeWithText("Call").performClick()

        // Robolectric doesn't start the next activity itself; the intent is taken from the shadow
        // application and launched by hand below.
        val dialog = shadowOf(app).nextStartedActivity
        assertEquals(PhoneDialogActivity::class.java.name, dialog.component!!.className)
        ActivityScenario.launch<PhoneDialogActivity>(dialog)
        // substring = true matches the number even when it is part of a longer text.
        compose.waitUntil(5000) { compose.onAllNodesWithText("5105550101", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Send text").assertExists()
    }
}
