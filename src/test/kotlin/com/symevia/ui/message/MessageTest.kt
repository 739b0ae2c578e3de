package com.symevia.ui.message

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import cc.femto.kommon.ui.widget.BetterViewAnimator
import com.symevia.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.symevia.StandIn
import com.symevia.click
import com.symevia.janeLink
import com.symevia.open
import com.symevia.requests
import com.symevia.signInJane
import com.symevia.start
import com.symevia.texts
import com.symevia.tick
import com.symevia.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/**
 * An empty message is not sent; a typed one reaches the server and the sent state shows; after it, the
 * chosen ones of the user's other liked listings get the message too.
 */
@RunWith(RobolectricTestRunner::class)
class MessageTest : StandIn() {
    @Test
    fun typedMessageIsSentAndTheSentStateShows() {
        signInJane()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = open(MessageActivity::class.java,
            MessageActivity.createIntent(context, "p1001", ScreenSource.LDP))
        // One handle serves both the disabled and the enabled tap.
        val send = activity.findViewById<View>(R.id.send_button)
        // A finger's tap: a disabled button takes it and does nothing.
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) send.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0))
        // The count is taken first, so the assert below catches any request the disabled tap made.
        val before = requests("/v4/interests/notify").size
        // The block never returns a value, so this just lets 1 s of work run.
        settle(1000) { null }
        assertEquals(before, requests("/v4/interests/notify").size)
        // The empty state is shown and the sent state is not.
        assertEquals(listOf(true, false), listOf("No messages yet", "Message sent").map { it in activity.texts() })

        activity.findViewById<EditText>(R.id.message_input).setText("Is the one bedroom still free?")
        // The button becomes enabled only after text is typed, so the wait comes before the click.
        settle(3000) { send.isEnabled.takeIf { it } }
        send.performClick()
        val sent = settle { requests("/v4/interests/notify").firstOrNull() }
        // The body is an okio buffer, and reading it uses it up; `clone` leaves the recorded body
        // readable for later asserts.
        assertNotNull(sent?.body?.clone()?.readUtf8()?.takeIf { "one bedroom" in it })
        val animator = activity.findViewById<BetterViewAnimator>(R.id.content_animator)
        assertNotNull(settle { (animator.displayedChildId == R.id.include_layout).takeIf { it } })
        // An exact list: after sending, these are the only two texts on screen.
        assertEquals(listOf("We sent your message to Lakeside Lofts", "Message sent"), activity.texts())
    }

    @Test
    fun typingGoesOnAtTheEndOfAChosenTopicsDraft() {
        signInJane()
        val activity = open(MessageActivity::class.java,
            MessageActivity.createIntent(ApplicationProvider.getApplicationContext(), "p1001", ScreenSource.LDP))
        val input = activity.findViewById<EditText>(R.id.message_input)
        // The topic chip may load late, so the click is retried until it succeeds.
        assertNotNull(settle { activity.click("Scheduling a tour").takeIf { it } })
        assertNotNull(settle { input.text.toString().takeIf { it.endsWith("Thank you!") } })
        // The cursor must sit at the draft's end, e.g. at 120 for a 120-character draft.
        assertEquals(input.length(), input.selectionStart)
    }

    @Test
    fun chosenSimilarListingsGetTheMessageToo() {
        // Likes are stored before the app starts, so the interests loaded at start include p1002
        // and p1003.
        StandInServer.backend.like(1, "p1002", "p1003")
        start(janeLink()) { it is MainActivity }
        // Waits for the interests fetch, then one more second for its result to settle.
        settle { requests("/v4/users/1/interests").firstOrNull() }
        settle(1000) { null }
        // The flags are set after start-up but before the message screen opens, which is the point
        // where they are read for this flow.
        val config = Firebase.remoteConfig.setDefaultsAsync(mapOf("android_bulk_contacting_m1" to true, "bulk_contacting_m1_listings_limit" to 3))
        settle { config.isComplete.takeIf { it } }
        val activity = open(MessageActivity::class.java, MessageActivity.createIntent(ApplicationProvider.getApplicationContext(), "p1001", ScreenSource.LDP))
        activity.findViewById<EditText>(R.id.message_input).setText("Is the one bedroom still free?")
        val send = activity.findViewById<View>(R.id.send_button)
        settle { send.isEnabled.takeIf { it } }
        assertEquals(listOf(true, false), listOf("No messages yet", "Message sent").map { it in activity.texts() })
        send.performClick()
        // The time of the first tap marks when the 2 s guard began.
        val sentAt = System.currentTimeMillis()
        val animator = activity.findViewById<BetterViewAnimator>(R.id.content_animator)
        settle { (animator.displayedChildId == R.id.include_layout).takeIf { it } }
        // Moves the main looper's clock 4 s on, past any delay before the suggestions show.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertNotNull(settle { activity.tick("Temescal Commons").takeIf { it } })
        assertNotNull(settle { activity.click("Next").takeIf { it } })
        // Sleeps only for what is left of 2.1 s: if 700 ms have passed, it sleeps 1400 ms; if more
        // than 2.1 s have passed, it sleeps 0.
        Thread.sleep(maxOf(0, sentAt + 2100 - System.currentTimeMillis()))  // the send button takes one tap in 2 s
        settle(1000) { null }
        send.performClick()
        // A lambda, so each call rereads every request recorded so far.
        val bodies = { requests("/v4/interests/notify").map { it.body.clone().readUtf8() } }
        assertNotNull(settle { bodies().firstOrNull { "p1002" in it && "one bedroom" in it } })
        // The listing that was not ticked must never appear in any body.
        assertEquals(0, bodies().count { "p1003" in it })
    }
}
