/*
 * Sends app events to three analytics back ends: Segment table and screen events, AppsFlyer
 * events, and Firebase sign-up and login events; many methods also or only pass data on to
 * AnalyticsV3. Every Segment call goes through the private track or the string-based screen, which
 * add the event source and the current session count and send nothing while
 * RemoteConfigUtils.shouldStopSegmentTracking returns true. Match and interest methods turn
 * categories and interests into counts and ordered position lists before sending. The one piece of
 * mutable state is the set of rental ids already reported as D0 contacts, so that trackD0CoEvent
 * sends that AppsFlyer event at most once per rental for each instance.
 */
package com.symevia.util.analytics

import android.os.Bundle
import com.symevia.App
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.model.Category
import com.symevia.data.model.Coordinates
import com.symevia.data.model.Deeplink
import com.symevia.data.model.DeeplinkParam
import com.symevia.data.model.Interest
import com.symevia.data.model.LaunchSource
import com.symevia.data.model.Listing
import com.symevia.data.model.PushPayload
import com.symevia.data.model.Score
import com.symevia.data.model.User
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.util.RemoteConfigUtils
import com.symevia.util.analyticsV3.AnalyticsV3
import com.symevia.util.analyticsV3.ContactFormEventSection
import com.symevia.util.analyticsV3.FormEntity
import com.symevia.util.analyticsV3.FormEntityAction
import com.symevia.util.analyticsV3.FormEntityObject
import com.symevia.util.analyticsV3.FormEntityObjectLabel
import com.symevia.util.analyticsV3.InteractionEntityObject
import com.symevia.util.analyticsV3.InteractionEntityObjectPlacement
import com.symevia.util.analyticsV3.LdpInteractionEventSection
import com.symevia.util.analyticsV3.MatchesFormEventSection
import com.symevia.util.analyticsV3.RegistrationFormEventSection
import com.symevia.util.filterSome
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.Properties
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Each public method builds a property map and passes it to Segment, AppsFlyer, AnalyticsV3 or
 * several of them; the injected session supplies counts and the user, and the repository supplies
 * listings by rental id.
 */
