package com.symevia.ui.cycling

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.children
import app.cycling.howitmatches.AirbnbAmenityState
import app.cycling.howitmatches.amenitiesIndicator
import com.symevia.R
import com.symevia.open
import com.symevia.StandIn
import com.symevia.data.model.Amenity
import com.symevia.data.model.HighlightAmenities
import com.symevia.ui.listing.common.ListingUnitRow
import com.symevia.ui.photos.ListingPhotosActivity
import com.symevia.ui.singlefloorplan.SingleFloorPlanActivity
import com.symevia.ui.main.MainActivity
import com.symevia.ui.main.MainTab
import com.symevia.ui.profile.commute.CommutePreferencesActivity
import com.symevia.click
import com.symevia.janeLink
import com.symevia.lastRequest
import com.symevia.noInfiniteAnimations
import com.symevia.start
import com.symevia.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * Opening the matches swipes through them: the first is liked (a super match: the property is told), the second passed,
 * and the server keeps both answers; back on the same home, the passed one is under "Not for me" and the liked one on the Shortlist tab.
 * The card shows its listing from the server's data, and its photo and floor plans open; its "How it matches" part
 * offers to add a commute, and counts the wanted amenities a listing has.
 */
@RunWith(RobolectricTestRunner::class)
class CyclingTest : StandIn() {
    private fun interests() = StandInServer.backend.interestsOf(1).associate { it["rental_id"].asString to it["state"].asString }

    companion object {
        // Coroutine delays (the card advance waits 50 ms) then run on the main looper's clock, as the animations do.
        @JvmStatic @BeforeClass
        fun delaysOnMainClock() { System.setProperty("kotlinx.coroutines.main.delay", "true") }
    }

    /** The home, and its Matches tab's Top matches, swiped. */
    private fun cycling(): Pair<MainActivity, CyclingComposeActivity> {
        noInfiniteAnimations()
        val home = start(janeLink("/matches")) { it is MainActivity } as MainActivity
        settle { home.texts().takeIf { "Smart matches" in it } }
        home.click("Smart matches")
        return home to open(CyclingComposeActivity::class.java, settle { shadowOf(home).nextStartedActivity })
    }

    /** Robolectric draws no frames, and Compose lays out a list that changed without resizing when drawing: lay it out as a frame would. */
    private fun Activity.laidOut() = apply {
        fun layOut(v: View) { (v as? ViewRootForTest)?.measureAndLayoutForTest(); (v as? ViewGroup)?.children?.forEach(::layOut) }
        layOut(window.decorView)
    }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    @Test
    fun theCardShowsItsListingAndOpensItsPhotosAndFloorPlans() {
        val (_, cycling) = cycling()
        // Listing p1001's unit price and lease terms, as the server sends them.
        assertNotNull(settle(10000) { cycling.texts().takeIf { t -> "\$1,800" in t && t.any { "12 months" in it } } })

        cycling.findViewById<View>(R.id.photo).performClick()
        val gallery = settle { shadowOf(cycling).nextStartedActivity }!!
        assertEquals(ListingPhotosActivity::class.java.name, gallery.component!!.className)
        assertEquals("p1001", gallery.getStringExtra("rental_id"))

        val unit = settle { find(cycling.window.decorView, "Unit 101") }!!
        generateSequence(unit) { it.parent as? View }.first { it is ListingUnitRow }.performClick()
        val plan = settle { shadowOf(cycling).nextStartedActivity }!!
        assertEquals(SingleFloorPlanActivity::class.java.name, plan.component!!.className)
        assertEquals(501, plan.getIntExtra("unit_id", 0))
    }

    @Test @Config(qualifiers = "h2000dp") // tall enough for the whole home list
    fun likesOneAndPassesAnother() {
        val (home, cycling) = cycling()
        settle { cycling.click("Like it").takeIf { it } }
        // A first like, with no positive interest yet, is a super match: the property is told of it on request. The
        // prompt shows its own texts only.
        val prompt = settle { cycling.texts().takeIf { "It's a super match!" in it } }!!
        assertTrue("Want us to let the property know you like it?" in prompt && "Not now" in prompt)
        assertTrue("Turn on notifications" !in prompt && "Stay in the loop" !in prompt)
        settle { cycling.click("Tell them I am interested").takeIf { it } }
        assertTrue(settle { lastRequest("POST", "/v4/interests/notify") }!!.second.contains("p1001"))
        // The card stays while the prompt shows; liked again (the property already told), the next card comes with the
        // like's animation. Taps less than a second (clock time) apart are dropped.
        Thread.sleep(1000)
        settle { cycling.click("Like it").takeIf { it } }
        assertNotNull(settle { cycling.texts().takeIf { "2 of 2 From Top matches" in it } })
        Thread.sleep(1000)
        settle { cycling.click("Dislike").takeIf { it } }
        assertEquals(mapOf("p1001" to "mild_interest", "p1002" to "no_interest"), settle { interests().takeIf { it.size == 2 } })

        cycling.onBackPressedDispatcher.onBackPressed()
        assertNotNull(settle { home.laidOut().texts().takeIf { "Not for me" in it && "Temescal Commons" in it } })
        home.findViewById<View>(MainTab.SHORTLIST.resId).performClick()
        assertNotNull(settle { home.texts().takeIf { "Lakeside Lofts" in it } })
    }

    @Test
    fun addingACommuteOpensTheCommutePreferences() {
        val (_, cycling) = cycling()
        // Jane has no commute saved, so the card's "How it matches" offers to add one.
        settle { cycling.click("+ Add your Commute").takeIf { it } }
        assertEquals(CommutePreferencesActivity::class.java.name, settle { shadowOf(cycling).nextStartedActivity }?.component?.className)
    }

    @Test
    fun someWantedAmenitiesAreCountedOutOfAll() {
        val wanted = listOf("Pool", "Gym", "Parking", "Elevator", "Doorman").map { Amenity(displayName = it) }
        val amenities = amenitiesIndicator(HighlightAmenities(wanted.take(3), wanted.drop(3)), AirbnbAmenityState.NOT_APPLICABLE)
        assertEquals("3 of 5 amenities you're looking for", amenities?.description)
    }
}
