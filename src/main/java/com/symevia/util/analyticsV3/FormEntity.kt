package com.symevia.util.analyticsV3

class FormEntity(
    action: FormEntityAction,
    entityObject: FormEntityObject?,
    objectLabel: FormEntityObjectLabel?,
    submitValue: List<String>? = null,
    defaultValue: List<String>? = null
) : AnalyticsV3Entity() {

    init {
        setName("form_entity")
        setSchema("iglu:com.symevia/form_entity/jsonschema/2-0-1")
        // This replaces data with a fresh map, so it must run before the optional keys below.
        data = mutableMapOf("action" to action.value)

        // Null arguments leave their key out rather than storing null.
        entityObject?.let {
            data["object"] = entityObject.value
        }
        objectLabel?.let { data["object_label"] = objectLabel.value }
        submitValue?.let { data["submit_value"] = it }
        defaultValue?.let { data["default_value"] = it }
    }
}
