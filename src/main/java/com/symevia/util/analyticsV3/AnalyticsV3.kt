/*
 * Sends each tracked user event to Firebase Analytics and to Snowplow at the same time. Every
 * public track method builds the entities and metadata for one kind of event, then passes them to
 * trackEventAndEntities, which creates one event id and logs both records under it. The
 * match-parameter entity is rebuilt from the session on every read, so an event carries the
 * preferences the session holds at call time. Listing entities come from the listing repository by
 * rental id; when the repository returns null, a bare Listing built from the id is used instead.
 * Firebase receives only the id, the section and optional string params, while Snowplow receives
 * the entities, the metadata and the user id.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity
import android.os.Bundle

import com.symevia.App
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.util.analytics.InterestEvent
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.UUID

import javax.inject.Inject

/**
 *  This file consists of all the AnalyticsV3 Apis for tracking user Events
 */
class AnalyticsV3 @Inject constructor(
    private val session: AppSessionInterface,
    private val listingRepository: ListingRepositoryInterface
) {

    private val sessionCount: Int
        get() = session.localData.sessionCount.get().toInt()

    private val matchesCount: Int
        get() = session.localData.matchesCount.get().toInt()

    /**
     * Computed on each access rather than stored, so a value read later can differ from one read
     * earlier. User and commute fields become null when the legacy user or the commute prefs are
     * absent. Preference fields are read directly from userPreferences. Arguments are passed by
     * position, so their order must match the parameter order of MatchParameters.
     */
    private val matchParameteresEntity: MatchParameters
        get() {
            val user = session.legacyUser.get().toNullable()
            val userPreferences = session.userPreferences
            val commutePrefs = session.data.commutePrefs.get().toNullable()
            return MatchParameters(
                userPreferences.locationIds,
                userPreferences.beds,
                userPreferences.baths,
                user?.hasBeenEvicted,
                user?.monthlyIncome?.min,
                user?.monthlyIncome?.max,
                userPreferences.leaseLength,
                userPreferences.moveInDate,
                userPreferences.moveUrgency,
                userPreferences.priceMax,
                userPreferences.priceMin,
                userPreferences.amenities,
                commutePrefs?.congestion,
                commutePrefs?.name,
                commutePrefs?.lat,
                commutePrefs?.lon,
                commutePrefs?.mode?.value,
                commutePrefs?.minutes
            )
        }

    /**
     * Single sink for every public track method. One event id is generated and used for both
     * backends, so the Firebase event and the Snowplow event carry the same id. Entities and
     * metadata go only to Snowplow. fireBaseParams go only to Firebase.
     */
    private fun trackEventAndEntities(
        eventName: AnalyticsV3Event,
        eventSection: String,
        entities: List<SnowplowEntity>? = null,
        metadata: Map<String, Any?>? = null,
        fireBaseParams: Map<String, Any?>? = null
    ) {
        val eventId = getEventId()
        val bundle = Bundle()
        bundle.putString("event_id", eventId)
        bundle.putString("event_section", eventSection)
        // mapValues is used only for its side effect of filling the bundle. Each value is
        // stringified, so a null becomes the string "null" and a list becomes its toString form. A
        // param keyed event_id or event_section replaces the value put into the bundle above.
        fireBaseParams?.mapValues { bundle.putString(it.key, it.value.toString()) }
        FirebaseAnalytics.getInstance(App.instance.applicationContext).logEvent(
            eventName.value,
            bundle
        )
        // Null when there is no legacy user. Snowplow then receives the event without a user id.
        val userId = session.legacyUser.get().toNullable()?.id
        SnowplowTracker.trackEvent(
            eventId,
            eventName,
            eventSection,
            entities,
            metadata,
            userId
        )
    }

    /**
     * Builds a random UUID and prefixes it with the user id and a hyphen when a legacy user with
     * an id exists. For example, user id "42" gives "42-" followed by the UUID; with no user, the
     * bare UUID is returned.
     */
    private fun getEventId(): String {
        var eventId = UUID.randomUUID().toString()
        session.legacyUser.get().toNullable()?.id?.let { eventId = "$it-$eventId" }
        return eventId
    }

    /**
     * The same metadata map is passed as Snowplow metadata and as Firebase params, so Firebase
     * receives each value as a string.
     */
    fun trackAppLaunch(metadata: Map<String, Any>? = null) {
        trackEventAndEntities(
            eventName = AnalyticsV3Event.BusinessCritical,
            eventSection = "app_launch",
            metadata = metadata,
            fireBaseParams = metadata
        )
    }

    /**
     * Carries only the event id and the section, with no entities or metadata.
     */
    fun trackAppClose() {
        trackEventAndEntities(
            eventName = AnalyticsV3Event.BusinessCritical,
            eventSection = "app_closed"
        )
    }

    fun trackSplashInteraction(
        eventSection: SplashScreenEventSection,
        interactionAction: String,
        interactionObjectLabel: String
    ) {
        // The interaction object is fixed to BUTTON, so callers supply only the action and the
        // label.
        val entity = InteractionEntity(
            interactionAction = interactionAction,
            interactionObject = InteractionEntityObject.BUTTON,
            interactionObjectLabel = interactionObjectLabel
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.SplashInteraction,
            eventSection = eventSection.value,
            entities = listOf(entity)
        )
    }

    /**
     * Unlike most methods here, the caller chooses the event name, and the section is limited to
     * the short-code login enum.
     */
    fun trackShortCodeLoginFormEvent(
        eventName: AnalyticsV3Event,
        eventSection: ShortCodeLoginFormEventSection,
        formEntityAction: FormEntityAction,
        formEntityObject: FormEntityObject? = null,
        formEntityObjectLabel: FormEntityObjectLabel,
        metaData: Map<String, Any?>? = null
    ) {
        val formEntity = FormEntity(
            formEntityAction = formEntityAction,
            formEntityObject = formEntityObject,
            formEntityObjectLabel = formEntityObjectLabel
        )
        trackEventAndEntities(
            eventName = eventName,
            eventSection = eventSection.value,
            entities = listOf(formEntity),
            metadata = metaData
        )
    }

    /**
     * The caller builds the form entity. The current match parameters are added as a second
     * entity.
     */
    fun trackQuizFormEvent(
        eventSection: String,
        formEntity: FormEntity
    ) {
        trackEventAndEntities(
            eventName = AnalyticsV3Event.QuizForm,
            eventSection = eventSection,
            entities = listOf(formEntity, matchParameteresEntity)
        )
    }

    fun trackRegistrationEvent() {
        trackEventAndEntities(
            eventName = AnalyticsV3Event.BusinessCritical,
            eventSection = "user_registration",
            entities = listOf(matchParameteresEntity)
        )
    }

    /**
     * Metadata stores the .value strings of both actions, not the enum objects.
     */
    fun trackContactSubmitEvent(
        rentalId: String,
        renterAction: RenterAction,
        productAction: ProductAction
    ) {
        val metadata = mapOf(
            "product_action" to productAction.value,
            "renter_action" to renterAction.value
        )
        // The fallback keeps the listing entity present even when the repository has no cached
        // listing for this id.
        val listingEntity = ListingEntity(
            listingRepository.listing(rentalId) ?: Listing(rentalId)
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.BusinessCritical,
            eventSection = "contact_submit",
            entities = listOf(listingEntity),
            metadata = metadata
        )
    }

    /**
     * With an old state, the keys are new_interest_state and old_interest_state. Without one, the
     * only state key is interest_state. In both cases search_uuid is added only when it is
     * non-null, because listOfNotNull drops the null pair. For example, oldState null and
     * searchUuid "s1" give interest_state plus search_uuid "s1".
     */
    private fun interestEventMetadata(
        event: InterestEvent,
        oldState: Interest.State?,
        searchUuid: String?
    ): Map<String, String> {
        val pairs = if (oldState != null) {
            listOfNotNull(
                "new_interest_state" to
                    InterestEvent.stateFor(event).value,
                "old_interest_state" to oldState.value,
                searchUuid?.let { "search_uuid" to it }
            )
        } else {
            listOfNotNull(
                "interest_state" to
                    InterestEvent.stateFor(event).value,
                searchUuid?.let { "search_uuid" to it }
            )
        }
        return pairs.toMap()
    }

    fun trackInterestEvent(
        event: InterestEvent,
        oldState: Interest.State?,
        rentalId: String,
        searchUuid: String?
    ) {
        val metadata = interestEventMetadata(
            event = event,
            oldState = oldState,
            searchUuid = searchUuid
        )
        // The same null test on oldState picks both the section and the metadata keys. A create
        // event therefore always pairs with interest_state, and an update event with the new and
        // old keys.
        val eventSection = interestEventSection(oldState)
        val listingEntity = ListingEntity(
            listingRepository.listing(rentalId) ?: Listing(rentalId)
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.BusinessCritical,
            eventSection = eventSection,
            entities = listOf(listingEntity),
            metadata = metadata
        )
    }

    /**
     * The rental ids are sent as one list value in metadata. No listing lookup is done and no
     * entities are attached.
     */
    fun trackInterestsRemoveEvent(rentalIds: List<String>) {
        trackEventAndEntities(
            eventName = AnalyticsV3Event.BusinessCritical,
            eventSection = "interest_remove",
            metadata = mapOf(
                "rental_ids" to rentalIds
            )
        )
    }

    fun trackLdpViewEvent(
        rentalId: String,
        eventSection: String,
        metadata: Map<String, Any?>? = null
    ) {
        // The entities are sent in this order: match parameters, then listing, then view.
        val listingEntity = ListingEntity(
            listingRepository.listing(rentalId) ?: Listing(rentalId)
        )
        val viewEntity = ViewEntity(
            viewAction = "view"
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.LdpView,
            eventSection = eventSection,
            entities = listOf(matchParameteresEntity, listingEntity, viewEntity),
            metadata = metadata
        )
    }

    /**
     * A null searchUuid is replaced with the literal "no-search-uuid", so the MatchResultsUnique
     * entity always receives a non-null string.
     */
    fun trackMatchesViewEvent(
        searchUuid: String?,
        metadata: Map<String, Any>? = null
    ) {
        trackEventAndEntities(
            eventName = AnalyticsV3Event.MatchesView,
            eventSection = "matches",
            entities = listOf(
                matchParameteresEntity,
                ViewEntity(
                    viewAction = "view"
                ),
                MatchResultsUnique(searchUuid ?: "no-search-uuid")
            ),
            metadata = metadata
        )
    }

    /**
     * The caller-built shortlist rows are wrapped unchanged in a ShortlistEntity, alongside the
     * match parameters and a view entity.
     */
    fun trackShortlistViewEvent(
        shortlistData: List<Map<String, Any?>>,
        metadata: Map<String, Any>
    ) {
        trackEventAndEntities(
            eventName = AnalyticsV3Event.ShortlistView,
            eventSection = "shortlist",
            entities = listOf(
                matchParameteresEntity,
                ViewEntity(
                    viewAction = "view"
                ),
                ShortlistEntity(
                    shortlistData = shortlistData
                )
            ),
            metadata = metadata
        )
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
        val listingEntity = ListingEntity(
            listingRepository.listing(rentalId) ?: Listing(rentalId)
        )
        // The placement enum is reduced to its value string, or to null when no placement is
        // given.
        val interactionEntity = InteractionEntity(
            interactionAction = interactionAction,
            interactionObject = interactionObject,
            interactionObjectLabel = interactionObjectLabel,
            interactionObjectPlacement = interactionEntityObjectPlacement?.value
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.LdpInteraction,
            eventSection = eventSection.value,
            entities = listOf(listingEntity, interactionEntity),
            metadata = metadata
        )
    }

    fun trackContactFormEvent(
        rentalId: String,
        eventSection: ContactFormEventSection,
        action: FormEntityAction,
        entityObject: FormEntityObject?,
        objectLabel: FormEntityObjectLabel?,
        submitValue: List<String>? = null,
        defaultValue: List<String>? = null,
        metadata: Map<String, Any?>? = null
    ) {
        val listingEntity = ListingEntity(
            listingRepository.listing(rentalId) ?: Listing(rentalId)
        )
        // Submit and default values are optional lists. When omitted, they stay null in the form
        // entity.
        val formEntity = FormEntity(
            formEntityAction = action,
            formEntityObject = entityObject,
            formEntityObjectLabel = objectLabel,
            formEntitySubmitValue = submitValue,
            formEntityDefaultValue = defaultValue
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.ContactForm,
            eventSection = eventSection.value,
            entities = listOf(listingEntity, formEntity, matchParameteresEntity),
            metadata = metadata
        )
    }

    fun trackRegistrationFormEvent(
        eventSection: RegistrationFormEventSection,
        action: FormEntityAction,
        entityObject: FormEntityObject?,
        objectLabel: FormEntityObjectLabel?,
        metadata: Map<String, Any?>? = null
    ) {
        // Unlike the contact and quiz form events, no match-parameter entity is attached.
        val formEntity = FormEntity(
            formEntityAction = action,
            formEntityObject = entityObject,
            formEntityObjectLabel = objectLabel
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.RegistrationForm,
            eventSection = eventSection.value,
            entities = listOf(formEntity),
            metadata = metadata
        )
    }

    fun trackMatchesInteractionEvent(
        eventSection: MatchesFormEventSection,
        interactionObject: InteractionEntityObject,
        interactionObjectLabel: String,
        interactionObjectPlacement: String,
        metadata: Map<String, Any?>? = null
    ) {
        // The action is fixed to "click". Placement here is a raw string, not the enum used by
        // trackLdpInteractionEvent.
        val interactionEntity = InteractionEntity(
            interactionAction = "click",
            interactionObject = interactionObject,
            interactionObjectLabel = interactionObjectLabel,
            interactionObjectPlacement = interactionObjectPlacement
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.MatchesInteraction,
            eventSection = eventSection.value,
            entities = listOf(interactionEntity, matchParameteresEntity),
            metadata = metadata
        )
    }

    /**
     * The match parameters reflect whatever the session holds at call time. Calling this before
     * the session is updated sends the old preferences.
     */
    fun trackPreferencesUpdateEvent(metadata: Map<String, Any?>? = null) {
        trackEventAndEntities(
            eventName = AnalyticsV3Event.BusinessCritical,
            eventSection = "preferences_update",
            entities = listOf(matchParameteresEntity),
            metadata = metadata
        )
    }

    /**
     * The combination id is sent as metadata under the prompt_decision section, together with the
     * listing entity.
     */
    fun trackInterestCombinationEvent(rentalId: String, combinationId: String) {
        val listingEntity = ListingEntity(
            listingRepository.listing(rentalId) ?: Listing(rentalId)
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.BusinessCritical,
            eventSection = "prompt_decision",
            entities = listOf(listingEntity),
            metadata = mapOf(
                "combination_id" to combinationId
            )
        )
    }

    fun trackExperimentEligibilityEvent(experimentName: ExperimentNames) {
        // The ViewEntity is built with its default arguments. The allocation_service metadata is a
        // fixed string for every experiment.
        val experimentEligibleEntity = ExperimentEligibleEntity(
            experimentName = experimentName
        )
        trackEventAndEntities(
            eventName = AnalyticsV3Event.ExperimentEligibleView,
            eventSection = "frontend",
            entities = listOf(experimentEligibleEntity, ViewEntity()),
            metadata = mapOf(
                "allocation_service" to "ixbelia"
            )
        )
    }

    /**
     * A null old state means the listing had no prior interest, so the event counts as a create;
     * any other state counts as an update.
     */
    private fun interestEventSection(
        oldState: Interest.State?
    ) = if (oldState == null) "interest_create" else
        "interest_update"
}
