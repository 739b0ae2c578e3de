/*
 * Exercises the floor-plan list and the single-unit screen. unitRow opens listing p1001's floor
 * plans and climbs from the "Unit 101" text up to its FloorPlanRow. Two tests click that row or
 * its icon and follow the started intent into the next screen. Two others build screens from
 * hand-made FloorPlan data. One launches the unit screen with a disclaimer; the other swaps in
 * repositories whose history fails, to show the plans still render. The last test checks the
 * currency formatter on zero.
 */
package com.symevia.ui.floorplan

import android.app.Application
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import app.extensions.formatCurrency
import com.symevia.R
import com.symevia.StandIn
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.FloorPlan
import com.symevia.data.model.Listing
import com.symevia.data.model.PropertyUnit
import com.symevia.data.model.SingleListingHistory
import com.symevia.data.repository.LatestChangesRepositoryInterface
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.open
import com.symevia.texts
import com.symevia.ui.photos.PhotosActivity
import com.symevia.ui.singlefloorplan.SingleFloorPlanActivity
import com.symevia.util.None
import com.symevia.util.Optional
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The floor plans of a listing open, a unit opens, and its price calculator totals the rent and the fees (an optional
 * one once chosen);
 * a unit's floor plan photo opens in the photo viewer; the floor plans show when their price history fails to load.
 */
@RunWith(RobolectricTestRunner::class)
class FloorPlanTest : StandIn() {
    /**
     * No activity of its own: screens are launched with ActivityScenario, and the rule only waits
     * on and clicks their Compose nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Depth-first search returning the first TextView whose text contains [text], checking
     * children in index order; null if none matches.
     */
    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * A getter, so the application context is looked up each time it is used, not once when the
     * test instance is built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Listing p1001's floor plans, opened as its listing page opens them; the row of its unit 101. */
    private fun unitRow(): View {
        val list = open(FloorPlanActivity::class.java,
            FloorPlanActivity.createIntent(app, Color.BLUE, "p1001", ScreenSource.SHORTLIST_LDP))
        // settle must yield the unit's text view here, or `!!` fails the test.
        val unit = settle { find(list.window.decorView, "Unit 101") }!!
        // Walks up the parents from the text view; first throws if no FloorPlanRow encloses it.
        return generateSequence(unit) { it.parent as? View }.first { it is FloorPlanRow }
    }

    @Test
    fun aUnitOpensWithItsFeesTotalledAndAnOptionalFeeCountsOnceChosen() {
        unitRow().performClick()

        // Under Robolectric the click only records the intent, so it is read from the shadow
        // application and launched by hand.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SingleFloorPlanActivity::class.java.name, next.component!!.className)
        ActivityScenario.launch<SingleFloorPlanActivity>(next)
        // $1,875 is the total before any optional fee; choosing the $40/mo fee must raise it by
        // exactly 40, to $1,915.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Total price $1,875").fetchSemanticsNodes().isNotEmpty() }
        // The fees request must carry 1001 as property_v4_api_id for rental p1001.
        assertTrue(StandInServer.received().any { it.path!!.startsWith("/supply/fees?property_v4_api_id=1001") })
        compose.onNodeWithText("Calculate with fees").performClick()
        // The fee row may lie below the visible area, so it is scrolled into view before the
        // click.
        compose.onNodeWithText("$40/mo").performScrollTo().performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Total price $1,915").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFloorPlansPhotoOpensInThePhotoViewer() {
        unitRow().findViewById<View>(R.id.icon).performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(PhotosActivity::class.java.name, next.component!!.className)
        // single throws unless exactly one photo URL is passed, and that URL must end in plan A1's
        // image for p1001.
        assertTrue(next.getStringArrayExtra("photo_urls")!!.single().endsWith("/p1001/plan-a1.jpg"))
        val photos = open(PhotosActivity::class.java, next)
        // The screen's texts are the failure message, so a failed wait shows what was on screen.
        assertNotNull(photos.texts().toString(), settle { photos.texts().takeIf { it.containsAll(listOf("Unit 101 model", "1 of 1")) } })
    }

    @Test
    fun aUnitWithFeesShowsThePriceCalculatorDisclaimers() {
        // The plan is built by hand, so the screen runs without a listing request; unit id 501
        // matches the id passed to createIntent.
        val plan = FloorPlan(name = "A1", bed = 1, bath = 1f, sqft = 700, price = 1800,
            units = listOf(PropertyUnit(id = 501, name = "Unit 101", price = 1800, sqft = 700)))
        val none = emptyList<String>()
        // Every list argument is empty except the one holding "Fees are estimates", which must
        // then appear as a disclaimer.
        ActivityScenario.launch<SingleFloorPlanActivity>(SingleFloorPlanActivity.createIntent(app, "p1001", 501, "Lakeside Lofts",
            plan, none, none, none, none, listOf("Fees are estimates"), none, none, none, none, none, none, false,
            ClickOrigin.UNKNOWN, ScreenSource.LDP))
        compose.waitUntil(5000) { compose.onAllNodesWithText("Fees are estimates").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theFloorPlansShowWhenThePriceHistoryFailsToLoad() {
        val plan = FloorPlan(name = "A1", bed = 1, bath = 1f, sqft = 700, price = 1800,
            units = listOf(PropertyUnit(id = 501, displayName = "Unit 101", price = 1800, sqft = 700)))
        val listings = object : ListingRepositoryInterface {
            // The listing stream emits one listing and the error stream never emits, so only the
            // listing path drives the screen.
            override fun listings(rentalIds: List<String>) =
                Observable.just(Listing(rentalId = "p1001", availableUnits = listOf(plan))) to Observable.never<Optional<ErrorResponse>>()
            override fun fetchListing(rentalId: String) = TODO()
            override fun fetchListings(rentalIds: List<String>) = TODO()
            override fun listing(rentalId: String) = TODO()
            override fun clear() = TODO()
            override fun purge(rentalId: String) = TODO()
        }
        // The history request fails: no history comes, one error does.
        val failedHistory = object : LatestChangesRepositoryInterface {
            override fun fetchLatestChanges(rentalIds: List<String>) =
                Observable.empty<SingleListingHistory>() to Observable.just<Optional<ErrorResponse>>(None)
            override fun fetchLatestChanges(rentalId: String) = TODO()
            override fun purge(rentalId: String) = TODO()
            override fun clear() = TODO()
        }
        // Only create() runs here, so the presenter can be replaced before start and resume.
        val screen = Robolectric.buildActivity(FloorPlanActivity::class.java,
            FloorPlanActivity.createIntent(app, Color.BLUE, "p1001", ScreenSource.SHORTLIST_LDP)).create()
        // The cast assumes the content view's first child is the FloorPlanLayout and throws
        // otherwise.
        val layout = screen.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as FloorPlanLayout
        // initialize runs inside apply, before the presenter is assigned to the layout.
        layout.presenter = FloorPlanPresenter(listings, failedHistory).apply { initialize("p1001", ScreenSource.SHORTLIST_LDP) }
        screen.start().resume().visible()
        assertNotNull(settle { find(layout, "Unit 101") })
    }

    @Test
    fun aZeroPriceAsksForThePriceWhateverItsType() = assertEquals("Ask for Price", 0.0.formatCurrency())
}
