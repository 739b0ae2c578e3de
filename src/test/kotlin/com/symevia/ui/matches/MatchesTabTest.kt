package com.symevia.ui.matches

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.matches.deals.createDealData
import com.google.gson.JsonArray
import com.symevia.App
import com.symevia.R
import com.symevia.StandIn
import com.symevia.click
import com.symevia.data.model.BestUnit
import com.symevia.data.model.FloorPlan
import com.symevia.data.model.Listing
import com.symevia.data.model.PropertyUnit
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.lastRequest
import com.symevia.requests
import com.symevia.ui.cycling.CyclingComposeActivity
import com.symevia.ui.main.MainActivity
import com.symevia.ui.matches.airbnbprompt.AirbnbPromptActivity
import com.symevia.ui.profile.apartment.ApartmentPreferencesActivity
import com.symevia.ui.quiz.price.PricePresenter
import com.symevia.janeLink
import com.symevia.open
import com.symevia.savedPrefs
import com.symevia.start
import com.symevia.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The Matches tab shows the categories the server's search computes for the user's preferences, its deals and its prompts. */
@RunWith(RobolectricTestRunner::class)
class MatchesTabTest : StandIn() {
    // Compose's frames run as the compose rule waits.
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsTheSearchMatches() {
        val home = start(janeLink("/matches")) { it is MainActivity }
        val shown = settle { compose.waitForIdle(); home.texts().takeIf { "Smart matches" in it } } // Oakland, 1-2 beds, $1500-2600
        assertTrue(shown.toString(), shown?.contains("2 Matches") == true)
        assertTrue(StandInServer.received().any { it.path!!.startsWith("/v4/users/1/search") })
    }

    /** Lena (Alameda, 1-2 beds, $1800-2600, a pool), on a screen tall enough for the whole list; a category's card opens its listings. */
    @Test @Config(qualifiers = "h4000dp")
    fun showsEachCategoryAndTheDealWithASpecial() {
        val home = start("https://www.homefinder.example/matches?login_token=magic-lena-2") { it is MainActivity }
        val shown = settle(10000) { compose.waitForIdle(); home.texts().takeIf { "Deal Spotlight" in it } }!!
        val categories = listOf("Smart matches", "Matches Everything", "Best Matches with Rent Specials", "Give up The Pool",
            "Live in a House or Small Building", "Stay in Your Location", "Get All Your Features")
        assertTrue(shown.toString(), categories.all { it in shown } && "3 Matches" in shown)
        // The deal: the matching listing whose special is still on ($150 off its best unit's $1,900).
        assertTrue(shown.toString(), listOf("Marina Cove", "$1,900", "$1,750").all { it in shown })
        assertTrue(home.click("Matches Everything"))
        val swipe = settle { shadowOf(home).nextStartedActivity }!!
        assertEquals(CyclingComposeActivity::class.java.name, swipe.component!!.className)
        assertEquals(listOf("p3001"), swipe.getStringArrayExtra("rental_ids")!!.toList())
    }

    /** Ana lives in Emeryville, which welcomes Airbnb hosting, and is outside the rollout's control group. */
    @Test
    fun anAirbnbFriendlyLocationGetsThePromptAndItsAnswerIsSaved() {
        val prompt = start("https://www.homefinder.example/matches?login_token=magic-ana-3") { it is AirbnbPromptActivity }
        assertTrue(prompt is AirbnbPromptActivity)
        assertNotNull(settle { compose.waitForIdle(); prompt.click("Apply Airbnb-friendly filter").takeIf { it } })
        assertNotNull(settle { lastRequest("PATCH", "/v4/users/3/preferences")?.second?.takeIf { "AIR_BNB_FRIENDLY" in it } })
        val ana = StandInServer.backend.user("ana@example.com")!!
        assertEquals("[\"AIR_BNB_FRIENDLY\"]", ana.getAsJsonObject("preferences").get("amenities").toString())
        assertTrue(lastRequest("POST", "/renter/user-settings/3/has_seen")!!.second.contains("airbnb_prompt")) // shown once more
    }

