/*
 * Wraps calls on the injected service in RxJava streams that first take one auth token from the
 * session, plus one user id for notifyListing and upsert, and then make one request. Some methods
 * emit the raw Result, while others map it to a Success or Error event that follows an initial
 * InProgress. The two write calls that carry a user id also attach an experiment suffix built by
 * getLiftExperiment, and report analytics only on success. Every stream subscribes on the io
 * scheduler, but only archiveInterests, get and getNotifications move delivery back to the main
 * thread.
 */
package com.symevia.data.api

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.Result
import timber.log.Timber
import app.format.unwrapSome
import app.analytics.ScreenSource
import app.analytics.InterestEvent
import analytics.EventTracker
import app.extensions.retryServerErrors
import app.extensions.parseError
import app.resources.isSuccess
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Interest
import com.symevia.data.repository.InterestCombinationsEvent
import com.symevia.data.repository.NotifiableInterestsEvent
import com.symevia.data.repository.NotificationsEvent
import com.symevia.data.session.AppSessionInterface
import com.symevia.ixbelia.model.Allocation
import com.symevia.ixbelia.model.Method
import com.symevia.ixbelia.model.Status

/**
 * Each public call is cold: nothing reaches the service until subscribed, and each subscription
 * subscribes again to the take(1) session streams below.
 */
