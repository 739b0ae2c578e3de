package com.symevia.data.repository

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import app.analytics.InterestEvent
import app.analytics.ScreenSource
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.InterestResponse
import com.symevia.data.api.NotifiableMode
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest

/**
 * Defaults declared here apply to every implementation. Kotlin forbids overrides from redeclaring
 * them, so change a default only in this interface. The two fetchInterest overloads differ only by
 * parameter type: Long searches by interest ID and String by rental ID. In the Interest overload
 * of notify, event and state have no defaults, so callers must pass them even when they are null.
 * fetchUncontactedInterests accepts null entries, and its Int.MAX_VALUE default puts no practical
 * cap on the count. notifiableInterests takes a batchSize that defaults to 10.
 */
interface InterestRepositoryInterface {
  /**
   * Returns a list of all the cached interests for the current user ID.
   */
  fun cachedInterests(): List<Interest>

  /**
   * Add rental IDs to contacted list
   */
  fun addToContactedCache(rentalIds: List<String>)

  /**
   * Returns the interest with the specified interest ID in the cache.
   * @param id the interest ID for which to search
   * @return the cached interest if found, otherwise null
   */
  fun interestForId(id: Long): Interest?

  /**
   * Returns the interest with the specified rental ID in the cache.
   * @param rentalId the rental ID for which to search
   * @return the cached interest if found, otherwise null
   */
  fun interestForRentalId(rentalId: String): Interest?

  /**
   * Returns an observable that emits the list of cached interests and continues to capture changes
   * to the list of cached interests.
   * @return an observable for the list of contacted interests
   */
  fun observable(): Observable<InterestsEvent>

  /**
   * Returns an observable that fetches all the model's interests through a network request in
   * addition to emitting all the initially cached interests and continues to capture changes.  If
   * continuously called until success, will send the network request again on a failure and retry
   * with an exponential backoff after an error.
   * @return an observable for the list of interests
   */
  fun observableWithRetry(): Observable<InterestsEvent>

  /**
   * Fetches the list of interests from the API
   */
  fun fetchInterests()

  /**
   * Fetches an interest with the given interestId, and emits the success/error produced
   * via the network call.
   *
   * @param interestId unique id for the interest
   * @return one of InterestResult cases
   */
  fun fetchInterest(interestId: Long): Observable<InterestResult>

  /**
   * Fetches an interest with the given rentalId via [fetchInterests], and emits the
   * error/success based on whether an interest with the given id is found.
   *
   * @param rentalId the rental id to check (if an interest exists with this rental id)
   * @return one of InterestResult cases
   */
  fun fetchInterest(rentalId: String): Observable<InterestResult>

  /**
   * Fetches the list of uncontacted interests and updates the list with any details that are
   * missing such as eviction date.
   * @param interests the set of interests to fetch
   * @param numberOfProperties the number of properties to return. Defaults to Int.MAX_VALUE.
   * returns an UncontactedPropertyEvent when data is successfully fetched, otherwise an error is returned
   */
  fun fetchUncontactedInterests(
      interests: List<Interest?>,
      numberOfProperties: Int = Int.MAX_VALUE
  ): Observable<UncontactedPropertyEvent>

  /**
   * Returns the combinations which can be messaged via group combination messages.
   * @param rentalId rental id
   * @param managementCompanyId management company id
   * @param percQualContactCount perc qual user daily contact limit
   * @param ignoreEviction whether to ignore eviction (for debugging)
   * @param mode the supplied NotifiableMode (default:USER_PROMPT)
   * @return an observable for notifiable combination list
   */
  fun notifiableCombinations(
      rentalId: String,
      managementCompanyId: Int? = null,
      percQualContactCount: Int = 0,
      ignoreEviction: Boolean = false,
      mode: NotifiableMode = NotifiableMode.USER_PROMPT
  ): Observable<InterestCombinationsEvent>

  /**
   * Filters the given list of rentals to contact by whether the user is eligible to contact them.
   * @param rentalIds the list of rental IDs to filter
   * @param mode the supplied NotifiableMode
   * @return an observable for notifiable rental IDs list
   */
  fun notifiableInterests(
      rentalIds: List<String?>,
      mode: NotifiableMode,
      batchSize: Int = 10
  ): Observable<NotifiableInterestsEvent>

