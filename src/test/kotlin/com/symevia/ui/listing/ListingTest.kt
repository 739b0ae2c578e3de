package com.symevia.ui.listing

import com.symevia.open
import com.symevia.signInJane
import com.symevia.texts
import com.symevia.click
import com.symevia.requests
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.StandIn
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import standin.StandInServer
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.FloorPlan
import com.symevia.data.model.PropertyUnit
import com.symevia.ui.singlefloorplan.SingleFloorPlanActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A listing opens with the stand-in server's name, price, beds and amenities; its floor
 * plan's price calculator totals the fees the server returns (rent 1800 + parking 75 a month).
 */
@RunWith(RobolectricTestRunner::class)
class ListingTest : StandIn() {
    @Test
    fun listingShowsTheServersListingAndTheCalculatorTotalsItsFees() {
        // Sign-in comes before `open`, so the screen loads as Jane.
        signInJane()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val ldp = open(ListingActivity::class.java,
            ListingActivity.createIntent(context, "p1001", ScreenSource.SHORTLIST))
        // Each wanted string may sit inside a longer text (`s in it` is a substring test), but
        // both must be on screen at once.
        assertNotNull(settle(10000) { ldp.texts().takeIf { t ->
            listOf("Lakeside Lofts", "1 bd").all { s -> t.any { s in it } } } })
        // `click` gives false while the button is absent; `takeIf` turns that into null, so
        // `settle` keeps retrying until the tap lands.
        assertNotNull(settle { ldp.takeIf { a -> a.click("All amenities") } })
        assertNotNull(settle { ldp.texts().firstOrNull { "Fitness center" in it } })

        // The plan is built locally, and its only unit id 501 is the one passed to the intent
        // below.
        val plan = FloorPlan(name = "A1", bed = 1, bath = 1f, sqft = 700, price = 1800,
            units = listOf(PropertyUnit(id = 501, name = "Unit 101", price = 1800, sqft = 700)))
        // One empty list fills every list parameter of `createIntent`.
        val none = emptyList<String>()
        val floorPlan = open(SingleFloorPlanActivity::class.java,
            SingleFloorPlanActivity.createIntent(context, "p1001", 501, "Lakeside Lofts", plan, none, none, none, none,
                none, none, none, none, none, none, none, false, ClickOrigin.UNKNOWN, ScreenSource.LDP))
        assertNotNull(settle(10000) { floorPlan.texts().firstOrNull { "Total price \$1,875" in it } })
        // The fee request carries the numeric id 1001, while the screen was opened with "p1001".
        assertNotNull(requests("/supply/fees?property_v4_api_id=1001").firstOrNull())
    }

    @Test
    fun theHeaderShowsTheListingsAddress() {
        signInJane()
        val ldp = open(ListingActivity::class.java, ListingActivity.createIntent(
            ApplicationProvider.getApplicationContext(), "p1001", ScreenSource.SHORTLIST))
        // This is an exact match on the whole text, not a substring test.
        assertNotNull(settle(10000) { ldp.texts().firstOrNull { it == "100 Grand Ave, Oakland, CA" } })
    }

    /** Fee transparency on: a unit whose total price is 0 shows its base rent with a "+", labelled base rent; the label opens the fee explainer. */
    @Test
    fun aUnitWithAZeroTotalPriceIsLabelledBaseRent() {
        // The address shown for p1001 ends in "CA", which is the state this default lists.
        val states = Firebase.remoteConfig.setDefaultsAsync(mapOf("fee_transparency_states" to """{"states":[{"id":5,"name":"CA"}]}"""))
        // Waits for the defaults task to finish before anything reads the flag.
        settle { states.takeIf { it.isComplete } }
        // Edits the backend's listing in place: the first unit of the second entry in
        // `available_units` gets `total_price` 0. This must happen before the screen is opened.
        StandInServer.backend.listing("p1001")!!.getAsJsonArray("available_units")[1].asJsonObject
            .getAsJsonArray("units")[0].asJsonObject.addProperty("total_price", 0)
        signInJane()
        val ldp = open(ListingActivity::class.java, ListingActivity.createIntent(
            ApplicationProvider.getApplicationContext(), "p1001", ScreenSource.SHORTLIST))
        // The `!!` fails the test here if "$2,450+ mo" never appears within 10 s.
        val texts = settle(10000) { ldp.texts().takeIf { "\$2,450+ mo" in it } }!!
        // `in` on the list of texts matches whole elements, so this only rules out a text that is
        // exactly "Total price".
        assertFalse(texts.toString(), "Total price" in texts)
        // The fee explainer opens only when the price's label is tapped.
        assertFalse(texts.toString(), "Email property" in texts)
        assertTrue(ldp.click("Base rent"))
        assertNotNull(settle { ldp.texts().takeIf { "Email property" in it } })
    }
}