    /** Jane, moved to Airbnb-friendly Emeryville, answers the prompt; the answer changes her user, yet the prompt counts as seen once. */
    @Test
    fun thePromptCountsAsSeenOnceThoughTheAnswerChangesTheUser() {
        val jane = StandInServer.backend.user("jane@example.com")!!
        val seeded = jane.getAsJsonObject("preferences").deepCopy()
        jane.getAsJsonObject("preferences").add("location_ids", JsonArray().apply { add(111) })
        val prompt = start(janeLink("/matches")) { it is AirbnbPromptActivity }
        assertNotNull(settle { compose.waitForIdle(); prompt.click("Apply Airbnb-friendly filter").takeIf { it } })
        assertNotNull(settle { lastRequest("PATCH", "/v4/users/1/preferences") })
        jane.add("preferences", seeded) // as the other tests expect her
        val seen = { requests("/renter/user-settings/1/has_seen").count { it.method == "POST" } }
        settle(1000) { seen().takeIf { it > 1 } }
        assertEquals(1, seen())
    }

    /** Max applies the Airbnb filter, then raises his maximum price: the prompt does not send its old preferences again over it. */
    @Test
    fun aPriceSavedAfterTheAirbnbFilterIsKept() {
        App.instance.appSession.signIn(User(id = 4, authToken = "token-max-4", email = "max@example.com", name = "Max Hall", firstName = "Max",
            lastName = "Hall", registeredAt = "2024-03-04T10:00:00Z", preferences = UserPrefs(beds = listOf(1, 2), priceMin = 1500, priceMax = 2600,
                locationIds = listOf(101), amenities = listOf()))).blockingAwait()
        val prompt = open(AirbnbPromptActivity::class.java)
        assertNotNull(settle { compose.waitForIdle(); prompt.click("Apply Airbnb-friendly filter").takeIf { it } })
        assertNotNull(settle { lastRequest("PATCH", "/v4/users/4/preferences")?.second?.takeIf { "AIR_BNB_FRIENDLY" in it } })
        val screen = open(ApartmentPreferencesActivity::class.java)
        settle { screen.findViewById<TextView>(R.id.price_text_view).text.toString().takeIf { it == "$2,600" } }
        screen.findViewById<SeekBar>(R.id.slider).progress = PricePresenter.priceSteps.indexOf(3000)
        screen.findViewById<View>(R.id.save_button).performClick()
        assertNotNull(settle { savedPrefs()?.priceMax?.takeIf { it == 3000 } })
        assertNull(settle(3000) { lastRequest("PATCH", "/v4/users/4/preferences")?.second?.takeIf { "\"price_max\":2600" in it } })
        assertEquals(3000, StandInServer.backend.user("max@example.com")!!.getAsJsonObject("preferences").get("price_max").asInt)
    }

    /** Max's preferences, as the session holds them, have no amenities list at all: the Airbnb filter still goes out. */
    @Test
    fun theAirbnbFilterIsSavedForPreferencesWithoutAmenities() {
        App.instance.appSession.signIn(User(id = 4, authToken = "token-max-4", email = "max@example.com", name = "Max Hall", firstName = "Max",
            lastName = "Hall", registeredAt = "2024-03-04T10:00:00Z", preferences = UserPrefs(beds = listOf(1, 2), priceMin = 1500, priceMax = 2600,
                locationIds = listOf(101)))).blockingAwait()
        val prompt = open(AirbnbPromptActivity::class.java)
        val prefs = settle { compose.waitForIdle(); App.instance.appSession.lastKnownUser?.takeIf { it.id == 4 }?.preferences }!!
        App.instance.appSession.userPreferences = prefs.copy(amenities = null)
        val before = requests("/v4/users/4/preferences").size
        assertTrue(prompt.click("Apply Airbnb-friendly filter"))
        assertNotNull(settle { requests("/v4/users/4/preferences").drop(before).firstOrNull { "AIR_BNB_FRIENDLY" in it.body.clone().readUtf8() } })
    }

    /** A deal whose listing has no photo is left out of the spotlight instead of failing the whole list. */
    @Test
    fun aDealWhoseListingHasNoPhotoIsLeftOut() {
        val listing = Listing(rentalId = "p9", availableUnits = listOf(FloorPlan(units = listOf(PropertyUnit(id = 7)))))
        assertNull(createDealData("p9", listing, RentSpecialsWithNER(), BestUnit(id = 7), null, false))
    }
}
