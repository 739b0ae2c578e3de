package com.symevia.data.api

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.symevia.data.model.Location

/**
 * Multi-valued parameters go out as single pre-joined strings. Nearby returns one Location rather
 * than a LocationsResponse. Retrofit drops a null radiusInMiles from the query.
 */
interface LocationService {

    /**
     * types defaults to the same "!"-joined list LocationApi uses, so callers may omit it.
     */
    @GET("v4/locations")
    fun autocompleteLocations(
        @Query(value = "q") query: String,
        @Query(value = "types[]") types: String = LocationApi.DEFAULT_LOCATION_TYPES,
        @Query(value = "limit") limit: Int,
        @Query(value = "parents") parents: Int
    ): Observable<Result<LocationsResponse>>

    /**
     * Looks up locations based on provided coordinates.
     * @param lat Latitude
     * @param lon Longitude
     */
    @GET("v4/locations")
    fun lookupByCoordinates(
        @Query(value = "coordinates[lat]") lat: Double,
        @Query(value = "coordinates[lon]") lon: Double
    ): Observable<Result<LocationsResponse>>

    /**
     * Looks up locations based on provided location IDs.
     * @param ids Location IDs, joined with "!"
     * @param parents Parent tiers to be included
     * @param includeAirbnbFriendly Whether to include Airbnb-friendly information
     */
    @GET("v4/locations")
    fun lookupByIds(
        @Query("ids[]") ids: String,
        @Query("parents") parents: Int,
        @Query("include_airbnb_friendly") includeAirbnbFriendly: Boolean
    ): Observable<Result<LocationsResponse>>

    /**
     * Looks up locations near a given location
     * @param locationId API ID of the location
     */
    @GET("v4/locations/{id}/nearby")
    fun nearby(
        @Path(value = "id") locationId: Int,
        @Query(value = "types[]") types: String,
        @Query(value = "limit") limit: Int = 10,
        @Query(value = "radius_miles") radiusInMiles: Int?
    ): Observable<Result<Location>>

    /**
     * location_ids must be comma-separated, unlike the "!"-joined ids[] used by the other lookups.
     */
    @GET("v4/locations/neighborhoods_by_city")
    fun neighborhoodsByCity(
        @Query(value = "location_ids") locationIds: String
    ): Observable<Result<NeighborhoodsResponse>>
}