  /**
   * Executes a patch interest call and tries a propertyMessage if interest actions are successful
   * @param rentalId the rental id of the interest
   * @param behavior the [NotificationBehavior] to determine if sending message or not (default: Interest.NotificationBehavior.DEFAULT)
   * @param propertyMessage the message to send to the property
   * @param event the InterestEvent associated with the
   * interest (TEXT_PROPERTY_SUCCESS, EMAIL_PROPERTY_SUCCESS, CALL_PROPERTY)
   * @param source the ScreenSource from where the interest was generated
   * @param state the State of the interest
   * @param renterAction the RenterAction corresponding to this API call
   * @param clickOrigin the ClickOrigin event corresponding to this API call
   * @param productAction the ProductAction corresponding to this API call
   * @return one of [PatchAndNotifyEvent] cases
   */
  fun patchAndNotify(
    rentalId: String,
    behavior: Interest.NotificationBehavior = Interest.NotificationBehavior.DEFAULT,
    propertyMessage: String? = null,
    event: InterestEvent,
    source: ScreenSource,
    state: Interest.State,
    renterAction: RenterAction,
    clickOrigin: ClickOrigin,
    productAction: ProductAction
  ): Observable<PatchAndNotifyEvent>

  /**
   * Executes a patch interest call and tries a combination message if interest actions are successful
   * @param rentalId the rental id of the interest
   * @param behavior [NotificationBehavior] determines if sending email or not (default: Interest.NotificationBehavior.DEFAULT)
   * @param event [InterestEvent] event associated with the interest (TEXT_PROPERTY_SUCCESS, EMAIL_PROPERTY_SUCCESS, CALL_PROPERTY)
   * @param source the [ScreenSource] from where the interest was generated
   * @param state the [Interest.State] of the interest
   * @param renterAction the RenterAction corresponding to this API call
   * @param clickOrigin the ClickOrigin event corresponding to this API call
   * @param productAction the ProductAction corresponding to this API call
   * @param categoryCode the code of the category
   * @return one of [NotifyResult] cases
   */
  fun notify(
      rentalId: String,
      behavior: Interest.NotificationBehavior? = null,
      event: InterestEvent? = null,
      renterAction: RenterAction,
      productAction: ProductAction,
      source: ScreenSource,
      state: Interest.State? = null,
      clickOrigin: ClickOrigin,
      categoryCode: String? = null,
      isPercentileQualified: Boolean? = null
  ): Observable<NotifyResult>

  /**
   * Executes a patch interest call and tries a combination message if interest actions are successful
   * @param interest an [Interest]
   * @param behavior optional [NotificationBehavior] determines if sending email or not (default: Interest.NotificationBehavior.DEFAULT)
   * @param event [InterestEvent] event associated with the interest (TEXT_PROPERTY_SUCCESS, EMAIL_PROPERTY_SUCCESS, CALL_PROPERTY)
   * @param source the [ScreenSource] from where the interest was generated
   * @param renterAction the RenterAction corresponding to this API call
   * @param clickOrigin the ClickOrigin event corresponding to this API call
   * @param productAction the ProductAction corresponding to this API call
   * @param categoryCode renter category code (optional)
   * @return one of [NotifyResult] cases
   */
  fun notify(
      interest: Interest,
      behavior: Interest.NotificationBehavior? = null,
      event: InterestEvent?,
      source: ScreenSource,
      renterAction: RenterAction,
      productAction: ProductAction,
      state: Interest.State?,
      clickOrigin: ClickOrigin,
      categoryCode: String? = null,
      isPercentileQualified: Boolean? = null
  ): Observable<NotifyResult>

