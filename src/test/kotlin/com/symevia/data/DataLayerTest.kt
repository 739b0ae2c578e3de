package com.symevia.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import app.extensions.toMD5
import app.login.VerificationMethod
import analytics.EventTracker
import com.symevia.data.api.ApiModule
import com.symevia.data.api.LoginEvent
import com.symevia.data.api.ShortCodeResponseEvent
import com.symevia.data.api.TravelTimesEvent
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.Coordinates
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.User
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.repository.RepositoryModule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * The data layer as the graph joins it (DataModule, ApiModule, RepositoryModule) against the
 * stand-in server: an interest that persists.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : com.symevia.StandIn() {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val data = DataModule()
    private val api = ApiModule()
    private val gson = data.provideGson()
    private lateinit var session: com.symevia.data.session.AppSessionInterface

    @Before
    fun setUp() {
        // Trampoline runs scheduled work on the calling thread, so blockingFirst and blockingAwait
        // finish here; main-thread work would otherwise queue on a Robolectric looper that nothing
        // idles while the test blocks.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // One DataStore per file: the session takes the app's own user store.
        session = data.provideAppSession(data.provideSharedPreferences(app), com.symevia.App.instance.appSession.userDataStore, gson)
    }

    @After
    fun tearDown() {
        // The plugin handlers are global to the JVM, so they are reset after each test to keep the
        // trampoline from reaching other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Each call builds a fresh OkHttp client and Retrofit, with the API client tied to this test's
     * session.
     */
    private fun retrofit() = data.provideOkHttpClient().let { api.provideRetrofit(api.provideApiClient(app, it, session), gson) }

    private fun userApi() = api.provideUserApi(api.provideUserService(retrofit()), session)

    /**
     * The search API also takes an experiments manager built on the same session.
     */
    private fun searchApi() = api.provideSearchApi(api.provideSearchService(retrofit()), session,
        data.provideExperimentsManager(data.provideIxbeLiaClient(), session))

    private fun loginJane(): User {
        val users = userApi()
        // Events stream InProgress first; filtering those out makes blockingFirst wait for the
        // outcome, and the cast fails the test if that outcome is not Success.
        val code = users.sendShortCode("jane@example.com", VerificationMethod.EMAIL)
            .filter { it !is ShortCodeResponseEvent.InProgress }.blockingFirst() as ShortCodeResponseEvent.Success
        val login = users.validateLoginShortCode(StandInServer.backend.loginCode("jane@example.com")!!,
            code.response.requestId, "jane@example.com".toMD5()).filter { it !is LoginEvent.InProgress }.blockingFirst()
        val user = (login as LoginEvent.Success).user
        session.signIn(user).blockingAwait()
        return user
    }

    /**
     * Creates an interest through one repository, then checks that a fresh repository loads it
     * back from the server with the same state, and that the backend holds exactly that one rental
     * for the user.
     */
    @Test
    fun aSavedInterestShowsInLaterAnswers() {
        val user = loginJane()
        val searchApi = searchApi()
        val userApi = userApi()
        val retrofit = retrofit()
        val tracker = EventTracker(session, RepositoryModule().provideListingRepository(searchApi, session))
        val repositories = RepositoryModule()
        val listings = repositories.provideListingRepository(searchApi, session)
        val interestsApi = api.provideInterestsApi(api.provideInterestsService(retrofit), session,
            data.provideExperimentsManager(data.provideIxbeLiaClient(), session), tracker)
        val highlights = api.provideHighlightsApi(api.provideHighlightsService(retrofit), session)
        val interests = repositories.provideInterestRepository(userApi, tracker, interestsApi, listings, highlights, session)

        // blockingLast waits for the creation stream to finish and takes its final emission.
        val created = interests.createInterest("p1001", Interest.State.STRONG_INTEREST, null, null, ScreenSource.LDP).blockingLast()
        assertTrue(created.response()!!.isSuccessful)

        // A fresh repository reads it back from the server.
        val later = repositories.provideInterestRepository(userApi, tracker, interestsApi, listings, highlights, session)
        later.fetchInterests()
        // The fetch result arrives on the repository's observable; the 10 second timeout fails the
        // test rather than letting it hang if no non-progress event comes.
        later.observable().filter { it !is InterestsEvent.InProgress }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(Interest.State.STRONG_INTEREST, later.interestForRentalId("p1001")?.state)
        // Comparing the whole list of rental ids also proves the backend stored exactly one
        // interest, with no duplicate.
        assertEquals(listOf("p1001"), StandInServer.backend.interestsOf(user.id).map { it.get("rental_id").asString })
    }

    /**
     * Two units that share coordinates must each get their own entry in the travel-time map, keyed
     * by rental id.
     */
    @Test
    fun unitsInOneBuildingEachGetATravelTime() {
        val commutes = api.provideTravelTimeApi(api.provideTravelTimeService(retrofit()))
        // Both listings take the same latitude and longitude, so they stand for two units of one
        // building.
        val units = listOf("p1001", "p1001-2").map { Listing(rentalId = it, lat = 37.8105, lon = -122.2586) }
        val times = commutes.travelTimes(units, Coordinates(37.80, -122.27), CommuteMode.DRIVE, false)
            .filter { it !is TravelTimesEvent.InProgress }.blockingFirst() as TravelTimesEvent.Success
        assertEquals(setOf("p1001", "p1001-2"), times.travelTimesInMinutes.keys)
    }
}
