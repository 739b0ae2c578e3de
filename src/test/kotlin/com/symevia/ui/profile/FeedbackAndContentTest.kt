package com.symevia.ui.profile

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.symevia.R
import com.symevia.StandIn
import com.symevia.ui.contenthost.ContentHostActivity
import com.symevia.ui.feedback.FeedbackMessageActivity
import com.symevia.ui.main.MainActivity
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
        assertTrue(settle(8000) { lastRequest("POST", "/v4/feedback")?.second?.takeIf { "Love the app" in it } } != null)
    }

    @Test
    fun aContentLinkOpensTheContentPage() {
        signInJane()
        val url = "https://www.homefinder.example/blog/moving-tips"
        val main = open(MainActivity::class.java, MainActivity.newIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
            Uri.parse("https://www.homefinder.example/content?content_url=" + Uri.encode(url))))
        val next = settle { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ContentHostActivity::class.java.name } }!!
        val content = open(ContentHostActivity::class.java, next)
        assertEquals(url, settle { shadowOf(content.findViewById<WebView>(R.id.web_view)).lastLoadedUrl })
    }
}
