package com.symevia.ui.offlinestate

import com.symevia.open
import android.net.ConnectivityManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineActivityTest {
    @Test
    fun showsNoConnectionAndClosesWhenTheNetworkReturns() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Both fakes are set before `open`, so the activity's first check sees no network.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = open(OfflineActivity::class.java)
        // The message is the first child of the content view and must be a `TextView`.
        assertEquals("No internet connection", (activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
        assertFalse(activity.isFinishing)

        // Calls every callback the activity registered, as though a network had come up.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Runs the work the callback posted to the main thread; without this, `isFinishing` would
        // still be false.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
