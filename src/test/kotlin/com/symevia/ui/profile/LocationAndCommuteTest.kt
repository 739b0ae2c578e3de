/*
 * These tests sign Jane in, open one preferences screen at a time, act on it through views,
 * results and dialogs, and then check two things: the request the test server received, and what a
 * reopened screen shows. Each step waits with settle, and each takeIf turns a "not yet" state into
 * null so the wait goes on. The tests also wait for the session's stored preferences before
 * reopening a screen, because the saved answer reaches that store only after the request.
 */
package com.symevia.ui.profile

import com.symevia.signInJane
import com.symevia.lastRequest
import com.symevia.open
import com.symevia.savedPrefs
import com.symevia.texts
import com.symevia.click
import com.symevia.App
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.R
import com.symevia.StandIn
import com.symevia.data.api.DetailsPlacesResponse
import com.symevia.ui.profile.commute.CommutePreferencesActivity
import com.symevia.ui.profile.location.AddLocationActivity
import com.symevia.ui.profile.location.LocationPreferencesActivity
import com.symevia.ui.profile.location.NeighborhoodPreferencesActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LocationAndCommuteTest : StandIn() {
    /**
     * A getter, so each use asks ApplicationProvider for the application context again.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun aChosenNeighborhoodIsSavedAndShownUnderItsCity() {
        signInJane()
        // Opens on city 101 with no neighborhoods chosen yet.
        val hoods = open(NeighborhoodPreferencesActivity::class.java,
            NeighborhoodPreferencesActivity.createIntent(context, 101, emptyList(), ScreenSource.PROFILE))
        val list = hoods.findViewById<RecyclerView>(R.id.recycler_view)
        // Taps the first neighborhood row. The PATCH below must then carry 103, and the list
        // screen must show "Temescal" first.
        settle { list.getChildAt(0) }!!.performClick()
        hoods.findViewById<View>(R.id.next_button).performClick()
        assertTrue(settle { lastRequest("PATCH", "/v4/users/1/preferences")?.second?.takeIf { "103" in it } } != null)
        settle { savedPrefs()?.locationIds?.takeIf { 103 in it } } // the session's store takes the answer after the screen closes
        val prefs = open(LocationPreferencesActivity::class.java, LocationPreferencesActivity.createIntent(context, ScreenSource.PROFILE))
        val rows = prefs.findViewById<RecyclerView>(R.id.recycler_view)
        settle { rows.takeIf { it.childCount > 1 } } // the "add a city" row stands there from the start
        assertEquals("Temescal", rows.getChildAt(0).findViewById<TextView>(R.id.row_title).text.toString())
    }

    @Test
    fun aNearbyCityIsAddedAndShown() {
        signInJane()
        val prefs = open(LocationPreferencesActivity::class.java, LocationPreferencesActivity.createIntent(context, ScreenSource.PROFILE))
        val rows = prefs.findViewById<RecyclerView>(R.id.recycler_view)
        // Row 0 is the city already held. Row 1 is the "add a city" row, so tapping it starts
        // AddLocationActivity, which is taken from the started intents.
        settle { rows.getChildAt(1) }!!.performClick() // the "add a city" row
        val add = open(AddLocationActivity::class.java, shadowOf(prefs).nextStartedActivity)
        settle { add.texts().takeIf { "Berkeley, CA" in it } } // recommended: the cities near Oakland
        // A chosen city shows a second time on the screen, so two matches mean the choice took
        // before Continue is tapped.
        add.click("Berkeley, CA"); settle { add.texts().takeIf { it.count { t -> t == "Berkeley, CA" } == 2 } }
        add.click("Continue")
        // The body holds both ids in this order: the city already held, then the one just added.
        assertTrue(settle { lastRequest("PATCH", "/v4/users/1/preferences")?.second?.takeIf { "[101,102]" in it } } != null)
        settle { savedPrefs()?.locationIds?.takeIf { 102 in it } }
        val again = open(LocationPreferencesActivity::class.java, LocationPreferencesActivity.createIntent(context, ScreenSource.PROFILE))
        assertTrue(settle { again.texts().takeIf { "Berkeley, CA" in it && "Oakland, CA" in it } } != null)
    }

    @Test
    fun aCommutePlaceAndModeAreSavedAndShownAgain() {
        signInJane()
        val screen = open(CommutePreferencesActivity::class.java, CommutePreferencesActivity.createIntent(context, ScreenSource.PROFILE))
        // Blocks for up to 5 s until the session gives its user, so the clicks below come after
        // the screen's defaults are filled in.
        App.instance.appSession.user.timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingFirst() // the screen's defaults come with the session's user, as it opens
        screen.findViewById<View>(R.id.location_text).performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        val place = Gson().fromJson("""{"name":"Kaiser Center","geometry":{"location":{"lat":37.81,"lng":-122.26}}}""", DetailsPlacesResponse::class.java)
        // Answers the place search as if it had finished, with the parsed place under the
        // "result_data" extra.
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("result_data", place))
        assertNotNull(settle { screen.findViewById<TextView>(R.id.location_text).text.toString().takeIf { it == "Kaiser Center" } })
        screen.findViewById<View>(R.id.mode_spinner).performClick()
        val modes = ShadowAlertDialog.getLatestAlertDialog().listView
        // Finds the index of "Bike" in the mode dialog's list. first throws if no item matches,
        // which fails the test.
        val bike = (0 until modes.count).first { modes.adapter.getItem(it) == "Bike" }
        modes.performItemClick(null, bike, bike.toLong())
        assertEquals("Bike", screen.findViewById<TextView>(R.id.mode_spinner).text.toString())
        screen.findViewById<View>(R.id.save_button).performClick()
        // On failure the message lists every request the server received, as method and path. The
        // wait is longer here, 15 s.
        assertTrue(StandInServer.received().map { "${it.method} ${it.path}" }.toString(),
            settle(15000) { lastRequest("PUT", "/v4/users/1/commute")?.second?.takeIf { "Kaiser Center" in it && "\"mode\":\"bike\"" in it } } != null)
        val again = open(CommutePreferencesActivity::class.java, CommutePreferencesActivity.createIntent(context, ScreenSource.PROFILE))
        // ifEmpty turns an empty field into null, so the wait lasts until the reopened screen has
        // filled it.
        assertEquals("Kaiser Center", settle { again.findViewById<TextView>(R.id.location_text).text.toString().ifEmpty { null } })
    }
}
