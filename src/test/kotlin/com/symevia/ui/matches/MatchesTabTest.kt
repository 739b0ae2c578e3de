package com.symevia.ui.matches

import com.symevia.StandIn
import com.symevia.ui.main.MainActivity
import com.symevia.janeLink
import com.symevia.start
import com.symevia.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The Matches tab shows the category the server's search finds for the user's preferences (Oakland, 1-2 beds, $1500-2600). */
@RunWith(RobolectricTestRunner::class)
class MatchesTabTest : StandIn() {
    @Test
    fun showsTheSearchMatches() {
        val home = start(janeLink("/matches")) { it is MainActivity }
        val shown = settle { home.texts().takeIf { "Top matches" in it } }
        assertTrue(shown.toString(), shown?.contains("2 Matches") == true)
        assertTrue(StandInServer.received().any { it.path!!.startsWith("/v4/users/1/search") })
    }
}