  /**
   * Executes a patch interest call and tries a propertyMessage if interest actions are successful
   * @param rentalId the rental id of the interest
   * @param message the message to send to the property
   * @param behavior the [NotificationBehavior] to determine if sending message or not (default: Interest.NotificationBehavior.DEFAULT)
   * @param source the [ScreenSource] from where the interest was generated
   * @param type optional [NotificationType] (default: TEXT_PROPERTY)
   * @param state the [Interest.State] of the interest
   * @param renterAction the RenterAction corresponding to this API call
   * @param clickOrigin the ClickOrigin event corresponding to this API call
   * @param productAction the ProductAction corresponding to this API call
   * @param categoryCode renter category code (optional)
   * @return one of [NotifyResult] cases
   */
  fun notifyListing(
      rentalId: String,
      message: String? = null,
      behavior: Interest.NotificationBehavior? = null,
      source: ScreenSource,
      type: Interest.NotificationType? = null,
      renterAction: RenterAction,
      productAction: ProductAction,
      state: Interest.State,
      clickOrigin: ClickOrigin?,
      categoryCode: String? = null,
      isPercentileQualified: Boolean? = null
  ): Observable<NotifyResult>

  /**
   * Executes a patch interest call to set to contacted and assumes success if 200 is returned.
   * @param rentalId the rental ID tied to the interest
   * @param state Interest r state
   * @param interestEvent the event that caused the state change
   * @param propertyMessage the message sent to the property
   * @param source the ScreenSource from where the message was sent
   * @return success or failure result or null if the interest exists or contact action failed
   */
  fun patchInterest(
      rentalId: String,
      state: Interest.State,
      interestEvent: InterestEvent,
      propertyMessage: String,
      source: ScreenSource
  ): Observable<Result<InterestResponse>>

  /**
   * Creates an interest for this rental id.
   * A 409 Conflict response is considered a success as this means the interest already exists.
   * @param rentalId the rental id to create an interest for
   * @param state the [Interest.State] of this interest
   * @param source the [ScreenSource] that is currently on the screen
   * @return a result in the form of [RequestResult]
   */
  fun createInterest(
      rentalId: String,
      state: Interest.State,
      searchUuid: String?,
      categoryCode: String? = null,
      source: ScreenSource,
      superMatchCombinationId: String? = null,
      shouldIncludeSearchUuidInPayload: Boolean = false
  ): Observable<Result<InterestResponse>>

  /**
   * Fetches a list of rentals with details about their interest and a set of listing highlights
   * that goes along with each one. The interests list is filtered to include uncontacted, saved,
   * active, or matched interests only.
   * @return an event with the success or error for the interests
   */
  fun positiveInterestsWithListingHighlights(): Observable<InterestsWithListingHighlightsEvent>

  /**
   * Fetches a list of rentals with details about their interest and a set of listing highlights
   * that goes along with each one. The interests list is filtered to include contacted
   * or paused interests only.
   * @return an event with the success or error for the interests
   */
  fun ralnoLinWithListingHighlights(): Observable<InterestsWithListingHighlightsEvent>

  /**
   * Emits InterestsWithListingsEvent rather than InterestsWithListingHighlightsEvent. A `when`
   * over one sealed type does not cover the other, so each needs its own handling.
   */
  fun positiveInterestsWithListings(): Observable<InterestsWithListingsEvent>

  /**
   * Same event type as positiveInterestsWithListings, so a consumer cannot tell the two streams
   * apart by event type alone.
   */
  fun ralnoLinWithListings(): Observable<InterestsWithListingsEvent>

  /**
   * Takes no arguments, so which interests get archived is decided by the implementation, not the
   * caller.
   */
  fun archiveInterests(): Observable<ArchiveResult>

  /**
   * The element type is Long?, so callers may pass a list holding null IDs.
   */
  fun fetchNotifications(interestIds: List<Long?>): Observable<NotificationsEvent>

  /**
   * Returns a Boolean, so callers learn the outcome of adding the rental ID directly rather than
   * by a follow-up hasNotifiedRentalId call.
   */
  fun addNotifiedRentalId(rentalId: String): Boolean

  fun hasNotifiedRentalId(rentalId: String): Boolean

  /**
   * The interface offers no matching subscribe or restart method, so there is no way through it to
   * undo this call.
   */
  fun unsubscribe()
}
