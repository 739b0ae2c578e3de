package com.symevia.ui.profile

import com.symevia.signInJane
import com.symevia.App
import com.symevia.click
import com.symevia.janeLink
import com.symevia.start
import com.symevia.texts
import com.symevia.ui.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import android.content.Intent
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.util.concurrent.TimeUnit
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
    fun theRateAppModalShowsOnTheSecondStartWithALikeAndItsFeedbackReachesTheServer() {
        StandInServer.backend.like(1, "p1001")
        // The first start, signed in by the magic link with a like on the shortlist: session 1 brings no modal.
        val first = start(janeLink()) { it is MainActivity }
        assertNull(settle(4000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); first.texts().takeIf { "Enjoying Symevia?" in it } })
        // The second start, by the launcher. Robolectric gives a test one process and one Application: the first
        // process's end closes its user DataStore, and the app's start runs again on the Application, with what the
        // first start stored (the preferences, the signed-in user).
        App.instance.appSession.userDataStore.run { dispose(); shutdownComplete().blockingAwait() }
        App.instance.onCreate()
        val home = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) { it is MainActivity }
        // The modal comes up 2 s after the liked listing does.
        assertNotNull(settle(8000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); home.texts().takeIf { "Enjoying Symevia?" in it } })
        home.click("Not really")
        home.findViewById<EditText>(R.id.feedback_edit_text).setText("More listings in Berkeley")
        home.click("Send")
        assertNotNull(settle(8000) { lastRequest("POST", "/v4/feedback")?.second?.takeIf { "More listings in Berkeley" in it } })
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