@Suppress("TooManyFunctions")
@Deprecated("Use [AnalyticsV3] instead")
class Analytics @Inject constructor(
  private val session: AppSessionInterface,
  private val listingRepository: ListingRepositoryInterface,
  private val analyticsV3: AnalyticsV3
) {

  /**
   * Read from the session on every access, so each event carries the count current at send time
   * rather than at construction.
   */
  private val sessionCount: Int get() = session.localData.sessionCount.get()

  /**
   * Used only by trackMatches; trackCategoryClicked has a parameter of the same name that shadows
   * it.
   */
  private val matchesCount: Int get() = session.localData.matchesCount.get()

  // Listings for which a D0 contact event has already been sent
  private var appsFlyerD0CoNotifiedProperties = mutableSetOf<String>()

  /**
   * Goes to the "error" table with the event value as action and the rental id as the only extra
   * property.
   */
  fun trackError(
    event: ErrorEvent,
    rentalId: String,
    source: EventSource? = null
  ) {
    track(
        "error", event.value, source, mapOf<String, Any?>(
          "rental_id" to rentalId
      )
  )
  }

  /**
   * Builds the final Segment payload: source, action and session_count are appended with Map plus,
   * so they replace any same-named keys in properties; a null source is still sent, as a null
   * value.
   */
  private fun track(
    tableName: String,
    eventName: String,
    source: EventSource?,
    properties: Map<String, Any?>
  ) {
    val propsWithSync = properties +
        ("source" to source?.value) +
        ("action" to eventName) +
        (SESSION_KEY to sessionCount)

    // With the remote flag on, the event is dropped here and nothing is kept to send later.
    if (!RemoteConfigUtils.shouldStopSegmentTracking()) {
      com.segment.analytics.Analytics.with(App.instance).track(tableName, propsWithSync.asProperties())
    }
  }

  /**
   * Classifies ids by first letter: "p" is direct and "u" is indirect; any other prefix counts
   * only toward total_count. Example: ["p1", "u2", "x3"] gives direct 1, indirect 1, total 3.
   */
  private fun trackMatches(
    categoryCode: String,
    rentalIds: List<String>
  ) {
    val directCount = rentalIds.count { it.startsWith("p") }
    val indirectCount = rentalIds.count { it.startsWith("u") }

    val properties = mutableMapOf(
        "category_code" to categoryCode,
        "rental_ids" to rentalIds,
        "direct_count" to directCount,
        "indirect_count" to indirectCount,
        "total_count" to rentalIds.count(),
        "matches_count" to matchesCount
    )

    // Always sent under PROFILE_UPDATE with no source, whichever caller asked.
    track("matches", MatchesEvent.PROFILE_UPDATE.value, null, properties)
  }

  /**
   * Sends one matches event per category and one under "all", excluding rentals that already have
   * an interest and removing duplicates, then one AppsFlyer bucket event. Example: category A has
   * p1 and p2, B has p2 and p3, and p1 has an interest: A sends [p2], B sends [p2, p3], and "all"
   * sends [p2, p3], count 2.
   */
  fun trackAllCategories(
    categories: List<Category>,
    interests: List<Interest>
  ) {
    val interestRentalIds = interests.map { it.rentalId }

    for (category in categories) {
      val categoryRentalIds = category.listings.map { it.rentalId }
          .filterNot { interestRentalIds.contains(it) }
          .distinct()
      trackMatches(category.code, categoryRentalIds)
    }

    // Deduplicated across categories, so a rental in several categories counts once here, and the
    // per-category totals can add up to more.
    val allRentalIds = categories
        .flatMap { it.listings }
        .map { it.rentalId }
        .filterNot { interestRentalIds.contains(it) }
        .distinct()

    trackMatches("all", allRentalIds)

    val count = allRentalIds.count()

    // Buckets are 0 for NO_MATCHES, 1 to 20 for LOW_MATCHES and 21 or more for HIGH_MATCHES; the
    // example above gives LOW_MATCHES.
    when (count) {
      0 -> trackEvent(AppsFlyerEvent.NO_MATCHES)
      in 1..20 -> trackEvent(AppsFlyerEvent.LOW_MATCHES)
      else -> trackEvent(AppsFlyerEvent.HIGH_MATCHES)
    }
  }

  fun trackNfmCategory(nfmRentalIds: List<String>) {
    // Duplicates are removed, but unlike the other categories the ids are not filtered against
    // interests.
    trackMatches("not_for_me", nfmRentalIds.distinct())
  }

  /**
   * Builds a list with one entry per category, positioned by its index in categories, then an NFM
   * entry whose position is categories.count(), one past the last. Example: three categories take
   * positions 0 to 2 and NFM takes 3.
   */
  fun trackMatchesViewEvent(
    searchUuid: String?,
    categories: List<Category>,
    interests: List<Interest>
  ) {
    val interestRentalIds = interests.map { it.rentalId }
    val categoriesMap = mutableListOf<Map<String, Any?>>()

    categories.forEachIndexed { index, category ->
      val categoryRentalIds = category.listings.map { it.rentalId }
          .filterNot { interestRentalIds.contains(it) }
          .distinct()

      val categoryMap = mapOf(
        "category_name" to category.code,
        "display_position" to index,
        "matches" to categoryRentalIds.count()
      )

      categoriesMap.add(categoryMap)
    }

    // Counts NO_INTEREST interests directly, with no deduplication, while category counts come
    // from listings minus any rental that has an interest.
    val noInterests =
        interests.filter { it.state == Interest.State.NO_INTEREST }.map { it.rentalId }
    categoriesMap.add(
      mapOf(
        "category_name" to "NFM",
        "display_position" to categories.count(),
        "matches" to noInterests.count()
      )
    )

    // Same unique-rental rule as trackAllCategories, so both methods report the same total for the
    // same input.
    val uniqueMatches = categories
        .flatMap { it.listings }
        .map { it.rentalId }
        .filterNot { interestRentalIds.contains(it) }
        .distinct()

    val properties = mapOf(
      "categories" to categoriesMap,
      "unique_matches_count" to uniqueMatches.count()
    )

    analyticsV3.trackMatchesViewEvent(searchUuid, properties)
  }

  /**
   * Sends a Segment traffic_source event with selected deeplink parameters and an AnalyticsV3
   * launch event carrying only the source and the cleaned URL.
   */
  fun trackLaunch(
    launchSource: LaunchSource,
    deeplink: Deeplink? = null
  ) {
    val properties = mutableMapOf<String, Any>(
      "name" to launchSource.value,
      "source_app" to "MobileAndroidApartmentList"
    )

    if (deeplink != null) {
      // Only these params are collected; login tokens are never included.
      val relevantParams = listOf(
        DeeplinkParam.CAMPAIGN,
        DeeplinkParam.UTM_CAMPAIGN,
        DeeplinkParam.UTM_CONTENT,
        DeeplinkParam.UTM_MEDIUM,
        DeeplinkParam.UTM_SOURCE,
        DeeplinkParam.KENSHOO_CLICK_ID,
        DeeplinkParam.GOOGLE_CLICK_ID,
        DeeplinkParam.TIME_SENT,
        DeeplinkParam.USER_ID
      ).filter {
        // Drops params that are absent or null, which is what lets the !! on the next line hold.
        deeplink.params[it.key] != null
      }
      properties.putAll(relevantParams.map { it.key to deeplink.params[it.key]!! })

      // The URL is sent with the login-token pair removed; the explicit param list above also
      // leaves that token out.
      properties["url"] = deeplink.urlWithoutLoginToken()
    }

    track("traffic_source", launchSource.value, null, properties.asProperties())

    // AnalyticsV3 gets no campaign or click-id params, only the launch source and, with a
    // deeplink, the cleaned URL.
    val analyticsV3Props = mutableMapOf(
        "launch_source" to launchSource.value
    )

    if (deeplink != null) {
      analyticsV3Props.put("launch_url", deeplink.urlWithoutLoginToken())
    }

    analyticsV3.trackAppLaunch(analyticsV3Props)
  }

  /**
   * Rebuilds the "key=value" text of the login token from the parsed params and removes its first
   * occurrence from raw, together with a trailing "&" when one follows. Example: with token key K,
   * "...?K=abc&u=1" becomes "...?u=1". Without the param, raw is returned unchanged.
   */
  private fun Deeplink.urlWithoutLoginToken(): String {
    val key = DeeplinkParam.LOGIN_TOKEN.key
    val query = if (params.containsKey(key)) {
      "$key=${params[key]}"
    } else {
      null
    }
    return query?.let {
      raw.replaceFirst("$it&", "").replaceFirst(it, "")
    } ?: raw
  }

  fun trackQuizEvent(quizEvent: QuizEvent) {
    track("quiz", quizEvent.value, null, emptyMap())
  }

  /**
   * The answer is stringified, so null becomes "null"; the Segment action gets a "_submitted"
   * suffix, and AnalyticsV3 always gets the same submit, button, next form entity whatever the
   * answer.
   */
  fun trackQuizAnswer(
    quizEvent: QuizEvent,
    answer: Any?
  ) {
    track("quiz", "${quizEvent.value}_submitted", null, mapOf("answer" to answer.toString()))
    val formEntity = FormEntity(
      FormEntityAction.SUBMIT,
      FormEntityObject.BUTTON,
      FormEntityObjectLabel.NEXT
    )
    analyticsV3.trackQuizFormEvent(quizEvent.value, formEntity)
  }

  fun trackInterestChange(
    event: InterestEvent,
    oldState: Interest.State?,
    rentalId: String,
    interestId: Int,
    requestId: String,
    searchUuid: String? = null,
    categoryCode: String? = null,
    source: EventSource? = null
  ) {
    // Nullable values pass through toString, so an absent state, category or search id arrives as
    // the string "null" rather than as a null value.
    track(
        "interest", event.value, source, mapOf<String, Any?>(
          "old_state" to oldState?.value.toString(),
          "rental_id" to rentalId,
          "interest_id" to interestId,
          "request_id" to requestId,
          "category_code" to categoryCode.toString(),
          "search_uuid" to searchUuid.toString()
      )
  )

    // AppsFlyer mapping: VISIT sends GO_VISIT; EMAIL sends TOUR when the previous state was
    // VISITING and EMAIL otherwise; other events send nothing to AppsFlyer.
    if (event == InterestEvent.VISIT) {
      trackEvent(AppsFlyerEvent.GO_VISIT)
    } else if (event == InterestEvent.EMAIL) {
      if (oldState == Interest.State.VISITING) {
        trackEvent(AppsFlyerEvent.TOUR)
      } else {
        trackEvent(AppsFlyerEvent.EMAIL)
      }
    }

    analyticsV3.trackInterestEvent(event, oldState, rentalId, searchUuid)
  }

  /**
   * This and the methods down to trackRegistrationFormEvent pass their arguments unchanged to
   * AnalyticsV3 and send no Segment or AppsFlyer event.
   */
  fun trackInterestRemoveEvent(rentalIds: List<String>) {
    analyticsV3.trackInterestsRemoveEvent(rentalIds)
  }

  fun trackContactSubmitEvent(rentalId: String, renterAction: RenterAction, productAction: ProductAction) {
    analyticsV3.trackContactSubmitEvent(rentalId, renterAction, productAction)
  }

  /**
   * Positive interests are ordered as all VISITING, then STRONG_INTEREST, then MILD_INTEREST, each
   * group sorted by rental id, and display_position is the index in that combined order.
   */
  fun trackShortlistViewEvent(interests: List<Interest>) {
    val visitingInterests = interests
        .filter { it.state == Interest.State.VISITING }
        .sortedBy { it.rentalId }
    val loveItInterests = interests
        .filter { it.state == Interest.State.STRONG_INTEREST }
        .sortedBy { it.rentalId }
    val maybeInterests = interests
        .filter { it.state == Interest.State.MILD_INTEREST }
        .sortedBy { it.rentalId }
    val allInterests = visitingInterests + loveItInterests + maybeInterests

    val interestStateMap = mutableListOf<Map<String, Any?>>()
    allInterests.forEachIndexed { index, interest ->
      val listing = listingRepository.listing(interest.rentalId)
      val mapItem: MutableMap<String, Any?> = mutableMapOf()
      mapItem["display_position"] = index
      mapItem["rental_id"] = interest.rentalId
      listing?.contract?.let { mapItem["contract"] = it }
      interest.state?.let { mapItem["interest_state"] = it.value }
      interestStateMap.add(mapItem)
    }

    // Interests in other states are left out of the list but still counted in interest_count.
    // Example: 2 visiting, 1 strong and 3 with no interest give positions 0 to 2, positive 3,
    // total 6.
    val interestsMap = mapOf(
        "positive_interest_count" to allInterests.count(),
        "interest_count" to interests.count()
    )

    analyticsV3.trackShortlistViewEvent(interestStateMap, interestsMap)
  }

  fun trackLdpViewEvent(
    rentalId: String,
    eventSection: String,
    metadata: Map<String, Any?>? = null
  ) {
    analyticsV3.trackLdpViewEvent(rentalId, eventSection, metadata)
  }

  fun trackLdpInteractionEvent(
    rentalId: String,
    eventSection: LdpInteractionEventSection,
    interactionAction: String,
    interactionObject: InteractionEntityObject,
    interactionObjectLabel: String? = null,
    interactionEntityObjectPlacement: InteractionEntityObjectPlacement? = null,
    metadata: Map<String, Any?>? = null
  ) {
    analyticsV3.trackLdpInteractionEvent(
        rentalId,
        eventSection,
        interactionAction,
        interactionObject,
        interactionObjectLabel,
        interactionEntityObjectPlacement,
        metadata
    )
  }

  fun trackMatchesInteractionEvent(
    eventSection: MatchesFormEventSection,
    interactionObject: InteractionEntityObject,
    interactionObjectLabel: String,
    interactionObjectPlacement: String,
    metadata: Map<String, Any?>? = null
  ) {
    analyticsV3.trackMatchesInteractionEvent(
        eventSection,
        interactionObject,
        interactionObjectLabel,
        interactionObjectPlacement,
        metadata
    )
  }

  fun trackContactFormEvent(
    rentalId: String,
    eventSection: ContactFormEventSection,
    action: FormEntityAction,
    entityObject: FormEntityObject? = null,
    objectLabel: FormEntityObjectLabel? = null,
    submitValue: List<String>? = null,
    defaultValue: List<String>? = null,
    metadata: Map<String, Any?>? = null
  ) {
    analyticsV3.trackContactFormEvent(
        rentalId,
        eventSection,
        action,
        entityObject,
        objectLabel,
        submitValue,
        defaultValue,
        metadata
    )
  }

  fun trackRegistrationFormEvent(
    eventSection: RegistrationFormEventSection,
    action: FormEntityAction,
    entityObject: FormEntityObject? = null,
    objectLabel: FormEntityObjectLabel? = null,
    metadata: Map<String, Any?>? = null
  ) {
    analyticsV3.trackRegistrationFormEvent(eventSection, action, entityObject, objectLabel, metadata)
  }

  /**
   * Listing properties (name, contract, rental id) are sent when a listing is given; only CALL
   * also sends an AppsFlyer event.
   */
  fun trackButtonClick(
    event: ButtonEvent,
    source: EventSource? = null,
    listing: Listing? = null
  ) {
    val properties = listing?.analyticsProperties ?: mapOf()
    track("button", event.value, source, properties)

    if (event == ButtonEvent.CALL) trackEvent(AppsFlyerEvent.CALL)
  }

  /**
   * This overload needs a non-null source and never sends an AppsFlyer event, even for CALL.
   */
  fun trackButtonClick(
    event: ButtonEvent,
    source: EventSource,
    properties: Map<String, Any?>? = null
  ) {
    track("button", event.value, source, properties ?: emptyMap())
  }

  fun trackBulkMessageSelection(
    type: BulkMessageSelectionType,
    isSelect: Boolean,
    name: String? = null,
    rentalId: String? = null,
    source: EventSource
  ) {
    val event = if (isSelect) ButtonEvent.SELECT else ButtonEvent.DESELECT
    track(
        "button",
        event.value,
        source,
        mapOf(
          "type" to type.name.lowercase(),
          "name" to name,
          "rental_id" to rentalId
      )
  )
  }

  fun trackFloorplanExpanded(
    source: EventSource,
    listing: Listing,
    unitRentalId: String?
  ) {
    track(
        "button", ButtonEvent.FLOORPLAN_EXPANDED.value, source,
        listing.analyticsProperties + ("unit_rental_id" to (unitRentalId ?: ""))
    )
  }

  /**
   * The action is the fixed string "matches"; the category code goes under "type", and the count
   * sent is the argument, not the session's matches count.
   */
  fun trackCategoryClicked(
    categoryCode: String,
    matchesCount: Int,
    source: EventSource
  ) {
    track(
        "button", "matches", source, mapOf(
          "type" to categoryCode,
          "matches_count" to matchesCount
      ).asProperties()
  )
  }

  fun trackExperimentEligibility(
    experiment: ExperimentNames,
    source: EventSource
  ) {
    track(
        "experiment_eligible",
        "experiment_eligible",
        source,
        mapOf("experiment_name" to experiment.value).asProperties()
    )
  }

  fun trackCyclingEvent(
    event: CyclingEvent,
    rentalId: String?,
    categoryCode: String?,
    positiveInterests: Int
  ) {
    // Source is always LDP_CYCLING, whatever screen the caller is on.
    track(
        "light_cycling",
        event.value,
        EventSource.LDP_CYCLING,
        mapOf(
            "rental_id" to rentalId,
            "category_code" to categoryCode,
            "positive_interests" to positiveInterests
        ).asProperties()
    )
  }

  fun trackCategoryMapEvent(
    event: CategoryMapEvent,
    categoryCode: String,
    isGuidancePrompt: Boolean,
    rentalIds: List<String>? = null,
    clusterPosition: Coordinates? = null
  ) {
    track(
      "category_map",
      event.value,
      EventSource.CATEGORY_MAP,
      mapOf(
        "category_code" to categoryCode,
        "guidance_prompt" to isGuidancePrompt,
        "rental_ids" to rentalIds?.joinToString(", "),
        "cluster_position" to clusterPosition?.let { "${it.lat}, ${it.lon}" }
      ).asProperties()
    )
  }

  fun trackInterestCombinationsEvent(
    rentalId: String,
    notifiableCombinationId: String,
    source: EventSource? = null
  ) {
    // Sent to both Segment and AnalyticsV3 with the same rental and combination ids.
    track(
        "super_match_combination",
        "super_match_combination",
        source,
        mapOf(
            "rental_id" to rentalId,
            "combination_id" to notifiableCombinationId
        ).asProperties()
    )

    analyticsV3.trackInterestCombinationEvent(rentalId, notifiableCombinationId)
  }

  fun trackMiaEvent(
    event: MiaEvent,
    rentalId: String?
  ) {
    val tableName = "mia_events"
    val source = EventSource.CONVERSATION
    val eventName = event.action

    // Both when expressions cover every MiaEvent with no else branch, so adding a constant will
    // not compile until both mappings are extended.
    val objectType: String? = when (event) {
      MiaEvent.CLICK_PROPERTY_INFO_LINK -> "ldp"
      MiaEvent.VIEW_MIA_CONVERSATION, MiaEvent.SEND_MESSAGE -> null
    }

    val object_ = when (event) {
      MiaEvent.VIEW_MIA_CONVERSATION -> "mia_interjection_card"
      MiaEvent.CLICK_PROPERTY_INFO_LINK -> "mia_option"
      MiaEvent.SEND_MESSAGE -> "message"
    }

    track(
        tableName,
        eventName,
        source,
        mapOf(
            "object" to object_,
            "object_type" to objectType,
            "rental_id" to rentalId
        ).asProperties()
    )
  }

  /**
   * Date is sent in LocalDate's ISO form (year-month-day); the event value is the caller's, not
   * fixed.
   */
  fun trackTourDateSelection(
    event: ButtonEvent,
    date: LocalDate,
    rentalId: String,
    source: EventSource
  ) {
    track(
        "button",
        event.value,
        source,
        mapOf(
          "date" to date.toString(),
          "rental_id" to rentalId

      )
  )
  }

  fun trackTourTimeSelection(
    event: ButtonEvent,
    time: LocalTime,
    rentalId: String,
    source: EventSource
  ) {
    // Time is sent in LocalTime's ISO form, e.g. hours and minutes with seconds only when
    // non-zero.
    track(
        "button",
        event.value,
        source,
        mapOf(
          "time" to time.toString(),
          "rental_id" to rentalId
      )
    )
  }

  fun trackPush(
    event: PushEvent,
    payload: PushPayload,
    action: String? = null,
    destination: String? = null
  ) {
    // A missing action is sent as the literal string "null"; the push event's value goes under
    // "name" and payload fields are copied as they are, nulls included.
    track(
        "push_notifications",
        action ?: "null",
        null,
        mutableMapOf(
          "name" to event.value,
          "source_app" to "MobileAndroidApartmentList",
          "pid" to payload.pid,
          "destination" to destination,
          "content_url" to payload.contentUrl,
          "title" to payload.title,
          "body" to payload.body,
          "category" to payload.category,
          "channel" to payload.channel,
          "cloudinary_id" to payload.cloudinaryId,
          "campaign_name" to payload.campaignName,
          "phone_number" to payload.phoneNumber,
          "rental_id" to payload.rentalId,
          "user_id" to payload.userId
      ).asProperties()
  )
  }

  /**
   * Unlike track, no action key is added; the Segment screen call gets a null category and
   * eventString as the screen name.
   */
  fun screen(
    eventString: String,
    source: EventSource?,
    properties: Map<String, Any?>
  ) {
    val propsWithSync = properties + ("source" to source?.value) +
        (SESSION_KEY to sessionCount)

    if (!RemoteConfigUtils.shouldStopSegmentTracking()) {
      com.segment.analytics.Analytics.with(App.instance).screen(null, eventString, propsWithSync.asProperties())
    }
  }

  fun screen(
    event: ScreenEvent,
    source: EventSource,
    rentalId: String,
    interestId: Int,
    state: Interest.State?,
    notified: Boolean,
    score: Score? = null
  ) {
    // The state enum is put into the map as the object itself, not its value string as
    // trackInterestChange sends.
    val properties = mapOf(
        "id" to interestId,
        "rental_id" to rentalId,
        "state" to state,
        "score" to score?.score,
        "notifiable" to score?.isNotifiable,
        "notified" to notified
    )
    screen(event.value, source, properties)
    // Each call also sends exactly one AppsFlyer event, chosen only by notified.
    if (notified) {
      trackEvent(AppsFlyerEvent.ASK_SEND)
    } else {
      trackEvent(AppsFlyerEvent.ASK_NO_SEND)
    }
  }

  fun screen(
    event: ScreenEvent,
    source: EventSource? = null,
    listing: Listing?,
    experimentVariation: String? = null
  ) {
    // Copies the listing properties into a mutable map so the optional experiment variation can be
    // added.
    val properties = ((listing?.analyticsProperties ?: mapOf())).toMutableMap()
    experimentVariation?.let {
      properties["experiment"] = it
    }
    screen(event.value, source, properties)
  }

  fun screen(
    event: ScreenEvent,
    source: EventSource? = null,
    rentalId: String? = null,
    experimentVariation: String? = null
  ) {
    // rental_id is kept even when null, so the key is always present.
    val properties = (mapOf("rental_id" to rentalId)).toMutableMap()
    experimentVariation?.let {
      properties["experiment"] = it
    }
    screen(event.value, source, properties)
  }

  /**
   * Adds action "view"; screen(String, ...) adds no action key of its own, so this one stays in
   * the payload.
   */
  fun screen(
    event: ScreenEvent,
    source: EventSource? = null
  ) {
    val action = "view"
    val properties = (mapOf("action" to action)).toMutableMap()

    screen(event.value, source, properties)
  }

  fun screen(quizEvent: QuizEvent) {
    screen(quizEvent.value, null, emptyMap())
  }

  fun screen(
    event: ScreenEvent,
    ldpSection: LdpSection,
    source: EventSource? = null,
    listing: Listing? = null
  ) {
    // The section name always comes first; with a listing, its name, contract and rental id keys
    // are added to it.
    var properties = mapOf("section_name" to ldpSection.value)
    if (listing != null) {
      properties = mapOf("section_name" to ldpSection.value) + listing.analyticsProperties
    }
    screen(event.value, source, properties)
  }

  /**
   * Copies every entry, null values included, into a Segment Properties object via putValue.
   */
  private fun Map<String, Any?>.asProperties(): Properties {
    val properties = Properties()

    for ((key, value) in this) {
      properties.putValue(key, value)
    }

    return properties
  }

  /** AppsFlyer Events */
  fun trackEvent(
    event: AppsFlyerEvent,
    properties: Map<String, Any?> = mapOf()
  ) {
    // Not gated by the Segment remote flag; AppsFlyer events are sent whenever this is called.
    AppsFlyerLib.getInstance().logEvent(App.instance, event.value, properties)
  }

  /** When a CO is completed for the first time within 24 hours of the user's account creation.
   */
  fun trackD0CoEvent(rentalId: String) {
    // A listing counts as a contact-bearing one when found and its contract is not "free"; a null
    // contract also passes, while an unknown rental sends nothing.
    val listing = listingRepository.listing(rentalId)
    val isCo = listing != null && listing.contract != "free"

    if (isCo && !appsFlyerD0CoNotifiedProperties.contains(rentalId)) {
      // Waits for the first present user and ignores users with no registration time; the
      // subscription is not stored, so nothing here cancels it.
      session.legacyUser.asObservable()
          .filterSome() // Only test this when we have a user object.
          .take(1)
          .filter { it.registeredAt != null }
          .subscribe { user: User ->
            val d0Window = Instant.parse(user.registeredAt).plus(24, ChronoUnit.HOURS)
            if (d0Window.isAfter(Instant.now())) {
              // The rental is recorded only when the event is sent, so a call outside the window
              // adds nothing to the set.
              appsFlyerD0CoNotifiedProperties.add(rentalId)
              trackEvent(AppsFlyerEvent.D0_CONTACT, mapOf("rental_id" to rentalId))
            }
          }
    }
  }

  fun trackRegistrationEvent() {
    analyticsV3.trackRegistrationEvent()
  }

  /**
   * Firebase SIGN_UP is logged on every attempt with the method "google" or "email"; AppsFlyer
   * SIGNUP only on success.
   */
  fun signup(isSignUpWithGoogle: Boolean, isSuccess: Boolean) {
    val signUpParams = Bundle()
    signUpParams.putString(FirebaseAnalytics.Param.METHOD, if (isSignUpWithGoogle) "google" else "email")
    FirebaseAnalytics.getInstance(App.instance.applicationContext)
        .logEvent(FirebaseAnalytics.Event.SIGN_UP, signUpParams)

    if (isSuccess) {
      trackEvent(AppsFlyerEvent.SIGNUP)
    }
  }

  /**
   * Same split as signup: Firebase LOGIN on every attempt, AppsFlyer LOGIN only on success.
   */
  fun login(isLogInWithGoogle: Boolean, isSuccess: Boolean) {
    val loginParams = Bundle()
    loginParams.putString(FirebaseAnalytics.Param.METHOD, if (isLogInWithGoogle) "google" else "email")
    FirebaseAnalytics.getInstance(App.instance.applicationContext)
        .logEvent(FirebaseAnalytics.Event.LOGIN, loginParams)

    if (isSuccess) {
      trackEvent(AppsFlyerEvent.LOGIN)
    }
  }

  enum class BulkMessageSelectionType {
    PROPERTY,
    LEARN_MORE
  }

  fun trackCarouselPhotoView(
    event: GalleryEvent,
    galleryEventView: GalleryEvent,
    position: Int,
    rentalId: String,
    photoId: String
  ) {
    // Source is always BULK_MESSAGE and the table name carries its own prefix.
    track("android.ldp_gallery",
        event.value,
        EventSource.BULK_MESSAGE,
        mapOf(
            "action" to "view",
            "name" to galleryEventView.value,
            "rental_id" to rentalId,
            "page_type" to "hedwig",
            "position" to position,
            "rental_id" to rentalId,
            "photo_id" to photoId
        ).asProperties()
    )
  }

  /**
   * Segment gets the raw new value; AnalyticsV3 gets it as a string and omits the key when it is
   * null.
   */
  fun trackPreferenceChange(event: PreferenceEvent, newValue: Any?, source: EventSource) {
    track("android.user_profile_updated",
        event.value,
        source,
        mapOf("new_value" to newValue)
    )

    val analyticsV3Props = mutableMapOf (
        "preference_update_type" to event.value
    )

    if (newValue != null) {
      analyticsV3Props["new_value"] = newValue.toString()
    }

    analyticsV3.trackPreferencesUpdateEvent(analyticsV3Props)
  }

  companion object {
    /**
     * These three match the literal keys used in track; only SESSION_KEY is referenced by name
     * there and in screen.
     */
    const val SOURCE_KEY = "source"
    const val EVENT_KEY = "action"
    const val SESSION_KEY = "session_count"
  }
}

/**
 * Map of properties specific to the given listing instance, used in analytics calls
 */
val Listing.analyticsProperties: Map<String, String>
    get() {
        // Used by the button, floorplan and screen overloads; a null contract becomes "none" so
        // every key has a value.
        return mapOf(
            "name" to displayName,
            "contract" to (contract ?: "none"),
            "rental_id" to rentalId
        )
    }
