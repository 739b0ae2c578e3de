/*
 * Merges two sources into one event stream and folds each event into an immutable view model. Each
 * FetchListings intent starts a repository fetch of positively rated interests. Session commute
 * preferences, once present and changed, become a private CommuteEvent. reduce copies in the
 * listings on a successful fetch and the coordinates on a commute event. Any other event leaves
 * the model as it was.
 */
package com.symevia.ui.shortlist.map

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.model.Coordinates
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsWithListingsEvent
import com.symevia.data.session.AppSessionInterface
import com.symevia.util.filterSome
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

class MapWithPinsModel @Inject constructor(
  private val session: AppSessionInterface,
  private val interestRepository: InterestRepositoryInterface
) : BaseModel<MapWithPinsIntent, MapWithPinsViewModel>() {

  /**
   * With flatMap, repeated FetchListings intents each start their own fetch, and every result is
   * passed on. distinctUntilChanged stops an unchanged preference from emitting again.
   */
  override fun eventsFrom(intents: Observable<MapWithPinsIntent>): Observable<out Event> {
    return Observable.mergeArray(
        intents.ofType<MapWithPinsIntent.FetchListings>()
            .flatMap { interestRepository.positiveInterestsWithListings() },
        session.data.commutePrefs.asObservable().filterSome()
            .distinctUntilChanged()
            .map { CommuteEvent(it.lat, it.lon) }
    )
  }

  override fun initialViewModel(): MapWithPinsViewModel {
    return MapWithPinsViewModel()
  }

  override fun reduce(model: MapWithPinsViewModel, event: Event): MapWithPinsViewModel =
      when (event) {
        is InterestsWithListingsEvent.Success -> model.copy(listings = event
            .interestsWithListing)
        is CommuteEvent -> model.copy(commutePosition = Coordinates(event.lat, event.long))
        else -> model
      }

  private data class CommuteEvent(val lat: Double, val long: Double) : Event
}
