/*
 * Fetches a location's price summary and turns it into a stream of AverageRentEvent states. The
 * stream emits InProgress, then either Success with averages keyed by bedroom count or Error
 * parsed from the failed result. Work runs on the io scheduler.
 */
package com.symevia.data.api

import io.reactivex.Observable
import com.symevia.data.session.AppSessionInterface
import app.extensions.parseError
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt
import timber.log.Timber
import app.resources.isSuccess
import app.resources.retryWithDelay

class NyeApi(
        val service: NyeService,
        val session: AppSessionInterface
) : NyeApiInterface {

    override fun averageRent(location: Int): Observable<AverageRentEvent> {
        return service.averageRent(location)
                .retryWithDelay()
                .map { result ->
                    if (result.isSuccess) {
                        // A successful result without a body still yields Success, with an empty
                        // map rather than Error.
                        val response = result.response()?.body()
                        // Keyed by bedroom count, 0 being a studio
                        val averages = response?.let {
                            // Prices are rounded to whole numbers, so 1849.6 becomes 1850; a
                            // missing price stays null under its key.
                            mapOf(
                                    0 to it.studioPrice?.roundToInt(),
                                    1 to it.oneBedPrice?.roundToInt(),
                                    2 to it.twoBedPrice?.roundToInt(),
                                    3 to it.threeBedPrice?.roundToInt(),
                                    4 to it.fourBedPrice?.roundToInt()
                            )
                        } ?: emptyMap()
                        AverageRentEvent.Success(averages)
                    } else AverageRentEvent.Error(result.parseError())
                }
                .doOnNext {
                    if (it is AverageRentEvent.Success) {
                        Timber.d("got average prices for location: ${it.averages}")
                    }
                }
                .startWith(AverageRentEvent.InProgress)
                .subscribeOn(Schedulers.io())
    }
}
