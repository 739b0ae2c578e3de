package com.symevia

import analytics.EventTracker
import analytics.SnowplowTracker
import android.app.Application
import app.di.AppModule
import app.di.AppNavigator
import app.context.AppContextHolder
import app.format.AnalyticsTracker
import app.format.CrashReportingTree
import app.format.RemoteConfigUtils
import com.appsflyer.AppsFlyerLib
import com.bugsnag.android.Bugsnag
import com.google.firebase.FirebaseApp
import com.iterable.iterableapi.IterableApi
import com.symevia.data.experiments.ExperimentsAllocator
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.session.AppSessionInterface
import com.uxcam.UXCam
import javax.inject.Inject
import timber.log.Timber

/**
 * The application: keeps its instance and the app graph for the screens, which reach both as
 * App.instance and App.component.
 */
class App : Application() {

    @Inject lateinit var appSession: AppSessionInterface
    @Inject lateinit var experimentsManager: ExperimentsManagerInterface
    @Inject lateinit var experimentsAllocator: ExperimentsAllocator
    @Inject lateinit var tracker: EventTracker

    // The graph's "featureFlags" binding: the network-status source, kept for the app's lifetime.
    @Inject lateinit var networkStatusHandler: AnalyticsTracker

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.init(this)
        component = AppComponent.builder().setAppModule(AppModule(this)).build()
        component.inject(this)
        // Each start is a session: the first counts as the default 1, each later one adds one.
        appSession.localData.run {
            if (lastSessionTimestamp.get() != -1L) sessionCount.set(sessionCount.get() + 1)
            lastSessionTimestamp.set(System.currentTimeMillis())
        }

        Bugsnag.start(this)
        Timber.plant(CrashReportingTree())

        // On a device Firebase's init provider has done this before onCreate; a test host runs no providers.
        FirebaseApp.initializeApp(this)
        RemoteConfigUtils.initialize()
        SnowplowTracker.initTracker(this)
        AppsFlyerLib.getInstance().init(BuildConfig.APPSFLYER_KEY, null, this)
        AppsFlyerLib.getInstance().start(this)
        IterableApi.initialize(this, BuildConfig.ITERABLE_API_KEY)
        UXCam.startWithKey(BuildConfig.UXCAM_KEY)

        // Waits for a signed-in user, then allocates the experiments.
        experimentsAllocator.allocate()
    }

    companion object {
        lateinit var instance: App
            private set

        lateinit var component: AppNavigator
            private set
    }
}
