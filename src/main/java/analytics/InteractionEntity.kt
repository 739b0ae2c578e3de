/*
 * Builds the interaction entity for an analytics event. The action is always stored, and each
 * optional argument adds its key only when non-null.
 */
package analytics

class InteractionEntity(
    interactionAction: String,
    interactionObject: ValueProvider? = null,
    interactionObjectLabel: String? = null,
    interactionEntityObjectPlacement: String? = null,
    objectId: String? = null,
) : SnowplowEntity() {
    init {
        name = "interaction_entity"
        schema = "iglu:com.symevia/interaction_entity/jsonschema/1-0-0"
        data = mutableMapOf(
            "action" to interactionAction,
        )

        // The object is typed as ValueProvider, so enums such as ObjectType and PoiHighlight can
        // be passed here, and their value string is what gets stored.
        interactionObject?.let { data["object"] = it.value }
        interactionObjectLabel?.let { data["object_label"] = it }
        interactionEntityObjectPlacement?.let { data["object_placement"] = it }
        objectId?.let { data["object_id"] = it }
    }
}
