/*
 * Robolectric test that checks that a push-notification view event reaches Snowplow's emitter
 * event store once a user has signed in.
 */
package analytics

import android.net.ConnectivityManager
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.symevia.App
import com.symevia.StandIn
import com.symevia.fcm.CampaignType
import com.symevia.signInJane
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** Snowplow's mobile context reads the network's type name, which Robolectric's default network leaves null. */
fun nameTheNetwork() = ReflectionHelpers.setField(
    App.instance.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo, "mTypeName", "MOBILE")

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest : StandIn() {
    @Test
    fun aScreenEventReachesSnowplowOnceAUserIsKnown() {
        nameTheNetwork()
        signInJane()
        val store = Tracker.instance().emitter.eventStore
        // Counting from the current size keeps events queued earlier from satisfying the check.
        val before = store.size
        App.instance.tracker.trackPushNotificationView(CampaignType.Generic, "p1001")
        // The block yields null until the store holds more events than before, so the assertion
        // passes only if settle returns a value.
        assertTrue(settle { store.size.takeIf { it > before } } != null)
    }
}
