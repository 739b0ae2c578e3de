package com.symevia.ui.landing

import com.symevia.open
import android.content.Intent
import android.net.Uri
import com.symevia.App
import com.symevia.StandIn
import com.symevia.ui.main.MainActivity
import com.symevia.ui.quiz.QuizActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The launcher routes a signed-out start to the welcome screen and a /quiz link to the quiz; a magic-login link
 * signs its user in through the server and goes on to the home screen.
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
}
