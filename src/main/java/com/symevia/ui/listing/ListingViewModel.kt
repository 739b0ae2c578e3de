/*
 * Drives a listing detail screen in an MVI style. Intents of ListingEvent2 types and internal
 * events come in; mapIntents turns some of them into repository fetches, whose result events
 * reduce folds into ListingState. createIntentsDisposable subscribes the remaining intents and
 * init events to side effects such as navigation, analytics and interest updates. Most side-effect
 * chains read state through getStates().take(1) and wait for a listing or rental id before acting.
 * The navigator is set from outside, and while it is null, navigation calls are skipped but
 * analytics and repository calls still run.
 */
package com.symevia.ui.listing

import analytics.EventTracker
import analytics.LdpInteractionEventSection
import analytics.ObjectType
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.DeeplinkParam
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.Partnership
import com.symevia.data.repository.FetchPropertyEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestResult
import com.symevia.data.repository.ListingEvent
import com.symevia.ui.listing.ListingEvent as ListingEvent2
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.DalleNixRepositoryInterface
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.navigation.Navigator
import app.format.toOption
import app.format.unwrapSome
import app.ui.phonedialog.ContactMethod
import app.ui.phonedialog.PhoneNumberState
import app.analytics.InterestEvent
import app.analytics.ScreenSource
import app.analytics.UiAction
import viewstate.ListingState

