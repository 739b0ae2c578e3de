/*
 * Contract for loading a rental's videos as a stream of events.
 */
package com.symevia.data.api

import io.reactivex.Observable

interface VideoApiInterface {
    fun getVideo(rentalId: String): Observable<VideoEvent>
}
