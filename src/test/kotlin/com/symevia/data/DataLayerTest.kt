package com.symevia.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenSource
import app.extensions.toMD5
import app.login.VerificationMethod
import analytics.EventTracker
import com.symevia.data.api.ApiModule
import com.symevia.data.api.LoginEvent
import com.symevia.data.api.SearchEvent
import com.symevia.data.api.ShortCodeResponseEvent
import com.symevia.data.api.UserEvent
import com.symevia.data.model.Interest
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
 * stand-in server: sign-up, login by code, search by preferences, and an interest that persists.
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
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // One DataStore per file: the session takes the app's own user store.
        session = data.provideAppSession(data.provideSharedPreferences(app), com.symevia.App.instance.appSession.userDataStore, gson)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun retrofit() = data.provideOkHttpClient().let { api.provideRetrofit(api.provideApiClient(app, it, session), gson) }

    private fun userApi() = api.provideUserApi(api.provideUserService(retrofit()), session)

    private fun searchApi() = api.provideSearchApi(api.provideSearchService(retrofit()), session,
        data.provideExperimentsManager(data.provideIxbeLiaClient(), session))

    private fun loginJane(): User {
        val users = userApi()
        val code = users.sendShortCode("jane@example.com", VerificationMethod.EMAIL)
            .filter { it !is ShortCodeResponseEvent.InProgress }.blockingFirst() as ShortCodeResponseEvent.Success
        val login = users.validateLoginShortCode(StandInServer.backend.loginCode("jane@example.com")!!,
            code.response.requestId, "jane@example.com".toMD5()).filter { it !is LoginEvent.InProgress }.blockingFirst()
        val user = (login as LoginEvent.Success).user
        session.signIn(user).blockingAwait()
        return user
    }

    @Test
    fun signUpRegistersTheUser() {
        val event = userApi().register(User(email = "nia@example.com", firstName = "Nia", lastName = "Lee"))
            .filter { it !is UserEvent.InProgress }.blockingFirst()
        val user = (event as UserEvent.Success).user
        assertEquals("nia@example.com", user.email)
        assertTrue(user.authToken.isNotEmpty())
        assertTrue(StandInServer.received().any { it.method == "POST" && it.path == "/v4/users" })
    }

    @Test
    fun loginByCodeSignsInAndAWrongCodeIsRefused() {
        assertEquals(1, loginJane().id)
        val users = userApi()
        val code = users.sendShortCode("jane@example.com", VerificationMethod.EMAIL)
            .filter { it !is ShortCodeResponseEvent.InProgress }.blockingFirst() as ShortCodeResponseEvent.Success
        val refused = users.validateLoginShortCode("000000", code.response.requestId, "jane@example.com".toMD5())
            .filter { it !is LoginEvent.InProgress }.blockingFirst()
        assertEquals(422, (refused as LoginEvent.Error).code)
    }

    @Test
    fun searchReturnsOnlyListingsMatchingThePreferences() {
        loginJane()
        val event = searchApi().searchResults().filter { it !is SearchEvent.InProgress }.blockingFirst()
        val rentalIds = (event as SearchEvent.Success).categories.first { it.code == "R1" }.listings.map { it.rentalId }.toSet()
        // Jane wants 1-2 beds in Oakland for 1500-2600: her top matches leave out the 3-bed tower, the studio and Berkeley.
        assertEquals(setOf("p1001", "p1002"), rentalIds)
    }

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

        val created = interests.createInterest("p1001", Interest.State.STRONG_INTEREST, null, null, ScreenSource.LDP).blockingLast()
        assertTrue(created.response()!!.isSuccessful)

        // A fresh repository reads it back from the server.
        val later = repositories.provideInterestRepository(userApi, tracker, interestsApi, listings, highlights, session)
        later.fetchInterests()
        later.observable().filter { it !is InterestsEvent.InProgress }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(Interest.State.STRONG_INTEREST, later.interestForRentalId("p1001")?.state)
        assertEquals(listOf("p1001"), StandInServer.backend.interestsOf(user.id).map { it.get("rental_id").asString })
    }
}
