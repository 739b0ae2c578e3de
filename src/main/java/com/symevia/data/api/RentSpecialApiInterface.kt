/*
 * Lets callers ask for specials for one rental or a list, with list requests batched ten by
 * default.
 */
package com.symevia.data.api

import io.reactivex.Observable
import com.symevia.data.repository.RentSpecialsEvent

interface RentSpecialApiInterface {
    fun getSpecials(rentalId: String, price: Int?): Observable<RentSpecialsEvent>

    fun getSpecials(
        propertiesParams: List<RentSpecialParam>,
        batchSize: Int = 10
    ): Observable<RentSpecialsEvent>
}
