/*
 * Contract for the average-rent stream by location id, implemented by NyeApi.
 */
package com.symevia.data.api

import io.reactivex.Observable

interface NyeApiInterface {
    fun averageRent(location: Int): Observable<AverageRentEvent>
}
