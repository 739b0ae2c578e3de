/*
 * Opens listing p1001 and follows each control to the screen it starts. Each test checks the
 * intent's extras, then opens that screen from the intent and checks what it shows. listing()
 * signs in and returns once the listing's name shows. tap() clicks a label and returns the started
 * intent after checking its target class. The find helpers search the view tree for a view of a
 * given class. Compose controls are reached through their semantics actions, invoked directly. One
 * test advances frames by hand with the choreographer paused; another holds the lock on
 * StandInServer.backend while the header scrolls.
 */
package com.symevia.ui.listing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.VideoView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.symevia.R
import com.symevia.StandIn
import com.symevia.click
import com.symevia.open
import com.symevia.requests
import com.symevia.signInJane
import com.symevia.texts
import com.symevia.ui.ldp.qualification.QualificationActivity
import com.symevia.ui.map.MapActivity
import com.symevia.ui.message.MessageActivity
import com.symevia.ui.phonedialog.PhoneDialogActivity
import com.symevia.ui.photos.ListingPhotosActivity
import com.symevia.ui.veltavo.VeltaVoActivity
import com.symevia.ui.veltavo.WebViewActivity
import com.symevia.ui.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.util.concurrent.TimeUnit

/**
 * The screens a listing opens (points-of-interest map, qualification page, 3D tour, web view, video),
 * each from its control on listing p1001, with what the listing passes it, showing it; its header's photo gallery;
 * its call and message buttons; the error view of a listing that fails to load.
 */
@RunWith(RobolectricTestRunner::class)
class ListingScreensTest : StandIn() {
    /**
     * Returns only after the listing's name is shown, so callers can tap its controls right away.
     */
    private fun listing(): ListingActivity {
        signInJane()
        val ldp = open(ListingActivity::class.java, ListingActivity.createIntent(
            ApplicationProvider.getApplicationContext(), "p1001", ScreenSource.SHORTLIST))
        assertNotNull(settle(10000) { ldp.texts().firstOrNull { "Lakeside Lofts" in it } })
        return ldp
    }

    /** Taps [label] on the listing once it shows; the screen it starts, checked to be [screen]. */
    private fun ListingActivity.tap(label: String, screen: Class<*>): Intent {
        // click reports whether it found the label, and takeIf turns a miss into null; on failure
        // the assertion message lists the screen's texts.
        assertNotNull(texts().toString(), settle(10000) { takeIf { click(label) } })
        // The intent's target is checked against [screen] before it is returned, so callers get an
        // intent ready to open.
        return settle { shadowOf(this).nextStartedActivity }!!.also { assertEquals(screen.name, it.component!!.className) }
    }

