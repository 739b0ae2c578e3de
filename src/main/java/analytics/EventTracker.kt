/*
 * Turns app interactions into analytics events and sends each one to Firebase Analytics, a
 * SnowplowTracker and a local logEvent call, while lighter contact events go only to AppsFlyer and
 * Firebase through logAnalyticsEvent. Most public track methods build context entities (listing,
 * interaction, form, view, match parameters) and metadata, then call sendEvent. sendEvent waits
 * for the first user from the session before it stamps an event id and dispatches. Listing
 * entities come from the listing repository, and a miss falls back to a Listing built from the
 * rental id alone. Two in-memory sets that live as long as the tracker stop repeated
 * experiment-eligibility events and repeated day-zero paid-listing contacts.
 */
package analytics

import app.analytics.ContactEvent
import app.analytics.InterestEvent
import app.analytics.QuizStep
import app.analytics.ScreenSource
import app.analytics.SearchFilter
import app.analytics.UiAction
import app.action.ListingAction as TourNotificationAction
import com.symevia.App
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.model.Category
import com.symevia.data.model.Deeplink
import com.symevia.data.model.DeeplinkParam
import com.symevia.data.model.Interest
import com.symevia.data.model.LaunchSource
import com.symevia.data.model.Listing
import com.symevia.data.model.User
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.fcm.CampaignType
import com.symevia.ixbelia.model.Allocation
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle
import ui.poi.PoiInteractionInfo
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Takes the session, for the current user, preferences and commute data, and the listing
 * repository, for lookups by rental id; most track methods use one or both.
 */
