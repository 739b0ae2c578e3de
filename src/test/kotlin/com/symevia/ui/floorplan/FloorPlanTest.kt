package com.symevia.ui.floorplan

import android.app.Application
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.StandIn
import com.symevia.ui.singlefloorplan.SingleFloorPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The floor plans of a listing open, a unit opens, and its price calculator totals the rent and the property's fees. */
@RunWith(RobolectricTestRunner::class)
class FloorPlanTest : StandIn() {
    @get:Rule val compose = createEmptyComposeRule()

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    @Test
    fun aUnitOpensWithItsFeesTotalled() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val list = Robolectric.buildActivity(FloorPlanActivity::class.java,
            FloorPlanActivity.createIntent(app, Color.BLUE, "p1001", ScreenSource.SHORTLIST_LDP)).setup().get()
        val unit = settle { find(list.window.decorView, "Unit 101") }!!
        generateSequence(unit) { it.parent as? View }.first { it is FloorPlanRow }.performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(SingleFloorPlanActivity::class.java.name, next.component!!.className)
        ActivityScenario.launch<SingleFloorPlanActivity>(next)
        compose.waitUntil(5000) { compose.onAllNodesWithText("Total price $1,875").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(StandInServer.received().any { it.path!!.startsWith("/supply/fees?property_v4_api_id=1001") })
    }
}
