/*
 * Contract for loading rent specials, for a single rental or a batch, each as an observable stream
 * of progress, success and error events.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import com.symevia.data.api.RentSpecialParam

interface RentSpecialRepositoryInterface {
    fun fetchSpecial(rentalId: String, price: Int?): Observable<RentSpecialEvent>

    fun fetchSpecials(properties: List<RentSpecialParam>): Observable<RentSpecialsEvent>
}
