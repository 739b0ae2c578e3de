/*
 * Drives the listing photo gallery as a model-view-intent loop. Intents and listing fetches become
 * events, reduce folds each event into an immutable view model, and side effects handle
 * navigation, analytics and dialing. The view model stream feeds back into itself: each new rental
 * id triggers a repository fetch, and its success fills the photo URLs and thumbnails. The shown
 * position is kept as currentPhotoIndex, and the thumbnails' selected flags follow it on swipes
 * and when the listing loads.
 */
package com.symevia.ui.photos

import app.analytics.ScreenSource
import cc.femto.kommon.mvi.Event

import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.util.Cloudinary
import com.symevia.util.ImageType
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.dialNumber

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign

import timber.log.Timber

import javax.inject.Inject

class ListingPhotosModel @Inject constructor(
    private val listingRepository: ListingRepositoryInterface,
    private val analytics: Analytics
) : NavigatorModel<ListingPhotosIntent, ListingPhotosViewModel>() {
    override fun initialViewModel() = ListingPhotosViewModel()

    /**
     * Besides the base wiring, logs every intent and every event at verbose level, with both
     * subscriptions held in disposables.
     */
    override fun attach(intents: Observable<ListingPhotosIntent>) {
        super.attach(intents)
        disposables += intents
            .subscribe { Timber.v("intent: $it") }

        disposables += events()
            .subscribe { Timber.v("state mutation: $it") }
    }

    override fun eventsFrom(intents: Observable<ListingPhotosIntent>): Observable<out Event> {
        val selectThumbnailEvents = intents.ofType<ListingPhotosIntent.SelectThumbnail>()
            .map { SelectFilmStripPhotoEvent(it.index) }
        val swipeCarouselPhotoEvents = intents.ofType<ListingPhotosIntent.SwipeCarouselPhoto>()
            .map { SwipeCarouselPhotoEvent(it.index) }
        // Fetches the listing for the view model's rental id. The view model re-emits on every
        // event, so distinctUntilChanged keeps the same listing from being fetched again.
        val listingEvents = viewModel
            .map { it.rentalId.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .flatMap { listingRepository.fetchListing(it) }
        return Observable.mergeArray(selectThumbnailEvents, swipeCarouselPhotoEvents, listingEvents)
    }

    override fun reduce(model: ListingPhotosViewModel, event: Event): ListingPhotosViewModel {
        // InitEvent seeds the rental id, thumbnail visibility, start position and source,
        // converting the event source to a screen source through their shared value. Unmatched
        // events, including other listing results, leave the model unchanged.
        return when (event) {
            is InitEvent -> model.copy(
                rentalId = event.rentalId,
                showThumbnails = event.showThumbnails,
                currentPhotoIndex = event.currentPosition,
                source = ScreenSource.fromValue(event.source.value)
            )
            is SelectFilmStripPhotoEvent -> model.copy(
                currentPhotoIndex = event.position
            )
            is SwipeCarouselPhotoEvent -> {
                val result = model.copy(
                    currentPhotoIndex = event.currentPosition
                )
                // Re-marks the thumbnails so only the one at the new position is selected. For
                // example, swiping to 2 over thumbnails 0, 1 and 2 selects only the third.
                result.copy(
                    thumbnails = result.thumbnails.map {
                        it.copy(isSelected = it.position == event.currentPosition)
                    }
                )
            }
            is ListingEvent.Success -> {
                val displayName = event.listing.displayName
                val phoneNumber = event.listing.getPhone()
                // Large and small URLs come from the same photo list, so photoUrls and thumbnails
                // line up by index.
                val photos = event.listing.photos.map {
                    Cloudinary.url(it.cloudinaryId, ImageType.ListingLarge)
                }
                val photosThumbnails = event.listing.photos.map {
                    Cloudinary.url(it.cloudinaryId, ImageType.ListingSmall)
                }
                // Thumbnails are built against the current index, so a position set before the
                // fetch completes is still shown as selected.
                model.copy(
                    listingName = displayName,
                    phoneNumber = phoneNumber,
                    photoUrls = photos,
                    thumbnails = photoViewModelsFrom(photosThumbnails, model.currentPhotoIndex)
                )
            }
            else -> model
        }
    }

    /**
     * GoBack closes the screen only while a navigator is attached. All three subscriptions share
     * one CompositeDisposable.
     */
    override fun sideEffectsFrom(intents: Observable<ListingPhotosIntent>) =
        CompositeDisposable(
            listOf(
                intents.ofType<ListingPhotosIntent.GoBack>()
                    .subscribe { navigator?.finishWithResult() },

                // Track a photos screen view whenever the shown photo position changes
                Observable.merge(
                    events().ofType<InitEvent>().map { it.currentPosition },
                    intents.ofType<ListingPhotosIntent.SelectThumbnail>().map { it.index },
                    intents.ofType<ListingPhotosIntent.SwipeCarouselPhoto>().map { it.index }
                )
                    .distinctUntilChanged()
                    .flatMap { index ->
                        viewModel.take(1).doOnNext {
                            // Reads one view model snapshot per position change to get the rental
                            // id and source. distinctUntilChanged above skips a repeated position,
                            // such as a swipe to the photo a thumbnail already chose.
                            analytics.screen(
                                eventString = ScreenEvent.PHOTOS.value,
                                source = it.source?.let { source -> EventSource.fromValue(source.value) },
                                properties =
                                mapOf("rental_id" to it.rentalId, "photo_position" to index)
                            )
                        }
                    }
                    .subscribe(),

                intents.ofType<ListingPhotosIntent.TapOnPhoneNumber>()
                    .flatMap { _ ->
                        viewModel()
                            .map { Pair(it.rentalId, it.phoneNumber) }
                            .take(1)
                    }
                    .subscribe { (rentalId, phoneNumber) ->
                        if (phoneNumber != null) {
                            // Runs only when the listing has a phone number: it records the call
                            // click, then dials through the attached activity if there is one.
                            analytics.trackButtonClick(
                                event = ButtonEvent.CALL,
                                source = EventSource.PHOTO_GALLERY,
                                properties = mapOf("rental_id" to rentalId)
                            )
                            navigator?.activity?.dialNumber(phoneNumber)
                        }
                    }
            )
        )

    /**
     * Pairs each URL with its position via indexOf, which returns the first match, so duplicate
     * URLs share the earlier position and selection.
     */
    private fun photoViewModelsFrom(urls: List<String>, selectedIndex: Int) =
        urls.map { it to urls.indexOf(it) }.map {
            Thumbnail(it.first, it.second, it.second == selectedIndex)
        }

    /**
     * Holds the screen's starting arguments, which reduce and the screen view tracking both
     * consume.
     */
    data class InitEvent(
        val rentalId: String,
        val currentPosition: Int,
        val showThumbnails: Boolean,
        val source: EventSource
    ) : Event

    data class SwipeCarouselPhotoEvent(val currentPosition: Int) : Event
    data class SelectFilmStripPhotoEvent(val position: Int) : Event
}
