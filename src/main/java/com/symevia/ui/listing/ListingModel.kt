/*
 * Runs the listing detail screen as an MVI loop: view intents become events, events are folded by
 * reduce into an immutable ListingViewModel, and separate side-effect streams handle analytics,
 * navigation, dialing, sharing and interest updates. The rentalId enters the state only through
 * InitEvent in reduce, and fetching a listing waits until that id is present. Most side-effect
 * handlers wait on viewModel() for the first loaded listing before acting. ViewPhoto, screen
 * tracking and source lookups instead read the viewModel.value snapshot. The Navigator arrives
 * separately through inject, and every navigation call is skipped while it is null.
 */
package com.symevia.ui.listing

import app.analytics.InterestEvent
import app.analytics.ScreenSource
import app.navigation.Navigator
import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event

import com.symevia.R
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.DeeplinkParam
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestResult
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.util.dialNumber
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.InteractionEntityObject
import com.symevia.util.analyticsV3.LdpInteractionEventSection

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import org.jetbrains.anko.share

import timber.log.Timber

/**
 * The repositories supply listing and interest data, and analytics receives every tracking call.
 * BaseModel is typed on the intent type and the state type it reduces into.
 */
class ListingModel @Inject constructor(
    private val listingRepository: ListingRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val analytics: Analytics
) : BaseModel<ListingIntent, ListingModel.ListingViewModel>() {

    /**
     * This is set after construction, and every use goes through a safe call. Intents handled
     * before inject, or after a null is injected, still track analytics but do not navigate.
     */
    private var navigator: Navigator? = null

    /**
     * Calling this again replaces the navigator, and passing null detaches it.
     */
    fun inject (navigator: Navigator?) {
        this.navigator = navigator
    }

    /**
     * super.attach runs first so the base wiring exists before the logging subscriptions are
     * added. Both subscriptions only log each intent and each event at verbose level, and they are
     * held with the model's other disposables.
     */
    override fun attach(intents: Observable<ListingIntent>) {
        super.attach(intents)
        disposables += intents.subscribe {
            Timber.v("intent: $it")
        }
        disposables += events().subscribe {
            Timber.v("state mutation: $it")
        }
    }

    /**
     * Every field takes its default, so there is no rentalId, tab or listing until an InitEvent is
     * reduced.
     */
    override fun initialViewModel() = ListingViewModel()

    /**
     * Each intent type gets its own stream, and all streams are merged, so events arrive in the
     * order their sources emit them.
     */
    override fun eventsFrom(intents: Observable<ListingIntent>): Observable<out Event> {
        val events = mutableListOf<Observable<out Event>>()


        // For each FetchListing, take(1) grabs the first non-null rentalId from the state, now or
        // later, and then runs the fetch. flatMap, not switchMap, is used, so repeated intents
        // start parallel fetches whose InProgress, Error and Success events can interleave.
        events +=  intents.ofType(ListingIntent.FetchListing::class.java)
            .flatMap {                                            // map onto an observable
                viewModel().map { it.rentalId.toOptional() }      // of `rentalId` from `viewModel` ...
                    .filterSome()
                    .take(1)
            }
            .flatMap { rentalId ->
                listingRepository.fetchListing(rentalId)
            }

        // Tab selection has no effect here beyond becoming a ChangeTabEvent; screen tracking for
        // it happens in sideEffectsFrom.
        events += intents.ofType(ListingIntent.SelectTab::class.java)
            .map { ChangeTabEvent(it.tab) }

        return Observable.mergeArray(*events.toTypedArray())
    }

    /**
     * This is a pure fold. InProgress clears any error, Error keeps the previously loaded listing,
     * and Success replaces the listing. For example, a failed refresh after a success leaves the
     * listing in place with hasError true. Unknown events return the model unchanged.
     */
    override fun reduce(model: ListingViewModel, event: Event): ListingViewModel {
        return when (event){
            is InitEvent -> model.copy(
                rentalId = event.rentalId,
                source = event.source,
                tintColor = event.tintColor,
                tab = event.defaultTab,
                messageBody = event.messageBody
            )
            is ListingEvent -> when(event){
                is ListingEvent.InProgress -> model.copy(
                    inProgress = true,
                    hasError = false,
                    error = null
                )
                is ListingEvent.Error -> model.copy(
                    inProgress = false,
                    hasError = true,
                    error = event.error
                )
                is ListingEvent.Success -> model.copy(
                    inProgress = false,
                    hasError = false,
                    error = null,
                    listing = event.listing
                )
            }
            is ChangeTabEvent -> {
                // Only the tab changes; the loaded listing and error flags stay as they are.
                model.copy(tab = event.tab)
            }
            else -> model
        }
    }

    /**
     * Each handler is subscribed here, and all of them are returned as one CompositeDisposable so
     * the caller can dispose them together.
     */
    override fun sideEffectsFrom(intents: Observable<ListingIntent>): CompositeDisposable {
        val disposables = mutableListOf<Disposable>()

        // The back click is tracked in doOnNext before subscribe finishes the screen, so the event
        // is recorded even when no navigator is set.
        disposables += intents.ofType(ListingIntent.GoBack::class.java)
            .doOnNext {
                analytics.trackButtonClick(ButtonEvent.BACK, EventSource.LDP)
            }
            .subscribe {
                this.navigator?.finishWithResult()
            }


        // This reads the current snapshot and does not wait, so a photo tap before the listing
        // loads is dropped.
        disposables += intents.ofType(ListingIntent.ViewPhoto::class.java)
                .subscribe { photo ->
                    viewModel.value?.listing?.rentalId?.let {
                        navigator?.openPhotos(it, photo.position, ClickOrigin.SHORTLIST_LDP_PHOTO_CAROUSEL, ScreenSource.LDP)
                    }
                }

        // combineLatest of a single value and a take(1) stream emits exactly one pair per intent.
        // That pair is the contact-bar flag with the first loaded listing, and it is delayed until
        // a listing exists.
        disposables += intents.ofType(ListingIntent.CallProperty::class.java)
            .flatMap { intent ->
                Observables.combineLatest(
                    Observable.just(intent.isFromContactBar),
                    viewModel()
                        .map { it.listing.toOptional() }
                        .filterSome()
                        .take(1)
                )
            }
            .doOnNext { (isFromContactBar, listing) ->
                val source = when (isFromContactBar) {
                    // The contact bar wins over the tab. Otherwise the tab decides, and with no
                    // tab the source passed to trackButtonClick is null.
                    true  -> EventSource.LDP_CONTACT_BAR
                    false -> when (viewModel.value?.tab) {
                        ListingTab.PROPERTY_INFO -> EventSource.LDP
                        ListingTab.MESSAGES      -> EventSource.CONVERSATION
                        null                     -> null
                    }
                }

                analytics.trackLdpInteractionEvent(
                    rentalId = listing.rentalId,
                    eventSection = LdpInteractionEventSection.CALL,
                    interactionAction = "click",
                    interactionObject = InteractionEntityObject.BUTTON,
                    metadata = mapOf(
                        "source" to "shortlist_ldp"
                    )
                )

                analytics.trackButtonClick(ButtonEvent.CALL, source, listing)
                // Dialing needs both a phone number on the listing and an activity from the
                // navigator; if either is missing, only tracking happens.
                listing.getPhone()?.let { navigator?.activity?.dialNumber(it) }
            }
            .flatMap { (isFromContactBar, listing) ->
                val source = when (viewModel.value?.tab) {
                    ListingTab.PROPERTY_INFO -> EventSource.LDP
                    ListingTab.MESSAGES -> EventSource.CONVERSATION
                    null -> null
                }
                // This source ignores the contact-bar flag and falls back to LDP when there is no
                // tab. For example, a contact-bar call on the MESSAGES tab is tracked as
                // LDP_CONTACT_BAR, but the patch is sent with CONVERSATION and the footer click
                // origin.
                interestRepository.patchAndNotify(
                    rentalId = listing.rentalId,
                    behavior = Interest.NotificationBehavior.HIGH_INTENT,
                    propertyMessage = null,
                    event = InterestEvent.CALL,
                    source = ScreenSource.fromValue((source ?: EventSource.LDP).value),
                    state = InterestEvent.toInterestState(InterestEvent.CALL),
                    renterAction = RenterAction.CALL,
                    clickOrigin = clickOriginFor(isFromContactBar),
                    productAction = ProductAction.NONE
                )
            }
            .subscribe()

        // The tour request screen opens right away. The interest is then fetched, and it is
        // patched to VISITING only on a Success whose state is not already VISITING, so repeated
        // visits do not re-send the patch.
        disposables += intents.ofType(ListingIntent.VisitProperty::class.java)
            .flatMap { intent ->
                Observables.combineLatest(
                    Observable.just(intent.isFromContactBar),
                    viewModel()
                        .map { it.listing.toOptional() }
                        .filterSome()
                        .take(1)
                )
            }
            .doOnNext { (isFromContactBar, listing) ->
                val source = when (isFromContactBar) {
                    true  -> EventSource.LDP_CONTACT_BAR
                    false -> when (viewModel.value?.tab) {
                        ListingTab.PROPERTY_INFO -> EventSource.LDP
                        ListingTab.MESSAGES      -> EventSource.CONVERSATION
                        null                     -> null
                    }
                }
                analytics.trackButtonClick(ButtonEvent.VISIT, source, listing)

                analytics.trackLdpInteractionEvent(
                    rentalId = listing.rentalId,
                    eventSection = LdpInteractionEventSection.REQUEST_TOUR,
                    interactionAction = "click",
                    interactionObject = InteractionEntityObject.BUTTON,
                    metadata = mapOf(
                        "source" to "shortlist_ldp"
                    )
                )
                navigator?.openTourRequest(listing.rentalId, null)
            }
            .flatMap { (isFromContactBar, listing) ->
                interestRepository.fetchInterest(listing.rentalId)
                    .ofType(InterestResult.Success::class.java)
                    .filter { it.interest.state != Interest.State.VISITING }
                    .flatMap {
                        // The tab is read when the interest result arrives, so it reflects the tab
                        // at that moment, not at the tap.
                        val source = when (viewModel.value?.tab) {
                            ListingTab.PROPERTY_INFO -> EventSource.LDP
                            ListingTab.MESSAGES -> EventSource.CONVERSATION
                            null -> null
                        }
                        interestRepository.patchAndNotify(
                            rentalId = listing.rentalId,
                            behavior = Interest.NotificationBehavior.HIGH_INTENT,
                            propertyMessage = null,
                            event = InterestEvent.VISIT,
                            source = ScreenSource.fromValue((source ?: EventSource.LDP).value),
                            state = Interest.State.VISITING,
                            renterAction = RenterAction.GO_VISIT,
                            clickOrigin = clickOriginFor(isFromContactBar),
                            productAction = ProductAction.NONE
                        )
                    }
            }
            .subscribe()

        // This waits for the first loaded listing, then tracks the share and builds a share link
        // tagged with the campaign parameters.
        disposables += intents.ofType(ListingIntent.ShareProperty::class.java)
            .flatMap {
                viewModel()
                    .map { it.listing.toOptional() }
                    .filterSome()
                    .take(1)
            }
            .subscribe { listing ->
                val source = when (viewModel.value?.tab) {
                    ListingTab.PROPERTY_INFO -> EventSource.LDP
                    ListingTab.MESSAGES -> EventSource.CONVERSATION
                    null -> null
                }
                analytics.trackButtonClick(ButtonEvent.SHARE, source, listing)
                val campaign = "${DeeplinkParam.CAMPAIGN.key}=android_share"
                val utmCampaign = "${DeeplinkParam.UTM_CAMPAIGN.key}=android_share"
                // The rental id is added as a query parameter only when there is no slug, because
                // the path then falls back to the generic "/listing".
                val rentalIdParam = if (listing.slug == null) {
                    "&${DeeplinkParam.RENTAL_ID.key}=${listing.rentalId}"
                } else {
                    ""
                }
                // For example, with slug null and rentalId "42", the path is "/listing" and the
                // query ends with the rental id parameter set to 42. With a slug, the slug is the
                // path and no id is added.
                val shareUrl = "https://www.homes.example${listing.slug ?: "/listing"}?$campaign&$utmCampaign$rentalIdParam"
                // The share text embeds the URL and the subject embeds the display name; nothing
                // is shared without an activity.
                navigator?.activity?.let { it.share(it.getString(R.string.ldp_share_text, shareUrl), it.getString(R.string.ldp_share_subject, listing.displayName)) }
            }

        // ChangeTabEvent compares by tab, so selecting the same tab twice in a row is tracked
        // once. The screen event is sent only after both rentalId and source are in the state.
        disposables += events().ofType(ChangeTabEvent::class.java)
            .distinctUntilChanged()
            .flatMap { (tab) ->
                viewModel()
                    .filter { model ->
                        model.rentalId != null &&
                        model.source != null
                    }
                    .take(1)
                    .doOnNext {
                        // The when covers both tabs, so every ChangeTabEvent maps to a screen
                        // event.
                        val event = when (tab) {
                            ListingTab.PROPERTY_INFO -> ScreenEvent.LDP
                            ListingTab.MESSAGES      -> ScreenEvent.CONVERSATION
                        }
                        viewModel.value?.let {
                            analytics.screen(
                                event,
                                it.source,
                                it.rentalId
                            )
                        }
                    }
            }
            .subscribe()

        // The gallery always opens at index 0. A listing with no photos still tracks the tap, with
        // an empty photo id.
        disposables += intents.ofType(ListingIntent.TapOnPhotos::class.java)
            .flatMap {
                viewModel()
                    .map { it.listing.toOptional() }
                    .filterSome()
                    .take(1)
            }
            .subscribe { listing ->
                val photoCloudId = listing.photos.firstOrNull()?.cloudinaryId ?: ""
                analytics.trackLdpInteractionEvent(
                    rentalId = listing.rentalId,
                    eventSection = LdpInteractionEventSection.PHOTO_GALLERY,
                    interactionAction = "click",
                    interactionObject = InteractionEntityObject.PHOTO,
                    metadata = mapOf(
                        "index" to 0,
                        "photo" to photoCloudId,
                        "source" to "shortlist_ldp"
                    )
                )
                navigator?.openPhotos(listing.rentalId, 0, ClickOrigin.SHORTLIST_LDP_PHOTO_CAROUSEL, ScreenSource.SHORTLIST_LDP)
            }

        //Tracks the Listing view


        disposables += events().ofType(InitEvent::class.java)
            .distinctUntilChanged()
            .subscribe{
                // The interest is looked up synchronously from the repository. When none is found,
                // interest_state is sent as an empty string.
                val interest = interestRepository.interestForRentalId(it.rentalId)
                analytics.trackLdpViewEvent(
                    rentalId = it.rentalId,
                    eventSection = "shortlist",
                    metadata = mapOf("interest_state" to (interest?.state?.value ?: ""))
                )
            }

        // Disposing this result stops every side-effect stream above.
        return CompositeDisposable(disposables)
    }

    /**
     * A contact-bar tap maps to the footer origin, and any other tap maps to the header origin.
     */
    private fun clickOriginFor(isFromContactBar: Boolean): ClickOrigin =
        if (isFromContactBar) ClickOrigin.SHORTLIST_LDP_FOOTER_PROPERTY_CTA_BUTTONS
        else ClickOrigin.SHORTLIST_LDP_HEADER_PROPERTY_CTA_BUTTONS

    /**
     * The screen state this model reduces into; every field has a default, so ListingViewModel()
     * is the empty starting state.
     */
    data class ListingViewModel(
        val rentalId: String? = null,
        val source: EventSource? = null,
        val tintColor: Int? = null,
        val tab: ListingTab? = null,
        val messageBody: String? = null,
        val inProgress: Boolean = false,
        val hasError: Boolean = false,
        val error: ErrorResponse? = null,
        val listing: Listing? = null
    )

    /**
     * reduce copies these fields into the state, renaming defaultTab to tab. They are the only
     * source of rentalId and source, which FetchListing and screen tracking both wait on.
     */
    data class InitEvent(
        val rentalId: String,
        val defaultTab: ListingTab,
        val source: EventSource,
        val tintColor: Int,
        val messageBody: String?
    ) : Event
    /**
     * Being a data class gives the value equality that distinctUntilChanged relies on, and the
     * destructuring used in flatMap.
     */
    private data class ChangeTabEvent(val tab: ListingTab) : Event
}
