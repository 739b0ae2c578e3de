package com.symevia.data.api

import io.reactivex.Observable
import com.symevia.data.model.BookingDetails

/**
 * Tour booking calls, each reporting through its own Success and Error event type.
 */
interface DalleNixApiInterface {
    /** returns available tour times for the given rental */
    fun availableTimes(rentalId: String): Observable<AvailableTimesEvent>

    /** books a tour */
    fun book(details: BookingDetails): Observable<BookEvent>

    /** returns tour types for the given rentals */
    fun properties(rentalIds: List<String>): Observable<PropertiesEvent>
}
