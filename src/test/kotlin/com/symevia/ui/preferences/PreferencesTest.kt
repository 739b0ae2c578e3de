/*
 * Clears the one-bedroom filter on the preferences screen and follows the change through. It
 * checks the PATCH body, the session's stored prefs, the reopened screen, and the match count on
 * the home screen that stays open. The home is started first so its count can be compared before
 * and after. Each step waits for the one before it to settle.
 */
package com.symevia.ui.preferences

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.R
import com.symevia.StandIn
import com.symevia.janeLink
import com.symevia.lastRequest
import com.symevia.open
import com.symevia.savedPrefs
import com.symevia.start
import com.symevia.texts
import com.symevia.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest : StandIn() {
    // Compose's frames run as the compose rule waits.
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aBedroomFilterIsSavedShownAgainAndChangesTheMatches() {
        val home = start(janeLink("/matches")) { it is MainActivity }
        // The top matches' count stands in its card's bubble, above the card's title.
        fun topMatches(): String? {
            compose.waitForIdle()
            // If "Smart matches" is not shown yet, `indexOf` gives -1 and `getOrNull(-2)` gives
            // null, so `settle` keeps polling.
            return home.texts().let { it.getOrNull(it.indexOf("Smart matches") - 1) }
        }
        assertTrue(settle { topMatches().takeIf { it == "2 Matches" } } != null) // Oakland, 1-2 beds, $1500-2600
        val intent = PreferencesActivity.createIntent(ApplicationProvider.getApplicationContext(), ScreenSource.PROFILE)
        val screen = open(PreferencesActivity::class.java, intent)
        // Jane starts with 1 and 2 beds, so the one-bed button must be selected before it is
        // tapped off.
        settle { screen.findViewById<View>(R.id.beds_one_button).isSelected.takeIf { it } }
        screen.findViewById<View>(R.id.beds_one_button).performClick()
        // Waits for the tap to take effect before pressing Done.
        settle { screen.findViewById<View>(R.id.beds_one_button).isSelected.takeIf { !it } }
        screen.findViewById<View>(R.id.done_button).performClick()
        // The PATCH must carry only 2 beds after one is removed.
        assertTrue(settle { lastRequest("PATCH", "/v4/users/1/preferences")?.second?.takeIf { "\"beds\":[2]" in it } } != null)
        settle { savedPrefs()?.beds?.takeIf { it == listOf(2) } } // the session's store takes the answer after the screen closes
        // Reopens with the same intent, so the screen reads the stored answer.
        val again = open(PreferencesActivity::class.java, intent)
        assertTrue(settle { again.findViewById<View>(R.id.beds_two_button).isSelected.takeIf { it } } == true)
        assertTrue(!again.findViewById<View>(R.id.beds_one_button).isSelected)
        // With 1 bed dropped, the count goes from "2 Matches" to "1 Matches".
        assertTrue(home.texts().toString(), settle { topMatches().takeIf { it == "1 Matches" } } != null)
    }
}
