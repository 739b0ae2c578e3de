package com.symevia.ui.profile

import com.symevia.signInJane
import com.symevia.lastRequest
import com.symevia.open
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.symevia.R
import com.symevia.StandIn
import com.symevia.ui.contenthost.ContentHostActivity
import com.symevia.ui.feedback.FeedbackMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackAndContentTest : StandIn() {
    @Test
    fun appFeedbackReachesTheServer() {
        signInJane()
        val screen = open(FeedbackMessageActivity::class.java)
        screen.findViewById<EditText>(R.id.feedback_message_edit_text).setText("Love the app")
        screen.findViewById<View>(R.id.feedback_send_button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the send waits out a 1 s debounce
        assertTrue(settle(8000) { lastRequest("POST", "/v4/feedback")?.second?.takeIf { "Love the app" in it } } != null)
    }

    @Test
    fun aContentLinkOpensTheContentPage() {
        signInJane()
        val url = "https://www.homefinder.example/blog/moving-tips"
        // The intent MainLayout starts for a content link (MainActivity itself needs the shortlist map here).
        val content = open(ContentHostActivity::class.java, ContentHostActivity.createIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), url))
        assertEquals(url, settle { shadowOf(content.findViewById<WebView>(R.id.web_view)).lastLoadedUrl })
    }
}
