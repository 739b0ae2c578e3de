/*
 * Builds each data repository from its API clients, the app session and other repositories, and
 * returns it as its interface type. Every call creates a new instance, and nothing is cached here.
 * Several providers need other repositories, so the caller must build them in dependency order:
 * listing, then interest, then conversation, search and lead scorer. In several methods the
 * parameters are in a different order from the constructor arguments, so take care when adding or
 * moving parameters.
 */
package com.symevia.data.repository

import app.format.FeeTransparencyParser
import analytics.EventTracker
import com.symevia.data.api.CommuteTimesApi
import com.symevia.data.api.CommuteTimesApiInterface
import com.symevia.data.api.ContentfulApiInterface
import com.symevia.data.api.HighlightsApiInterface
import com.symevia.data.api.InterestsApiInterface
import com.symevia.data.api.LeadScorerApiInterface
import com.symevia.data.api.RentSpecialApiInterface
import com.symevia.data.api.SearchApiInterface
import com.symevia.data.api.DalleNixApi
import com.symevia.data.api.UserApiInterface
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.session.AppSessionInterface

class RepositoryModule {
    /**
     * Needs the listing and interest repositories, so both must be provided before this one.
     */
    internal fun provideConversationRepository(
        session: AppSessionInterface,
        analyticsV3: EventTracker,
        listingRepository: ListingRepositoryInterface,
        interestRepository: InterestRepositoryInterface
    ): ConversationRepositoryInterface {
        return ConversationRepository(
            session,
            analyticsV3, listingRepository, interestRepository
        )
    }

    /**
     * Takes the concrete CommuteTimesApi class, whereas provideTravelTimeRepository takes
     * CommuteTimesApiInterface.
     */
    internal fun provideDirectionsRepository(
        session: AppSessionInterface,
        commuteTimesApi: CommuteTimesApi
    ): DirectionsRepositoryInterface {
        return DirectionsRepository(
            session, commuteTimesApi
        )
    }

    internal fun provideListingRepository(
        searchApi: SearchApiInterface,
        session: AppSessionInterface
    ): ListingRepositoryInterface {
        // The constructor takes session first, which is the reverse of this method's parameter
        // order.
        return ListingRepository(
            session, searchApi
        )
    }

    /**
     * Depends on a search repository, which in turn needs an interest repository, so this provider
     * comes last in that chain.
     */
    internal fun provideLeadScorerRepository(
        searchRepository: SearchRepositoryInterface,
        experimentsManager: ExperimentsManagerInterface,
        leadScorerApi: LeadScorerApiInterface
    ): LeadScorerRepositoryInterface {
        return LeadScorerRepository(
            searchRepository,
            experimentsManager,
            leadScorerApi
        )
    }

    internal fun provideInterestRepository(
        userApi: UserApiInterface,
        analyticsV3: EventTracker,
        interestsApi: InterestsApiInterface,
        listingsRepository: ListingRepositoryInterface,
        highlightsApi: HighlightsApiInterface,
        session: AppSessionInterface
    ): InterestRepositoryInterface {
        // The arguments are reordered here: session comes first, and userApi comes after
        // analyticsV3.
        return InterestRepository(
            session, analyticsV3, userApi, interestsApi, listingsRepository, highlightsApi
        )
    }

    internal fun provideContentfulRepository(
        contentfulApi: ContentfulApiInterface,
        session: AppSessionInterface
    ): ContentfulRepositoryInterface {
        return ContentfulRepository(contentfulApi)
    }

    internal fun provideLatestChangesRepository(
        searchApi: SearchApiInterface,
        session: AppSessionInterface
    ): LatestChangesRepositoryInterface {
        return LatestChangesRepository(
            session, searchApi
        )
    }

    internal fun provideRentSpecialRepository(
        session: AppSessionInterface,
        rentSpecialApi: RentSpecialApiInterface
    ): RentSpecialRepositoryInterface {
        // Each call makes a repository with its own empty cache and its own sign-out subscription,
        // so callers that expect to share cached specials must reuse a single instance.
        return RentSpecialRepository(session, rentSpecialApi)
    }

    internal fun provideSearchRepository(
        session: AppSessionInterface,
        searchApi: SearchApiInterface,
        interestRepository: InterestRepositoryInterface,
        feeTransparencyUtil: FeeTransparencyParser,
        analyticsV3: EventTracker
    ): SearchRepositoryInterface {
        // analyticsV3 and feeTransparencyUtil are passed in the opposite order from the
        // parameters.
        return SearchRepository(
            session,
            searchApi,
            interestRepository,
            analyticsV3,
            feeTransparencyUtil
        )
    }

    internal fun provideDalleNixRepository(
        dalleNixApi: DalleNixApi
    ): DalleNixRepositoryInterface {
        return DalleNixRepository(dalleNixApi)
    }

    internal fun provideTravelTimeRepository(
        session: AppSessionInterface,
        travelTimeApi: CommuteTimesApiInterface
    ): TravelTimeRepositoryInterface {
        // Receives the commute times API through its interface type, which lets any
        // CommuteTimesApiInterface implementation be supplied.
        return TravelTimeRepository(
            session,
            travelTimeApi
        )
    }
}
