package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import app.analytics.ScreenSource
import com.symevia.data.model.Interest
import com.symevia.data.repository.InterestCombinationsEvent
import com.symevia.data.repository.NotifiableInterestsEvent
import com.symevia.data.repository.NotificationsEvent
import io.reactivex.Observable

/**
 * Methods for interacting with the interests endpoints.
 */
interface InterestsApiInterface {
    /**
     * Upsert (create or update) an interest with the specified values.
     *
     * @param rentalId the rental ID of the interest
     * @param state the state of the interest
     * @param searchUuid the search UUID that results in this interest
     * @param categoryCode the category code of the listing that the interest was saved from
     * @param source the source screen where this interest was saved from
     * @param oldState the old state before the move, if a move
     * @param superMatchCombinationId non-empty string if the interest is derived from a SuperMatch modal
     * @param shouldIncludeSearchUuidInPayload boolean value to determine whether search uuid should be included in interest payload
     * @return an observable that will fire an event representing the upserted interest
     */
    fun upsert(
        rentalId: String,
        state: Interest.State,
        searchUuid: String?,
        categoryCode: String?,
        source: ScreenSource?,
        oldState: Interest.State? = null,
        superMatchCombinationId: String? = null,
        shouldIncludeSearchUuidInPayload: Boolean = false
    ): Observable<Result<InterestResponse>>

    /**
     * Archive all the renter's interests
     *
     * @return an observable that will fire an event representing the interests that were archived
     */
    fun archiveInterests(): Observable<Result<EmptyResponse>>

    /**
     * Gets an interest with the specified ID.
     *
     * @param id the ID of the interest
     * @return an observable that will fire an event representing the requested interest
     */
    fun get(id: Long): Observable<Result<InterestResponse>>

    /**
     * Requests that the apartment be notified of the renter's interest
     *
     * @param rentalId the rental ID of the interest
     * @param message the message to send with the notification, if any
     * @param behavior the notification behavior to send with this request
     * @param source the source screen where the user tapped the notify button
     * @param type the category of availability that triggered this notification
     * @param renterAction the renter action type that this notification was notifying for
     * @param productAction the product action triggered by the renter action
     * @param state the state of the interest being notified
     * @param clickOrigin the click origin of an interest
     * @param categoryCode category code of the interest to be saved
     * @param isPercentileQualified boolean value to indicate if an interest is percentile qualified
     * @return an observable that will fire an event when the notification succeeds or fails
     */
    fun notifyListing(
        rentalId: String,
        message: String? = null,
        behavior: Interest.NotificationBehavior?,
        source: ScreenSource?,
        type: Interest.NotificationType?,
        renterAction: RenterAction,
        productAction: ProductAction,
        state: Interest.State?,
        clickOrigin: ClickOrigin?,
        categoryCode: String? = null,
        isPercentileQualified: Boolean? = null
    ): Observable<Result<EmptyResponse>>

    /**
     * Fetches the notification history
     *
     * @param interestIds the IDs of the interests to fetch notifications for
     * @return an observable that will fire an event representing the notification history
     */
    fun getNotifications(interestIds: List<Long>): Observable<NotificationsEvent>

    /**
     * Fetch data about the user's notifiable interests
     *
     * @param rentalIds the IDs of the rentals to fetch data for
     * @param mode if only normal lead types should be considered, or if only intersection types should be
     * @return an observable that will fire an event representing the notifiable interests
     */
    fun notifiableInterests(rentalIds: List<String>, mode: NotifiableMode): Observable<NotifiableInterestsEvent>

    /**
     * Fetch data about a rental's notifiable combinations
     *
     * @param rentalId the rental ID to fetch data for
     * @param managementCompanyId the ID of the rental's management company, if known
     * @param percQualContactCount the count of percentile qualified contacts
     * @param ignoreEviction whether eviction should be ignored
     * @param mode the mode from which the combinations are computed
     * @return an observable that will fire an event representing the rental's notifiable combinations
     */
    fun notifiableCombinations(
        rentalId: String,
        managementCompanyId: Int?,
        percQualContactCount: Int,
        ignoreEviction: Boolean,
        mode: NotifiableMode
    ): Observable<InterestCombinationsEvent>
}
