package com.symevia.ui.cycling

import com.symevia.StandIn
import com.symevia.ui.main.MainActivity
import com.symevia.click
import com.symevia.janeLink
import com.symevia.noInfiniteAnimations
import com.symevia.start
import com.symevia.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Opening the matches swipes through them: the first is liked, the second passed, and the server keeps both answers. */
@RunWith(RobolectricTestRunner::class)
class CyclingTest : StandIn() {
    private fun interests() = StandInServer.backend.interestsOf(1).associate { it["rental_id"].asString to it["state"].asString }

    @Test
    fun likesOneAndPassesAnother() {
        noInfiniteAnimations()
        val home = start(janeLink("/matches")) { it is MainActivity }
        settle { home.texts().takeIf { "Top matches" in it } }
        home.click("Top matches")
        val cycling = Robolectric.buildActivity(CyclingComposeActivity::class.java, settle { shadowOf(home).nextStartedActivity }).setup().get()
        (cycling as CyclingComposeActivity).model.getStates().subscribe { println("DBG state idx=" + it.currentIndex + " end=" + it.showEndOfCycling + " icon=" + it.showInterestIcon + " load=" + it.isLoading + " ids=" + it.rentalIds + " last=" + it.lastInterest + " " + Thread.currentThread().name); if (it.showEndOfCycling) Thread.dumpStack() }
        settle { cycling.click("Like it").takeIf { it } }
        println("DBG intent=" + cycling.intent.extras?.keySet()?.map { it + "=" + cycling.intent.extras?.get(it).let { v -> if (v is Array<*>) v.toList() else v } })
        repeat(100) { org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
        println("DBG texts=" + cycling.texts() + " interests=" + interests())
        println("DBG req=" + StandInServer.received().map { it.method + " " + it.path + " " + it.body.clone().readUtf8().take(200) + " -> " })
        settle { interests().takeIf { it.isNotEmpty() } }
        settle { cycling.click("Dislike").takeIf { it } }
        assertEquals(mapOf("p1001" to "mild_interest", "p1002" to "no_interest"), settle { interests().takeIf { it.size == 2 } })
    }
}
