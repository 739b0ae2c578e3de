/*
 * Declares the renter-session and has-seen operations, each returning a stream of events.
 */
package com.symevia.data.api

import io.reactivex.Observable

import com.symevia.data.model.HasSeenType
import com.symevia.data.model.RenterSessionsUpdateInput
import com.symevia.data.model.User

interface RenterSessionsApiInterface {
  fun getRenterSessions(): Observable<RenterSessionsEvent>
  fun postRenterSessions(request: RenterSessionsUpdateInput): Observable<RenterSessionsEvent>
  fun getHasSeen(user: User): Observable<HasSeenEvent>
  /**
   * Callers going through this interface get reset = false unless they pass it.
   */
  fun updateHasSeen(user: User, type: HasSeenType, reset: Boolean = false): Observable<HasSeenEvent>
}
