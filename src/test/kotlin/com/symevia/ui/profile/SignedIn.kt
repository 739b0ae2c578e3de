package com.symevia.ui.profile

import android.app.Activity
import com.symevia.App
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import standin.StandInServer

/** Signs in the stand-in server's seeded user, as a login does. */
fun signInJane() {
    App.instance.appSession.signIn(User(id = 1, authToken = "token-jane-1", email = "jane@example.com", name = "Jane Doe",
        firstName = "Jane", lastName = "Doe", preferences = UserPrefs(beds = listOf(1, 2), priceMin = 1500, priceMax = 2600,
            locationIds = listOf(101)))).blockingAwait()
}

fun <A : Activity> open(screen: Class<A>, intent: android.content.Intent? = null): A =
    Robolectric.buildActivity(screen, intent).setup().get()

/** The last request the server took with this method and path, with its body read out. */
fun lastRequest(method: String, path: String): Pair<RecordedRequest, String>? =
    StandInServer.received().lastOrNull { it.method == method && it.requestUrl!!.encodedPath == path }
        ?.let { it to it.body.clone().readUtf8() }
