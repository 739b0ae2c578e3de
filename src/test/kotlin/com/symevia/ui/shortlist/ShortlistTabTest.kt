package com.symevia.ui.shortlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symevia.R
import com.symevia.StandIn
import com.symevia.ui.main.MainActivity
import com.symevia.janeLink
import com.symevia.start
import com.symevia.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * A listing the user liked is on the Shortlist tab, in map mode (the mode a new session starts in) and, after the mode button,
 * in list mode, with the best unit the server finds for the user's preferences, its price and the badge of its price change.
 */
@RunWith(RobolectricTestRunner::class)
class ShortlistTabTest : StandIn() {
    @Test
    fun showsTheLikedListingInListAndMapMode() {
        StandInServer.backend.like(1, "p3001")

        val home = start(janeLink("/shortlist")) { it is MainActivity }
        val map = settle(10000) { home.texts().takeIf { "Marina Cove" in it && home.findViewById<View>(R.id.mapMode).isShown } }!!
        // Jane wants 1-2 beds for $1500-2600: unit 110, the cheapest such (1 bed, 680 sqft, $1,900, from July 1).
        assertTrue(map.toString(), "$1,900" in map && map.any { it.startsWith("1br • 1ba • 680sqft • Jul") })
        assertTrue(home.findViewById<View>(R.id.fab).performClick())
        val list = home.findViewById<View>(R.id.listMode).findViewById<RecyclerView>(R.id.recyclerView)
        assertNotNull(settle { list.takeIf { it.isShown && it.adapter!!.itemCount > 0 } })
        list.scrollToPosition(list.adapter!!.itemCount - 1) // below the three sections' headers, as a user scrolls
        val rows = settle { home.texts().takeIf { "Marina Cove" in it } } ?: home.texts()
        // Its unit was $1,975 in the listing's latest changes: the row's badge and detail tell of the change.
        assertTrue(rows.toString(), listOf("Marina Cove", "$1,900", "Price changed", "1 price change").all { it in rows })
    }

    /** Once the shortlist has loaded, the button that switches between map and list mode is there to tap (not left hidden by the load). */
    @Test
    fun theModeButtonShowsOnceTheShortlistLoads() {
        StandInServer.backend.like(1, "p3001")
        val home = start(janeLink("/shortlist")) { it is MainActivity }
        assertNotNull(settle(10000) { home.texts().takeIf { "Marina Cove" in it && home.findViewById<View>(R.id.mapMode).isShown } })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fab).visibility)
    }

    /** A list-mode row shows the listing's name in its subtitle line and its neighborhood (Marina Cove has none: its city) in its value line. */
    @Test
    fun theListRowShowsTheNameInItsSubtitleLine() {
        StandInServer.backend.like(1, "p3001")
        val home = start(janeLink("/shortlist")) { it is MainActivity }
        assertNotNull(settle(10000) { home.texts().takeIf { "Marina Cove" in it && home.findViewById<View>(R.id.mapMode).isShown } })
        assertTrue(home.findViewById<View>(R.id.fab).performClick())
        val list = home.findViewById<View>(R.id.listMode).findViewById<RecyclerView>(R.id.recyclerView)
        assertNotNull(settle { list.takeIf { it.isShown && it.adapter!!.itemCount > 0 } })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val row = settle { list.findViewById<TextView>(R.id.subtitle_text)?.takeIf { it.text.isNotEmpty() }?.parent as View? }!!
        assertEquals("Marina Cove", row.findViewById<TextView>(R.id.subtitle_text).text.toString())
        assertEquals("Alameda", row.findViewById<TextView>(R.id.value_text).text.toString())
    }
}
