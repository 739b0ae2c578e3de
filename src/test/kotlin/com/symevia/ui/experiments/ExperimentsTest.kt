/*
 * Checks that the experiments screen lists the server's experiments and that choosing another
 * variation persists. The last row's spinner is switched to a different position. That choice must
 * produce a POST to /v4/allocations. A freshly opened screen must then show the same row, found by
 * its name, with the chosen variation selected.
 */
package com.symevia.ui.experiments

import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symevia.R
import com.symevia.StandIn
import com.symevia.lastRequest
import com.symevia.open
import com.symevia.signInJane
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExperimentsTest : StandIn() {
    @Test
    fun listsTheServersExperimentsAndAnOverrideSticks() {
        signInJane()
        val screen = open(ExperimentsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.experiments_view)
        // The last row is used; on an empty list getChildAt(-1) returns null and `!!` fails the
        // test.
        val row = settle { list.getChildAt(list.childCount - 1) }!!
        val name = row.findViewById<TextView>(R.id.name).text.toString()
        val spinner = row.findViewById<Spinner>(R.id.variations)
        // first throws if the spinner offers only one variation, so the row needs at least two.
        val other = (0 until spinner.count).first { it != spinner.selectedItemPosition }
        val chosen = spinner.getItemAtPosition(other) as String
        spinner.setSelection(other)
        // The listener is invoked directly, so the selection is handled without waiting for the
        // spinner to dispatch it.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, other, other.toLong())
        assertTrue(settle { lastRequest("POST", "/v4/allocations") } != null)
        val again = open(ExperimentsActivity::class.java)
        val list2 = again.findViewById<RecyclerView>(R.id.experiments_view)
        settle { list2.getChildAt(0) }
        // Rows are matched by name rather than position, so the check holds even if the second
        // screen orders them differently.
        val row2 = (0 until list2.childCount).map { list2.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name).text == name }
        assertEquals(chosen, row2.findViewById<Spinner>(R.id.variations).selectedItem)
    }
}
