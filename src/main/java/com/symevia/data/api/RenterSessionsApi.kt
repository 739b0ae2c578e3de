/*
 * Turns the Retrofit calls of RenterSessionsService into RenterSessionsEvent and HasSeenEvent
 * streams. The renter-session calls take one user from the session's user stream and pass its id
 * and token to the service. The has-seen calls use the user the caller passes in. A response that
 * passes isSuccess and has a body becomes Success. A successful response with no body becomes
 * Error with a blank ErrorResponse, and any other response becomes Error from parseError.
 */
package com.symevia.data.api

import io.reactivex.Observable
import app.extensions.parseError
import app.format.unwrapSome
import app.resources.isSuccess
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.HasSeenType
import com.symevia.data.model.RenterSessionsUpdateInput
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface

class RenterSessionsApi(
  val service: RenterSessionsService,
  val session: AppSessionInterface
) : RenterSessionsApiInterface {

  private val authToken: Observable<String> = session.authToken.asObservable().unwrapSome()

  /**
   * Takes the first user emitted, with no check on its id or token, and keeps only the first
   * session in the data list. An empty or missing list gives Error.
   */
  override fun getRenterSessions(): Observable<RenterSessionsEvent> {
    return session.user
      .take(1)
      .flatMap { service.getRenterSessions(it.id, it.authToken) }
      .map { response ->
        if (response.isSuccess) {
          val session = response.response()?.body()?.data?.firstOrNull()
          if (session != null) {
            RenterSessionsEvent.Success(session)
          } else {
            RenterSessionsEvent.Error(ErrorResponse())
          }
        } else {
          RenterSessionsEvent.Error(response.parseError())
        }
      }
  }

  override fun postRenterSessions(request: RenterSessionsUpdateInput): Observable<RenterSessionsEvent> {
    // Filtering before take(1) makes the call wait for a user with a non-empty token and a
    // non-zero id. Users that fail the check are skipped rather than sent.
    return session.user
      .filter { it.authToken.isNotEmpty() && it.id != 0 }
      .take(1)
      .flatMap {
        // The id is sent as a string, so 42 becomes "42".
        service.postRenterSessions(
          it.authToken, RenterSessionsRequest(
            it.id.toString(),
            request.currentSessionStart,
            request.reactivationModal,
          )
        )
      }
      .map { response ->
        if (response.isSuccess) {
          // Here data is a single session, not a list as in the GET.
          val session = response.response()?.body()?.data
          if (session != null) {
            RenterSessionsEvent.Success(session)
          } else {
            RenterSessionsEvent.Error(ErrorResponse())
          }
        } else {
          RenterSessionsEvent.Error(response.parseError())
        }
      }
  }

  /**
   * Each subscription makes one call with the given user's token and id.
   */
  override fun getHasSeen(user: User): Observable<HasSeenEvent> {
    return service
      .getHasSeen(user.authToken, user.id)
      .map { response ->
        if (response.isSuccess) {
          val hasSeen = response.response()?.body()
          if (hasSeen != null) {
            HasSeenEvent.Success(hasSeen)
          } else {
            HasSeenEvent.Error(ErrorResponse())
          }
        } else {
          HasSeenEvent.Error(response.parseError())
        }
      }
  }

  override fun updateHasSeen(user: User, type: HasSeenType, reset: Boolean): Observable<HasSeenEvent> {
    return service
      .updateHasSeen(user.authToken, user.id, HasSeenRequest(type, reset))
      .map { response ->
        if (response.isSuccess) {
          val hasSeen = response.response()?.body()
          if (hasSeen != null) {
            HasSeenEvent.Success(hasSeen)
          } else {
            HasSeenEvent.Error(ErrorResponse())
          }
        } else {
          HasSeenEvent.Error(response.parseError())
        }
      }
  }
}
