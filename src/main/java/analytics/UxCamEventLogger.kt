/*
 * Forwards an analytics event to UXCam, flattening the section, entities and metadata into one
 * properties map, except for a fixed set of events that are skipped.
 */
package analytics

import com.uxcam.UXCam

fun logEvent(
    event: AnalyticsEvent,
    eventSection: String,
    entities: List<SnowplowEntity>?,
    metadata: Map<String, Any?>?
) {
    // These events are not sent to UXCam
    if (event in listOf(
            AnalyticsEvent.ExperimentAllocationView,
            AnalyticsEvent.ExperimentEligibleView,
            AnalyticsEvent.LdpInteraction,
            AnalyticsEvent.PushPermissions
        )
    ) {
        return
    }

    val properties = mutableMapOf<String, Any>()

    properties["eventSection"] = eventSection

    // Each named entity's data goes under its name, so a later entity with the same name
    // overwrites an earlier one, and unnamed entities are left out.
    entities?.forEach { entity ->
        entity.getName()?.let { name ->
            properties[name] = entity.getData()
        }
    }

    metadata?.let {
        properties["metadata"] = it
    }

    UXCam.logEvent(event.value, properties)
}
