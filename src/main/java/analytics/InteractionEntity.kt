package analytics

class InteractionEntity(
    action: String,
    entityObject: ValueProvider? = null,
    objectLabel: String? = null,
    objectPlacement: String? = null,
    objectId: String? = null,
) : SnowplowEntity() {
    init {
        name = "interaction_entity"
        schema = "iglu:com.symevia/interaction_entity/jsonschema/1-0-0"
        // Replaces data first; the optional keys below must be added afterwards.
        data = mutableMapOf(
            "action" to action,
        )

        // A null argument leaves its key out; no null value is stored.
        entityObject?.let { data["object"] = it.value }
        objectLabel?.let { data["object_label"] = it }
        objectPlacement?.let { data["object_placement"] = it }
        objectId?.let { data["object_id"] = it }
    }
}
