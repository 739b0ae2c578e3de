package com.symevia.ui.shortlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.symevia.R
import com.symevia.StandIn
import com.symevia.ui.main.MainActivity
import com.symevia.janeLink
import com.symevia.start
import com.symevia.texts
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * A listing the user liked is on the Shortlist tab, in map mode (the mode a new session starts in) and, after the mode button,
 * in list mode, with the best unit the server finds for the user's preferences and its price.
 */
@RunWith(RobolectricTestRunner::class)
class ShortlistTabTest : StandIn() {
    @Test
    fun showsTheLikedListingInListAndMapMode() {
        StandInServer.backend.like(1, "p1001")

        val home = start(janeLink("/shortlist")) { it is MainActivity }
        val map = settle(10000) { home.texts().takeIf { "Lakeside Lofts" in it && home.findViewById<View>(R.id.mapMode).isShown } }!!
        // Jane wants 1-2 beds for $1500-2600: unit 101, the cheapest such (1 bed, 700 sqft, $1,800, from June 1).
        assertTrue(map.toString(), "$1,800" in map && map.any { it.startsWith("1br • 1ba • 700sqft • Jun") })
        assertTrue(home.findViewById<View>(R.id.fab).performClick())
        val list = home.findViewById<View>(R.id.listMode).findViewById<RecyclerView>(R.id.recyclerView)
        assertNotNull(settle { list.takeIf { it.isShown && it.adapter!!.itemCount > 0 } })
        list.scrollToPosition(list.adapter!!.itemCount - 1) // below the three sections' headers, as a user scrolls
        val rows = settle { home.texts().takeIf { "Lakeside Lofts" in it } } ?: home.texts()
        assertTrue(rows.toString(), "Lakeside Lofts" in rows && "$1,800" in rows && rows.any { it.startsWith("1br • 1ba • 700sqft • Jun") })
    }
}