class ListingViewModel(
	private val listingRepository: ListingRepositoryInterface,
	private val dalleNixRepository: DalleNixRepositoryInterface,
	private val interestRepository: InterestRepositoryInterface,
	private val experimentsManager: ExperimentsManagerInterface,
	private val analyticsV3: EventTracker
) : BaseMviViewModel<ListingEvent2, ListingState>() {
	/**
	 * Nullable so it can be attached and detached; every use is a safe call, so intents that
	 * arrive with no navigator produce no navigation.
	 */
	private var navigator: Navigator? = null

	/**
	 * Launch arguments: reduce copies the ids, source and showInterestButtons into state, while
	 * openMessaging and openContactModal only drive the debounced navigation in
	 * createIntentsDisposable.
	 */
	data class InitEvent(
		val rentalId: String,
		val openMessaging: Boolean,
		val openContactModal: Boolean,
		val showInterestButtons: Boolean,
		val source: ScreenSource,
		val sourceRentalId: String?,
		val messageBody: String?
	) : MviEvent

	/**
	 * Internal event that mapIntents emits after an interest click, so that reduce hides the
	 * interest buttons.
	 */
	private data class ShowInterestButtonsEvent(
		val show: Boolean
	) : MviEvent

	/**
	 * Every starting value is null or false, so nothing is loading and no listing or rental id is
	 * known yet.
	 */
	override fun getInitialState(): ListingState =
		ListingState(
			null,
			null,
			null,
			false,
			false,
			null,
			false,
			null,
			false,
			null
		)

	fun setNavigator(navigator: Navigator?) {
		this.navigator = navigator
	}

	/**
	 * Pure state fold; any event not matched here, including ListingEvent2 intents and non-success
	 * property results, returns the model unchanged.
	 */
	override fun reduce(model: ListingState, event: MviEvent): ListingState =
		when (event) {
			is InitEvent -> {
				model.copy(
					rentalId = event.rentalId,
					sourceRentalId = event.sourceRentalId,
					source = event.source,
					showInterestButtons = event.showInterestButtons
				)
			}
			is ShowInterestButtonsEvent -> {
				model.copy(showInterestButtons = event.show)
			}

			// Mutations
			is ListingEvent -> {
				when (event) {
					is ListingEvent.InProgress -> {
						model.copy(
							isLoading = true,
							hasError = false,
							error = null
						)
					}
					is ListingEvent.Error -> {
						// An Error keeps any previously loaded listing, because only the loading
						// and error fields are changed.
						model.copy(
							isLoading = false,
							hasError = true,
							error = event.error
						)
					}
					is ListingEvent.Success -> {
						model.copy(
							isLoading = false,
							hasError = false,
							error = null,
							listing = event.listing
						)
					}
				}
			}

			is FetchPropertyEvent.Success -> {
				// Only a null tourTypes disables tours; for example, null gives isTourEnabled
				// false and the label "Request a tour", and any other value gives "Schedule a
				// tour".
				val isTourEnabled = event.tourTypes != null
				model.copy(
					isTourEnabled = isTourEnabled,
					tourButtonText = if (isTourEnabled) "Schedule a tour" else "Request a tour"
				)
			}

			else -> model
		}

	/**
	 * True means the tap came from the footer contact bar and false means the header; the result
	 * is sent with navigation and interest updates.
	 */
	private fun clickOriginFor(isFromContactBar: Boolean): ClickOrigin =
		if (isFromContactBar) ClickOrigin.SHORTLIST_LDP_FOOTER_PROPERTY_CTA_BUTTONS
		else ClickOrigin.SHORTLIST_LDP_HEADER_PROPERTY_CTA_BUTTONS

	/**
	 * Same contact-bar split as clickOriginFor, but for the screen source recorded on interest
	 * patches.
	 */
	private fun sourceFor(isFromContactBar: Boolean): ScreenSource =
		if (isFromContactBar) ScreenSource.LDP_CONTACT_BAR
		else ScreenSource.LDP

	override fun mapIntents(intents: Observable<ListingEvent2>): Observable<out MviEvent> {
		// A DismissEvent re-fetches data for the current rental id; unwrapSome waits until
		// rentalId is set and take(1) reads it once, and both repository streams are merged so
		// their results reach reduce.
		val fetchRentalDetails = intents
			.ofType(ListingEvent2.DismissEvent::class.java)
			.flatMap {
				getStates()
					.map { it.rentalId.toOption() }
					.unwrapSome()
					.take(1)
			}
			.flatMap { rentalId ->
				Observable.mergeArray(
					listingRepository.fetchListing(rentalId),
					dalleNixRepository.fetchProperty(rentalId)
				)
			}
		// Each interest click hides the buttons at once; the interest itself is created separately
		// in createIntentsDisposable.
		val resetButtons = intents
			.ofType(ListingEvent2.InterestClick::class.java)
			.map { ShowInterestButtonsEvent(show = false) }
		return Observable.mergeArray(fetchRentalDetails, resetButtons)
	}

	override fun createIntentsDisposable(intents: Observable<ListingEvent2>): CompositeDisposable {
		// debounce waits for one second without a new matching InitEvent on the io scheduler, so a
		// burst of inits opens messages only once, for the last one.
		val initialIntentsDisposable = events.ofType(InitEvent::class.java)
			.filter { it.openMessaging }
			.debounce(1, TimeUnit.SECONDS, Schedulers.io())
			.subscribe { event ->
				navigator?.openMessages(event.rentalId, ClickOrigin.DEEPLINK_MESSAGE)
			}

		// RetryEvent logs a BACK contact event and then closes the screen with a result.
		val dismissDisposable = intents.ofType(ListingEvent2.RetryEvent::class.java)
			.doOnNext { analyticsV3.trackContactEvent(UiAction.BACK) }
			.subscribe { navigator?.finishWithResult() }

		val refreshDisposable = intents
			.ofType(ListingEvent2.RefreshEvent::class.java)
			.subscribe { navigator?.openMatches() }

		val photoDisposable = intents
			.ofType(ListingEvent2.ViewPhoto::class.java)
			.subscribe { event ->
				stateChannel.value?.listing?.rentalId?.let { rentalId ->
					navigator?.openPhotos(rentalId, event.position, ClickOrigin.SHORTLIST_LDP_PHOTO_CAROUSEL, ScreenSource.LDP)
				}
			}

		// Pairs the contact-bar flag with the first non-null listing; combining a single value
		// with take(1) yields exactly one pair per tap.
		val callDisposable = intents
			.ofType(ListingEvent2.CallProperty::class.java)
			.flatMap { event ->
				Observables.combineLatest(
					Observable.just(event.isFromContactBar),
					getStates().map { it.listing.toOption() }.unwrapSome().take(1)
				)
			}
			.map { (fromContactBar, listing) ->
				analyticsV3.trackLdpInteraction(
					rentalId = listing.rentalId,
					eventSection = LdpInteractionEventSection.CALL,
					interactionAction = "click",
					interactionObject = ObjectType.BUTTON,
					metadata = mapOf("source" to "shortlist_ldp")
				)

				// The dialog opens only when the listing has a phone number; without one the click
				// is still tracked but nothing is shown.
				val state = listing.phoneNumber?.let { phone ->
					PhoneNumberState(
						listing.rentalId,
						phone,
						listing.hasNurtureSMS,
						ContactMethod.CALL,
						listing.displayName,
						clickOriginFor(fromContactBar),
						sourceFor(fromContactBar),
						null
					)
				}
				state?.let {
					navigator?.showPhoneDialog(it)
				}
			}
			.subscribe()

		val messageDisposable = intents
			.ofType(ListingEvent2.MessageProperty::class.java)
			.flatMap { event ->
				Observables.combineLatest(
					Observable.just(event.isFromContactBar),
					getStates().map { it.listing.toOption() }.unwrapSome().take(1)
				)
			}
			.flatMap { (fromContactBar, listing) ->
				analyticsV3.trackLdpInteraction(
					rentalId = listing.rentalId,
					eventSection = LdpInteractionEventSection.MESSAGE,
					interactionAction = "click",
					interactionObject = ObjectType.BUTTON,
					metadata = mapOf("source" to "shortlist_ldp")
				)

				// After tracking, the conversation opens and then interest is patched to
				// STRONG_INTEREST; the patch stream is returned to flatMap, so the outer
				// subscribe() drives it.
				analyticsV3.trackContactEvent(UiAction.MESSAGE)
				navigator?.openMessages(listing.rentalId, clickOriginFor(fromContactBar))
				interestRepository.patchAndNotify(
					rentalId = listing.rentalId,
					behavior = Interest.NotificationBehavior.HIGH_INTENT,
					propertyMessage = null,
					event = InterestEvent.EMAIL,
					source = sourceFor(fromContactBar),
					state = Interest.State.STRONG_INTEREST,
					renterAction = RenterAction.MESSAGE,
					productAction = ProductAction.NONE,
					clickOrigin = clickOriginFor(fromContactBar)
				)
			}
			.subscribe()

		// isTourEnabled is not gated the way the listing is, so it takes the first value getStates
		// emits, which is false until a FetchPropertyEvent.Success has been reduced.
		val visitDisposable = intents
			.ofType(ListingEvent2.VisitProperty::class.java)
			.flatMap { event ->
				Observables.combineLatest(
					Observable.just(event.isFromContactBar),
					getStates().map { it.listing.toOption() }.unwrapSome().take(1),
					getStates().map { it.isTourEnabled }.take(1)
				)
			}
			.flatMap { (fromContactBar, listing, isTourEnabled) ->
				analyticsV3.trackContactEvent(UiAction.VISIT)

				// A tour-enabled property opens the DalleNix screen and tracks BOOK_TOUR;
				// otherwise the tour request screen opens and REQUEST_TOUR is tracked.
				if (isTourEnabled) {
					analyticsV3.trackLdpInteraction(
						rentalId = listing.rentalId,
						eventSection = LdpInteractionEventSection.BOOK_TOUR,
						interactionAction = "click",
						interactionObject = ObjectType.BUTTON,
						interactionObjectLabel = "Go Visit",
						metadata = mapOf("placement" to "sticky_bottom", "source" to "shortlist_ldp")
					)
					navigator?.openDalleNix(listing.rentalId, clickOriginFor(fromContactBar))
				} else {
					analyticsV3.trackLdpInteraction(
						rentalId = listing.rentalId,
						eventSection = LdpInteractionEventSection.REQUEST_TOUR,
						interactionAction = "click",
						interactionObject = ObjectType.BUTTON,
						metadata = mapOf("source" to "shortlist_ldp")
					)
					navigator?.openTourRequest(listing.rentalId, clickOriginFor(fromContactBar))
				}

				// Navigation has already happened; only a successful interest fetch whose state is
				// not already VISITING passes, so repeat visits and non-Success results produce no
				// patch.
				Observables.combineLatest(
					interestRepository
						.fetchInterest(listing.rentalId)
						.ofType(InterestResult.Success::class.java)
						.filter { it.interest.state != Interest.State.VISITING }
						.map { listing.rentalId },
					Observable.just(fromContactBar)
				)
			}
			.flatMap { (rentalId, fromContactBar) ->
				interestRepository.patchAndNotify(
					rentalId = rentalId,
					behavior = Interest.NotificationBehavior.HIGH_INTENT,
					propertyMessage = null,
					event = InterestEvent.VISIT,
					source = sourceFor(fromContactBar),
					state = Interest.State.VISITING,
					renterAction = RenterAction.GO_VISIT,
					productAction = ProductAction.NONE,
					clickOrigin = clickOriginFor(fromContactBar)
				)
			}
			.subscribe()

		// ScrollEvent builds a share link for the loaded listing and shows it with the display
		// name in an info dialog.
		val scrollDisposable = intents.ofType(ListingEvent2.ScrollEvent::class.java)
			.flatMap { getStates().map { it.listing.toOption() }.unwrapSome().take(1) }
			.subscribe { listing ->
				analyticsV3.trackContactEvent(UiAction.SHARE)

				val campaign = DeeplinkParam.CAMPAIGN.key
				val campaignValue = "android_share"

				val utmCampaignParams = DeeplinkParam.UTM_CAMPAIGN.key
				val utmCampaignValue = "android_share"

				// With a null slug, the route is "/listing" and the RENTAL_ID parameter carries
				// the rental id (e.g. rentalId 42 appends "=42"); with a slug, the slug is the
				// path and nothing is appended.
				var appendRentalId = ""
				if (listing.slug == null) {
					// If listing has no slug we'll use the rental_id to deep link
					appendRentalId = "&${DeeplinkParam.RENTAL_ID.key}=${listing.rentalId}"
				}

				val route = listing.slug ?: "/listing"

				val webUrl =
					"https://www.homes.example$route?$campaign=$campaignValue&$utmCampaignParams=$utmCampaignValue$appendRentalId"

				navigator?.showInfoDialog(webUrl, listing.displayName)
			}

		// Each tap is held until state holds a listing with hasContract true, then uses that one
		// listing; taps on a listing that never gets a contract never open photos.
		val tapOnPhotoDisposable = intents.ofType(ListingEvent2.TapOnPhotos::class.java)
			.flatMap { event ->
				getStates().filter { it.listing?.hasContract == true }
					.map { it.listing.toOption() }
					.unwrapSome()
					.take(1)
					.map { it to event.index }
			}
			.subscribe { (listing, index) ->

				val photo = listing.photos.firstOrNull()?.cloudinaryId ?: ""

				// The tracked photo is the first photo's cloudinaryId, or an empty string when the
				// listing has no photos.
				analyticsV3.trackLdpInteraction(
					rentalId = listing.rentalId,
					eventSection = LdpInteractionEventSection.PHOTO_GALLERY,
					interactionAction = "click",
					interactionObject = ObjectType.PHOTO,
					metadata = mapOf("index" to 0, "photo" to photo, "source" to "shortlist_ldp")
				)
				// A null index falls back to position 0.
				navigator?.openPhotos(listing.rentalId, index ?: 0, ClickOrigin.SHORTLIST_LDP_PHOTO_CAROUSEL, ScreenSource.SHORTLIST_LDP)
			}

		// distinctUntilChanged compares whole InitEvents, so an identical repeated init logs no
		// second view, but a change in any field does.
		val interestViewDisposable = events
			.ofType(InitEvent::class.java)
			.distinctUntilChanged()
			.subscribe { event ->
				val interest = interestRepository.interestForRentalId(event.rentalId)
				// Both lookups read repository data synchronously; a missing listing leaves the
				// partnership flag null, which toString renders as the text "null".
				val listing = listingRepository.listing(event.rentalId)
				val isAirbnb = listing?.partnerships?.contains(Partnership.AIRBNB)
				val metadata = mapOf(
					"airbnb_property" to isAirbnb.toString(),
					"interest_state" to (interest?.state?.value ?: ""),
					"rental_id" to event.rentalId
				)
				analyticsV3.trackLdpView(
					rentalId = event.rentalId,
					eventSection = "shortlist",
					searchUuid = null,
					metadata = metadata
				)
			}

		// Same one-second debounce as the messaging deeplink, applied to inits that ask for the
		// contact modal.
		val interestDisplayValidation = events
			.ofType(InitEvent::class.java)
			.filter { it.openContactModal }
			.debounce(1, TimeUnit.SECONDS, Schedulers.io())
			.subscribe { navigator?.openContactModal(it.rentalId) }

		// Records the chosen interest for the rental id in the first state emitted, with source
		// LDP.
		val interestsDisposable = intents.ofType(ListingEvent2.InterestClick::class.java)
			.flatMap { event ->
				getStates()
					.take(1)
					.flatMap { state ->
						state.rentalId?.let { rentalId ->
							interestRepository.createInterest(
								rentalId,
								event.interest,
								null,
								null,
								ScreenSource.LDP
							)
						}
					}
			}
			.subscribe()

		// Gathering every subscription into one CompositeDisposable lets all of them be disposed
		// together.
		return CompositeDisposable(
			dismissDisposable,
			initialIntentsDisposable,
			refreshDisposable,
			photoDisposable,
			messageDisposable,
			callDisposable,
			visitDisposable,
			scrollDisposable,
			tapOnPhotoDisposable,
			interestViewDisposable,
			interestDisplayValidation,
			interestsDisposable
		)
	}

	/**
	 * After the base binding, adds verbose logging of every intent and every event, tied to the
	 * same disposables.
	 */
	override fun bind(intents: Observable<ListingEvent2>) {
		super.bind(intents)
		disposables += intents.subscribe { Timber.v("intent: $it") }
		disposables += events.subscribe { Timber.v("state mutation: $it") }
	}
}
