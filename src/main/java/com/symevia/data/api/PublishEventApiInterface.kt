/*
 * Declares the event-publishing contract that PublishEventApi implements, returning a stream of
 * PublishEvent states.
 */
package com.symevia.data.api

import io.reactivex.Observable

interface PublishEventApiInterface {

    fun publishEvent(
        event: PublishEventRequest
    ): Observable<PublishEvent>
}
