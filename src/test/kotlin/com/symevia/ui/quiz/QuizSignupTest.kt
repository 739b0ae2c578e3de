package com.symevia.ui.quiz

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.EditText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.appcompat.app.AlertDialog
import com.symevia.R
import com.symevia.StandIn
import com.symevia.ui.quiz.requirements.EvictionLayout
import com.symevia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

/** The quiz answered step by step, then sign-up: the server holds the new user with the answers as preferences. */
@RunWith(RobolectricTestRunner::class)
class QuizSignupTest : StandIn() {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun answersTheQuizAndSignsUp() {
        val activity = Robolectric.buildActivity(QuizActivity::class.java).setup().get()
        val quiz = find(activity.window.decorView) { it is QuizLayout } as QuizLayout
        // Time passes while waiting, so the steps' entry animations run (they show some of the buttons).
        fun page() = quiz.findViewWithTag<View>(quiz.currentItem).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        fun click(id: Int) = settle { page().findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }!!.performClick()
        fun step(id: Int) = settle { page().findViewById<View>(id) }

        // Location: the device location is refused, a city is found by name and chosen.
        val ask = settle { shadowOf(activity).lastRequestedPermission }!!
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(activity).clearNextStartedActivities()   // the permission request
        settle { runCatching { compose.onNodeWithText("Search for a city").performClick() }.getOrNull() }
        compose.onNode(hasSetTextAction()).performTextInput("Oak")
        settle { runCatching { compose.onNodeWithText("Oakland, CA").performClick() }.getOrNull() }
        settle { runCatching { compose.onNodeWithText("Continue").performClick() }.getOrNull() }

        step(R.id.two_bed_button); click(R.id.two_bed_button); click(R.id.next_button)          // bedrooms
        step(R.id.price_seek_bar); click(R.id.button)                                            // price
        step(R.id.skip_button); click(R.id.skip_button)                                          // commute
        val calendar = step(R.id.calendar) as CalendarView                                       // move-in date
        dateListener(calendar).onSelectedDayChange(calendar, 2030, 5, 1); click(R.id.button)
        step(R.id.just_looking_button); click(R.id.just_looking_button); click(R.id.next_button) // urgency
        step(R.id.quiz_lease_length_spinner); click(R.id.next_button)                            // lease
        step(R.id.button_me); click(R.id.button_me); click(R.id.next_button)                     // co-tenants
        step(R.id.cat_button); click(R.id.cat_button); click(R.id.next_button)                  // pets
        step(R.id.gym_button); click(R.id.gym_button); click(R.id.next_button)                  // features
        step(R.id.quiz_income_spinner); click(R.id.quiz_income_spinner)                          // income: the top range
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 12, 12L)
        click(R.id.next_button); Thread.sleep(1100); click(R.id.next_button)                     // checked, then saved
        settle { page() as? EvictionLayout }; click(R.id.no_button); click(R.id.next_button)    // eviction

        val email = "sam@example.com"
        step(R.id.first_name_edit_text)
        listOf(R.id.first_name_edit_text to "Sam", R.id.last_name_edit_text to "Lee", R.id.email_edit_text to email)
            .forEach { (id, text) -> page().findViewById<EditText>(id).setText(text) }
        click(R.id.signup_button)

        val next = settle { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val prefs = StandInServer.backend.user(email)!!.getAsJsonObject("preferences")
        assertEquals("[101]", prefs.get("location_ids").toString())
        assertEquals("[2]", prefs.get("beds").toString())
        assertEquals("""["CATS","GYM"]""", prefs.get("amenities").toString())
        assertEquals("\"2030-06-01\"", prefs.get("move_in_date").toString())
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
