package com.symevia.data.experiments

import com.symevia.App
import com.symevia.StandIn
import com.symevia.data.model.User
import com.symevia.ixbelia.model.Method
import com.symevia.ixbelia.model.Variation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** A signed-in user's experiments are allocated by the server; one the server doesn't run reads as control. */
@RunWith(RobolectricTestRunner::class)
class AllocationTest : StandIn() {
    private fun signIn() = App.instance.appSession.signIn(User(id = 1, authToken = "token-jane-1", email = "jane@example.com",
        registeredAt = "2024-01-02T10:00:00Z")).blockingAwait()

    @Test
    fun allocatesFromTheServerAndFallsBackToControl() {
        signIn()
        val experiments = App.instance.experimentsManager
        // settle gives null after 5 s if the allocation stays UNASSIGNED, so the assertion then
        // fails on null instead of the test hanging.
        val airbnb = settle { experiments.allocation(ExperimentNames.AIRBNB_FRIENDLY).takeIf { it.method != Method.UNASSIGNED } }
        assertEquals(Variation("treatment"), airbnb?.variation)
        assertEquals(Variation.CONTROL, experiments.variation(ExperimentNames.URGENCY_SIGNALS))
        assertEquals("random", StandInServer.received().first { it.path!!.startsWith("/v4/allocations") }.requestUrl!!.queryParameter("method"))
    }

    @Test
    fun aFailingExperimentsHostGivesControl() {
        // The backend is shared by every test in the class, so the flag is set before sign-in, for
        // the allocation request to hit a failing host, and cleared before any assertion, so a
        // failed assertion can't leave it set.
        StandInServer.backend.experimentsDown = true
        signIn()
        val airbnb = settle { App.instance.experimentsManager.allocation(ExperimentNames.AIRBNB_FRIENDLY).takeIf { it.method != Method.UNASSIGNED } }
        StandInServer.backend.experimentsDown = false
        assertEquals(Method.REQUEST_FAILURE, airbnb?.method)
        assertEquals(Variation.CONTROL, App.instance.experimentsManager.variation(ExperimentNames.AIRBNB_FRIENDLY))
    }
}
