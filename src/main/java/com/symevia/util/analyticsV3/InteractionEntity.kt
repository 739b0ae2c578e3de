/*
 * Builds the Snowplow interaction entity from a required action string and an optional object,
 * label, placement and id.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity

class InteractionEntity(
    interactionAction: String,
    interactionObject: InteractionEntityObject? = null,
    interactionObjectLabel: String? = null,
    interactionObjectPlacement: String? = null,
    objectId: String? = null
) : SnowplowEntity() {

    init {
        setName("interaction_entity")
        setSchema("iglu:com.symevia/interaction_entity/jsonschema/1-0-0")

        // The action is always the first key; the object contributes its value string, while
        // label, placement and id are stored as given and skipped when null.
        data = mutableMapOf("action" to interactionAction)
        interactionObject?.let { data["object"] = it.value }
        interactionObjectLabel?.let { data["object_label"] = it }
        interactionObjectPlacement?.let { data["object_placement"] = it }
        objectId?.let { data["object_id"] = it }
    }
}
