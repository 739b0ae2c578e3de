package com.symevia.data.repository

import io.reactivex.Observable
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Listing

/**
 * Fetches may skip InProgress when every rentalId is cached, and clear forces the next fetch to
 * request again.
 */
interface DirectionsRepositoryInterface {
  /**
   * Clears cache.
   */
  fun clear()

  /**
   * Fetches directions for a list of listings. This :
   * 1) Relies on a cache in DirectionsRepository to avoid making multiple requests
   * for the same rentalId.
   * 2) Returns an InProgress event
   * 3) Returns an Success containing a map from rentalId to Directions or an Error
   */
  fun fetchDirections(listings: List<Listing>, commutePrefs: CommutePrefs): Observable<DirectionsEvent>
}
