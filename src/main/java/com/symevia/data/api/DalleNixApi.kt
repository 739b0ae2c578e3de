/*
 * Wraps DalleNixService calls for tour times, booking and tour-type properties into event streams,
 * turning each Retrofit Result into a Success or Error event. The first two calls take credentials
 * from one session user. Only those two begin with an InProgress event, and only availableTimes
 * retries and moves its work to the io scheduler.
 */
package com.symevia.data.api

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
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
     * take(1) uses the session's first user and then completes, so each call is tied to one user
     * rather than reacting to later user emissions.
     */
    private val user = session.user.take(1)

    override fun availableTimes(rentalId: String): Observable<AvailableTimesEvent> {
        return user.flatMap {
            service.availableTimes(rentalId, it.authToken, it.id)
        }.retryWithDelay()
            .map {
                if (it.isSuccess) {
                    // Success here may carry a null body, whereas book and properties treat a null
                    // body as an error.
                    AvailableTimesEvent.Success(it.response()?.body())
                } else {
                    AvailableTimesEvent.Error(it.parseError())
                }
            }
            .doOnNext {
                if (it is AvailableTimesEvent.Success) {
                    Timber.i("fetched locations: ${it.times}")
                }
            }
            .startWith(AvailableTimesEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    override fun book(details: BookingDetails): Observable<BookEvent> {
        return user.flatMap {
            service.book(it.authToken, details)
        }.map {
            val response = it.response()?.body()
            if (it.isSuccess && response != null) {
                BookEvent.Success(response.message)
            } else {
                BookEvent.Error(it.parseError())
            }
        }.startWith(BookEvent.InProgress)
    }

    override fun properties(rentalIds: List<String>): Observable<PropertiesEvent> {
        return service.properties(rentalIds.joinToString(","))
            .map {
                val response = it.response()?.body()
                if (it.isSuccess && response != null) {
                    PropertiesEvent.Success(response)
                } else {
                    PropertiesEvent.Error(it.parseError())
                }
            }
    }
}