    /**
     * Depth-first search for the first view that is an instance of [type], [v] itself included;
     * null if none is found.
     */
    private fun <V : View> find(type: Class<V>, v: View): V? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(type, g.getChildAt(it)) } }

    private fun <V : View> Activity.find(type: Class<V>): V? = find(type, window.decorView)

    @Test
    fun theMapCardOpensThePointsOfInterestMap() {
        val ldp = listing()
        // The nearest park and grocery store get their travel times once the points of interest are in.
        assertNotNull(settle(10000) { requests("/commutes/travel_times").takeIf { it.size >= 2 } })
        // The first child of the features ComposeView is its compose root; the card is found
        // through that root's semantics tree.
        val card = ldp.findViewById<ComposeView>(R.id.features_compose).getChildAt(0) as ViewRootForTest
        fun clickable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull(::clickable)
        // The unmerged tree lists nodes merged into a parent separately, so the nested clickable
        // is found and its action invoked directly.
        clickable(card.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
        val intent = settle { shadowOf(ldp).nextStartedActivity }!!
        assertEquals(MapActivity::class.java.name, intent.component!!.className)
        assertEquals("p1001", intent.getStringExtra(MapActivity.ARG_RENTAL_ID))
        val map = open(MapActivity::class.java, intent)
        assertNotNull(settle { map.texts().takeIf { it.containsAll(listOf("Lakeside Park", "5 minutes by foot", "Grand Lake Market")) } })
    }

    @Test
    fun theFeeGuideOpensTheQualificationPage() {
        val intent = listing().tap("View Community Fee Guide", QualificationActivity::class.java)
        assertEquals("https://lakeside-lofts.example/fees", intent.getStringExtra("content_url"))
        val page = open(QualificationActivity::class.java, intent)
        // The qualification screen's WebView must load exactly the URL the intent carried.
        assertEquals("https://lakeside-lofts.example/fees", settle { shadowOf(page.find(WebView::class.java)).lastLoadedUrl })
    }

    @Test
    fun the3dTourOpensTheTourScreen() {
        // The remote config's in-app browser flag off: the tour opens in its own screen.
        val defaults = Firebase.remoteConfig.setDefaultsAsync(mapOf("new_compose_webview" to false))
        // setDefaultsAsync returns a Task; waiting for it to complete sets the flag before the
        // listing opens.
        settle { defaults.takeIf { it.isComplete } }
        val intent = listing().tap("View 3D Tour", VeltaVoActivity::class.java)
        assertEquals("https://tours.example/p1001", intent.getStringExtra("content_url"))
        // The listing's phone number travels with the tour intent as an extra.
        assertEquals("5105550101", intent.getStringExtra("phone_number"))
        val tour = open(VeltaVoActivity::class.java, intent)
        assertEquals("https://tours.example/p1001", settle { shadowOf(tour.find(WebView::class.java)).lastLoadedUrl })
    }

    @Test
    fun the3dTourOpensWithoutAPhoneNumber() {
        signInJane()
        // Built by hand with nulls for the optional arguments; the tour must still load its URL.
        val tour = open(VeltaVoActivity::class.java, VeltaVoActivity.createIntent(
            ApplicationProvider.getApplicationContext(), "p1001", "https://tours.example/p1001", null, true, null))
        assertEquals("https://tours.example/p1001", settle { shadowOf(tour.find(WebView::class.java)).lastLoadedUrl })
    }

    @Test
    fun theWebsiteOpensInTheWebView() {
        val intent = listing().tap("View Property Website", WebViewActivity::class.java)
        assertEquals("https://lakeside-lofts.example", intent.getStringExtra("content_url"))
        // Frames run only as the clock moves here: the loading balls animate until the page finishes.
        ShadowChoreographer.setPaused(true)
        try {
            val web = open(WebViewActivity::class.java, intent)
            // Advances the main looper 16 ms per step, sleeping 10 ms between steps, for at most
            // 300 steps; returns the first non-null check, or null.
            fun <T> frames(check: () -> T?): T? = (1..300).firstNotNullOfOrNull {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(10); check() }
            val view = frames { web.find(WebView::class.java) }!!
            // The loaded URL is the site address from the intent with an href query parameter
            // holding an encoded URL appended.
            val url = "https://lakeside-lofts.example?href=https%3A%2F%2Fwww.homefinder.example%2F"
            assertEquals(url, shadowOf(view).lastLoadedUrl)
            // onPageFinished is called by hand; only after it may "Go back" appear in place of the
            // loading animation.
            shadowOf(view).webViewClient.onPageFinished(view, url)
            assertNotNull(frames { web.texts().firstOrNull { it == "Go back" } })
        } finally {
            // finally unpauses the choreographer even if an assertion fails, so other tests run
            // with normal frames.
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun theHeadersPhotoOpensTheGallery() {
        // "1 of 3" is the header's photo counter; the gallery must open at the same photo, written
        // "1 / 3".
        val intent = listing().tap("1 of 3", ListingPhotosActivity::class.java)
        assertEquals("p1001", intent.getStringExtra("rental_id"))
        val gallery = open(ListingPhotosActivity::class.java, intent)
        assertNotNull(settle(10000) { gallery.texts().firstOrNull { it == "1 / 3" } })
    }

    @Test
    fun aListingThatFailsToLoadShowsTheErrorAndRetries() {
        signInJane()
        val ldp = open(ListingActivity::class.java, ListingActivity.createIntent(
            ApplicationProvider.getApplicationContext(), "p9999", ScreenSource.SHORTLIST))
        assertNotNull(settle(10000) { ldp.texts().takeIf { "Listing not found" in it } })
        // Counts the requests made so far; Retry must add at least one more.
        val asked = requests("/listings-search/listings?rental_ids=p9999").size
        assertTrue(ldp.click("Retry"))
        assertNotNull(settle { requests("/listings-search/listings?rental_ids=p9999").takeIf { it.size > asked } })
    }

    @Test
    fun theCallButtonOpensThePhoneDialogAndTheMessageButtonTheMessages() {
        val ldp = listing()
        // The phone dialog's intent is only checked for its target, not opened.
        ldp.tap("Call", PhoneDialogActivity::class.java)
        val message = ldp.tap("Message", MessageActivity::class.java)
        assertEquals("p1001", message.getStringExtra("rental_id"))
        assertNotNull(open(MessageActivity::class.java, message).let { m -> settle { m.texts().takeIf { "No messages yet" in it } } })
    }

    @Test
    fun theVideoTourPlaysTheVideo() {
        val intent = listing().tap("Watch Video", VideoActivity::class.java)
        assertEquals("https://videos.example/p1001.mp4", intent.getStringExtra("content_url"))
        val video = open(VideoActivity::class.java, intent)
        assertNotNull(settle { video.texts().firstOrNull { it == "Lakeside Lofts" } })
        // The VideoView must have been given the same URL the intent carried.
        assertEquals("https://videos.example/p1001.mp4", shadowOf(video.find(VideoView::class.java)).videoURIString)
    }

    @Test
    fun theHeadersTourCtaTakesToursThatArriveWhileItShows() {
        signInJane()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The message screen caches the listing; only the listing screen fetches whether it has tours.
        val message = open(MessageActivity::class.java, MessageActivity.createIntent(context, "p1001", ScreenSource.LDP))
        assertNotNull(settle(10000) { message.texts().takeIf { "Lakeside Lofts" in it } })
        // Flattens a semantics tree depth-first, root before its children.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        // Collects every compose root under a view, since the listing screen can hold more than
        // one ComposeView.
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun ViewRootForTest.texts() = nodes(semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // The lock on StandInServer.backend is held while the header opens and scrolls and is
        // released when the block returns it; the CTA must read "Request a tour" inside and
        // "Schedule a tour" after.
        val header = synchronized(StandInServer.backend) {
            // The server answers once the header has been scrolled to the tour CTA after its 3 photos.
            val ldp = open(ListingActivity::class.java, ListingActivity.createIntent(context, "p1001", ScreenSource.SHORTLIST))
            val header = settle(10000) { roots(ldp.window.decorView).firstOrNull { "1 of 3" in it.texts() } }!!
            nodes(header.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .config[SemanticsActions.ScrollToIndex].action!!(3)
            assertNotNull(settle { header.texts().takeIf { "Request a tour" in it } })
            header
        }
        // Outside the lock the server's answer can arrive, and the same header must then offer
        // scheduling.
        assertNotNull(settle(10000) { header.texts().takeIf { "Schedule a tour" in it } })
    }
}
