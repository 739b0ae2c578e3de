package com.symevia.ui.message

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import cc.femto.kommon.ui.widget.BetterViewAnimator
import com.symevia.R
import com.symevia.StandIn
import com.symevia.requests
import com.symevia.signInJane
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Issue 10: an empty message is not sent; a typed one reaches the server and the sent state shows. */
@RunWith(RobolectricTestRunner::class)
class MessageTest : StandIn() {
    @Test
    fun typedMessageIsSentAndTheSentStateShows() {
        signInJane()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(MessageActivity::class.java,
            MessageActivity.createIntent(context, "p1001", ScreenSource.LDP)).setup().get()
        val send = activity.findViewById<View>(R.id.send_button)
        // A finger's tap: a disabled button takes it and does nothing.
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) send.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0))
        settle(1000) { null }
        assertEquals(0, requests("/v4/interests/notify").size)

        activity.findViewById<EditText>(R.id.message_input).setText("Is the one bedroom still free?")
        settle(3000) { send.isEnabled.takeIf { it } }
        send.performClick()
        val sent = settle { requests("/v4/interests/notify").firstOrNull() }
        assertNotNull(sent?.body?.clone()?.readUtf8()?.takeIf { "one bedroom" in it })
        val animator = activity.findViewById<BetterViewAnimator>(R.id.content_animator)
        assertNotNull(settle { (animator.displayedChildId == R.id.include_layout).takeIf { it } })
    }
}
