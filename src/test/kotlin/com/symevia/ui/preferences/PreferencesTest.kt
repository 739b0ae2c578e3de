package com.symevia.ui.preferences

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.symevia.R
import com.symevia.StandIn
import com.symevia.lastRequest
import com.symevia.open
import com.symevia.signInJane
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest : StandIn() {
    @Test
    fun aBedroomFilterIsSavedAndShownAgain() {
        signInJane()
        val intent = PreferencesActivity.createIntent(ApplicationProvider.getApplicationContext(), ScreenSource.PROFILE)
        val screen = open(PreferencesActivity::class.java, intent)
        settle { screen.findViewById<View>(R.id.beds_one_button).isSelected.takeIf { it } }
        screen.findViewById<View>(R.id.beds_three_button).performClick()
        settle { screen.findViewById<View>(R.id.beds_three_button).isSelected.takeIf { it } }
        screen.findViewById<View>(R.id.done_button).performClick()
        assertTrue(settle { lastRequest("PATCH", "/v4/users/1/preferences")?.second?.takeIf { "\"beds\":[1,2,3]" in it } } != null)
        val again = open(PreferencesActivity::class.java, intent)
        assertTrue(settle { again.findViewById<View>(R.id.beds_three_button).isSelected.takeIf { it } } == true)
    }
}
