package com.symevia.fcm

import analytics.nameTheNetwork
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.symevia.data.model.PushPayload
import com.google.firebase.messaging.RemoteMessage
import com.symevia.StandIn
import com.symevia.janeLink
import com.symevia.lastRequest
import com.symevia.start
import com.symevia.ui.main.MainActivity
import com.symevia.signInJane
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.snowplowanalytics.snowplow.tracker.Tracker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest : StandIn() {
    @Test
    fun aKnownCampaignIsPurgedAndTrackedAnUnknownOneDroppedAndANewTokenKeptForTheHome() {
        nameTheNetwork()
        signInJane()
        val service = Robolectric.buildService(AlFirebaseMessagingService::class.java).create().get()
        val listings = service.listingRepository
        listings.fetchListings(listOf("p1001", "p1002")).subscribe()
        // Waits until the fetch has put p1002 in the cache, so the later null check shows the
        // purge removed it, not that it never arrived.
        settle { listings.listing("p1002") }
        val events = Tracker.instance().emitter.eventStore
        // The store's size is taken before either message, so the later check counts only events
        // added after this point.
        val before = events.size
        service.onMessageReceived(RemoteMessage.Builder("x").setData(mapOf("campaign_type" to "sweepstakes_unknown", "rental_id" to "p1002")).build())
        assertNotNull(listings.listing("p1002"))
        service.onMessageReceived(RemoteMessage.Builder("x").setData(mapOf("campaign_type" to "tour_booking_reminder", "rental_id" to "p1002")).build())
        assertNull(listings.listing("p1002"))
        assertTrue(settle { events.size.takeIf { it > before } } != null)
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", service.pushTokenProvider.text)
    }

    @Test
    fun aNewTokenReachesTheServerOnceTheHomeOpensSignedIn() {
        // The token arrives before anyone is signed in; the assertion then polls for a push-token
        // POST whose body contains it.
        Robolectric.buildService(AlFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-2")
        start(janeLink()) { it is MainActivity }
        assertNotNull(settle { lastRequest("POST", "/v4/users/1/push_tokens")?.second?.takeIf { "fcm-token-2" in it } })
    }

    @Test
    fun aDismissIsTrackedAndACallActionNotifiesTheListingAndDials() {
        signInJane()
        StandInServer.backend.like(1, "p1001")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val payload = PushPayload(pid = "push-1", title = "Lakeside Lofts", rentalId = "p1001", phoneNumber = "5105550101")
        val segment = com.segment.analytics.Analytics.with(app)
        // Segment's operation count is read before the dismiss broadcast, so growth afterwards
        // shows the dismiss was tracked.
        val tracked = segment.snapshot.integrationOperationCount
        app.sendBroadcast(PushDismissReceiver.newIntent(app, payload))
        assertNotNull(settle { segment.snapshot.integrationOperationCount.takeIf { it > tracked } })
        app.sendBroadcast(PushActionPhoneReceiver.newIntent(app, payload))
        // Robolectric records the dial intent on the shadow application instead of starting it, so
        // its action can be read here.
        assertEquals(Intent.ACTION_DIAL, settle { shadowOf(app).nextStartedActivity }?.action)
        assertNotNull(settle { lastRequest("POST", "/v4/interests/notify")?.second?.takeIf { "p1001" in it } })
    }
}
