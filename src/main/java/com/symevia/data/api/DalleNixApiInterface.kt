package com.symevia.data.api

import Je.k_2
import com.symevia.data.model.BookingDetails

/**
 * Tour booking calls, each reporting through its own Success and Error event type.
 */
interface DalleNixApiInterface {
    /** returns available tour times for the given rental */
    fun availableTimes(rentalId: String): k_2<AvailableTimesEvent>

    /** books a tour */
    fun book(details: BookingDetails): k_2<BookEvent>

    /** returns tour types for the given rentals */
    fun properties(rentalIds: List<String>): k_2<PropertiesEvent>
}
