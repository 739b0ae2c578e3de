package com.symevia.ui.quiz

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.symevia.App
import com.symevia.R
import com.symevia.StandIn
import com.symevia.lastRequest
import com.symevia.open
import com.symevia.ui.landing.LandingActivity
import com.symevia.requests
import com.symevia.texts
import com.symevia.ui.quiz.commute.CommuteLocationSearchActivity
import com.symevia.ui.quiz.price.PricePresenter
import com.symevia.ui.quiz.requirements.EvictionLayout
import com.symevia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

/**
 * The quiz answered step by step, then sign-up: the server holds the new user with the answers as preferences, and
 * the home shows the new user's matches.
 */
@RunWith(RobolectricTestRunner::class)
class QuizSignupTest : StandIn() {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun answersTheQuizAndSignsUp() {
        // From the welcome screen (where the launcher takes a new user): "Get started" opens the quiz.
        val welcome = open(LandingActivity::class.java).apply { findViewById<View>(R.id.get_started_button).performClick() }
        val toQuiz = settle { shadowOf(welcome).nextStartedActivity }!!
        assertEquals(QuizActivity::class.java.name, toQuiz.component?.className)
        val activity = open(QuizActivity::class.java, toQuiz)
        val quiz = find(activity.window.decorView) { it is QuizLayout } as QuizLayout
        // Time passes while waiting, so the steps' entry animations run (they show some of the buttons).
        fun page() = quiz.findViewWithTag<View>(quiz.currentItem).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // Taps come at a person's pace: each answer's save (a background write) lands before the next tap.
        fun click(id: Int) = settle { page().findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }!!.performClick().also { Thread.sleep(100) }
        fun step(id: Int) = settle { page().findViewById<View>(id) }

        // Location: the device location is refused, a city is found by name and chosen.
        val ask = settle { shadowOf(activity).lastRequestedPermission }!!
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(activity).clearNextStartedActivities()   // the permission request
        settle { runCatching { compose.onNodeWithText("Search for a city").performClick() }.getOrNull() }
        compose.onNode(hasSetTextAction()).performTextInput("Oak")
        settle { runCatching { compose.onNodeWithText("Oakland, CA").performClick() }.getOrNull() }
        settle { runCatching { compose.onNodeWithText("Continue").performClick() }.getOrNull() }
        // Oakland has two neighborhoods, so their step comes next: both are chosen.
        val hoods = settle { find(page()) { it is RecyclerView && it.id == R.id.recycler_view && it.adapter?.itemCount == 2 } } as RecyclerView
        (0..1).forEach { i -> hoods.scrollToPosition(i); settle { hoods.findViewHolderForAdapterPosition(i) }!!.itemView.performClick() }
        click(R.id.next_button)

        step(R.id.two_bed_button); click(R.id.two_bed_button); click(R.id.next_button)          // bedrooms
        (step(R.id.price_seek_bar) as SeekBar).progress = PricePresenter.priceSteps.indexOf(2500)   // price: up to 2500
        click(R.id.button)
        step(R.id.commute_search_bar); click(R.id.commute_search_bar)                            // commute: a place by name,
        val search = settle { shadowOf(activity).nextStartedActivity }!!
        val finder = open(CommuteLocationSearchActivity::class.java, search)
        finder.findViewById<EditText>(R.id.search_input).apply { setText("Berk"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, settle { shadowOf(finder).resultIntent })
        click(R.id.public_transit_button); click(R.id.next_button)                               // by transit,
        settle { requests("/commutes/travel_times/isochrone").firstOrNull() }; Thread.sleep(300)  // 20 minutes: its area
        click(R.id.confirm_button)                                                               // comes back, confirmed
        val calendar = step(R.id.calendar) as CalendarView                                       // move-in date
        dateListener(calendar).onSelectedDayChange(calendar, 2030, 5, 1); click(R.id.button)
        step(R.id.just_looking_button); click(R.id.just_looking_button); click(R.id.next_button) // urgency
        step(R.id.quiz_lease_length_spinner); click(R.id.next_button)                            // lease
        step(R.id.button_me); click(R.id.button_me); click(R.id.next_button)                     // co-tenants
        step(R.id.cat_button); click(R.id.cat_button); click(R.id.next_button)                  // pets
        step(R.id.gym_button); click(R.id.gym_button); click(R.id.next_button)                  // features
        step(R.id.quiz_income_spinner); click(R.id.quiz_income_spinner)                          // income: the top range
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 12, 12L)
        click(R.id.next_button)                                                                  // checked: it covers the budget,
        assertEquals("No limit", settle { page().findViewById<TextView>(R.id.income_value).text.toString().takeIf { it == "No limit" } })
        assertTrue(listOf(R.id.yes_button, R.id.no_button).none { page().findViewById<View>(it).isShown })  // so no Yes / No to tap
        Thread.sleep(1100); click(R.id.next_button)                                              // then saved
        settle { page() as? EvictionLayout }; click(R.id.no_button); click(R.id.next_button)    // eviction

