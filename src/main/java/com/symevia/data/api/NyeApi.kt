package com.symevia.data.api

import Je.k_2
import com.symevia.data.session.AppSessionInterface
import extensions.parseError
import jf.a_2
import kotlin.math.roundToInt
import logging.Logger
import resources.isSuccess
import resources.retryWithDelay

class NyeApi(
        val service: NyeService,
        val session: AppSessionInterface
) : NyeApiInterface {

    override fun averageRent(location: Int): k_2<AverageRentEvent> {
        return service.averageRent(location)
                .retryWithDelay()
                .n0 { result ->
                    if (result.isSuccess()) {
                        val response = result.d()?.a()
                        // Keyed by bedroom count, 0 being a studio
                        val averages = response?.let {
                            // When a body exists, all bedroom keys 0 to 4 are present and a
                            // missing price maps to null. For example, a studioPrice of 1249.6
                            // gives 0 to 1250.
                            mapOf(
                                    0 to it.studioPrice?.roundToInt(),
                                    1 to it.oneBedPrice?.roundToInt(),
                                    2 to it.twoBedPrice?.roundToInt(),
                                    3 to it.threeBedPrice?.roundToInt(),
                                    4 to it.fourBedPrice?.roundToInt()
                            )
                        } ?: emptyMap()
                        // A successful result with no body still gives Success, with an empty map.
                        AverageRentEvent.Success(averages)
                    } else AverageRentEvent.Error(result.parseError())
                }
                .O {
                    // Only Success events are logged.
                    if (it is AverageRentEvent.Success) {
                        Logger.d(null, "got average prices for location: ${it.averages}")
                    }
                }
                .L0(AverageRentEvent.InProgress)
                .R0(a_2.b())
    }
}
