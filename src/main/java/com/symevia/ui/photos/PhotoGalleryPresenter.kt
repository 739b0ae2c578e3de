/*
 * Runs a listing photo gallery as a model-view-intent presenter. Each screen intent either becomes
 * an event that `reduce` folds into the `ListingPhotosViewModel`, or triggers navigation directly
 * in `createIntentsDisposable`. Once an `InitEvent` sets a rental id, the state stream itself
 * starts the listing and property fetches. Their success events fill in the photos, phone number
 * and tour button. Later navigation actions read the latest state through `take(1)` rather than
 * holding their own copies.
 */
package com.symevia.ui.photos

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import app.analytics.ScreenSource
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.format.toOption
import app.format.unwrapSome
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.ui.phonedialog.ContactMethod
import app.ui.phonedialog.PhoneNumberState
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Interest
import com.symevia.data.repository.FetchPropertyEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.DalleNixRepositoryInterface

class PhotoGalleryPresenter(
    private val listingRepository: ListingRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val dalleNixRepository: DalleNixRepositoryInterface,
    private val experimentsManager: ExperimentsManagerInterface
) : NavigatorModel<PhotosEvent, ListingPhotosViewModel>() {

    /**
     * Carries the screen arguments. It must be reduced before any fetch can start, because the
     * fetches are keyed on the `rentalId` it sets.
     */
    data class InitEvent(
        val rentalId: String,
        @Suppress("MemberVisibilityCanBePrivate")
        val currentPosition: Int,
        val showThumbnails: Boolean,
        val clickOrigin: ClickOrigin?,
        val source: ScreenSource
    ) : MviEvent
    data class SelectFilmStripPhotoEvent(val position: Int) : MviEvent
    data class SwipeCarouselPhotoEvent(val currentPosition: Int) : MviEvent

    override fun getInitialState() = ListingPhotosViewModel()

    /**
     * Pure state transition. Any event type not matched here, including fetch failures, leaves the
     * model unchanged.
     */
    override fun reduce(model: ListingPhotosViewModel, event: MviEvent): ListingPhotosViewModel {
        return when (event) {
            is InitEvent -> model.copy(
                rentalId = event.rentalId,
                showThumbnails = event.showThumbnails,
                currentPhotoIndex = event.currentPosition,
                clickOrigin = event.clickOrigin,
                source = event.source
            )
            is ListingEvent.Success -> {
                // The large URLs feed the carousel and the small ones feed the film strip. Both
                // lists are built from the same photo list, so index i refers to the same photo in
                // each.
                val displayName = event.listing.displayName
                val phone = event.listing.getPhone()
                val photos = event.listing.photos.map {
                    CdnUrlBuilder.forPhoto(it, PhotoSize.ListingLarge)
                }
                val thumbnailPhotos = event.listing.photos.map {
                    CdnUrlBuilder.forPhoto(it, PhotoSize.ListingSmall)
                }
                model.copy(
                        listingName = displayName,
                        phoneNumber = phone,
                        photoUrls = photos,
                        thumbnails = buildThumbnails(
                                thumbnailPhotos,
                                model.currentPhotoIndex
                        )
                    )
            }
            is FetchPropertyEvent.Success -> {
                // The label and `hasTourTypes` are both derived from the same null check on
                // `tourTypes`. They therefore always agree.
                val tourButtonLabel = if (event.tourTypes != null) {
                    "Schedule a tour"
                } else {
                    "Request a tour"
                }
                model.copy(
                    hasTourTypes = event.tourTypes != null,
                    tourButtonLabel = tourButtonLabel
                )
            }
            is SelectFilmStripPhotoEvent -> model.copy(currentPhotoIndex = event.position)
            is SwipeCarouselPhotoEvent -> {
                // Marks only the thumbnail whose position equals the swiped index. For example,
                // swiping to 2 over positions 0 to 3 selects 2 and clears the other three.
                val currentPosition = event.currentPosition
                val thumbnails = model.thumbnails.map { thumbnail ->
                    when {
                        thumbnail.position == event.currentPosition ->
                            thumbnail.copy(isSelected = true)
                        else -> thumbnail.copy(isSelected = false)
                    }
                }
                model.copy(
                    currentPhotoIndex = currentPosition,
                    thumbnails = thumbnails
                )
            }
            else -> model
        }
    }

    /**
     * Only the film strip and carousel intents become reducer events here. The data fetches come
     * from the state stream, not from intents.
     */
    override fun mapIntents(intents: Observable<PhotosEvent>): Observable<out MviEvent> {
        val filmStripSelectEvents = intents.ofType(PhotosEvent.SelectThumbnail::class.java)
                .map { toFilmStripSelect(it) }
        val swipeCarouselEvents = intents.ofType(PhotosEvent.SwipeCarouselPhoto::class.java)
                .map { toSwipeCarousel(it) }
        // Because of `distinctUntilChanged`, each new rental id triggers exactly one listing
        // fetch. Re-emitting the same id, or any later state change, does not fetch again.
        val fetchListingEvents = getStates()
                .map { it.rentalId.toOption() }
                .unwrapSome()
                .distinctUntilChanged()
                .flatMap { fetchListingById(it) }

        // Follows the same keying as the listing fetch but goes to the property repository. The
        // two requests run independently, and their results can arrive in either order.
        val fetchPropertyEvents = getStates()
                .map { it.rentalId.toOption() }
                .unwrapSome()
                .distinctUntilChanged()
                .flatMap { fetchPropertyById(it) }

        return Observable.mergeArray(
            filmStripSelectEvents,
            swipeCarouselEvents,
            fetchListingEvents,
            fetchPropertyEvents
        )
    }

    /**
     * These intents cause navigation side effects only and never reach `reduce`. Disposing the
     * returned composite stops all three subscriptions.
     */
    override fun createIntentsDisposable(intents: Observable<PhotosEvent>): CompositeDisposable {

        val closeSubscription = intents.ofType(PhotosEvent.BackPressed::class.java)
                .subscribe { closeGallery(it) }

        // A `Retry` intent takes one snapshot of the current state and, if a phone number is
        // present, opens the phone dialog.
        val sendContactRequestSubscriptions = intents
                .ofType(PhotosEvent.Retry::class.java)
                .flatMap { reloadAfterTap(it) }
                .subscribe { sendContactRequest(it) }

        // A `Close` intent reads `hasTourTypes` and `rentalId` from the latest state to choose the
        // tour flow.
        val openContactMethodSubscription = intents
                .ofType(PhotosEvent.Close::class.java)
                .flatMap { loadRentalPairs(it) }

                .subscribe { handleRentalPair(it) }

        return CompositeDisposable(
            closeSubscription,
            sendContactRequestSubscriptions,
            openContactMethodSubscription
        )
    }

    override fun bind(intents: Observable<PhotosEvent>) {
        super.bind(intents)

        // Adds logging on top of the subscriptions set up by `super.bind`. That means `super.bind`
        // must run first.
        disposables += intents.subscribe { logIntent(it) }
        disposables += events.subscribe { logStateMutation(it) }
    }

    private fun logIntent(intent: PhotosEvent) {
        Timber.d("intent: $intent")
    }

    private fun logStateMutation(event: MviEvent) {
        Timber.d("state mutation: $event")
    }

    private fun fetchListingById(listingId: String) =
            listingRepository.fetchListing(listingId)

    private fun fetchPropertyById(listingId: String) =
            dalleNixRepository.fetchProperty(listingId)

    private fun toFilmStripSelect(event: PhotosEvent.SelectThumbnail) =
            SelectFilmStripPhotoEvent(event.index)

    private fun toSwipeCarousel(event: PhotosEvent.SwipeCarouselPhoto) =
            SwipeCarouselPhotoEvent(event.index)

    /**
     * The position comes from `indexOf` on the URL list rather than from the map index.
     */
    private fun buildThumbnails(imageUrls: List<String>, currentPosition: Int) =
            imageUrls.map { thumbnail ->
                val index = imageUrls.indexOf(thumbnail)
                Thumbnail(
                        thumbnailUrl = thumbnail,
                        position = index,
                        isSelected = index == currentPosition
                )
            }

    private fun closeGallery(event: PhotosEvent.BackPressed) {
        getNavigator()?.finishWithResult()
    }

    /**
     * `take(1)` completes after a single state. Each tap therefore yields exactly one snapshot
     * instead of a live subscription.
     */
    private fun reloadAfterTap(event: PhotosEvent.Retry): Observable<ListingPhotosViewModel> =
            getStates().take(1)

    private fun sendContactRequest(state: ListingPhotosViewModel) {
        // Without a phone number nothing is shown. A missing rental id or listing name becomes an
        // empty string, and a missing source falls back to `PHOTO_GALLERY`.
        val phone = state.phoneNumber ?: return
        val phoneNumberState =
                PhoneNumberState(
                        state.rentalId.orEmpty(),
                        phone,
                        false,
                        ContactMethod.CALL,
                        state.listingName.orEmpty(),
                        state.clickOrigin,
                        state.source ?: ScreenSource.PHOTO_GALLERY,
                        null
                )
        getNavigator()?.showPhoneDialog(phoneNumberState)
    }

    /**
     * Uses a single snapshot so that the decision reflects the state at the moment of the tap.
     */
    private fun loadRentalPairs(event: PhotosEvent.Close): Observable<Pair<Boolean, String?>> =
            getStates().take(1).map { it.hasTourTypes to it.rentalId }

    // Opens tour booking when tour types are known; otherwise records the visit interest and opens a tour request.
    private fun handleRentalPair(pair: Pair<Boolean, String?>) {
        val (hasTourTypes, rentalId) = pair
        when {
            // A null rental id only logs an error, with no navigation. This happens when `Close`
            // arrives before `InitEvent` has been reduced.
            rentalId == null -> Timber.e("Rental ID is null")
            // Here the click origin defaults to `UNKNOWN`, whereas the tour request path passes it
            // through as nullable.
            hasTourTypes -> getNavigator()?.openDalleNix(rentalId, stateChannel.value?.clickOrigin ?: ClickOrigin.UNKNOWN)
            else -> {
                // The result of the interest notification is not awaited. Navigation happens
                // immediately after it is subscribed.
                interestRepository.notifyListing(
                    rentalId,
                    null,
                    Interest.NotificationBehavior.HIGH_INTENT,
                    ScreenSource.PHOTO_GALLERY,
                    Interest.NotificationType.VISIT,
                    RenterAction.GO_VISIT,
                    ProductAction.NONE,
                    Interest.State.VISITING,
                    stateChannel.value?.clickOrigin
                ).subscribe()
                getNavigator()?.openTourRequest(rentalId, stateChannel.value?.clickOrigin)
            }
        }
    }
}
