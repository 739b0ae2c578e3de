package com.symevia

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import standin.StandInServer

/**
 * Base of the tests (and the start) that run the app against the stand-in API server: the server starts, and
 * the app's base URLs point at it, before Robolectric creates the app and its graph.
 */
abstract class StandIn {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() {
            // The JVM has no default handler where Android has one: without it, Crashlytics' handler ends the JVM when
            // an SDK's background thread fails here (AppsFlyer can't load its hidden classes in the JVM).
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread: $e") }
            }
            StandInServer.start()
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            StandInServer.stop()
        }
    }

    /** Android grants the manifest's INTERNET permission at install (Segment checks it); Robolectric leaves it to the test. */
    @Before
    fun grantInternet() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.INTERNET)

    /**
     * Robolectric's framework credential service takes requests and never answers; without it, androidx.credentials
     * asks the provider the manifest names (the sign-in stand-in), as on a device without that service.
     */
    @Before
    fun noFrameworkCredentialService() = ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)

    /**
     * The app sets its remote-config defaults in the background as it starts; a test that sets its own waits for
     * them here, or they could land over the test's.
     */
    @Before
    fun appRemoteConfigDefaults() { settle { Firebase.remoteConfig.getBoolean("new_compose_webview").takeIf { it } } }

    /** Runs the main looper while background work goes on, until [check] gives a value or [millis] pass. */
    fun <T> settle(millis: Long = 5000, check: () -> T?): T? {
        val end = System.currentTimeMillis() + millis
        while (true) {
            ShadowLooper.idleMainLooper()
            check()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(20)
        }
    }
}
