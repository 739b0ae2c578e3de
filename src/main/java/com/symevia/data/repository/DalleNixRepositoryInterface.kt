package com.symevia.data.repository

import io.reactivex.Observable

/**
 * DalleNixRepository handles requests for tour booking properties.
 */
interface DalleNixRepositoryInterface {

    /**
     * May return cached results for given [rentalIds], otherwise it will query api, cache results
     * and return them
     * @param rentalIds - A list of rental IDs to be checked for presence in the map
     * @return An Observable pattern encapsulating [FetchPropertiesEvent]
     */
    fun fetchProperties(rentalIds: List<String>): Observable<FetchPropertiesEvent>

    /**
     * May return cached results for given [rentalId], otherwise it will query api, cache results
     * and return them
     * @param rentalId - Rental ID to be fetched
     * @return An Observable pattern encapsulating [FetchPropertyEvent]
     */
    fun fetchProperty(rentalId: String): Observable<FetchPropertyEvent>

    /**
     * Clear repo cache
     */
    fun clear()
}
