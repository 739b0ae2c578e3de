package com.symevia.data.api

import app.extensions.parseError
import app.resources.isSuccess
import app.resources.retryWithDelay
import Gh.e_2
import Je.k_2
import Wc.c_2
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.ListingHistory
import com.symevia.data.model.PriceData
import com.symevia.data.session.AppSessionInterface

class SearchApi(
    val service: SearchService,
    val session: AppSessionInterface,
    val experimentsManager: ExperimentsManagerInterface
) : SearchApiInterface {

    companion object {
        /**
         * Joined once into a single comma-separated string, e.g. "address,admin,first_photo,..."
         * in the listed order.
         */
        val SECTIONS = listOf(
            "address",
            "admin",
            "first_photo",
            "all_photos",
            "amenities",
            "contact",
            "coordinates",
            "description",
            "lease_terms",
            "payments",
            "floorplans_summary",
            "available_units",
            "meta",
            "pet_policies",
            "tour_times",
            "restrictions",
            "virtual_tours",
            "disclaimers",
            "fees",
            "has_cross_sell",
            "opt_outs",
            "partnerships"
        ).joinToString(",")

        /**
         * Sent unchanged as the categories of every request that searchResults builds.
         */
        val CATEGORIES = listOf(
            "R1",
            "E1",
            "F1X",
            "A1",
            "A2",
            "L1",
            "L2",
            "P1",
            "P2",
            "L3",
            "A3",
            "B1",
            "S1"
        )
    }

    data class AnalyticsMetadata(
        @c_2("user_id") val userId: Int
    )

    enum class RankModifier {
        @c_2("lift")
        LIFT,

        @c_2("lift_tier")
        LIFT_TIER,

        @c_2("pacing")
        PACING,

        @c_2("lift_none")
        LIFT_NONE
    }

    override fun searchResults(): k_2<SearchEvent> {
        // A user passes only with a non-empty auth token and at least one location id; null
        // location ids count as none.
        return session.getUser().V { user ->
            (user.authToken.isNotEmpty()) && user.preferences.locationIds?.isNotEmpty() == true
        }.H()
            .n0 { user ->
                Pair(SearchRequest(
                            authToken = user.authToken,
                            locationIds = user.preferences.locationIds ?: listOf(),
                            categories = CATEGORIES),
                    user.id)
            }
            .Y { (request, userId) ->
                service.search(request, userId)
            }
            .retryWithDelay()
            .n0 { result ->
                if (result.isSuccess()) {
                    // The uuid may be null; the Success event then carries null rather than
                    // failing.
                    val searchUuid = result.d()?.a()?.analyticsMetadata?.searchUuid
                    val categories = result.d()?.a()?.categories
                    // A successful response without categories becomes an Error with no
                    // ErrorResponse rather than a Success.
                    if (categories != null) {
                        // Count every search that returned categories
                        val matchesCount = session.localData.matchesCount.get()
                        // An empty category list is still non-null, so it also raises the count by
                        // one.
                        session.localData.matchesCount.set(matchesCount + 1)

                        SearchEvent.Success(categories, searchUuid)
                    } else {
                        SearchEvent.Error(null)
                    }
                } else {
                    // Failed responses are turned into an Error event with the parsed error, so
                    // callers see an event, not an exception.
                    SearchEvent.Error(error = result.parseError())
                }
            }
            .L0(SearchEvent.InProgress)
            .R0(jf.a_2.b())
    }

    override fun search(searchRequest: SearchRequest, userId: Int): k_2<e_2<SearchResponse>> {
        return service
            .search(searchRequest, userId)
            .retryWithDelay()
            .O {
                // Only successful results are logged; failures pass through unchanged.
                if (it.isSuccess()) {
                    val data = it.d()
                    Kh.a_2.d(null, "search results: ${data?.a()}")
                }
            }
            .R0(jf.a_2.b())
            .u0(Me.a_2.a())
    }

    /**
     * Unlike the other calls, no retry, logging or scheduler call is applied here.
     */
    override fun searchSummary(searchRequest: SearchSummaryRequest): k_2<e_2<PriceData>> =
        service.searchSummary(searchRequest)

    override fun latestChanges(rentalIds: List<String>) : k_2<e_2<ListingHistory>> {
        // Ids are sent as one comma-separated value, e.g. ["12","34"] becomes "12,34".
        return service.latestChanges(rentalIds.joinToString(","))
            .retryWithDelay()
            .O {
                if (it.isSuccess()) {
                    val data = it.d()
                    Kh.a_2.d(null, "history rentalIds: ${data?.a()?.latestChanges?.map {
                        it.rentalId
                    }}")
                }
            }
            .R0(jf.a_2.b())
            .u0(Me.a_2.a())
    }

    override fun listings(rentalIds: List<String>) : k_2<e_2<ListingsResponse>> {
        return service.listingsSearch(rentalIds.joinToString(","))
            .retryWithDelay()
            .O {
                if (it.isSuccess()) {
                    val data = it.d()
                    Kh.a_2.d(null, "listings: ${data?.a()?.listings?.map {
                        it.rentalId
                    }}")
                }
            }
            .R0(jf.a_2.b())
    }

}
