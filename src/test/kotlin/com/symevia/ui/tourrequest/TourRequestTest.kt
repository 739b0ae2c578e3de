/*
 * Signs Jane in, opens the tour request screen for listing p1001, taps the first day and first
 * time row, adds the slot and requests the tour. It then finds the notify request that carries a
 * message and checks that its body holds today's month-day and 9:00. A second test checks that a
 * bare date formats as its midnight.
 */
package com.symevia.ui.tourrequest

import com.symevia.open
import com.symevia.texts
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import app.format.DateFormatter
import com.symevia.App
import com.symevia.R
import com.symevia.StandIn
import com.symevia.data.model.User
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** A tour request for a chosen day and time reaches the property as a message. */
@RunWith(RobolectricTestRunner::class)
class TourRequestTest : StandIn() {
    @Test
    fun theRequestCarriesTheDayAndTime() {
        // blockingAwait makes sign-in finish before the screen opens.
        App.instance.appSession.signIn(User(1, "token-jane-1", "jane@example.com", firstName = "Jane", lastName = "Doe")).blockingAwait()
        val activity = open(TourRequestActivity::class.java, TourRequestActivity.createIntent(
            ApplicationProvider.getApplicationContext(), "p1001", ScreenSource.TOUR, null))
        // The day prompt must show and the COVID-19 notice must not.
        assertEquals(listOf(true, false), listOf("Choose a day", "COVID-19 notice").map { it in activity.texts() })
        // Waits until the list with that id has laid out its first item, then returns that item's
        // view.
        val row = { id: Int -> settle { activity.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(0)?.itemView }!! }
        row(R.id.date_picker).performClick()
        row(R.id.time_picker).findViewById<android.view.View>(R.id.timeText).performClick()
        settle { activity.findViewById<android.view.View>(R.id.add_timeslots_button).takeIf { it.isShown } }!!.performClick()
        settle { activity.findViewById<android.view.View>(R.id.request_tour_button).takeIf { it.isShown } }!!.performClick()

        val sent = settle { StandInServer.received().firstOrNull { it.path!!.startsWith("/v4/interests/notify") && "\"message\"" in it.body.clone().readUtf8() } }!!
        val body = sent.body.readUtf8()
        assertTrue(body, body.contains(DateFormatter.formatMonthDay(LocalDate.now())) && body.contains(DateFormatter.formatTime(LocalTime.of(9, 0))))
    }

    @Test
    fun aDayWithoutTimesIsReportedAsItsStart() =
        assertTrue(DateFormatter.formatIsoDateTime(LocalDate.of(2024, 5, 1)).startsWith("2024-05-01T00:00:00.000"))
}