class EventTracker(
    private val session: AppSessionInterface,
    private val listingRepository: ListingRepositoryInterface
) {
    /**
     * Holds in-flight session.user subscriptions from sendEvent and trackPaidListingView; each one
     * removes itself through doFinally once its single emission completes or it is disposed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Rental ids already counted as day-zero contacts by trackPaidListingView. Only day-zero views
     * add to it, so a paid listing viewed by an older account is never recorded here and logs
     * CONTACT on each view.
     */
    private val contactedRentalIds = mutableSetOf<String>()
    /**
     * Experiments whose eligibility event this tracker instance has already sent;
     * trackExperimentEligible checks and fills it, so each name is sent at most once per instance.
     */
    private val shownExperiments = mutableSetOf<ExperimentNames>()

    /**
     * Central dispatch for most track methods. Entities and metadata go to Snowplow and logEvent,
     * but Firebase receives only the event name, event_section, event_id, appsflyer_id and the
     * stringified fireBaseParams. Nothing is sent until session.user emits, so if it never emits,
     * the event is dropped without any error.
     */
    private fun sendEvent(
        eventName: AnalyticsEvent,
        eventSection: String,
        entities: List<SnowplowEntity>? = null,
        metadata: Map<String, Any?>? = null,
        fireBaseParams: Map<String, Any>? = null
    ) {
        // Read once at call time, outside the subscription, so the same id goes into both the
        // Firebase bundle and the merged metadata.
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)

        val fireBaseEventParams = Bundle()

        // holder is filled only after subscribe returns. doFinally reads it lazily, so a
        // subscription that finishes later can still remove itself from disposables.
        var holder: Disposable? = null
        // take(1) uses only the current user, so later user changes never re-send this event.
        val disposable = session.user
            .take(1)
            .doFinally { holder?.let { disposables.delete(it) } }
            .subscribe { user ->
                val eventUUID = generateEventId(user)

                // The same id is passed to Snowplow below, so one id ties together the Firebase
                // and Snowplow records of a single event.
                fireBaseEventParams.putString("event_id", eventUUID)
                fireBaseEventParams.putString("event_section", eventSection)
                fireBaseEventParams.putString("appsflyer_id", appsFlyerUID)

                // Applied after the three fixed keys, so a fireBaseParams entry named event_id,
                // event_section or appsflyer_id overwrites them; every value is stored as its
                // toString().
                fireBaseParams?.forEach { (key, value) ->
                    fireBaseEventParams.putString(key, value.toString())
                }

                val appsFlyerIdMap = mapOf("appsflyer_id" to appsFlyerUID)
                // With Map plus the right side wins, so appsflyer_id always holds the live UID
                // even if metadata has its own. Null metadata yields a map with only appsflyer_id.
                // Example: a map holding source to x becomes source to x plus appsflyer_id to the
                // UID.
                val params = metadata?.plus(appsFlyerIdMap) ?: appsFlyerIdMap

                // Firebase gets the bundle only; entities and metadata never reach it.
                FirebaseAnalytics.getInstance(App.instance.applicationContext)
                    .logEvent(eventName.value, fireBaseEventParams)

                // The user id comes from the emitted session user, not from lastKnownUser.
                SnowplowTracker.trackEvent(
                    eventId = eventUUID,
                    eventName = eventName,
                    eventSection = eventSection,
                    entities = entities,
                    metadata = params,
                    userId = user.id
                )

                // logEvent receives the same event, entities and merged metadata as Snowplow.
                logEvent(
                    event = eventName,
                    eventSection = eventSection,
                    entities = entities,
                    metadata = params
                )
            }

        holder = disposable
        // If session.user emitted synchronously, take(1) has already completed and disposed the
        // subscription before this point, and doFinally ran while holder was still null. The
        // isDisposed check then keeps the finished subscription out of disposables. Otherwise it
        // is added here and later removed by doFinally.
        if (!disposable.isDisposed) disposables += disposable
    }

    /**
     * Used by trackListingTracking. It puts the interaction entity before the listing entity, the
     * reverse of trackLdpInteraction.
     */
    private fun trackPointOfInterestInteraction(
        entityObject: PoiHighlight,
        objectLabel: String?,
        objectPlacement: Placement?,
        action: InteractionAction,
        rentalId: String,
        metadata: Map<String, Any?>?
    ) {
        // A repository miss still yields a listing entity, built from a Listing that has only the
        // rental id.
        val listing = listingRepository.listing(rentalId) ?: Listing(rentalId)

        val listingEntity = ListingEntity(listing)

        val poiInteractionEntity = InteractionEntity(
            interactionAction = action.value,
            interactionObject = entityObject,
            interactionObjectLabel = objectLabel,
            interactionEntityObjectPlacement = objectPlacement?.value
        )

        sendEvent(
            eventName = AnalyticsEvent.PointOfInterestInteraction,
            eventSection = "poi",
            entities = listOf(poiInteractionEntity, listingEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Entities are the allocation and a view. The metadata names the allocation service, which
     * callers may override from its default.
     */
    fun trackAllocationView(allocation: Allocation, allocationService: String = "ixbelia") {
        val allocationEntity = AllocationEntity(allocation)

        val viewEntity = ViewEntity()

        val metadata = mapOf("allocation_service" to allocationService)

        sendEvent(
            eventName = AnalyticsEvent.ExperimentAllocationView,
            eventSection = "frontend",
            entities = listOf(allocationEntity, viewEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Prefixes a random UUID with the user id. For example, user id 42 gives 42- followed by a
     * 36-character UUID string, so each call is distinct even for the same user.
     */
    private fun generateEventId(user: User): String {
        val eventUUID = UUID.randomUUID().toString()
        return "${user.id}-$eventUUID"
    }

    /**
     * Snapshots match parameters synchronously at call time from session.lastKnownUser,
     * userPreferences and stored commute preferences, unlike sendEvent, which resolves the user
     * asynchronously. User fields become null when there is no last known user, and preference
     * fields are copied as they are.
     */
    private fun buildUserProperties(): MatchParametersEntity {
        val user = session.lastKnownUser
        val userPreferences = session.userPreferences
        // commutePrefs is nullable here, so every commute field below is null when none are
        // stored.
        val commutePrefs = session.data.commutePrefs.get().toNullable()

        return MatchParametersEntity(
            locationIds = userPreferences.locationIds,
            beds = userPreferences.beds,
            baths = userPreferences.baths,
            hasBeenEvicted = user?.hasBeenEvicted,
            monthlyIncomeMin = user?.monthlyIncome?.min,
            monthlyIncomeMax = user?.monthlyIncome?.max,
            leaseLength = userPreferences.leaseLength,
            moveInDate = userPreferences.moveInDate,
            moveUrgency = userPreferences.moveUrgency,
            priceMax = userPreferences.priceMax,
            priceMin = userPreferences.priceMin,
            amenities = userPreferences.amenities,
            commuteCongestion = commutePrefs?.congestion,
            commuteName = commutePrefs?.name,
            commuteLat = commutePrefs?.lat,
            commuteLon = commutePrefs?.lon,
            commuteMode = commutePrefs?.mode?.value,
            commuteMinutes = commutePrefs?.minutes
        )
    }


    /**
     * The FormEntity records only the START action, with no element and no button label, under the
     * start section.
     */
    fun trackDtcTutorialStart() {
        val dtcTutorialEntity = FormEntity(
            interactionAction = InteractionAction.START,
            interactionElement = null,
            buttonLabel = null
        )

        sendEvent(
            eventName = AnalyticsEvent.DtcTutorial,
            eventSection = "start",
            entities = listOf(dtcTutorialEntity),
            metadata = null,
            fireBaseParams = null
        )
    }

    /**
     * Deduplicates by experiment name for this instance's lifetime. A second call with the same
     * name returns before anything is sent, even if the first event is still waiting on
     * session.user.
     */
    fun trackExperimentEligible(experimentName: ExperimentNames) {
        if (shownExperiments.contains(experimentName)) return
        shownExperiments.add(experimentName)

        val experimentEligibleEntity = ExperimentEligibleEntity(experimentName)

        // allocation_service is fixed here, unlike trackAllocationView, where callers may pass
        // another value.
        val metadata = mapOf("allocation_service" to "ixbelia")

        val viewEntity = ViewEntity()

        sendEvent(
            eventName = AnalyticsEvent.ExperimentEligibleView,
            eventSection = "frontend",
            entities = listOf(experimentEligibleEntity, viewEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * With no old state the map has interest_state; with one it has new_interest_state and
     * old_interest_state. search_uuid is added only when provided. Example: a first interest with
     * search uuid s yields the keys interest_state and search_uuid.
     */
    private fun interestEventParams(event: InterestEvent, oldState: Interest.State?, searchUuid: String?): Map<String, String> {
        return if (oldState == null) listOfNotNull(
                "interest_state" to InterestEvent.toInterestState(event).value,
                searchUuid?.let { "search_uuid" to it }
            ).toMap() else listOfNotNull(
                "new_interest_state" to InterestEvent.toInterestState(event).value,
                "old_interest_state" to oldState.value,
                searchUuid?.let { "search_uuid" to it }
            ).toMap()
    }

    /**
     * Picks the event section: a null old state means the interest is being created, and any other
     * value means an update.
     */
    private fun interestEventName(oldState: Interest.State?) =
        if (oldState == null) "interest_create"
        else "interest_update"


    fun trackInterest(event: InterestEvent, oldState: Interest.State?, rentalId: String, searchUuid: String?) {

        // Only VISIT, EMAIL, LOVE_IT and MAYBE produce a contact event; every other InterestEvent
        // is tracked only through the BusinessCritical event below.
        val contactEvent = when(event) {
            InterestEvent.VISIT -> ContactEvent.GO_VISIT
            // An email sent while the interest is already VISITING counts as TOUR rather than
            // EMAIL.
            InterestEvent.EMAIL ->
                if  (oldState == Interest.State.VISITING)  ContactEvent.TOUR
                else ContactEvent.EMAIL
            InterestEvent.LOVE_IT -> ContactEvent.STRONG_INTEREST
            InterestEvent.MAYBE -> ContactEvent.MILD_INTEREST
            else -> null
        }

        // Goes straight to AppsFlyer and Firebase through logAnalyticsEvent, without waiting for
        // the session user.
        contactEvent?.let { logAnalyticsEvent(it) }

        val metadata = interestEventParams(event, oldState, searchUuid)
        val eventName = interestEventName(oldState)

        val listing = listingRepository.listing(rentalId) ?: Listing(rentalId)
        val listingEntity = ListingEntity(listing)

        // BusinessCritical under interest_create or interest_update carries the listing and the
        // state-change metadata.
        sendEvent(
            eventName = AnalyticsEvent.BusinessCritical,
            eventSection = eventName,
            entities = listOf(listingEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Sends only metadata: the whole rental id list is one value, there are no listing entities,
     * and an empty list is still sent.
     */
    fun trackInterestRemoval(rentalIds: List<String>) {
        sendEvent(
            eventName = AnalyticsEvent.BusinessCritical,
            eventSection = "interest_remove",
            metadata = mapOf("rental_ids" to rentalIds)
        )
    }

    /**
     * rental_id metadata is present only when a rental id is given; otherwise metadata is null and
     * sendEvent adds just appsflyer_id.
     */
    fun trackSmsFeedback(section: SmsFeedbackType, action: InteractionAction, rentalId: String?) {
        sendEvent(
            eventName = AnalyticsEvent.LLSmsFeedback,
            eventSection = section.value,
            entities = listOf(InteractionEntity(interactionAction = action.value)),
            metadata = rentalId?.let { mapOf("rental_id" to rentalId) },
            fireBaseParams = null
        )
    }

    /**
     * Entities go listing first, then interaction. A rental id unknown to the repository still
     * produces a listing entity from the id alone.
     */
    fun trackLdpInteraction(
        rentalId: String,
        eventSection: LdpInteractionEventSection,
        interactionAction: String,
        interactionObject: ObjectType,
        interactionObjectLabel: String? = null,
        interactionEntityObjectPlacement: Placement? = null,
        metadata: Map<String, Any?>? = null
    ) {
        sendEvent(
            eventName = AnalyticsEvent.LdpInteraction,
            eventSection = eventSection.value,
            entities = listOf(
                ListingEntity(listingRepository.listing(rentalId) ?: Listing(rentalId)),
                InteractionEntity(
                    interactionAction = interactionAction,
                    interactionObject = interactionObject,
                    interactionObjectLabel = interactionObjectLabel,
                    interactionEntityObjectPlacement = interactionEntityObjectPlacement?.value
                )
            ),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * listOfNotNull drops the MatchResultsEntity when searchUuid is null, so a view without a
     * search sends three entities instead of four.
     */
    fun trackLdpView(rentalId: String, eventSection: String, searchUuid: String?, metadata: Map<String, Any?>?) {
        val userProperties = buildUserProperties()
        val listing = listingRepository.listing(rentalId) ?: Listing(rentalId)

        val entities = listOfNotNull(
            userProperties,
            ListingEntity(listing),
            ViewEntity("view"),
            searchUuid?.let { MatchResultsEntity(searchUuid = it) }
        )

        sendEvent(
            eventName = AnalyticsEvent.LdpView,
            eventSection = eventSection,
            entities = entities,
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Pairs one interaction entity with a fresh match-parameter snapshot; action defaults to
     * CLICK.
     */
    fun trackMatchesInteraction(
        eventSection: PreferenceSurface,
        interactionObject: ObjectType,
        interactionObjectLabel: String,
        interactionObjectPlacement: String,
        action: InteractionAction = InteractionAction.CLICK,
        metadata: Map<String, Any?>? = null
    ) {

        val interactionEntity = InteractionEntity(
            interactionAction = action.value,
            interactionObject = interactionObject,
            interactionObjectLabel = interactionObjectLabel,
            interactionEntityObjectPlacement = interactionObjectPlacement
        )

        val matchParametersEntity = buildUserProperties()

        sendEvent(
            eventName = AnalyticsEvent.MatchesInteraction,
            eventSection = eventSection.value,
            entities = listOf(
                interactionEntity,
                matchParametersEntity
            ),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Builds one metadata entry per category in display order, then a final NFM entry, plus a
     * total of distinct listings across all categories. Rental ids the user already has an
     * interest in are left out of the category counts and the total.
     */
    fun trackMatchesView(
        searchUuid: String?,
        categories: List<Category>,
        interests: List<Interest>
    ) {
        // Holds the rental ids of every interest, whatever its state, so any listing with an
        // interest is excluded from the match counts.
        val interestListingIds = interests.map { it.rentalId }
        val rentalIdsByCategory = mutableListOf<Map<String, Any?>>()

        // matches counts distinct rental ids in the category that have no interest. Example:
        // listings r1, r2, r2, r3 with an interest on r3 give 2.
        categories.forEachIndexed { zeroBasedIndex, category ->
            rentalIdsByCategory.add(
                mapOf(
                    "category_name" to category.code,
                    "display_position" to zeroBasedIndex,
                    "matches" to category.listings
                        .map { it.rentalId }
                        .filterNot { interestListingIds.contains(it) }
                        .distinct()
                        .size
                )
            )
        }

        // No Interest Matches
        val interestState = Interest.State.NO_INTEREST
        // The NFM entry sits one past the last category index, so with three categories its
        // display_position is 3.
        rentalIdsByCategory.add(
            mapOf(
                "category_name" to "NFM",
                "display_position" to categories.size,
                "matches" to interests.filter {
                    // Counts NO_INTEREST interests straight from the interest list, without
                    // de-duplicating ids and without checking that they appear in any category.
                    it.state == interestState
                }
                    .map { it.rentalId }
                    .size
            )
        )

        // Distinct across categories, so a listing in two categories counts once here but once in
        // each category entry. Example: A holds r1, r2 and B holds r2, r4, with an interest on r4;
        // A reports 2, B reports 1 and unique_matches_count is 2.
        val uniqueListingIds = categories
            .flatMap { it.listings }
            .map { it.rentalId }
            .filterNot { interestListingIds.contains(it) }
            .distinct()

        val metadata = mapOf(
            "categories" to rentalIdsByCategory,
            "unique_matches_count" to uniqueListingIds.size
        )

        val userProperties = buildUserProperties()

        // A null searchUuid becomes the literal no-search-uuid, so the MatchResultsEntity is
        // always present, unlike in trackLdpView.
        val entities = listOf(
            userProperties,
            ViewEntity("view"),
            MatchResultsEntity(searchUuid = searchUuid ?: "no-search-uuid")
        )

        sendEvent(
            eventName = AnalyticsEvent.MatchesView,
            eventSection = "matches",
            entities = entities,
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Unpacks the POI tracking info and forwards it with the rental id and metadata unchanged.
     */
    fun trackListingTracking(
        trackingInfo: PoiInteractionInfo,
        rentalId: String,
        metadata: Map<String, Any?>?
    ) {
        trackPointOfInterestInteraction(
            entityObject = trackingInfo.poiObject,
            objectLabel = trackingInfo.objectLabel,
            objectPlacement = trackingInfo.objectPlacement,
            action = trackingInfo.action,
            rentalId = rentalId,
            metadata = metadata
        )
    }

    /**
     * preference_update_type is always present; new_value is stored as a string and left out when
     * the value is null.
     */
    fun trackPreferenceUpdate(event: SearchFilter, newValue: Any?) {
        val metadata = mutableMapOf<String, Any?>().apply {
            put("preference_update_type", event.value)
            newValue?.let { put("new_value", it.toString()) }
        }

        val userProperties = buildUserProperties()

        sendEvent(
            eventName = AnalyticsEvent.BusinessCritical,
            eventSection = "preferences_update",
            entities = listOf(userProperties),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * The section is always the calculator tool value. Only the event name, which defaults to
     * PriceCalculatorInteraction, and the interaction details vary.
     */
    fun trackCalculatorInteraction(
        event: AnalyticsEvent = AnalyticsEvent.PriceCalculatorInteraction,
        entityObject: PriceCalculatorVariant,
        interactionObjectLabel: String,
        interactionObjectPlacement: String,
        action: InteractionAction = InteractionAction.CLICK,
        metadata: Map<String, Any?>? = null
    ) {
        val priceCalculatorEntity = InteractionEntity(
            interactionAction = action.value,
            interactionObject = entityObject,
            interactionObjectLabel = interactionObjectLabel,
            interactionEntityObjectPlacement = interactionObjectPlacement
        )

        sendEvent(
            eventName = event,
            eventSection = PriceCalculatorTool.CALCULATOR.value,
            entities = listOf(priceCalculatorEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    fun trackPromptDecision(rentalId: String, searchUuid: String?) {
        val listing = listingRepository.listing(rentalId) ?: Listing(rentalId)

        val listingEntity = ListingEntity(listing)
        // A null searchUuid gives an empty map rather than null; sendEvent treats both the same
        // and adds only appsflyer_id.
        val metadata = searchUuid?.let { mapOf("search_uuid" to it) } ?: emptyMap()

        sendEvent(
            eventName = AnalyticsEvent.BusinessCritical,
            eventSection = "prompt_decision",
            entities = listOf(listingEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Shares the prompt_decision section with trackPromptDecision; only the metadata key differs,
     * combination_id instead of search_uuid.
     */
    fun trackCombinationPromptDecision(rentalId: String, combinationId: String?) {
        val listing = listingRepository.listing(rentalId) ?: Listing(rentalId)

        val listingEntity = ListingEntity(listing)
        val metadata = combinationId?.let { mapOf("combination_id" to it) } ?: emptyMap()

        sendEvent(
            eventName = AnalyticsEvent.BusinessCritical,
            eventSection = "prompt_decision",
            entities = listOf(listingEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    fun trackPushNotificationView(type: CampaignType?, rentalId: String?) {
        // Sends nothing when either the campaign type or the rental id is missing.
        if (type == null || rentalId == null) return
        // This when is used as a value without an else, so it must cover every CampaignType; a new
        // type stops compilation until it is mapped here.
        val pushNotificationAnalyticsEvent = when (type) {
            CampaignType.DalleNixReminder -> AnalyticsEvent.DalleNixPushNotificationView
            CampaignType.SweepStakes -> AnalyticsEvent.SweepStakesPushNotificationView
            CampaignType.Generic -> AnalyticsEvent.GenericPushNotificationView
        }
        sendEvent(
            eventName = pushNotificationAnalyticsEvent,
            eventSection = "notification",
            entities = listOf(ViewEntity("view")),
            metadata = mapOf("rental_id" to rentalId),
            fireBaseParams = null
        )
    }

    /**
     * Records the decision as the form's submit value, a one-element list holding accepted or
     * denied, with the asking screen in metadata.
     */
    fun trackPushPermission(
        permsGranted: Boolean,
        source: ScreenSource
    ) {
        val result = if (permsGranted) "accepted" else "denied"

        val metadata = mapOf("source" to source.value)

        val formEntity = FormEntity(
            interactionAction = InteractionAction.SUBMIT,
            interactionElement = InteractionElement.BUTTON,
            buttonLabel = null,
            submitValue = listOf(result)
        )

        sendEvent(
            eventName = AnalyticsEvent.PushPermissions,
            eventSection = "push_permission",
            entities = listOf(formEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Each quiz step goes out as its own section, with a NEXT button submit and the match
     * parameters as they stand at that step.
     */
    fun trackQuizEvent(quizEvent: QuizStep) {
        val quizEntity = FormEntity(
            interactionAction = InteractionAction.SUBMIT,
            interactionElement = InteractionElement.BUTTON,
            buttonLabel = ButtonLabel.NEXT
        )

        val userProperties = buildUserProperties()

        sendEvent(
            eventName = AnalyticsEvent.QuizForm,
            eventSection = quizEvent.value,
            entities = listOf(quizEntity, userProperties)
        )
    }

    /**
     * The signal is fixed to rare_find, and the section is the screen that showed it.
     */
    fun trackUrgencySignalsView(rentalId: String, eventSource: ScreenSource) {
        val listingEntity = ListingEntity(listingRepository.listing(rentalId) ?: Listing(rentalId))

        val matchParametersEntity = buildUserProperties()

        val metadata = mapOf("urgency_signals" to "rare_find")

        sendEvent(
            eventName = AnalyticsEvent.UrgencySignalsView,
            eventSection = eventSource.value,
            entities = listOf(listingEntity, matchParametersEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    fun trackReactivationInteraction(
        action: InteractionAction,
        interactionObject: ObjectType,
        interactionObjectLabel: ButtonLabel,
        metadata: Map<String, Any?>? = null
    ) {
        // The ButtonLabel is passed as its value string, as the other InteractionEntity labels
        // are.
        val interactionEntity = InteractionEntity(
            interactionAction = action.value,
            interactionObject = interactionObject,
            interactionObjectLabel = interactionObjectLabel.value
        )

        sendEvent(
            eventName = AnalyticsEvent.ReactivationInteraction,
            eventSection = ReactivationModalSource.REACTIVATION_MODAL.value,
            entities = listOf(interactionEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Sends only a default ViewEntity under the reactivation modal section.
     */
    fun trackReactivationModalView() {
        val viewEntity = ViewEntity()

        sendEvent(
            eventName = AnalyticsEvent.ReactivationModalView,
            eventSection = ReactivationModalSource.REACTIVATION_MODAL.value,
            entities = listOf(viewEntity)
        )
    }

    /**
     * Registration is recorded as BusinessCritical with only the match-parameter snapshot taken
     * when this is called.
     */
    fun trackUserRegistration() {
        val userProperties = buildUserProperties()

        sendEvent(
            eventName = AnalyticsEvent.BusinessCritical,
            eventSection = "user_registration",
            entities = listOf(userProperties)
        )
    }

    fun trackRegistrationForm(
        eventSection: AuthFlow,
        action: InteractionAction,
        entityObject: InteractionElement? = null,
        objectLabel: ButtonLabel? = null,
        metadata: Map<String, Any?>? = null
    ) {
        // FormEntity takes the InteractionAction itself, whereas InteractionEntity elsewhere
        // receives action.value.
        val formEntity = FormEntity(
            interactionAction = action,
            interactionElement = entityObject,
            buttonLabel = objectLabel,
        )

        sendEvent(
            eventName = AnalyticsEvent.RegistrationForm,
            eventSection = eventSection.value,
            entities = listOf(formEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Firebase login is logged on every attempt, with method google or email. The LOGIN contact
     * event, which logAnalyticsEvent sends to AppsFlyer and again to Firebase under the enum name,
     * fires only on success.
     */
    fun trackLogin(isLogInWithGoogle: Boolean, isSuccess: Boolean) {
        // Firebase
        FirebaseAnalytics.getInstance(App.instance.applicationContext).logEvent(
            "login", Bundle().apply {
                putString(
                    "method", if (isLogInWithGoogle) "google" else "email"
                )
            }
        )
        // AppsFlyer
        if(isSuccess) logAnalyticsEvent(ContactEvent.LOGIN)
    }

    /**
     * The caller chooses the event name. metaData only allows non-null values, and a null map
     * leaves just appsflyer_id in the sent metadata.
     */
    fun trackFormInteraction(
        eventName: AnalyticsEvent,
        eventSection: FormAction,
        formEntityAction: InteractionAction,
        formEntityObject: InteractionElement? = null,
        formEntityObjectLabel: ButtonLabel,
        metaData: Map<String, Any>? = null
    ) {
        val formEntity = FormEntity(
            interactionAction = formEntityAction,
            interactionElement = formEntityObject,
            buttonLabel = formEntityObjectLabel)

        sendEvent(
            eventName = eventName,
            eventSection = eventSection.value,
            entities = listOf(formEntity),
            metadata = metaData,
            fireBaseParams = null
        )
    }

    /**
     * Works like trackLogin: Firebase sign_up with sign_up_method is logged on every attempt, and
     * SIGNUP goes through logAnalyticsEvent only on success.
     */
    fun trackSignUp(isSignUpWithGoogle: Boolean, isSuccess: Boolean) {
        // Firebase
        FirebaseAnalytics.getInstance(App.instance.applicationContext).logEvent(
            "sign_up", Bundle().also {
                it.putString("sign_up_method", if (isSignUpWithGoogle) "google" else "email")
            }
        )
        // AppsFlyer
        if(isSuccess) logAnalyticsEvent(ContactEvent.SIGNUP)
    }

    /**
     * Buckets the distinct count of listings the user has no interest in and logs one contact
     * event for that bucket.
     */
    fun trackMatchCount(categories: List<Category>, interests: List<Interest>) {
        val interestedListingIds = interests.map { it.rentalId }
        categories.forEach { category ->
            val listingIds = category.listings
                .map { it.rentalId }
            listingIds.filterNot {
                interestedListingIds.contains(it)
                }.distinct()
            }
        // The same distinct count as unique_matches_count in trackMatchesView.
        val results = categories
            .flatMap { it.listings }
            .map { it.rentalId }
            .filterNot { interestedListingIds.contains(it) }
            .distinct()
            .size

        // A count of 0 gives NO_MATCHES, 1 to 20 inclusive gives LOW_MATCHES, and anything above,
        // such as 21, gives HIGH_MATCHES.
        when {
            results == 0 -> {
                logAnalyticsEvent(ContactEvent.NO_MATCHES)
            }  results in 1..20 -> {
                logAnalyticsEvent(ContactEvent.LOW_MATCHES)
                }
            else -> {
                logAnalyticsEvent(ContactEvent.HIGH_MATCHES)
                }
            }
    }

    /**
     * Orders positive interests by state: VISITING first, then STRONG_INTEREST, then
     * MILD_INTEREST, each group sorted by rental id. Interests in any other state count only
     * toward interest_count.
     */
    fun trackShortlistView(interests: List<Interest>) {
        val visitingInterests = interests.filter { it.state == Interest.State.VISITING }
            .sortedBy { it.rentalId }
        val strongInterests = interests.filter { it.state == Interest.State.STRONG_INTEREST }
            .sortedBy { it.rentalId }
        val mildInterests = interests.filter { it.state == Interest.State.MILD_INTEREST }
            .sortedBy { it.rentalId }

        // display_position follows this combined order. Example: visiting r9, strong r3 and r1
        // give r9 at 0, r1 at 1 and r3 at 2.
        val positiveInterests = visitingInterests + strongInterests + mildInterests

        val interestList: MutableList<Map<String, Any?>> = mutableListOf()

        positiveInterests.forEachIndexed { zeroBasedIndex, interest ->
            val listing = listingRepository.listing(interest.rentalId)

            val interestMap = mutableMapOf<String, Any?>()

            interestMap["display_position"] = zeroBasedIndex
            interestMap["rental_id"] = interest.rentalId
            // contract appears only when the repository has the listing and its contract is
            // non-null; there is no fallback Listing here.
            listing?.contract?.let { interestMap["contract"] = it }
            interest.state?.let { interestMap["interest_state"] = it.value }

            interestList.add(interestMap)
        }

        // positive_interest_count counts only the three ranked states; interest_count counts every
        // interest passed in.
        val metaMap = mapOf(
            "positive_interest_count" to positiveInterests.size,
            "interest_count" to interests.size
        )

        val userProperties = buildUserProperties()

        val entities = listOf(
            userProperties,
            ViewEntity("view"),
            ShortlistEntity(shortlistData = interestList)
        )

        sendEvent(
            eventName = AnalyticsEvent.ShortlistView,
            eventSection = "shortlist",
            entities = entities,
            metadata = metaMap,
            fireBaseParams = null
        )
    }

    /**
     * Always sends a BusinessCritical app_launch event. When a deeplink is present, it first
     * issues a deep_link_open event built from the deeplink's tracked parameters.
     */
    fun trackAppLaunch(launchSource: LaunchSource, deeplink: Deeplink? = null) {
        val deeplinkMap: MutableMap<String, Any?> = mutableMapOf(
            "name" to launchSource.value,
            "source_app" to "MobileAndroidApartmentList"
        )

        if (deeplink != null) {
            // Only these parameters are copied, and only when their value is non-null, so the !!
            // on the second lookup finds a value.
            val extractedDeeplinks = listOf(
                DeeplinkParam.CAMPAIGN,
                DeeplinkParam.UTM_CAMPAIGN,
                DeeplinkParam.UTM_CONTENT,
                DeeplinkParam.UTM_MEDIUM,
                DeeplinkParam.UTM_SOURCE,
                DeeplinkParam.KENSHOO_CLICK_ID,
                DeeplinkParam.GOOGLE_CLICK_ID,
                DeeplinkParam.TIME_SENT,
                DeeplinkParam.USER_ID,
                DeeplinkParam.EID
            ).filter {
                deeplink.params[it.key] != null
            }.map { it.key to deeplink.params[it.key]!! }

            deeplinkMap.putAll(extractedDeeplinks)
            // Both deeplink events carry the sanitized URL, never the raw one.
            deeplinkMap["url"] = sanitizeDeeplink(deeplink)

            // The launch source value becomes the provider entry inside trackDeepLinkOpen.
            trackDeepLinkOpen(launchSource.value,deeplinkMap)
        }

        // The inferred type is MutableMap<String, String>, which lets the same map serve as
        // metadata and as fireBaseParams, a Map<String, Any>.
        val metaData = mutableMapOf(
            "launch_source" to launchSource.value
        )

        if (deeplink != null) {
            metaData["launch_url"] = sanitizeDeeplink(deeplink)
        }

        // Because the same map feeds both arguments, launch_source and launch_url also land in the
        // Firebase bundle.
        sendEvent(
            eventName = AnalyticsEvent.BusinessCritical,
            eventSection = "app_launch",
            metadata = metaData,
            fireBaseParams = metaData
        )
    }

    /**
     * The interaction object is always BUTTON; the action and label arrive as raw strings.
     */
    fun trackSplashInteraction(
        eventSection: EntryPoint,
        interactionAction: String,
        interactionObjectLabel: String
    ) {
        val interactionEntity = InteractionEntity(
            interactionAction = interactionAction,
            interactionObject = ObjectType.BUTTON,
            interactionObjectLabel = interactionObjectLabel
        )

        sendEvent(
            eventName = AnalyticsEvent.SplashInteraction,
            eventSection = eventSection.value,
            entities = listOf(interactionEntity)
        )
    }

    // Strips the login token parameter from the raw deeplink
    private fun sanitizeDeeplink(deeplink: Deeplink): String {
        val key = DeeplinkParam.LOGIN_TOKEN.key
        if (deeplink.params.containsKey(key)) {
            // Rebuilds the key=value text from the parsed params and removes it with a trailing &
            // first, then without. Example: with K for the token key and abc its value, raw
            // a?K=abc&page=2 becomes a?page=2.
            val param = "$key=${deeplink.params[key].toString()}"
            return deeplink.raw.replace("$param&", "").replace("$param", "")
        }
        // Without the token key, the raw deeplink is returned unchanged.
        return deeplink.raw
    }

    fun trackDalleNixNotification(
        action: TourNotificationAction,
        rentalId: String
    ) {
        // Both whens are exhaustive over the three actions, so a new action must get both an event
        // and a label here before the code compiles.
        val analyticsEvent = when (action) {
            TourNotificationAction.LDP_VIEW ->
                AnalyticsEvent.DalleNixPushNotificationLDPOpen
            TourNotificationAction.DIRECTIONS ->
                AnalyticsEvent.DalleNixPushNotificationDirections
            TourNotificationAction.RESCHEDULE ->
                AnalyticsEvent.DalleNixPushNotificationReschedule
        }

        val targetLabel = when (action) {
            TourNotificationAction.LDP_VIEW -> "listing_preview"
            TourNotificationAction.DIRECTIONS -> "directions"
            TourNotificationAction.RESCHEDULE -> "reschedule"
        }

        // The action is the literal click and the object is NOTIFICATION for every action; only
        // the label tells the actions apart.
        val interactionEntity = InteractionEntity(
            interactionAction = "click",
            interactionObject = ObjectType.NOTIFICATION,
            interactionObjectLabel = targetLabel
        )

        sendEvent(
            eventName = analyticsEvent,
            eventSection = "tour_booking_notification",
            entities = listOf(interactionEntity),
            metadata = mapOf(
                "rental_id" to rentalId
            ),
            fireBaseParams = null
        )
    }

    private fun trackDeepLinkOpen(
        source: String,
        properties: Map<String, Any?>
    ) {
        // With Map plus, the provider entry wins if properties already holds that key.
        val metadata = properties + mapOf(
            "provider" to source
        )

        val interactionEntity = InteractionEntity(
            interactionAction = "open",
            interactionObject = ObjectType.LINK
        )

        sendEvent(
            eventName = AnalyticsEvent.DeepLinkInteraction,
            eventSection = "deep_link_open",
            entities = listOf(interactionEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Bypasses sendEvent entirely: no event id, no Snowplow entry and no wait for the session
     * user. AppsFlyer receives event.value while Firebase receives event.name, the enum constant
     * name, so the two names can differ.
     */
    fun logAnalyticsEvent(
        event: ContactEvent,
        properties: Map<String, Any?>? = emptyMap()
    ) {
        // AppsFlyer
        AppsFlyerLib.getInstance().logEvent(App.instance, event.value, properties)
        // Firebase
        FirebaseAnalytics.getInstance(App.instance.applicationContext).logEvent(event.name, Bundle().apply {
            // Null properties produce an empty bundle. Each value is stored as its toString(), and
            // a null value is put as a null string.
            properties?.forEach {
                putString(it.key, it.value?.toString())
            }
        })
    }

    fun trackContactEvent(event: UiAction) {
        // Only CALL, REQUEST_TOUR and VISIT map to contact events; any other UiAction logs
        // nothing.
        when (event) {
            UiAction.CALL -> ContactEvent.CALL
            UiAction.REQUEST_TOUR -> ContactEvent.TOUR
            UiAction.VISIT -> ContactEvent.GO_VISIT
            else -> null
        }?.let {
            logAnalyticsEvent(it)
        }
    }

    fun trackContactForm(
        rentalId: String,
        eventSection: ListingAction,
        action: InteractionAction,
        entityObject: InteractionElement?,
        objectLabel: ButtonLabel? = null,
        submitValue: List<String>? = null,
        defaultValue: List<String>? = null,
        metadata: Map<String, Any?>? = null
    ) {
        // Single-listing form of trackContactFormForListings that wraps the rental id in a
        // one-element list.
        trackContactFormForListings(
            listOf(rentalId),
            eventSection,
            action,
            entityObject,
            objectLabel,
            submitValue,
            defaultValue,
            metadata
        )
    }

    fun trackContactFormForListings(
        rentalIds: List<String>,
        eventSection: ListingAction,
        action: InteractionAction,
        entityObject: InteractionElement?,
        objectLabel: ButtonLabel? = null,
        submitValue: List<String>? = null,
        defaultValue: List<String>? = null,
        metadata: Map<String, Any?>? = null
    ) {
        // One listing entity per rental id, in the given order; an empty list leaves only the form
        // and match-parameter entities.
        val listingEntities =
            rentalIds.map { rentalId -> ListingEntity(listingRepository.listing(rentalId) ?: Listing(rentalId))  }

        val formEntity = FormEntity(
            interactionAction = action,
            interactionElement = entityObject,
            buttonLabel = objectLabel,
            submitValue = submitValue,
            defaultValue = defaultValue
        )

        val userProperties = buildUserProperties()
        sendEvent(
            eventName = AnalyticsEvent.ContactForm,
            eventSection = eventSection.value,
            entities = listingEntities + listOf(formEntity, userProperties),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    fun trackContactSubmit(
        rentalId: String,
        renterAction: RenterAction,
        productAction: ProductAction
    ) {
        // BusinessCritical contact_submit pairs the listing with the product and renter action
        // values.
        val metadata = mapOf(
            "product_action" to productAction.value,
            "renter_action" to renterAction.value
        )
        val listing = listingRepository.listing(rentalId) ?: Listing(rentalId)
        val listingEntity = ListingEntity(listing)

        sendEvent(
            eventName = AnalyticsEvent.BusinessCritical,
            eventSection = "contact_submit",
            entities = listOf(listingEntity),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    fun trackCrossSellingInteraction(
        interActionObject: ObjectType,
        objectLabel: String?,
        objectPlacement: Placement?,
        action: InteractionAction,
        listing: Listing,
        metadata: Map<String, Any?>?
    ) {
        // Uses the given Listing directly, with no repository lookup, and reuses the
        // LdpInteraction event under a fixed cross_selling_carousel section.
        val entityListing = ListingEntity(listing)
        val interactionEntity = InteractionEntity(
            interactionAction = action.value,
            interactionObject = interActionObject,
            interactionObjectLabel = objectLabel,
            interactionEntityObjectPlacement = objectPlacement?.value
        )
        sendEvent(
            eventName = AnalyticsEvent.LdpInteraction,
            eventSection = "cross_selling_carousel",
            entities = listOf(interactionEntity, entityListing),
            metadata = metadata,
            fireBaseParams = null
        )
    }

    /**
     * Logs contact events for paid listings. The listing must be in the repository, its contract
     * must not be free, and its id must not already be in contactedRentalIds.
     */
    fun trackPaidListingView(rentalId: String) {
        val listing = listingRepository.listing(rentalId)
        // A repository miss skips the event here, unlike the methods that fall back to
        // Listing(rentalId).
        if(listing != null && listing.contract != "free" && !contactedRentalIds.contains(rentalId)) {
            // Only the first user emission runs this callback. A user without registeredAt logs nothing.
            var holder: Disposable? = null
            val disposable = session.user
                .take(1)
                .doFinally { holder?.let { disposables.delete(it) } }
                .subscribe {
                    // registeredAt must be ISO-8601 instant text for Instant.parse. Example:
                    // registered ten hours ago, adding 24 hours lands fourteen hours ahead of now,
                    // so the user is day zero; registered thirty hours ago, the user is not.
                    user ->
                if (user.registeredAt == null) return@subscribe
                // Check if user was created in last 24 hours
                val isDayZeroUser = Instant.parse(user.registeredAt).plus(24, ChronoUnit.HOURS)
                    .isAfter(Instant.now())
                // add rentalId
                val bundle = Bundle()
                bundle.putString("rental_id", rentalId)
                bundle.putString("appsflyer_id", AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext))
                // Log Contact events
                if (isDayZeroUser) {
                    // Only day-zero contacts are remembered, so after this neither event fires
                    // again for this listing in this tracker instance.
                    contactedRentalIds.add(rentalId)
                    logAnalyticsEvent(ContactEvent.D0_CONTACT, mapOf("rental_id" to rentalId))
                }
                // CONTACT is logged for every view that passes the checks, day-zero or not.
                logAnalyticsEvent(ContactEvent.CONTACT, mapOf("rental_id" to rentalId))
            }
            holder = disposable
            // Uses the same self-removing subscription handling as sendEvent.
            if (!disposable.isDisposed) disposables += disposable
        }
    }
}