        val email = "sam@example.com"
        step(R.id.first_name_edit_text)
        listOf(R.id.first_name_edit_text to "Sam", R.id.last_name_edit_text to "Lee", R.id.email_edit_text to email)
            .forEach { (id, text) -> page().findViewById<EditText>(id).setText(text) }
        click(R.id.signup_button)

        val next = settle { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val user = StandInServer.backend.user(email)!!
        val prefs = user.getAsJsonObject("preferences")
        assertEquals("[103,104]", prefs.get("location_ids").toString())
        assertEquals("[2]", prefs.get("beds").toString())
        assertEquals("""["CATS","GYM"]""", prefs.get("amenities").toString())
        assertEquals("\"2030-06-01\"", prefs.get("move_in_date").toString())
        assertEquals(2500, prefs.get("price_max").asInt)   // the budget from the price step, kept through the income step
        val commute = lastRequest("PUT", "/v4/users/${user.get("id")}/commute")!!.second
        assertTrue("\"Berkeley\"" in commute)
        // The commute keeps the area its map showed: 20 minutes by transit around Berkeley (37.8715 N, in the seed).
        val ring = JsonParser.parseString(commute).asJsonObject.getAsJsonObject("region").getAsJsonArray("coordinates")[0].asJsonArray
        assertTrue(ring.toString(), ring.map { it.asJsonArray[1].asDouble }.let { it.min() < 37.8715 && it.max() > 37.8715 })
        // The home's Matches tab shows the new user's matches (Compose's frames run as the compose rule waits).
        val home = open(MainActivity::class.java, next)
        val shown = settle { compose.waitForIdle(); home.texts().takeIf { "Smart matches" in it } }
        assertTrue(shown.toString(), shown?.contains("2 Matches") == true)
    }

    @Test
    fun priceStepKeepsABudgetAtTheLowestStep() {
        // Back on the price step (the pager makes the page anew) with 500, the slider's first step, saved before:
        // the slider shows it, and Next with the slider left alone keeps 500.
        val activity = open(QuizActivity::class.java)   // a new quiz starts from an empty user
        val session = App.instance.appSession
        session.userPreferences = session.userPreferences.copy(priceMax = 500)
        settle { session.lastKnownUser?.preferences?.priceMax?.takeIf { it == 500 } }
        val price = LayoutInflater.from(activity).inflate(R.layout.quiz_price_layout, null)
        activity.addContentView(price, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        assertEquals(0, price.findViewById<SeekBar>(R.id.price_seek_bar).progress)
        price.findViewById<View>(R.id.button).performClick()
        assertEquals(500, session.userPreferences.priceMax)
    }

    @Test
    fun aGrantedLocationTheDeviceCannotGiveShowsTheTopCities() {
        // The location is allowed, but the device can't give it (here no Play services: the location task fails).
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = open(QuizActivity::class.java)
        assertTrue(settle { compose.waitForIdle(); activity.texts().takeIf { "Dallas, TX" in it } } != null)  // Compose draws as the rule waits
    }

    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** The listener a tap on a day reaches (CalendarView keeps it in its delegate). */
    private fun dateListener(view: CalendarView): CalendarView.OnDateChangeListener {
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(view)
        var c: Class<*>? = delegate.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == "mOnDateChangeListener" }
                ?.let { return it.apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener }
            c = c.superclass
        }
        error("no date listener")
    }
}