class InterestsApi(
    private val service: InterestsService,
    session: AppSessionInterface,
    private val experimentsManager: ExperimentsManagerInterface,
    private val analyticsV3: EventTracker
) : InterestsApiInterface {

    /**
     * take(1) makes a request use only the first token delivered; if none arrives, the flatMap
     * never runs and the caller sees nothing beyond any startWith item.
     */
    private val authToken: Observable<String> =
        session.authToken.asObservable().unwrapSome().take(1)
    /**
     * Also limited to one item, so zipping it with authToken yields exactly one (token, id) pair
     * per subscription.
     */
    private val userId: Observable<Int> = session.user
        .take(1)
        .map { user -> user.id }

    // "<experiment>:<variation>" when the allocation is active or paused and random, or overridden; null otherwise
    private fun getLiftExperiment(): String? {
        val name: ExperimentNames = ExperimentNames.SEARCH_WEB_MLOJ_V1
        val allocation: Allocation = experimentsManager.allocation(name)
        // && binds tighter than ||, so OVERRIDE qualifies whatever the status; for example, PAUSED
        // with RANDOM qualifies, but ACTIVE with another non-override method does not.
        val experimentSuffix = if ((allocation.experiment
                .status === Status.ACTIVE || allocation
                .experiment
                .status === Status.PAUSED) &&
            allocation.method === Method.RANDOM ||
            allocation.method === Method.OVERRIDE
        ) {
            name.value + ":" + allocation.variation.name
        } else {
            null
        }

        // Eligibility is tracked on every call, even when the suffix is null; callers invoke this
        // inside flatMap, so it fires once per request at send time.
        this.analyticsV3.trackExperimentEligible(name)

        return experimentSuffix
    }

    /**
     * Sends the token only; success is just logged and the raw Result passes through, so callers
     * must inspect failures themselves.
     */
    override fun archiveInterests():  Observable<Result<EmptyResponse>> {
        return authToken
            .flatMap { token -> service.archiveInterests(ArchiveInterestsRequest(token)) }
            .retryServerErrors()
            .doOnNext { result ->
                if (result.isSuccess) {
                    Timber.d("interests archived")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same shape as archiveInterests: fetch by id, log on success, and hand back the unmodified
     * Result.
     */
    override fun get(
        id: Long
    ): Observable<Result<InterestResponse>> {
        return authToken
            .flatMap { token -> service.get(id, token) }
            .retryServerErrors()
            .doOnNext { result ->
                if (result.isSuccess) {
                    // Body and interest may both be absent, so the log can print null.
                    val interest = result.response()?.body()?.interest
                    Timber.d("interest: $interest")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Ids go out as one comma-joined string, e.g. [4, 9] becomes "4,9". InProgress is prepended
     * after observeOn, so it reaches the subscriber on the subscribing thread before the request
     * starts.
     */
    override fun getNotifications(interestIds: List<Long>):  Observable<NotificationsEvent> {
        return authToken
            .flatMap { token ->
                service
                    .getNotifications(token, interestIds.joinToString(","))
            }
            .retryServerErrors()
            .map { result ->
                val notifications = result.response()?.body()?.notifications
                // A successful response with an empty notification list still counts as Success;
                // only a failed Result or a missing list becomes Error.
                if (result.isSuccess && notifications != null) {
                    NotificationsEvent.Success(notifications)
                } else {
                    NotificationsEvent.Error(result.parseError())
                }
            }
            .doOnNext { event ->
                if (event is NotificationsEvent.Success) {
                    Timber.d("Notifications fetched: $event")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(NotificationsEvent.InProgress)
    }

    /**
     * Unlike getNotifications, an empty combinations list is reported as Error, through parseError
     * on a Result that may itself be successful. The nullable managementCompanyId is forwarded as
     * given.
     */
    override fun notifiableCombinations(
        rentalId: String,
        managementCompanyId: Int?,
        percQualContactCount: Int,
        ignoreEviction: Boolean,
        mode: NotifiableMode
    ): Observable<InterestCombinationsEvent> {
        // startWith sits before subscribeOn, so InProgress is emitted on the io thread too, and
        // with no observeOn every event reaches the caller there.
        return authToken
            .flatMap { token ->
                service
                    .combinations(
                        token,
                        rentalId,
                        managementCompanyId,
                        percQualContactCount,
                        ignoreEviction,
                        mode.value
                    )
            }
            .retryServerErrors()
            .map { result ->
                if (result.isSuccess && !result.response()?.body()?.combinations.isNullOrEmpty()) {
                    val combinations = result.response()?.body()?.combinations
                    Timber.d("notifiableCombinations: $combinations")
                    // The check above already ensured a non-empty list, so the fallback only
                    // satisfies the non-null parameter type.
                    InterestCombinationsEvent.Success(
                        result.response()?.body()?.combinations ?: emptyList()
                    )
                } else {
                    InterestCombinationsEvent.Error(result.parseError())
                }
            }
            .startWith(InterestCombinationsEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same event mapping as notifiableCombinations: rental ids are comma-joined, and a null or
     * empty interests list maps to Error.
     */
    override fun notifiableInterests(
        rentalIds: List<String>,
        mode: NotifiableMode
    ): Observable<NotifiableInterestsEvent> {
        return authToken
            .flatMap { token ->
                service
                    .notifiableInterests(
                        token,
                        rentalIds.joinToString(","),
                        mode.value
                    )
            }
            .map { result ->
                if (result.isSuccess && !result.response()?.body()?.interests.isNullOrEmpty()) {
                    val interests = result.response()?.body()?.interests
                    Timber.d("notifiable interests: $interests")
                    NotifiableInterestsEvent.Success(
                        result.response()?.body()?.interests ?: emptyList()
                    )
                } else {
                    NotifiableInterestsEvent.Error(result.parseError())
                }
            }
            .startWith(NotifiableInterestsEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Waits for the token and user id together, then posts the notification with the experiment
     * suffix computed at send time. Only renterAction, productAction and clickOrigin go into
     * NotificationMetadata, and the raw Result is returned off the main thread.
     */
    override fun notifyListing(
        rentalId: String,
        message: String?,
        behavior: Interest.NotificationBehavior?,
        source: ScreenSource?,
        type: Interest.NotificationType?,
        renterAction: RenterAction,
        productAction: ProductAction,
        state: Interest.State?,
        clickOrigin: ClickOrigin?,
        categoryCode: String?,
        isPercentileQualified: Boolean?
    ): Observable<Result<EmptyResponse>> =
        authToken
            .zipWith(
                userId,
                BiFunction { t1: String, t2: Int -> t1 to t2 }
            )
            .flatMap { (token, userId) ->
                service.notifyListing(
                    token,
                    NotifyListingRequest(
                        rentalId,
                        message,
                        userId,
                        behavior,
                        type,
                        state,
                        NotificationMetadata(
                            renterAction = renterAction,
                            productAction = productAction,
                            clickOrigin = clickOrigin
                        ),
                        categoryCode,
                        getLiftExperiment(),
                        isPercentileQualified
                    )
                )
            }
            .retryServerErrors()
            .doOnNext { result ->
                if (result.isSuccess) {
                    Timber.d("high intent lead sent")
                    // Analytics records the rentalId argument, and only after a successful Result.
                    analyticsV3.trackPaidListingView(rentalId)
                }
            }
            .subscribeOn(Schedulers.io())

    /**
     * Sends a CreateInterestRequest built from the token, the user id and the arguments.
     * searchUuid goes into the payload only when shouldIncludeSearchUuidInPayload is true, yet the
     * analytics event below always receives it.
     */
    override fun upsert(
        rentalId: String,
        state: Interest.State,
        searchUuid: String?,
        categoryCode: String?,
        source: ScreenSource?,
        oldState: Interest.State?,
        superMatchCombinationId: String?,
        shouldIncludeSearchUuidInPayload: Boolean
    ): Observable<Result<InterestResponse>> =
        authToken
            .zipWith(
                userId,
                BiFunction { t1: String, t2: Int -> t1 to t2 }
            )
            .flatMap { (token, userId) ->
                service.upsert(
                    CreateInterestRequest(
                        authToken = token,
                        rentalId = rentalId,
                        state = state,
                        userId = userId,
                        categoryCode = categoryCode,
                        lift_experiment = getLiftExperiment(),
                        superMatchCombinationId = superMatchCombinationId,
                        searchUuid = searchUuid.takeIf { shouldIncludeSearchUuidInPayload }
                    )
                )
            }
            .retryServerErrors()
            .doOnNext { result ->
                if (result.isSuccess) {
                    // Tracking needs the interest in the body, so a success without one logs and
                    // tracks nothing. The event uses the response's rentalId rather than the
                    // argument.
                    result.response()?.body()?.interest?.let {
                        Timber.d("interest created: $it")
                        // The event kind comes from the new state, and oldState is passed along
                        // unchanged, even when it is null.
                        analyticsV3.trackInterest(
                            InterestEvent.fromInterestState(state),
                            oldState,
                            it.rentalId,
                            searchUuid
                        )
                    }
                }
            }
            .subscribeOn(Schedulers.io())
}
