/*
 * Builds the form context entity; action is always present, while object, object_label,
 * submit_value and default_value are added only for non-null arguments.
 */
package analytics

class FormEntity(
    interactionAction: InteractionAction,
    interactionElement: InteractionElement?,
    buttonLabel: ButtonLabel?,
    submitValue: List<String>? = null,
    defaultValue: List<String>? = null,
) :
    SnowplowEntity() {

    init {
        setName("form_entity")
        setSchema("iglu:com.symevia/form_entity/jsonschema/2-0-1")
        // setData must run first because it replaces the whole map; the lines after it write into
        // that same map.
        setData(mutableMapOf("action" to interactionAction.value))
        interactionElement?.let { this.getData()["object"] = it.value }
        buttonLabel?.let { this.getData()["object_label"] = it.value }
        submitValue?.let { this.getData()["submit_value"] = submitValue }
        defaultValue?.let { this.getData()["default_value"] = defaultValue }
    }
}
