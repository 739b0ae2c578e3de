/*
 * Checks that remote config, set up on a bare Application with a freshly initialized FirebaseApp
 * and no fetch, serves its in-app defaults: both flags enabled, a shortlist frequency of 10, and
 * no fee-transparency states.
 */
package analytics

import app.format.FeeTransparencyParser
import app.format.RemoteConfigUtils
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteConfigTest {
    @Test
    fun servesTheDefaultsUntilAFetchAndParsesNoFeeStates() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        RemoteConfigUtils.initialize()
        // The defaults land in the background, so this polls up to 50 times, 50 ms apart (about
        // 2.5 s), idling the main looper between tries so work posted there can run.
        repeat(50) { if (!RemoteConfigUtils.isComposeWebviewEnabled()) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        assertTrue(RemoteConfigUtils.isComposeWebviewEnabled())
        assertTrue(RemoteConfigUtils.isShortlistModalEnabled())
        assertEquals(10, RemoteConfigUtils.getShortlistFrequency())
        assertEquals(emptyList<Int>(), FeeTransparencyParser(RemoteConfigUtils).getStateIds())
    }
}
