/*
 * Drives the tour-booking screen end to end against the test server. A signed-in user picks the
 * first Monday and the 10:00 AM slot, then books it. The test then reads the server's available
 * times directly, checking that slot is gone while 11:00 stays. Relaunching the same intent must
 * show the booking summary. A second listing with one open slot is booked the same way, and its
 * summary must read 1:00 PM. Each waitUntil blocks until the text the next click targets is on
 * screen, so the steps only work in this order.
 */
package com.symevia.ui.dallenix

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.App
import com.symevia.StandIn
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.User
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** A tour is booked at a time the property offers, and the property no longer offers that time. */
@RunWith(RobolectricTestRunner::class)
class DalleNixTest : StandIn() {
    /**
     * An empty rule: activities are started through ActivityScenario.launch, and the rule is only
     * used to find, wait for and act on their Compose nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aBookedTimeIsTaken() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // blockingAwait makes sign-in finish before the screen launches, so the screen and the
        // direct query below both act as user 1 with the token the URL repeats.
        App.instance.appSession.signIn(User(1, "token-jane-1", "jane@example.com", firstName = "Jane", lastName = "Doe")).blockingAwait()
        val tour = DalleNixActivity.createIntent(app, "p1001", ScreenSource.TOUR, ClickOrigin.UNKNOWN, null)
        ActivityScenario.launch<DalleNixActivity>(tour)
        // waitUntil polls for up to 5000 ms; the calendar must have rendered before a day chip can
        // be clicked.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Choose a date").fetchSemanticsNodes().isNotEmpty() }
        // Several nodes can read "Mon", so onFirst takes the earliest one; the OnClick semantics
        // action is invoked directly instead of a touch gesture.
        compose.onAllNodesWithText("Mon").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5000) { compose.onAllNodesWithText("10:00 AM").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Times shown are PDT").assertExists()
        compose.onNodeWithText("10:00 AM").performSemanticsAction(SemanticsActions.OnClick)
        // Matching both the text and a click action picks the button over any other node that
        // reads "Book Tour".
        compose.onNode(hasText("Book Tour") and hasClickAction()).performClick()

        // The server's slot list is only meaningful after it has received the booking; `!!` fails
        // the test if settle yields no such request.
        settle { StandInServer.received().firstOrNull { it.path!!.startsWith("/tour-booking/book") } }!!
        // Read straight from the server with java.net.URL rather than through the app, so the
        // check reflects server state; the base URL is joined with no slash, so it must end in
        // one.
        val times = URL(System.getProperty(StandInServer.BASE_URL_SETTING) + "tour-booking/available_times/p1001?auth_token=token-jane-1&user_id=1").readText()
        // The trailing quote makes the pattern match only the full 10:00:00 value, so the booked
        // slot must be absent while the neighbouring 11:00 slot is still offered.
        assertFalse(times.contains("2030-06-03T10:00:00\""))
        assertTrue(times.contains("2030-06-03T11:00:00"))
        // Back on the tour screen, the booked tour shows at the time chosen, in the property's own zone (Los Angeles: -7 in June).
        ActivityScenario.launch<DalleNixActivity>(tour)
        // The summary writes 10:00 AM without the leading zero that the slot chip uses.
        compose.waitUntil(5000) { compose.onAllNodesWithText("You have a tour booked on Jun 3, at 10:00 AM.").fetchSemanticsNodes().isNotEmpty() }
        // Booking a listing's last free slot (p2001 has one, Jun 6 at 1:00 PM) leaves it none; the booked tour still
        // shows at the time chosen, in June's offset though the machine's date may be in winter.
        val last = DalleNixActivity.createIntent(app, "p2001", ScreenSource.TOUR, ClickOrigin.UNKNOWN, null)
        ActivityScenario.launch<DalleNixActivity>(last)
        compose.waitUntil(5000) { compose.onAllNodesWithText("Thu").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Thu").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5000) { compose.onAllNodesWithText("01:00 PM").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("01:00 PM").performSemanticsAction(SemanticsActions.OnClick)
        // Adding isEnabled makes the match fail if the button is still disabled after the slot is
        // picked.
        compose.onNode(hasText("Book Tour") and hasClickAction() and isEnabled()).performClick()
        // The first booking's request is still in the received list, so the body is filtered on
        // p2001; clone() reads a copy, so the request body stays unread for any later check.
        settle { StandInServer.received().firstOrNull { it.path!!.startsWith("/tour-booking/book") && "p2001" in it.body.clone().readUtf8() } }!!
        ActivityScenario.launch<DalleNixActivity>(last)
        // The chip read 01:00 PM, but the summary must read 1:00 PM.
        compose.waitUntil(5000) { compose.onAllNodesWithText("You have a tour booked on Jun 6, at 1:00 PM.").fetchSemanticsNodes().isNotEmpty() }
    }
}
