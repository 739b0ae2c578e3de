package com.symevia.util.analyticsV3

class InteractionEntity(
    action: String,
    entityObject: InteractionEntityObject? = null,
    objectLabel: String? = null,
    objectPlacement: String? = null,
    objectId: String? = null
) : AnalyticsV3Entity() {

    /**
     * action, label, placement and id are plain strings, so nothing checks them against the enums.
     * Pass an enum's value to keep names consistent.
     */
    init {
        setName("interaction_entity")
        setSchema("iglu:com.symevia/interaction_entity/jsonschema/1-0-0")

        data = mutableMapOf("action" to action)
        entityObject?.let { data["object"] = it.value }
        objectLabel?.let { data["object_label"] = it }
        objectPlacement?.let { data["object_placement"] = it }
        objectId?.let { data["object_id"] = it }
    }
}
