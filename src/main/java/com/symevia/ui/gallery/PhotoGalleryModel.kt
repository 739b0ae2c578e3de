/*
 * Runs the photo gallery screen as a loop from intents to events to state. Intents and listing
 * fetches become events, and reduce folds each one into an immutable PhotoGalleryViewModel. Side
 * effects read the latest state to navigate, open the dialer, notify interest and log analytics. A
 * listing is fetched only after an InitEvent puts a rentalId into state. A photo tap both updates
 * currentPhotoIndex and opens the photos screen.
 */
package com.symevia.ui.gallery

import cc.femto.kommon.mvi.Event

import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.util.Cloudinary
import com.symevia.util.ImageType
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PhotoGalleryModel @Inject constructor(
    private val listingRepository: ListingRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val analytics: Analytics
) : NavigatorModel<PhotoGalleryIntent, PhotoGalleryViewModel>() {
    /**
     * currentPosition defaults to 0, so the first photo is selected when no position is given.
     */
    data class InitEvent(
        val rentalId: String,
        val currentPosition: Int = 0,
        val source: EventSource
    ) : Event
    data class TapPhotoEvent(val index: Int) : Event

    override fun initialViewModel() = PhotoGalleryViewModel()

    /**
     * The fetch starts only when rentalId becomes non-null or changes. distinctUntilChanged stops
     * a refetch on other state changes, such as a photo tap that copies the model with the same
     * id.
     */
    override fun eventsFrom(intents: Observable<PhotoGalleryIntent>): Observable<out Event> = Observable.mergeArray(
        viewModel.map { it.rentalId.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .flatMap { listingRepository.fetchListing(it) },
        intents
            .ofType(PhotoGalleryIntent.TapOnPhoto::class.java)
            .map { TapPhotoEvent(it.index) }
    )

    /**
     * Any other event, including ListingEvent types other than Success, returns the model
     * unchanged.
     */
    override fun reduce(model: PhotoGalleryViewModel, event: Event): PhotoGalleryViewModel {
        return when (event) {
            is InitEvent -> {
                model.copy(
                    rentalId = event.rentalId,
                    source = event.source,
                    currentPhotoIndex = event.currentPosition
                )
            }
            is ListingEvent.Success -> {
                // Photos are mapped in order, so currentPhotoIndex still indexes photoUrls.
                with(event.listing) {
                    model.copy(
                        listingName = displayName,
                        phoneNumber = phone,
                        photoUrls = photos.map { Cloudinary.url(it.cloudinaryId, ImageType.ListingMedium) }
                    )
                }
            }
            is TapPhotoEvent -> model.copy(currentPhotoIndex = event.index)
            else -> model
        }
    }

    override fun sideEffectsFrom(intents: Observable<PhotoGalleryIntent>): CompositeDisposable {
        val goBackDisposable = intents
            .ofType(PhotoGalleryIntent.GoBack::class.java)
            .subscribe {
                // navigator is nullable, and the back tap is dropped while it is null.
                navigator?.closeActivity()
            }

        // For each tap, filterSome waits until a rentalId exists, and take(1) reads it once. A tap
        // before init therefore navigates only after the id arrives.
        val photoNavigationDisposable = intents
            .ofType(PhotoGalleryIntent.TapOnPhoto::class.java)
            .flatMap { intent ->
                viewModel()
                    .map { it.rentalId.toOptional() }
                    .filterSome()
                    .take(1)
                    .doOnNext { rentalId ->
                        navigator?.navigateToPhotos(
                            rentalId,
                            intent.index,
                            isAddressVisible = true,
                            source = EventSource.PHOTO_GALLERY
                        )
                    }
            }
            .subscribe()

        val callDisposable = intents
            .ofType(PhotoGalleryIntent.TapOnPhoneNumber::class.java)
            .flatMap {
                // This takes the rentalId and phoneNumber pair once per tap, and either value may
                // be null.
                viewModel()
                    .map { it.rentalId to it.phoneNumber }
                    .take(1)
            }
            .subscribe { (rentalId, phoneNumber) ->
                rentalId?.also { safeRentalId ->
                    interestRepository.notifyListing(
                        rentalId = safeRentalId,
                        behavior = Interest.NotificationBehavior.HIGH_INTENT,
                        source = EventSource.PHOTO_GALLERY,
                        type = Interest.NotificationType.CALL,
                        renterAction = RenterAction.CALL,
                        productAction = ProductAction.NONE
                    )
                        .subscribe()
                }
                // Dialing and call analytics need a phone number. The interest notification above
                // needs only rentalId, so a listing without a phone still records interest. The
                // rental_id in the analytics map may be null.
                phoneNumber?.also { safePhoneNumber ->
                    analytics.trackButtonClick(
                        ButtonEvent.CALL,
                        EventSource.PHOTO_GALLERY,
                        mapOf("rental_id" to rentalId)
                    )
                    navigator?.navigateToDialer(safePhoneNumber)
                }
            }


        // distinctUntilChanged compares InitEvents by data class equality, so an identical init
        // repeated back to back logs the screen only once.
        val screenAnalyticsDisposable = events()
            .ofType(InitEvent::class.java)
            .distinctUntilChanged()
            .subscribe {
                analytics.screen(
                    ScreenEvent.PHOTOS.value,
                    it.source,
                    mapOf("rental_id" to it.rentalId)
                )
            }

        // Disposing this composite ends the four top-level subscriptions created above.
        return CompositeDisposable(
            goBackDisposable,
            photoNavigationDisposable,
            callDisposable,
            screenAnalyticsDisposable
        )
    }
}
