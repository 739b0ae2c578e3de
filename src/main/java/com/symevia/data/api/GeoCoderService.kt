package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Jh.f_2
import Jh.t_2

internal interface GeoCoderService {
    @f_2("geocoder/place/autocomplete")
    fun autoComplete(
        @t_2("input") query: String?,
        @t_2("session_token") sessionToken: String?,
        @t_2("latitude") lat: Double?,
        @t_2("longitude") lng: Double?,
        @t_2("radius") radius: Int?,
        @t_2("strict_bounds") strictBound: Boolean?,
        @t_2("types") types: String?,
    ): k_2<e_2<AutoCompletePlacesResponse>>

    /**
     * Takes the same session_token parameter as autoComplete.
     */
    @f_2("geocoder/place/details")
    fun details(
        @t_2("place_id") placeId: String?,
        @t_2("session_token") sessionToken: String?,
        @t_2("fields") fields: String?,
    ): k_2<e_2<DetailsPlacesResponse>>
}
