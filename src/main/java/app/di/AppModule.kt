/*
 * Dagger module that hands out the Application given to its constructor, and builds the trackers
 * and the fee parser from it and from dependencies that Dagger resolves elsewhere.
 */
package app.di

import analytics.EventTracker
import app.format.AnalyticsTracker
import app.format.FeeTransparencyParser
import app.format.RemoteConfigUtils
import android.app.Application
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: Application) {

    /**
     * This method has no scope annotation, so Dagger calls it and builds a new EventTracker each
     * time one is requested.
     */
    @Provides
    fun provideSessionStore(
        session: AppSessionInterface,
        listingRepository: ListingRepositoryInterface,
    ): EventTracker {
        return EventTracker(
            session,
            listingRepository,
        )
    }

    @Provides
    fun provideApplication(
    ): Application {
        return application
    }

    @Provides
    fun provideRemoteConfigWrapper(
        remoteConfigUtils: RemoteConfigUtils,
    ): FeeTransparencyParser {
        return FeeTransparencyParser(
            remoteConfigUtils,
        )
    }

    @Provides
    fun provideTracker(
    ): AnalyticsTracker {
        return AnalyticsTracker(application)
    }

    @Provides
    fun provideRemoteConfigUtils(
    ): RemoteConfigUtils {
        // Returns the RemoteConfigUtils object itself, so every consumer shares that one instance,
        // including the parser built above.
        return RemoteConfigUtils
    }
}
