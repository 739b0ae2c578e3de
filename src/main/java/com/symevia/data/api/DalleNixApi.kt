package com.symevia.data.api

import Je.k_2
import Kh.a_2
import app.extensions.parseError
import app.resources.isSuccess
import app.resources.retryWithDelay
import com.symevia.data.model.BookingDetails
import com.symevia.data.session.AppSessionInterface

class DalleNixApi(
    val service: DalleNixService,
    val session: AppSessionInterface
) : DalleNixApiInterface {
    /**
     * Every authenticated call below starts from this user value and uses its authToken.
     */
    private val user = session.user.W0(1)

    override fun availableTimes(rentalId: String): k_2<AvailableTimesEvent> {
        return user.Y {
            service.availableTimes(rentalId, it.authToken, it.id)
        }.retryWithDelay()
            .n0 {
                if (it.isSuccess) {
                    // Success may carry a null body here, while book and properties treat a
                    // missing body as an error.
                    AvailableTimesEvent.Success(it.d()?.a())
                } else {
                    AvailableTimesEvent.Error(it.parseError())
                }
            }
            .O {
                if (it is AvailableTimesEvent.Success) {
                    a_2.d(null, "fetched locations: ${it.times}")
                }
            }
            .L0(AvailableTimesEvent.InProgress)
            .R0(jf.a_2.b())
    }

    override fun book(details: BookingDetails): k_2<BookEvent> {
        return user.Y {
            // Unlike availableTimes, booking skips retryWithDelay, so one failed request becomes
            // an Error.
            service.book(it.authToken, details)
        }.n0 {
            val response = it.d()?.a()
            if (it.isSuccess && response != null) {
                BookEvent.Success(response.message)
            } else {
                BookEvent.Error(it.parseError())
            }
        }.L0(BookEvent.InProgress)
    }

    override fun properties(rentalIds: List<String>): k_2<PropertiesEvent> {
        // Ids are comma-joined, e.g. ["1", "2"] becomes "1,2"; no user token is sent.
        return service.properties(rentalIds.joinToString(","))
            .n0 {
                val response = it.d()?.a()
                if (it.isSuccess && response != null) {
                    PropertiesEvent.Success(response)
                } else {
                    PropertiesEvent.Error(it.parseError())
                }
            }
    }
}
