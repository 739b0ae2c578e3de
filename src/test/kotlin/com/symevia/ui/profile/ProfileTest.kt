/*
 * Taps each profile entry in turn and checks which screen it starts. Robolectric's
 * nextStartedActivity takes the started intents one by one, so each tap is checked against its own
 * intent. The privacy-policy link is checked apart from the others, by its action alone.
 */
package com.symevia.ui.profile

import com.symevia.signInJane
import com.symevia.open
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.symevia.R
import com.symevia.StandIn
import com.symevia.ui.feedback.FeedbackMessageActivity
import com.symevia.ui.profile.apartment.ApartmentPreferencesActivity
import com.symevia.ui.profile.commute.CommutePreferencesActivity
import com.symevia.ui.profile.email.EmailPreferencesActivity
import com.symevia.ui.profile.location.LocationPreferencesActivity
import com.symevia.ui.profile.personal.PersonalInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest : StandIn() {
    @Test
    fun eachEntryOpensItsScreenAndTheLinksOpen() {
        signInJane()
        val profile = open(ProfileActivity::class.java)
        // ifEmpty gives null until the name is filled in, so the entries are tapped only after the
        // profile has loaded the user.
        assertEquals("Jane Doe", settle { profile.findViewById<TextView>(R.id.name_text).text.toString().ifEmpty { null } })
        // Maps each entry's view id to the activity its tap must start. Six entries are checked
        // this way.
        mapOf(R.id.personal_info to PersonalInformationActivity::class.java, R.id.apartment_preferences to ApartmentPreferencesActivity::class.java,
            R.id.location_preferences to LocationPreferencesActivity::class.java, R.id.commute_preferences to CommutePreferencesActivity::class.java,
            R.id.email_preferences to EmailPreferencesActivity::class.java, R.id.feedback to FeedbackMessageActivity::class.java
        ).forEach { (entry, screen) ->
            profile.findViewById<View>(entry).performClick()
            // The intent names its component, and !! fails the test if it does not.
            assertEquals(screen.name, shadowOf(profile).nextStartedActivity.component!!.className)
        }
        profile.findViewById<View>(R.id.privacy_policy).performClick()
        // This link starts an ACTION_VIEW intent rather than one of the app's screens, so only the
        // action is compared.
        assertEquals(Intent.ACTION_VIEW, shadowOf(profile).nextStartedActivity.action)
    }
}
