package com.symevia.ui.landing

import com.symevia.open
import android.content.Intent
import android.net.Uri
import com.symevia.App
import com.symevia.StandIn
import com.symevia.click
import com.symevia.janeLink
import com.symevia.start
import com.symevia.texts
import com.symevia.ui.main.MainActivity
import com.symevia.ui.message.MessageActivity
import com.symevia.ui.quiz.QuizActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The launcher routes a signed-out start to the welcome screen and a /quiz link to the quiz; a magic-login link
 * signs its user in through the server and goes on to the home screen (and on to a listing's messages or contact
 * choices where the link names them); one the server refuses shows its error, then the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutingTest : StandIn() {
    private fun routed(intent: Intent): String? {
        val activity = open(DeepLinkActivity::class.java, intent)
        return settle { shadowOf(activity).nextStartedActivity }?.component?.className
    }

    @Test
    fun routesTheStart() {
        assertEquals(LandingActivity::class.java.name, routed(Intent(Intent.ACTION_MAIN)))
        val quizLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homefinder.example/quiz"))
        assertEquals(QuizActivity::class.java.name, routed(quizLink))
    }

    @Test
    fun magicLinkSignsIn() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homefinder.example/?login_token=magic-jane-1"))
        assertEquals(MainActivity::class.java.name, routed(link))
        assertEquals(true, App.instance.appSession.isSignedIn())
        assertEquals(true, StandInServer.received().any { it.path!!.startsWith("/v4/users/login") })
    }

    @Test
    fun linksToAListingsMessagesAndContactChoices() {
        val messages = start(janeLink("/messages/p1001"))
        assertEquals(MessageActivity::class.java.name to "p1001", messages.javaClass.name to messages.intent.getStringExtra("rental_id"))
        val contact = start(janeLink("/listing/p1001?is_email_contact=true"))
        assertTrue(settle { contact.texts().takeIf { "Lakeside Lofts" in it && "Ask a question" in it } } != null)
    }

    @Test
    fun aRefusedMagicLinkShowsItsErrorThenTheWelcome() {
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it } // where an error no subscriber handles goes (on a device: a crash)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homefinder.example/?login_token=magic-expired"))
        val activity = open(DeepLinkActivity::class.java, link)
        assertTrue(settle { activity.texts().takeIf { "Something went wrong." in it } } != null)
        activity.click("Ok")
        assertEquals(LandingActivity::class.java.name, settle { shadowOf(activity).nextStartedActivity }?.component?.className)
        RxJavaPlugins.reset()
        assertEquals(listOf<Throwable>(), unhandled)
    }
}
