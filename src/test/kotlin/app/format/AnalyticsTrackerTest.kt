/*
 * Checks that AnalyticsTracker's network status follows ConnectivityManager callbacks: connected
 * at start, false after onLost, and true again after onAvailable.
 */
package app.format

import android.net.ConnectivityManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTrackerTest {
    @Test
    fun followsTheSystemDefaultNetwork() {
        val context = RuntimeEnvironment.getApplication()
        val tracker = AnalyticsTracker(context)
        assertTrue(tracker.networkStatus().value)

        // Every callback registered with the shadowed ConnectivityManager is driven by hand, so
        // the test works whichever one the tracker registered; the same network is lost and then
        // regained.
        val callbacks = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val network = ShadowNetwork.newInstance(1)
        callbacks.forEach { it.onLost(network) }
        assertFalse(tracker.networkStatus().value)
        callbacks.forEach { it.onAvailable(network) }
        assertTrue(tracker.networkStatus().value)
    }
}
