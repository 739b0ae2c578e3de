package com.symevia.data.repository

import analytics.EventTracker
import app.analytics.InterestEvent
import app.analytics.ScreenSource
import app.extensions.parseError
import app.resources.isSuccess
import app.resources.retryWhenError
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.HighlightsApiInterface
import com.symevia.data.api.HighlightsEvent
import com.symevia.data.api.InterestResponse
import com.symevia.data.api.InterestsApiInterface
import com.symevia.data.api.NotifiableMode
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.api.UserApiInterface
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListing
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.positiveInterests
import com.symevia.data.model.ralnoLin
import com.symevia.data.session.AppSessionInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.toObservable
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * The user's interests, cached by rental id and published through interestsSubject. Every call
 * that changes an interest on the server updates the cache and publishes the new list.
 */
class InterestRepository(
    private val session: AppSessionInterface,
    private val analyticsTracker: EventTracker,
    private val userApi: UserApiInterface,
    private val interestsApi: InterestsApiInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val highlightsApi: HighlightsApiInterface,
    private val interestsSubject: BehaviorSubject<InterestsEvent> = BehaviorSubject.create()
) : InterestRepositoryInterface {

    private val cache = LinkedHashMap<String, Interest>()
    private val contacted = mutableSetOf<String>()
    private val notified = mutableSetOf<String>()
    private val disposables = CompositeDisposable()
    private val sessionDisposables = CompositeDisposable()

    init {
        // Sign-out forgets everything the previous user had.
        sessionDisposables.add(session.signOutObservable.subscribe {
            synchronized(cache) { cache.clear(); contacted.clear(); notified.clear() }
            interestsSubject.onNext(InterestsEvent.Success(emptyList()))
        })
    }

    override fun cachedInterests(): List<Interest> = synchronized(cache) { cache.values.toList() }

    override fun addToContactedCache(rentalIds: List<String>) {
        synchronized(cache) { contacted.addAll(rentalIds) }
    }

    override fun interestForId(id: Long): Interest? = cachedInterests().firstOrNull { it.id == id }

    override fun interestForRentalId(rentalId: String): Interest? = synchronized(cache) { cache[rentalId] }

    override fun observable(): Observable<InterestsEvent> = interestsSubject

    override fun observableWithRetry(): Observable<InterestsEvent> = Observable.defer {
        // Fetch again unless a successful list is already published.
        if (interestsSubject.value !is InterestsEvent.Success) fetchInterests()
        interestsSubject
    }

    override fun fetchInterests() {
        interestsSubject.onNext(InterestsEvent.InProgress)
        disposables.add(userApi.interests().retryWhenError().subscribe({ result ->
            if (result.isSuccess) {
                replaceCache(result.response()?.body()?.interests ?: emptyList())
            } else {
                interestsSubject.onNext(InterestsEvent.Error(result.parseError()))
            }
        }, { interestsSubject.onNext(InterestsEvent.Error(null)) }))
    }

    override fun fetchInterest(interestId: Long): Observable<InterestResult> =
        interestsApi.get(interestId)
            .map { result ->
                val interest = result.response()?.body()?.interest
                if (result.isSuccess && interest != null) {
                    store(interest)
                    InterestResult.Success(interest)
                } else {
                    InterestResult.Error(result.parseError())
                }
            }
            .startWith(InterestResult.InProgress)

    override fun fetchInterest(rentalId: String): Observable<InterestResult> =
        userApi.interests()
            .map { result ->
                if (result.isSuccess) {
                    val interests = result.response()?.body()?.interests ?: emptyList()
                    replaceCache(interests)
                    interests.firstOrNull { it.rentalId == rentalId }
                        ?.let { InterestResult.Success(it) }
                        ?: InterestResult.Error(notFound())
                } else {
                    InterestResult.Error(result.parseError())
                }
            }
            .startWith(InterestResult.InProgress)

    override fun fetchUncontactedInterests(
        interests: List<Interest?>,
        numberOfProperties: Int
    ): Observable<UncontactedPropertyEvent> = Observable.fromCallable<UncontactedPropertyEvent> {
        val uncontacted = interests.filterNotNull()
            .filter { it.state?.isPositive == true && !synchronized(cache) { contacted.contains(it.rentalId) } }
            .sortedWith(UncontactedInterestsComparator())
            .take(numberOfProperties)
            .map { it.rentalId }
        UncontactedPropertyEvent.Success(uncontacted)
    }.startWith(UncontactedPropertyEvent.InProgress)

    override fun notifiableCombinations(
        rentalId: String,
        managementCompanyId: Int?,
        percQualContactCount: Int,
        ignoreEviction: Boolean,
        mode: NotifiableMode
    ): Observable<InterestCombinationsEvent> =
        interestsApi.notifiableCombinations(rentalId, managementCompanyId, percQualContactCount, ignoreEviction, mode)

    override fun notifiableInterests(
        rentalIds: List<String?>,
        mode: NotifiableMode,
        batchSize: Int
    ): Observable<NotifiableInterestsEvent> =
        // One request per batch; the batches' scores are joined, and any failed batch fails all.
        rentalIds.filterNotNull().chunked(batchSize).toObservable()
            .concatMap { batch ->
                interestsApi.notifiableInterests(batch, mode).filter { it !is NotifiableInterestsEvent.InProgress }
            }
            .toList()
            .map { events ->
                events.filterIsInstance<NotifiableInterestsEvent.Error>().firstOrNull()
                    ?: NotifiableInterestsEvent.Success(
                        events.filterIsInstance<NotifiableInterestsEvent.Success>().flatMap { it.notifiableInterests }
                    )
            }
            .toObservable()
            .startWith(NotifiableInterestsEvent.InProgress)

    override fun patchAndNotify(
        rentalId: String,
        behavior: Interest.NotificationBehavior,
        propertyMessage: String?,
        event: InterestEvent,
        source: ScreenSource,
        state: Interest.State,
        renterAction: RenterAction,
        clickOrigin: ClickOrigin,
        productAction: ProductAction
    ): Observable<PatchAndNotifyEvent> =
        upsert(rentalId, state, null, null, source)
            .flatMap { result ->
                if (!result.isSuccess) {
                    Observable.just<PatchAndNotifyEvent>(PatchAndNotifyEvent.Error(result.parseError()))
                } else {
                    notifyListing(
                        rentalId, propertyMessage, behavior, source, Interest.NotificationType.MESSAGE,
                        renterAction, productAction, state, clickOrigin
                    ).filter { it !is NotifyResult.InProgress }.map {
                        when (it) {
                            is NotifyResult.Error -> PatchAndNotifyEvent.Error(it.error)
                            else -> PatchAndNotifyEvent.Success
                        }
                    }
                }
            }
            .startWith(PatchAndNotifyEvent.InProgress)

    override fun notify(
        rentalId: String,
        behavior: Interest.NotificationBehavior?,
        event: InterestEvent?,
        renterAction: RenterAction,
        productAction: ProductAction,
        source: ScreenSource,
        state: Interest.State?,
        clickOrigin: ClickOrigin,
        categoryCode: String?,
        isPercentileQualified: Boolean?
    ): Observable<NotifyResult> = notifyListing(
        rentalId,
        null,
        behavior,
        source,
        if (event == InterestEvent.CALL) Interest.NotificationType.CALL else Interest.NotificationType.MESSAGE,
        renterAction,
        productAction,
        state ?: interestForRentalId(rentalId)?.state ?: Interest.State.STRONG_INTEREST,
        clickOrigin,
        categoryCode,
        isPercentileQualified
    )

    override fun notify(
        interest: Interest,
        behavior: Interest.NotificationBehavior?,
        event: InterestEvent?,
        source: ScreenSource,
        renterAction: RenterAction,
        productAction: ProductAction,
        state: Interest.State?,
        clickOrigin: ClickOrigin,
        categoryCode: String?,
        isPercentileQualified: Boolean?
    ): Observable<NotifyResult> = notify(
        interest.rentalId, behavior, event, renterAction, productAction, source,
        state ?: interest.state, clickOrigin, categoryCode, isPercentileQualified
    )

    override fun notifyListing(
        rentalId: String,
        message: String?,
        behavior: Interest.NotificationBehavior?,
        source: ScreenSource,
        type: Interest.NotificationType?,
        renterAction: RenterAction,
        productAction: ProductAction,
        state: Interest.State,
        clickOrigin: ClickOrigin?,
        categoryCode: String?,
        isPercentileQualified: Boolean?
    ): Observable<NotifyResult> =
        interestsApi.notifyListing(
            rentalId, message, behavior ?: Interest.NotificationBehavior.DEFAULT, source,
            type ?: Interest.NotificationType.MESSAGE, renterAction, productAction, state, clickOrigin,
            categoryCode, isPercentileQualified
        )
            .map { result ->
                if (result.isSuccess) {
                    addNotifiedRentalId(rentalId)
                    addToContactedCache(listOf(rentalId))
                    // The property now knows of the renter: the cached interest takes the state sent.
                    interestForRentalId(rentalId)?.let { store(it.copy(state = state)) }
                    NotifyResult.Success
                } else {
                    NotifyResult.Error(result.parseError())
                }
            }
            .startWith(NotifyResult.InProgress)

    override fun patchInterest(
        rentalId: String,
        state: Interest.State,
        interestEvent: InterestEvent,
        propertyMessage: String,
        source: ScreenSource
    ): Observable<Result<InterestResponse>> = upsert(rentalId, state, null, null, source)

    override fun createInterest(
        rentalId: String,
        state: Interest.State,
        searchUuid: String?,
        categoryCode: String?,
        source: ScreenSource,
        superMatchCombinationId: String?,
        shouldIncludeSearchUuidInPayload: Boolean
    ): Observable<Result<InterestResponse>> =
        upsert(rentalId, state, searchUuid, categoryCode, source, superMatchCombinationId, shouldIncludeSearchUuidInPayload)

    /**
     * A 409 means the interest exists already: it counts as success with the interest as known.
     */
    private fun upsert(
        rentalId: String,
        state: Interest.State,
        searchUuid: String?,
        categoryCode: String?,
        source: ScreenSource?,
        superMatchCombinationId: String? = null,
        shouldIncludeSearchUuidInPayload: Boolean = false
    ): Observable<Result<InterestResponse>> =
        interestsApi.upsert(
            rentalId, state, searchUuid, categoryCode, source, interestForRentalId(rentalId)?.state,
            superMatchCombinationId, shouldIncludeSearchUuidInPayload
        ).map { result ->
            val interest = result.response()?.body()?.interest
            when {
                result.isSuccess && interest != null -> result.also { store(interest) }
                result.response()?.code() == 409 -> {
                    val known = (interestForRentalId(rentalId) ?: Interest(rentalId = rentalId)).copy(state = state)
                    store(known)
                    Result.response(Response.success(InterestResponse(known)))
                }
                else -> result
            }
        }

    override fun positiveInterestsWithListingHighlights(): Observable<InterestsWithListingHighlightsEvent> =
        withListingHighlights { it.positiveInterests() }

    override fun ralnoLinWithListingHighlights(): Observable<InterestsWithListingHighlightsEvent> =
        withListingHighlights { it.ralnoLin() }

    override fun positiveInterestsWithListings(): Observable<InterestsWithListingsEvent> =
        withListings { it.positiveInterests() }

    override fun ralnoLinWithListings(): Observable<InterestsWithListingsEvent> =
        withListings { it.ralnoLin() }

    override fun archiveInterests(): Observable<ArchiveResult> =
        interestsApi.archiveInterests()
            .map { result ->
                if (result.isSuccess) {
                    replaceCache(emptyList())
                    ArchiveResult.Success
                } else {
                    ArchiveResult.Error(result.parseError())
                }
            }
            .startWith(ArchiveResult.InProgress)

    override fun fetchNotifications(interestIds: List<Long?>): Observable<NotificationsEvent> =
        interestsApi.getNotifications(interestIds.filterNotNull())

    override fun addNotifiedRentalId(rentalId: String): Boolean = synchronized(cache) { notified.add(rentalId) }

    override fun hasNotifiedRentalId(rentalId: String): Boolean = synchronized(cache) { notified.contains(rentalId) }

    override fun unsubscribe() {
        disposables.clear()
    }

    private fun notFound() = ErrorResponse("Interest not found", InterestResult.Error.ERROR_INTEREST_NOT_FOUND)

    private fun replaceCache(interests: List<Interest>) {
        synchronized(cache) {
            cache.clear()
            interests.forEach { cache[it.rentalId] = it }
        }
        interestsSubject.onNext(InterestsEvent.Success(cachedInterests()))
    }

    private fun store(interest: Interest) {
        synchronized(cache) { cache[interest.rentalId] = interest }
        interestsSubject.onNext(InterestsEvent.Success(cachedInterests()))
    }

    /**
     * Each interest list, as it changes, narrowed by select, joined with each rental's listing.
     */
    private fun withListings(select: (List<Interest>) -> List<Interest>): Observable<InterestsWithListingsEvent> =
        observableWithRetry()
            .filter { it is InterestsEvent.Success || it is InterestsEvent.Error }
            .switchMap { event ->
                if (event !is InterestsEvent.Success) {
                    return@switchMap Observable.just<InterestsWithListingsEvent>(
                        InterestsWithListingsEvent.Error((event as InterestsEvent.Error).error)
                    )
                }
                val interests = select(event.interests)
                listingRepository.fetchListings(interests.map { it.rentalId })
                    .filter { it !is ListingsEvent.InProgress }
                    .map { listings ->
                        when (listings) {
                            is ListingsEvent.Success -> InterestsWithListingsEvent.Success(
                                interests.mapNotNull { interest ->
                                    listings.listings.firstOrNull { it.rentalId == interest.rentalId }
                                        ?.let { InterestWithListing(interest, it) }
                                }
                            )
                            else -> InterestsWithListingsEvent.Error((listings as ListingsEvent.Error).error)
                        }
                    }
            }
            .startWith(InterestsWithListingsEvent.InProgress)

    private fun withListingHighlights(
        select: (List<Interest>) -> List<Interest>
    ): Observable<InterestsWithListingHighlightsEvent> =
        withListings(select)
            .filter { it !is InterestsWithListingsEvent.InProgress }
            .switchMap { event ->
                if (event !is InterestsWithListingsEvent.Success) {
                    return@switchMap Observable.just<InterestsWithListingHighlightsEvent>(
                        InterestsWithListingHighlightsEvent.Error((event as InterestsWithListingsEvent.Error).error)
                    )
                }
                highlightsApi.highlights(event.interestsWithListing.map { it.listing.rentalId })
                    .filter { it !is HighlightsEvent.InProgress }
                    .map { highlights ->
                        when (highlights) {
                            is HighlightsEvent.Success -> InterestsWithListingHighlightsEvent.Success(
                                event.interestsWithListing.mapNotNull { item ->
                                    highlights.highlights.firstOrNull { it.rentalId == item.listing.rentalId }
                                        ?.let { InterestWithListingHighlights(item.interest, item.listing, it) }
                                }
                            )
                            else -> InterestsWithListingHighlightsEvent.Error((highlights as HighlightsEvent.Error).error)
                        }
                    }
            }
            .startWith(InterestsWithListingHighlightsEvent.InProgress)
            // Delivered on the main thread, as the rent specials that the shortlist chains to them are.
            .observeOn(AndroidSchedulers.mainThread())
}
