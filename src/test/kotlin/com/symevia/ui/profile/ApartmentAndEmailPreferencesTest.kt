/*
 * Changes Jane's maximum price and her marketing-email switch, then checks each change three ways:
 * the PATCH body, the session's stored prefs, and a reopened screen showing the new value. A third
 * test opens the email settings with a null source and expects the switch to show. Each check
 * waits through `settle` before the next step, because saving is asynchronous.
 */
package com.symevia.ui.profile

import com.symevia.signInJane
import com.symevia.lastRequest
import com.symevia.open
import com.symevia.App
import com.symevia.requests
import com.symevia.savedPrefs
import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import com.symevia.R
import com.symevia.StandIn
import com.symevia.ui.profile.apartment.ApartmentPreferencesActivity
import com.symevia.ui.profile.email.EmailPreferencesActivity
import com.symevia.ui.quiz.price.PricePresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApartmentAndEmailPreferencesTest : StandIn() {
    @Test
    fun aNewMaximumPriceIsSavedAndShownAgain() {
        signInJane()
        val screen = open(ApartmentPreferencesActivity::class.java)
        // Waits for Jane's starting maximum to load, so the slider is not moved before the screen
        // has its data.
        settle { screen.findViewById<TextView>(R.id.price_text_view).text.toString().takeIf { it == "$2,600" } }
        // The slider works by index into `priceSteps`; `indexOf` gives -1 if 3000 is not one of
        // the steps.
        screen.findViewById<SeekBar>(R.id.slider).progress = PricePresenter.priceSteps.indexOf(3000)
        screen.findViewById<View>(R.id.save_button).performClick()
        // The body must hold the new maximum, 3000.
        assertTrue(settle { lastRequest("PATCH", "/v4/users/1/preferences")?.second?.takeIf { "\"price_max\":3000" in it } } != null)
        settle { savedPrefs()?.priceMax?.takeIf { it == 3000 } } // the session's store takes the answer after the screen closes
        val again = open(ApartmentPreferencesActivity::class.java)
        // The reopened screen must format the stored 3000 as "$3,000".
        assertEquals("$3,000", settle { again.findViewById<TextView>(R.id.price_text_view).text.toString().takeIf { it == "$3,000" } })
    }

    @Test
    fun anEmailSettingIsSavedAndShownAgain() {
        signInJane()
        val intent = EmailPreferencesActivity.createIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), app.analytics.ScreenSource.PROFILE)
        val screen = open(EmailPreferencesActivity::class.java, intent)
        // The switch exists only once the settings have loaded, so the tap waits for it to be
        // shown.
        settle { screen.findViewById<View>(R.id.marketing_switch).takeIf { it.isShown } }
        // The tap turns marketing emails on, as the body check below expects `true`.
        screen.findViewById<Switch>(R.id.marketing_switch).performClick()
        App.instance.appSession.user.timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingFirst() // the save takes the session's user as it stands (withLatestFrom)
        screen.findViewById<View>(R.id.save_button_2).performClick()
        // If the check fails, the message lists every preferences body sent, so a wrong save can
        // be seen.
        assertTrue(requests("/v4/users/1/preferences").map { it.body.clone().readUtf8() }.toString(),
            settle { lastRequest("PATCH", "/v4/users/1/preferences")?.second?.takeIf { "\"email_marketing\":true" in it } } != null)
        // Waits for the stored prefs to show `emailMarketing` as true before reopening.
        settle { savedPrefs()?.emailMarketing?.takeIf { it } }
        val again = open(EmailPreferencesActivity::class.java, intent)
        // The reopened switch must start checked.
        assertTrue(settle { again.findViewById<Switch>(R.id.marketing_switch).isChecked.takeIf { it } } == true)
    }

    @Test
    fun theEmailSettingsOpenWithoutASource() {
        signInJane()
        // A null source must still open the screen.
        val intent = EmailPreferencesActivity.createIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), null)
        val screen = open(EmailPreferencesActivity::class.java, intent)
        assertTrue(settle { screen.findViewById<View>(R.id.marketing_switch).takeIf { it.isShown } } != null)
    }
}
